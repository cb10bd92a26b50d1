/*
 * Binds one course page into a Groupie list row: the view binding is wrapped around the row view,
 * then bind fills in the title, sets the card and text colours from the theme and loads the page
 * icon with Glide.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.PageModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.RvCoursePageBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Course Page item to display a course page
 *
 * @param page Model instance of current page
 * @param theme Model instance of theme colours
 *
 */
class CoursePageItem(
    private val page: PageModel?,
    private val theme: ThemeModel?
) : BindableItem<RvCoursePageBinding>() {

    override fun initializeViewBinding(view: View): RvCoursePageBinding {
        return RvCoursePageBinding.bind(view)
    }

    override fun bind(binding: RvCoursePageBinding, position: Int) {
        // The title and both colours are set only when a theme is present; with a null theme none
        // of the three is set.
        theme?.let {
            binding.pageName.text = page?.title
            binding.pageCv.setCardBackgroundColourHex(theme.interfaceModel?.secondaryColor)
            binding.pageName.setTextColourHex(theme.interfaceModel?.accentColor)
        }
        // The icon load sits outside the theme check, so it runs on every bind and cross-fades the
        // image in.
        Glide.with(binding.pageIcon.context)
            .load(page?.icon)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.pageIcon)
    }

    override fun getLayout(): Int {
        return R.layout.rv_course_page
    }

}
