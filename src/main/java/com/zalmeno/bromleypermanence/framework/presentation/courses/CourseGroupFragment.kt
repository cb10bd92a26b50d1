/*
 * Shows one course group as a list of courses, styled with the theme held by the UI controller. On
 * view creation, setupUI looks up the group from the "courseGroupKey" argument, sets the toolbar
 * title and colours the background and toolbar controls. setListeners then wires the toolbar
 * buttons, and last the list adapter is built from the group's courses. Tapping a course stores it
 * on the nav-graph-scoped CoursesViewModel before moving to the course pages screen. The home and
 * primary toolbar buttons both pop this screen off the back stack.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentCourseGroupBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun

/**
 * Implements CourseGroupListAdapter.Interaction so row taps come back to onItemSelected; the
 * factory given here is used by the nav-graph view model delegate below.
 */
class CourseGroupFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle
) : BaseFragment(R.layout.fragment_course_group), CourseGroupListAdapter.Interaction {

    private val binding: FragmentCourseGroupBinding by viewBinding(FragmentCourseGroupBinding::bind)

    /**
     * Cached from uiController in setupUI; when the controller returns no theme, no colouring is
     * applied and the layout keeps its defaults.
     */
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null

    /**
     * Filled in setupUI; courseList stays null when the key argument is missing or matches no
     * group, and then no adapter is attached.
     */
    private var courseGroup: CourseGroupModel? = null
    private var courseList: List<CourseModel>? = null

    /**
     * Scoped to R.id.nav_graph, so one instance is shared by every destination of that graph while
     * it stays on the back stack; this lets the chosen course outlive this fragment.
     */
    private val coursesViewModel: CoursesViewModel by navGraphViewModels(R.id.nav_graph) {
        viewModelFactory
    }

    override fun inject() {
        getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        // Must run after setupUI, which is what fills courseList; run earlier, it would see null
        // and attach no adapter.
        courseList?.let { initAdapter(it) }
    }

    private fun setupUI() {
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()

        // A null key gives a null group, and the title falls back to the courses_content string.
        val byKey = arguments?.getString("courseGroupKey")
        courseGroup = byKey?.let { uiController.getCourseGroup(it) }
        courseList = courseGroup?.courses

        binding.toolbarHeading.title.text = courseGroup?.name ?: getString(
            R.string.courses_content)

        // Every toolbar element and the heading share the one textModel.primaryColor, while the
        // background takes mainColor, the cached gradient and the isGradient flag.
        theme?.let {
            binding.mainContainer.setBackgroundFun(
                it.backgroundModel?.mainColor, gradientBackground, it.backgroundModel?.isGradient
            )

            binding.toolbarLayout.toolbarTitle.setTextColourHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarHome.setColourFilterHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarSearch.setColourFilterHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setIconTintHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(it.textModel?.primaryColor)
            binding.toolbarHeading.title.setTextColourHex(it.textModel?.primaryColor)
        }
    }

    private fun initAdapter(courses: List<CourseModel>){
        CourseGroupListAdapter(courses, this).apply {
            // A fresh LinearLayoutManager is set each time the adapter is built, which gives a
            // vertical list.
            binding.courseListRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.courseListRecycler.adapter = this
        }
    }

    override fun onItemSelected(position: Int, course: CourseModel?) {
        // Set before navigating so the next destination can read the chosen course from the shared
        // view model.
        coursesViewModel.currentCourse = course
        // Navigating only while still on this destination prevents the exception navigate throws
        // when a quick second tap arrives after the first has already left courseGroupFragment.
        if (findNavController().currentDestination?.id == R.id.courseGroupFragment) {
            findNavController().navigate(R.id.action_courseGroupFragment_to_coursePagesFragment)
        }
    }

    private fun setListeners() {
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbarLayout.toolbarSearch.setOnClickListener {
            navigateToSearchFragment()
        }
        binding.toolbarLayout.toolbarHome.setOnClickListener {
            navigateToHomeFragment()
        }
    }

    /**
     * Home is reached by popping this screen, the same action as the primary toolbar button.
     */
    private fun navigateToHomeFragment() {
        findNavController().popBackStack()
    }

    private fun navigateToSearchFragment() {
        // Same guard as in onItemSelected, so a repeated tap cannot fire the search action from
        // another destination.
        if (findNavController().currentDestination?.id == R.id.courseGroupFragment) {
            findNavController().navigate(
                R.id.action_courseGroupFragment_to_searchFragment
            )
        }
    }
}
