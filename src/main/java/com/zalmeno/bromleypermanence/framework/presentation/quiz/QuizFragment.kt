/*
 * Shows a three-question quiz for the current confidence test. It uses two view models scoped to
 * the navigation graph, so their state is shared with other screens in that graph. When the view
 * is created, the current test is copied from the courses view model into the test view model
 * before the UI is themed, because the toolbar title reads it. Questions are then requested. Each
 * list the test view model publishes rebuilds the swipeable pager and its dot indicator.
 */
package com.zalmeno.bromleypermanence.framework.presentation.quiz

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ConfidenceTestModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentQuizBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setFABColorHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursesViewModel
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestsViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun

/**
 * The view model factory is passed in through the constructor. It is reused both for the shared
 * view models and for the pager adapter.
 */
class QuizFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_quiz) {
    private val binding by viewBinding(FragmentQuizBinding::bind)
    /**
     * Scoped to the navigation graph, so the same instance is returned to every fragment that asks
     * for it while that graph stays on the back stack.
     */
    private val viewModel by navGraphViewModels<DigitalTestsViewModel>(R.id.nav_graph){viewModelFactory}
    private val coursesViewModel by navGraphViewModels<CoursesViewModel>(R.id.nav_graph){viewModelFactory}
    /**
     * Filled from the UI controller in setupUI. If theme is null, the whole styling block is
     * skipped, including the toolbar and course titles.
     */
    private var gradientBackground: GradientDrawable? = null
    private var theme: ThemeModel? = null

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupUI, which reads confidenceTest for the toolbar title.
        viewModel.confidenceTest = coursesViewModel.currentTest
        setupUI()
        setListener()

        // Asks for three questions. The result arrives through quizQuestions rather than as a
        // return value.
        viewModel.getRandomQuizQuestions(3)

        // Tied to the view lifecycle, so updates stop when the view is destroyed. Every emission,
        // including ones caused by a refresh, replaces the pager adapter.
        viewModel.quizQuestions.observe(viewLifecycleOwner) {
            setUpViewPager(it)
        }

    }

    private fun setListener() {
        binding.apply {
            // Requests a fresh set of three questions. The observer in onViewCreated then rebuilds
            // the pager.
            refreshQustions.setOnClickListener {
                viewModel.getRandomQuizQuestions(3)
            }
            toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                findNavController().popBackStack()
            }

            // Navigate home only when the confidence test screen is the current destination.
            toolbarLayout.toolbarHome.setOnClickListener {
                // If there is no current destination, the id is null, the check fails and nothing
                // happens.
                val currentDestination =
                    findNavController().currentDestination?.id
                if (currentDestination == R.id.confidenceTestFragment) {
                    findNavController().navigate(R.id.action_confidenceTestFragment_to_homePageFragment)
                }
            }

            // Navigate to search only when the confidence test screen is the current destination.
            toolbarLayout.toolbarSearch.setOnClickListener {
                val currentDestination =
                    findNavController().currentDestination?.id
                if (currentDestination == R.id.confidenceTestFragment) {
                    findNavController().navigate(R.id.action_confidenceTestFragment_to_searchFragment)
                }
            }
        }
    }

    private fun setupUI() {
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()

        binding.apply {
            theme?.let { t ->
                mainContainer.setBackgroundFun(t.backgroundModel?.mainColor,gradientBackground, t.backgroundModel?.isGradient)
                toolbarLayout.toolbarHome.setColourFilterHex(t.textModel?.primaryColor)
                toolbarLayout.toolbarSearch.setColourFilterHex(t.textModel?.primaryColor)
                toolbarLayout.toolbarPrimaryBtn.setIconTintHex(t.textModel?.primaryColor)
                toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(t.textModel?.primaryColor)
                toolbarHeading.title.setTextColourHex(t.textModel?.primaryColor)

                quizTitleCv.setCardBackgroundColourHex(t.backgroundModel?.mainColor)
                quizTestTitle.setTextColourHex(t.textModel?.primaryColor)
                refreshQustions.setFABColorHex(t.interfaceModel?.primaryColor)

                // Color.parseColor throws on a string it cannot parse, so the colour is applied
                // only after the hex check passes.
                if (t.interfaceModel?.primaryColor.isValidHex()) {
                    dotsIndicator.setDotIndicatorColor(Color.parseColor(t.interfaceModel?.primaryColor))
                }

                if (t.interfaceModel?.primaryColor.isValidHex()) {
                    dotsIndicator.setStrokeDotsIndicatorColor(Color.parseColor(t.interfaceModel?.primaryColor))
                }

                toolbarHeading.title.text = viewModel.confidenceTest?.title
                // The heading shows the course name taken from the courses view model, while the
                // toolbar shows the test title.
                quizTestTitle.text = coursesViewModel.currentCourse?.courseName
            }

        }
    }

    private fun setUpViewPager(questions: List<ConfidenceTestModel>) {
        // A new adapter is built for each question list, using the child fragment manager and this
        // fragment's lifecycle.
        val adapter = QuizAdapter(
            childFragmentManager,
            lifecycle,
            questions,
            viewModelFactory
        )
        binding.quizViewPager.adapter = adapter
        // Re-attached after every adapter change so the indicator follows the pager's current
        // adapter.
        binding.dotsIndicator.setViewPager2(binding.quizViewPager)
    }
}
