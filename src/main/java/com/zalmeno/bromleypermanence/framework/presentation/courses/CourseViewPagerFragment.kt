/*
 * Shows the pages of the current course's first module in a ViewPager2 with back and next buttons,
 * starting at the page index passed in the fragment arguments. Course data comes from a view model
 * scoped to the navigation graph, the role from an activity-scoped one, and the page number from
 * one owned by this fragment. The start index is written to the page number LiveData, whose
 * observer moves the pager. Each page change, by swipe or by button, then updates currentPosition
 * and the button visibility.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentCourseViewPagerBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.DepthPageTransformer
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun

class CourseViewPagerFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
): BaseFragment(R.layout.fragment_course_view_pager) {

    private val binding by viewBinding(FragmentCourseViewPagerBinding::bind)

    /**
     * Scoped to nav_graph, so this reads the course chosen by another screen in the same graph.
     */
    private val coursesViewModel: CoursesViewModel by navGraphViewModels(R.id.nav_graph) {
        viewModelFactory
    }
    private val userViewModel: UserViewModel by activityViewModels {  viewModelFactory }
    private val courseContentPageHostViewModel: CourseContentPageHostViewModel by viewModels {
        viewModelFactory
    }

    var viewPager2: ViewPager2? = null
    /**
     * Index of the shown page. The buttons change it directly, and onPageSelected overwrites it
     * with the pager's actual page.
     */
    private var currentPosition: Int = 0

    private var pageListAdapter: CoursePageListAdapter? = null

    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null

    override fun inject() {
        appComponent.inject(this)
    }

    /**
     * The adapter and pager are set up first, so that the button handlers and the theme apply to a
     * pager that is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        initButtons()
        setupUI()
    }

    private fun setupUI() {
        binding.buttonContainer.apply {
            // When no theme is returned, the button container keeps its existing background.
            theme = uiController.getThemeModel()
            theme?.let { theme ->
                setBackgroundFun(
                    theme.interfaceModel?.primaryColor,
                    null,
                    false
                )
            }
        }
    }

    private fun initAdapter() {
        viewPager2 = binding.coursesViewPager
        // Only the first module's pages are shown. The adapter stays null when there is no course
        // or module list, or when the module list is empty.
        pageListAdapter = coursesViewModel.currentCourse?.moduleModels?.firstOrNull()?.let { module ->
            CoursePageListAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                pages = module.pageModels,
                role = userViewModel.roleId
            )
        }
        // With no arguments or no "POSITION" key, the pager starts at page 0.
        currentPosition = arguments?.getInt("POSITION") ?: 0
        // LiveData hands its latest value to an observer when it starts observing, so the observer
        // added below also moves the pager to this start page.
        courseContentPageHostViewModel.currentPageNumber.value = currentPosition
        viewPager2?.adapter = pageListAdapter
        viewPager2?.setPageTransformer(DepthPageTransformer())

        // Any later write to currentPageNumber also moves the pager, scrolling smoothly or jumping
        // according to shouldSmoothScroll.
        courseContentPageHostViewModel.currentPageNumber.observe(viewLifecycleOwner) {
            viewPager2?.setCurrentItem(
                it,
                courseContentPageHostViewModel.shouldSmoothScroll
            )
        }

        viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                validateButtons()
            }
        })
    }

    /**
     * Example with 5 pages: position 4 hides next and shows back, position 0 shows next and hides
     * back, and position 2 shows both.
     */
    private fun validateButtons() {
        when (currentPosition) {
            // Branches are checked in order. With a single page, itemCount - 1 equals 0, so this
            // branch wins: next is hidden, and back is hidden too since it is also the first page.
            pageListAdapter!!.itemCount - 1 -> {
                binding.nextBtn.visibility = View.INVISIBLE
                binding.backBtn.visibility = if (currentPosition == 0) View.INVISIBLE else View.VISIBLE
            }
            0 -> {
                binding.nextBtn.visibility = View.VISIBLE
                binding.backBtn.visibility = View.INVISIBLE
            }
            else -> {
                binding.nextBtn.visibility = View.VISIBLE
                binding.backBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each click sets the pager item. The resulting onPageSelected then stores the same index and
     * refreshes the buttons.
     */
    private fun initButtons() {
        binding.backBtn.setOnClickListener {
            currentPosition--
            binding.coursesViewPager.setCurrentItem(currentPosition, true)
        }
        binding.nextBtn.setOnClickListener {

            currentPosition++
            binding.coursesViewPager.setCurrentItem(currentPosition, true)
        }
    }

    /**
     * Drops the adapter references when the view goes away. A new adapter is built in the next
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pageListAdapter = null
        viewPager2!!.adapter = null
    }

    private fun showSwipeDialog() {
        SwipePromptDialogFragment()
            .show(childFragmentManager, "SWIPE")
    }
}
