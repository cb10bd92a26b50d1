/*
 * Shows one course group as a tablet pager page. The fragment reads a ParcelableCourseData stored
 * under "COURSE" in its arguments, puts the title in the name view and loads the image URL into
 * the icon. It then tints the card with the accent colour from the controller's theme. The
 * arguments must be set through getInstance before the view is created, because onViewCreated
 * reads them.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses.tablet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.RvCourseGroupBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.glideLoadTileIcons
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding

class CourseGroupTabletItemFragment: BaseFragment(R.layout.rv_course_group) {

    private val binding: RvCourseGroupBinding by viewBinding(RvCourseGroupBinding::bind)
    private var theme: ThemeModel? = null
    private var courseColor: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let{
            courseColor = it.getString("courseColor", null)
        }
        setupUI()
    }

    private fun setupUI(){

        // A missing argument yields null, so the page shows an empty name and passes a null URL to
        // the icon loader.
        val data = arguments?.getParcelable<ParcelableCourseData>("COURSE")

        binding.apply {
            // The theme is fetched again each time the view is created; if it is null, the card
            // keeps the background set by the layout.
            theme = uiController.getThemeModel()
            courseName.text = data?.title ?: ""
            courseIcon.glideLoadTileIcons(data?.backgroundImageUrl)

            // set card view background colour
            theme?.also { theme ->
                coursesCv.setCardBackgroundColourHex(theme.interfaceModel?.accentColor)
            }

        }

    }

    override fun inject() {
        appComponent.inject(this)
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which Android restores when the fragment is
         * recreated, so page data goes in here rather than through a constructor.
         */
        fun getInstance(bundle: Bundle): Fragment =
            CourseGroupTabletItemFragment().apply {
                arguments = bundle
            }
    }

}
