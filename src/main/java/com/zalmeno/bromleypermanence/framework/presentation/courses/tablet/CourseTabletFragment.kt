/*
 * Shows one course group on a tablet: a ViewPager2 pages through the group's courses, and for the
 * selected course a three-column grid lists the first module's pages followed by its quizzes in
 * reverse order. setupUI looks up the group by the courseGroupKey argument through uiController,
 * builds the pager and applies theme colours. Each page selection records the position and course
 * in the nav-graph-scoped CoursesViewModel, refreshes the Previous and Next buttons, rebuilds the
 * grid and asks DigitalTestsViewModel for that course's test result. The result arrives through
 * the state message observer and decides whether a Test item opens the test or its certificate,
 * while page items open the course page viewer at their grid position.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses.tablet

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.GetDigitalTestResultByIdFromCache
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.PostDigitalTestsToNetworkCacheResult
import com.zalmeno.bromleypermanence.databinding.FragmentCourseTabletBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursePageItem
import com.zalmeno.bromleypermanence.framework.presentation.courses.CourseQuizItem
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursesViewModel
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestsViewModel
import com.zalmeno.bromleypermanence.util.FragmentTransitionAnimations
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setSpanToFillRemainder
import com.xwray.groupie.GroupieAdapter

/**
 * Both view models below are built from viewModelFactory; handleItemClick declares its own local
 * Bundle, which shadows the bundle field inside that method.
 */
class CourseTabletFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle,
) : BaseFragment(R.layout.fragment_course_tablet) {

    //  view binding through the fragment view binding delegate
    private val binding by viewBinding{FragmentCourseTabletBinding.bind(it)}

    /**
     * Layout, theme and gradient are read from uiController in setupUI; the gradient is only used
     * when the theme background is applied.
     */
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null

    /**
     * Looked up in setupUI from courseGroupKey and stays null when that argument is missing, which
     * leaves the pager with a null course list.
     */
    private var courseGroup: CourseGroupModel? = null
    private var courseList: List<CourseModel>? = null

    /**
     * Held apart from binding so onDestroyView can detach its adapter; setupUI assigns it again
     * each time a view is created.
     */
    private var viewPager2: ViewPager2? = null

    /**
     * Test result for the course on screen: set when the cache search succeeds and cleared on
     * every page change, so a Test item opens either the certificate or the test based on the
     * current course.
     */
    private var result: DigitalTestsResultModel? = null

    /**
     * Lazy, so arguments is first read when setupUI uses the key.
     */
    private val courseGroupKey: String? by lazy { arguments?.getString("courseGroupKey") }
    /**
     * Scoped to nav_graph, so this instance and courseViewModel are shared with the other
     * destinations of that graph rather than tied to this fragment.
     */
    val viewModel: DigitalTestsViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }
    private val courseViewModel: CoursesViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        subscribeObservers()
    }

    /**
     * Observers use viewLifecycleOwner, so they stop with the view and are registered again when
     * the view is recreated.
     */
    private fun subscribeObservers() {
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }
        viewModel.stateMessage.observe(viewLifecycleOwner) { state ->
            state?.let { stateMessage ->
                stateMessage.response?.let {
                    // A successful cache lookup is handled silently: the message is cleared and
                    // the result is read from the view model; every other message goes to
                    // uiController.
                    when (it.message) {
                        GetDigitalTestResultByIdFromCache.SEARCH_SUCCESS -> {
                            viewModel.clearStateMessage()
                            result = viewModel.getCachedDigitalTestByIdResult()
                        }
                        else -> {
                            // The callback gives uiController a way to clear the message in the
                            // view model once it has been handled.
                            uiController.onResponseReceived(
                                response = stateMessage.response,
                                object : StateMessageCallback {
                                    override fun removeMessageFromStack() {
                                        viewModel.clearStateMessage()
                                    }
                                })
                            when (it.message) {
                                PostDigitalTestsToNetworkCacheResult.NETWORK_EMPTY -> {

                                }
                                PostDigitalTestsToNetworkCacheResult.ERROR -> {

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun inject() {
        appComponent.inject(this)
    }

    /**
     * The fragment can outlive its view, so the pager adapter and reference are dropped here;
     * setupUI sets them again for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewPager2?.adapter = null
        viewPager2 = null
    }

    private fun setupUI() {
        //  wrapping with "with" to avoid "binding" namespace every time
        with(binding) {
            viewPager2 = groupViewPager

            layout = uiController.getLayoutModel()
            theme = uiController.getThemeModel()
            gradientBackground = uiController.getBackgroundGradientDrawable()
            // The title falls back to an empty string when the argument is absent.
            val resultText = arguments?.getString("title") ?: ""
            toolbarHeading.title.text = resultText

            //  here we get the current course group
            courseGroup = courseGroupKey?.let { it1 -> uiController.getCourseGroup(it1) }

            //  finally we get the list of courses
            courseList = courseGroup?.courses

            // Built before the theme block, so the pager is set up even when there is no theme;
            // the course list may be null here.
            setUpViewPager(courseList)

            // apply the theme colours when a theme is available
            theme?.let { theme ->

                this.mainContainer.setBackgroundFun(
                    theme.backgroundModel?.mainColor,
                    gradientBackground,
                    theme.backgroundModel?.isGradient
                )

                // Home Btn
                this.toolbarLayout.toolbarHome.setColourFilterHex(theme.textModel?.primaryColor)

                // Search btn
                this.toolbarLayout.toolbarSearch.setColourFilterHex(theme.textModel?.primaryColor)

                // Primary Btn, icon tint and text colour
                this.toolbarLayout.toolbarPrimaryBtn.setIconTintHex(theme.textModel?.primaryColor)
                this.toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(theme.textModel?.primaryColor)

                this.previousCourseBtn.setColourFilterHex(theme.interfaceModel?.accentColor)

                this.toolbarHeading.title.setTextColourHex(theme.textModel?.primaryColor)

                // The check that follows hides Next when there are zero or one courses, but only
                // when a theme exists, because it sits inside this block.
                this.nextCourseBtn.setColourFilterHex(theme.interfaceModel?.accentColor)

                //  if we only have one course, there is no need for next button to display
                if ((courseGroup?.courses?.size ?: 0) <= 1) this.nextCourseBtn.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Moves the pager one page forward or back from currentPosition with a smooth scroll and does
     * no bounds check; buttonVisibility hides Previous at index 0 and Next at the last index, the
     * ends where these offsets would leave the list.
     */
    private fun controlPreviousNextButtons(
        scrollDirection: SCROLL_DIRECTION,
        currentPosition: Int
    ) {
        //  wrapping with "with" to avoid "binding" namespace every time
        with(binding) {
            when (scrollDirection) {
                SCROLL_DIRECTION.NEXT -> {
                    viewPager2?.setCurrentItem(currentPosition + 1, true)
                }
                SCROLL_DIRECTION.PREVIOUS -> {
                    viewPager2?.setCurrentItem(currentPosition - 1, true)
                }
            }
        }
    }

    /**
     * currentPosition is captured by the page callback and by both click listeners: the callback
     * writes it and the buttons read it, so all three share one counter for each call of this
     * method.
     */
    private fun setUpViewPager(courses: List<CourseModel>?) {
        var currentPosition = 0
        // The adapter is given childFragmentManager and this fragment's lifecycle along with the
        // course list.
        val adapter = CourseGroupViewPagerAdapter(childFragmentManager, lifecycle, courses)
        //  wrapping with "with" to avoid "binding" namespace every time
        with(binding) {

            //  set the view pager adapter configuration
            viewPager2?.adapter = adapter

            // Adds a 50 pixel gap between pages as they scroll.
            viewPager2?.setPageTransformer(MarginPageTransformer(50))

            // Keeps every course page alive offscreen; an empty or null list skips this step,
            // since ViewPager2 rejects a limit of 0.
            courses?.size?.takeIf { it > 0 }?.let { viewPager2?.offscreenPageLimit = it }

            //  page change listener to check what page we are on
            viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each selection resets result before requesting the new course's result, so a
                // Test click made in between takes the test path and does not reuse the previous
                // course's certificate.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    result = null
                    currentPosition = position
                    courseViewModel.currentPosition = currentPosition
                    buttonVisibility(currentPosition, courses)
                    //  check that courses list its not null, then get the current position course and set it for later use
                    //  within this module adapter
                    val currentCourse = courseGroup?.courses?.get(position)
                    // Reads from courseGroup rather than the courses parameter; in setupUI both
                    // come from the same list, and get throws if position falls outside it.
                    currentCourse?.let { courseViewModel.currentCourse = it }

                    //  request the digital test result for this course code
                    currentCourse?.courseCode?.let { viewModel.getDigitalTestResultByCourseCodeEvent(it) }
                    // Rebuilds the grid for the selected course using the current theme.
                    currentCourse?.let { setAdapter(it, theme) }
                }
            })

            // Both buttons read currentPosition as last set by onPageSelected, then store it in
            // courseViewModel and refresh the buttons after the scroll request.
            previousCourseBtn.setOnClickListener {
                controlPreviousNextButtons(SCROLL_DIRECTION.PREVIOUS, currentPosition)
                courseViewModel.currentPosition = currentPosition
                buttonVisibility(currentPosition, courses)
            }

            nextCourseBtn.setOnClickListener {
                controlPreviousNextButtons(SCROLL_DIRECTION.NEXT, currentPosition)
                courseViewModel.currentPosition = currentPosition
                buttonVisibility(currentPosition, courses)
            }

        }

    }

    /**
     * Example with 3 courses (lastIndex 2): position 0 shows only Next, 1 shows both buttons, 2
     * shows only Previous. With one course, position 0 matches the first branch and Next keeps
     * whatever visibility it already had.
     */
    private fun buttonVisibility(currentPosition: Int, courses: List<CourseModel>?) {
        with(binding) {
            when (currentPosition) {
                //  when user is at position 0 ,always disable previous button
                0 -> {
                    previousCourseBtn.visibility = View.INVISIBLE
                    // lastIndex is -1 for an empty list and a null list becomes 0, so Next is
                    // shown only when there are at least two courses.
                    if ((courses?.lastIndex ?: 0) > 0) nextCourseBtn.visibility = View.VISIBLE
                }
                //  when user is on last position, always disable next button
                courses?.lastIndex -> {
                    previousCourseBtn.visibility = View.VISIBLE
                    nextCourseBtn.visibility = View.INVISIBLE
                }
                else -> {
                    previousCourseBtn.visibility = View.VISIBLE
                    nextCourseBtn.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Creates a new GroupieAdapter on each call, replacing the grid's previous adapter and click
     * listener.
     */
    private fun setAdapter(course: CourseModel, theme: ThemeModel?) {
        // wrapping with "with" to avoid "binding" namespace every time
        with(binding) {

            //  only the first module of the course is used
            val module = course.moduleModels?.firstOrNull()

            //  setup only the pages for the selected course
            val adapter = GroupieAdapter()
            adapter.apply {
                // Pages are added first, so each page's adapter position equals its index in
                // pageModels; quizzes come after them.
                val pageItem = module?.pageModels?.map {
                    CoursePageItem(it, theme)
                }
                pageItem?.let { addAll(it) }

                // Quizzes are appended in reverse order, e.g. quizModels A, B become grid items B,
                // A after the pages.
                module?.quizModels?.asReversed()?.forEach {
                    add(CourseQuizItem(it, theme))
                }
            }

            // Three columns; setSpanToFillRemainder is passed that span count of 3.
            val layoutManager = GridLayoutManager(requireContext(), 3)

            layoutManager.setSpanToFillRemainder(layoutManager.spanCount)


            //  wire page items
            groupRecycler.adapter = adapter
            groupRecycler.layoutManager = layoutManager

            //  listen for clicks on the items
            handleItemClick(adapter)
        }
    }

    //  here we process the on click between the two sections in this fragment
    //  section 1 : lets user navigate through the pages of a selected course
    //  section 2 : takes the user to a quiz, or to a test or its certificate depending on whether a test result exists

    private fun handleItemClick(adapter: GroupieAdapter) {

        // The local bundle is filled only in the Test-with-result branch and the page branch.
        adapter.setOnItemClickListener { item, _ ->

            val bundle = Bundle()

            // Every quiz click stores its object as currentTest in courseViewModel before the type
            // check; types other than Quiz and Test do nothing beyond that.
            if(item is CourseQuizItem) {
                courseViewModel.currentTest = item.getQuizObject()
                when(item.getQuizObject()?.type) {
                    "Quiz" -> {
                        findNavController().navigate(R.id.confidenceTestFragment, Bundle.EMPTY, FragmentTransitionAnimations.transitionAnimation)
                    }
                    "Test" -> {
                        // When a result exists, the certificate opens with it as a parcelable;
                        // otherwise the test itself opens.
                        if(result != null) {
                            // The current-destination check stops a second tap from calling an
                            // action that the next destination does not have, which NavController
                            // would reject with an exception.
                            if(findNavController().currentDestination?.id == R.id.courseTabletFragment) {
                                bundle.putParcelable("result", result)
                                findNavController().navigate(
                                    R.id.action_courseTabletFragment_to_digitalCertificateFragment,
                                    bundle
                                )
                            }
                        } else {
                            if(findNavController().currentDestination?.id == R.id.courseTabletFragment) {
                                findNavController().navigate(R.id.action_courseTabletFragment_to_digitalTestFragment)
                            }
                        }
                    }
                }
            }

            if (item is CoursePageItem) {

                // This is the position across the whole grid; because pages come first it equals
                // the page's index in the module, e.g. the third page gives 2.
                bundle.putInt("POSITION", adapter.getAdapterPosition(item))

                findNavController().navigate(
                    R.id.courseViewPagerFragment,
                    bundle,
                    FragmentTransitionAnimations.transitionAnimation
                )
            }

        }


    }

    /**
     * Each toolbar action runs only while this fragment is the current destination, so a repeated
     * tap during navigation is ignored.
     */
    private fun setListeners() {
        with(binding) {
            toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                if(findNavController().currentDestination?.id == R.id.courseTabletFragment) {
                    findNavController().popBackStack()
                }
            }

            toolbarLayout.toolbarHome.setOnClickListener {
                if(findNavController().currentDestination?.id == R.id.courseTabletFragment) {
                    findNavController().navigate(R.id.action_courseTabletFragment_to_homePageFragment)
                }
            }

            toolbarLayout.toolbarSearch.setOnClickListener {
                if(findNavController().currentDestination?.id == R.id.courseTabletFragment) {
                    findNavController().navigate(R.id.action_courseTabletFragment_to_searchFragment)
                }
            }
        }
    }
}
