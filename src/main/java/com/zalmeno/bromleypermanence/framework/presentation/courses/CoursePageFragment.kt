/*
 * Shows the pages and quizzes of one course module as a two-column grid, and sends each tap to the
 * page viewer, a quiz, a digital test or its certificate. onViewCreated first runs setupUI, which
 * finds the current course and its first module through the ui controller and the shared
 * CoursesViewModel. It then wires the toolbar, observes DigitalTestsViewModel, asks it for a
 * cached test result by course code, and builds the adapter from the module. A successful lookup
 * stores the result in `result`, which a later tap on a "Test" item reads. The constructor bundle
 * is written to before navigating and is passed on as the next screen's arguments.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ModuleModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.GetDigitalTestResultByIdFromCache
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.PostDigitalTestsToNetworkCacheResult
import com.zalmeno.bromleypermanence.databinding.FragmentCoursePageBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestsViewModel
import com.zalmeno.bromleypermanence.util.FragmentTransitionAnimations
import com.zalmeno.bromleypermanence.util.extensionfunctions.setSpanToFillRemainder
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * The bundle passed in here is changed in place: "result" and "POSITION" are put into it before it
 * goes to the next destination.
 */
class CoursePageFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle,
    private val dateUtil: DateUtil

): BaseFragment(R.layout.fragment_course_page) {


    private val binding: FragmentCoursePageBinding by viewBinding(FragmentCoursePageBinding::bind)
    /**
     * Assigned in `setupUI`; null when the controller has no layout.
     */
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    /**
     * Copied from coursesViewModel in setupUI, so it matches the course the shared view model
     * holds.
     */
    private var currentCourse: CourseModel? = null
    private var courseGroup: CourseGroupModel? = null
    /**
     * Stays null until the state observer sees SEARCH_SUCCESS; while null, a "Test" item opens the
     * test rather than the certificate.
     */
    private var result: DigitalTestsResultModel? = null
    /**
     * Only the first module of the current course is shown; when it is null the grid stays empty.
     */
    private var module: ModuleModel? = null
    /**
     * Read from the fragment arguments, not from the constructor bundle; it is null when the
     * screen is opened without a group key.
     */
    private val courseGroupKey: String? by lazy {
        arguments?.getString("courseGroupKey")
    }

    /**
     * Scoped to nav_graph, so other fragments in the same graph get this instance and its cached
     * lookups.
     */
    internal val viewModel: DigitalTestsViewModel by navGraphViewModels(R.id.nav_graph) {
        viewModelFactory
    }
    /**
     * Also graph-scoped; currentCourse and currentTest set here are what later screens read.
     */
    private val coursesViewModel: CoursesViewModel by navGraphViewModels(R.id.nav_graph) {
        viewModelFactory
    }

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * setupUI must run before setAdapter, because it assigns module and theme, which the adapter
     * reads; observers are attached before the result lookup is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        subscribeObservers()
        // With no course code no lookup is made, so result stays null and Test items go to the
        // test screen.
        coursesViewModel.currentCourse?.courseCode?.let {
            viewModel.getDigitalTestResultByCourseCodeEvent(it)
        }
        setAdapter()
    }

    /**
     * Each toolbar action runs only while this screen is the current destination, so a repeated
     * tap during a transition does not start a second navigation.
     */
    private fun setListeners(){
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            if( findNavController().currentDestination?.id == R.id.coursePagesFragment){
                findNavController().popBackStack()
            }
        }
        binding.toolbarLayout.toolbarHome.setOnClickListener(){
            if( findNavController().currentDestination?.id == R.id.coursePagesFragment){
                navigateToHomeFragment()
            }
        }
        binding.toolbarLayout.toolbarSearch.setOnClickListener {
            if( findNavController().currentDestination?.id == R.id.coursePagesFragment){
                navigateToSearchFragment()
            }
        }
    }
    private fun setupUI(){
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        // Without a key no group is looked up, and the course already held in coursesViewModel is
        // kept.
        courseGroup = courseGroupKey?.let {
            uiController.getCourseGroup(it)
        }
        // Opened with a group key (straight from home), the group's first course is the current one.
        courseGroup?.courses?.firstOrNull()?.let { coursesViewModel.currentCourse = it }
        // This may be the course assigned just above or one left by an earlier screen; with
        // neither, currentCourse and module stay null.
        coursesViewModel.currentCourse?.let {
            currentCourse = it
            module = it.moduleModels?.firstOrNull()
        }
        currentCourse?.courseName?.let { Name ->
            binding.toolbarHeading.title.text = Name
        }

        // A null theme skips all of this and the layout keeps its default colours; every text and
        // icon uses textModel's primaryColor.
        theme?.apply {
            setBackgroundFun(binding.mainContainer, backgroundModel?.mainColor, gradientBackground,  backgroundModel?.isGradient )
            setTextColourHex(binding.toolbarLayout.toolbarTitle, textModel?.primaryColor)
            setColourFilterHex(binding.toolbarLayout.toolbarHome, textModel?.primaryColor)
            setColourFilterHex(binding.toolbarLayout.toolbarSearch, textModel?.primaryColor)
            setIconTintHex(binding.toolbarLayout.toolbarPrimaryBtn, textModel?.primaryColor)
            setBtnTextColourHex(binding.toolbarLayout.toolbarPrimaryBtn, textModel?.primaryColor)
            setTextColourHex(binding.toolbarHeading.title, textModel?.primaryColor)
        }
    }
    /**
     * Handles both item types on one listener; the CourseQuizItem and CoursePageItem checks are
     * independent ifs on the same item.
     */
    private fun handleItemClick(adapter:GroupAdapter<GroupieViewHolder>){
        adapter.setOnItemClickListener { item, view ->
              if(item is CourseQuizItem){
                  val quiz = item.getQuizObject()
                  // currentTest is set before the type check, so it changes even when the type
                  // matches neither branch.
                  coursesViewModel.currentTest = quiz
                  // Type is matched exactly; any other string or a null type sets currentTest and
                  // does nothing more.
                  when(quiz?.type){
                      "Quiz" -> navigateToQuizFragment()
                          "Test" -> {
                              // A cached result means the test was already taken, so show the certificate
                              val result = result
                              if(result != null){
                                  // The certificate screen receives the cached result through the
                                  // shared bundle under "result".
                                  bundle.putParcelable("result", result)
                                  navigateToDigitalCertificate()
                              }
                              else navigateToDigitalTestFragment()
                          }
                  }
           }
                if(item is CoursePageItem){
                    // Pages are added before quizzes, so a page's adapter position equals its
                    // index in pageModels; tapping the third page puts POSITION 2.
                    bundle.putInt("POSITION", adapter.getAdapterPosition(item))
                    findNavController().navigate(R.id.courseViewPagerFragment, bundle, FragmentTransitionAnimations.transitionAnimation)
                }
        }
    }
    private fun subscribeObservers(){
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, Observer{
            uiController.displayProgressBar(it)
        })
        viewModel.stateMessage.observe(viewLifecycleOwner, Observer{
            it?.response?.let {
                // A successful cache search is handled quietly: the message is cleared and the
                // cached result is kept, with nothing shown to the user.
                if(it.message == GetDigitalTestResultByIdFromCache.SEARCH_SUCCESS){
                   viewModel.clearStateMessage()
                    result = viewModel.getCachedDigitalTestByIdResult()
                }else{
                    // Every other response goes to the ui controller, which clears it from the
                    // view model through the callback once handled.
                    uiController.onResponseReceived(it, object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    })
                    when(it.message){
                        PostDigitalTestsToNetworkCacheResult.NETWORK_EMPTY -> {}
                        PostDigitalTestsToNetworkCacheResult.ERROR -> {}
                    }
                }
            }
        })
    }
    /**
     * Items are added as all pages in their list order, then quizzes in reverse order; quizzes [A,
     * B] appear after the pages as B, then A.
     */
    private fun setAdapter(){
        val adapter = GroupAdapter<GroupieViewHolder>()

        module?.pageModels?.let {
            adapter.addAll(it.map {
                CoursePageItem(it, theme)
            })
        }
        module?.quizModels?.let {
            it.asReversed().forEach {
                adapter.add(CourseQuizItem(it, theme))
            }
        }
        // Two columns; setSpanToFillRemainder is given the span count of 2 so the grid's last row
        // can be laid out to fill the width.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.pageListRecycler.adapter = adapter
        binding.pageListRecycler.layoutManager = layoutManager
        setSpanToFillRemainder(layoutManager, layoutManager.spanCount)
        handleItemClick(adapter)
    }
    /**
     * Each navigate helper repeats the current-destination check, so it is safe to call from the
     * listeners above that already check it.
     */
    private fun navigateToHomeFragment(){
        if( findNavController().currentDestination?.id == R.id.coursePagesFragment)
            findNavController().navigate(R.id.action_coursePageFragment_to_homePageFragment)
    }
    private fun navigateToSearchFragment(){
        if( findNavController().currentDestination?.id == R.id.coursePagesFragment)
            findNavController().navigate(R.id.action_coursePageFragment_to_searchFragment)
    }
    private fun navigateToQuizFragment(){
        if( findNavController().currentDestination?.id == R.id.coursePagesFragment)
            findNavController().navigate(R.id.action_coursePageFragment_to_quizFragment)
    }
    private fun navigateToDigitalTestFragment(){
        if( findNavController().currentDestination?.id == R.id.coursePagesFragment)
            // The bundle goes along so the test screen gets the same arguments this screen was
            // built with.
            findNavController().navigate(R.id.action_coursePagesFragment_to_digitalTestFragment, bundle)
    }
    private fun navigateToDigitalCertificate(){
        if( findNavController().currentDestination?.id == R.id.coursePagesFragment)
            // Only reached when result is non-null, and the bundle then holds it under "result".
            findNavController().navigate(R.id.action_coursePageFragment_to_digitalCertificateFragment, bundle)
    }
}
