/*
 * Shows one quiz as a list row by reusing the course page layout and binding. It colours the card
 * and title from the theme and loads the quiz icon through the shared tile icon helper.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.view.View

import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.QuizModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.RvCoursePageBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.glideLoadTileIcons
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.xwray.groupie.viewbinding.BindableItem

class CourseQuizItem(
    private val quiz: QuizModel?,
    private val theme: ThemeModel?
) : BindableItem<RvCoursePageBinding>() {
    override fun initializeViewBinding(view: View): RvCoursePageBinding {
        return RvCoursePageBinding.bind(view)
    }

    override fun bind(binding: RvCoursePageBinding, position: Int) {
        // Unlike the page row, the icon load is also inside the theme check, so a null theme
        // leaves the title, colours and icon all unset.
        theme?.let {
            binding.pageName.text = quiz?.title
            binding.pageCv.setCardBackgroundColourHex(theme.interfaceModel?.secondaryColor)
            binding.pageName.setTextColourHex(theme.interfaceModel?.accentColor)
            binding.pageIcon.glideLoadTileIcons(quiz?.icon)
        }
    }

    override fun getLayout(): Int {
        return R.layout.rv_course_page
    }

    /**
     * Returns the quiz given to the constructor, or null when none was given.
     */
    fun getQuizObject(): QuizModel? {
        return quiz
    }
}
