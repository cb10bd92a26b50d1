/*
 * Shows the certificate for a submitted digital test, with its course name, score, submitter name
 * and date, tinted with the organisation theme. onCreate reads the result and two flags from the
 * fragment arguments. onViewCreated then fills and colours the views, wires the buttons and starts
 * a looping Lottie animation. Colours come from uiController and the current test from the shared
 * CoursesViewModel. setupUI must run before colourLottieAnimation because the animation callback
 * reads the theme that setupUI stores.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.SubmissionResultModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.QuizModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.databinding.FragmentDigitalCertificateBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursesViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun

/**
 * The arguments used by the screen come from this.arguments in onCreate; the constructor bundle is
 * only touched when onDestroyView clears it.
 */
class DigitalCertificateFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val dateUtil: DateUtil,
    private var bundle: Bundle
) : BaseFragment(R.layout.fragment_digital_certificate) {

    private val binding by viewBinding(FragmentDigitalCertificateBinding::bind)
    /**
     * Both view models are scoped to nav_graph, so they are shared with the other fragments in
     * that graph rather than owned by this one.
     */
    private val viewModel: DigitalTestsViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }
    private val coursesViewModel: CoursesViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }

    /**
     * These four fields stay null until setupUI assigns them from uiController and
     * coursesViewModel.
     */
    private var gradientBackground: GradientDrawable? = null
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var quiz: QuizModel? = null

    private var result: DigitalTestsResultModel? = null
    private var submission: SubmissionResultModel? = null
    /**
     * When both flags are true, isResult wins in the toolbar click handler.
     */
    private var isResult: Boolean = false
    private var isTest: Boolean = false

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, submission stays null and both flags stay false, so the views show
        // empty or null values and the toolbar button simply pops back.
        this.arguments?.let { bundle ->
            result = bundle.getParcelable("result")
            // Stays null when the result or its list is null, or when the list is empty.
            // Only the first submission is shown.
            submission = result?.submissionResultModels?.firstOrNull()
            isResult = bundle.getBoolean("isResult", false)
            isTest = bundle.getBoolean("isTest", false)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()

        colourLottieAnimation()
    }

    private fun colourLottieAnimation() {
        val lottieAnimationView: LottieAnimationView = binding.lottieAnimationView

        // KeyPath("**") matches every layer, so the whole animation is recoloured; the lambda is
        // evaluated by Lottie when it resolves the property, so it reads theme lazily.
        lottieAnimationView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER
        ) {
            // The theme's primary colour is used only when isValidHex accepts it; otherwise the
            // app's colorPrimary resource is used. SRC_ATOP keeps each layer's alpha and replaces
            // its colour.
            return@addValueCallback if (isValidHex(theme?.interfaceModel?.primaryColor)) PorterDuffColorFilter(
                Color.parseColor(theme?.interfaceModel?.primaryColor),
                PorterDuff.Mode.SRC_ATOP
            ) else PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        lottieAnimationView.playAnimation()
        // Setting repeatCount after playAnimation still makes the running animation loop without
        // end.
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE

    }

    private fun setupUI() {
        with(binding) {
            heading.text =
                getString(R.string.certificate_heading, submission?.courseName)

            // Kotlin turns a null score into the text "null" here, since toString is called on the
            // nullable result.
            score.text = submission?.score.toString()
            nameHeading.text = submission?.submittedName

            // The date text keeps its layout default when there is no submit time; otherwise the
            // timestamp passes through removeServerTimeStampFromT before being formatted.
            submission?.submitTime?.let {
                date.text = dateUtil.formatStringDateToDDMMMMYYYY(
                    dateUtil.removeServerTimeStampFromT(it)
                )
            }
            emailHeading.visibility = View.GONE

            // The theme must be stored here, before colourLottieAnimation is called, for the
            // animation to pick up its primary colour.
            layout = uiController.getLayoutModel()
            theme = uiController.getThemeModel()
            quiz = coursesViewModel.currentTest
            gradientBackground = uiController.getBackgroundGradientDrawable()

            // Without a theme none of the colouring runs, leaving the layout's own colours.
            theme?.let { theme ->
                mainContainer.setBackgroundFun(
                    theme.backgroundModel?.mainColor,
                    gradientBackground,
                    theme.backgroundModel?.isGradient
                )
                toolbarLayout.toolbarHome.setColourFilterHex(theme.textModel?.primaryColor)
                toolbarLayout.toolbarSearch.setColourFilterHex(theme.textModel?.primaryColor)
                toolbarLayout.toolbarPrimaryBtn.setIconTintHex(theme.textModel?.primaryColor)

                toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(theme.textModel?.primaryColor)

                certificateBtn.setBtnBackgroundColourHex(theme.interfaceModel?.accentColor)

                mainCv.setCardBackgroundColourHex(theme.interfaceModel?.secondaryColor)

                heading.setTextColourHex(theme.textModel?.primaryColor)
                date.setTextColourHex(theme.textModel?.toolbarColor)
                score.setTextColourHex(theme.textModel?.primaryColor)
            }
        }
    }

    private fun setListeners() {
        with(binding) {
            toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                // The isTest branch and the else branch both pop the back stack, so only isResult
                // changes what the button does.
                when {
                    isResult -> navigateToDigitalResultsFragment()
                    isTest -> findNavController().popBackStack()
                    else -> findNavController().popBackStack()
                }
            }

            toolbarLayout.toolbarHome.setOnClickListener {
                navigateToHomeFragment()
            }

            toolbarLayout.toolbarSearch.setOnClickListener {
                navigateToSearchFragment()
            }

            certificateBtn.setOnClickListener {
                // The button does nothing without a certificate URL; this check also ensures
                // submission is non-null before moveToViewDigitalCertificateFragment dereferences
                // it with !!.
                if (submission?.certificateUrl != null) {
                    moveToViewDigitalCertificateFragment()
                }
            }

            retakeBtn.setOnClickListener {
                // Writes the stored quiz back to the shared view model so the test screen opens
                // that quiz even if currentTest was changed meanwhile.
                coursesViewModel.currentTest = quiz
                navigateToDigitalTestFragment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the constructor bundle when the view goes; values already copied into the fields
        // in onCreate are kept.
        bundle.clear()
    }

    private fun navigateToHomeFragment() {
        // The action is defined from this destination, so the check skips navigating when a
        // repeated tap arrives after the destination has already changed.
        if (findNavController().currentDestination?.id == R.id.digitalCertificateFragment)
            findNavController()
                .navigate(R.id.action_digitalCertificateFragment_to_homePageFragment)
    }

    private fun navigateToSearchFragment() {
        if (findNavController().currentDestination?.id == R.id.digitalCertificateFragment)
            findNavController()
                .navigate(R.id.action_digitalCertificateFragment_to_searchFragment)
    }

    private fun navigateToDigitalTestFragment() {
        if (findNavController().currentDestination?.id == R.id.digitalCertificateFragment)
            findNavController()
                .navigate(R.id.action_digitalCertificateFragment_to_digitalTestFragment)
    }

    private fun navigateToDigitalResultsFragment() {
        // Returns by popping the back stack instead of using an action, so it lands on whatever
        // destination lies beneath this one.
        findNavController().popBackStack()
    }

    private fun moveToViewDigitalCertificateFragment() {

        // The viewer receives the certificate URL under the key "URL".
        findNavController().navigate(
            R.id.action_digitalCertificateFragment_to_viewCertificateFragment,
            bundleOf("URL" to submission!!.certificateUrl)
        )
    }
}
