/*
 * Runs a digital test for the current course, from loading the questions to submitting the result.
 * On view creation it asks the nav-graph-scoped DigitalTestsViewModel for 15 random questions from
 * the test held by CoursesViewModel, themes the screen and starts a cached-user lookup through the
 * activity-scoped UserViewModel. The question list arrives through an observer, which stores it
 * and builds the adapter, and the adapter's click callbacks write each answer back into that list
 * by position. Submitting first checks that every question is answered and the score is above 66.
 * A dialog then collects a name and email, which are posted with the rounded score. A successful
 * post sends the result and an isTest flag to the certificate screen.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.DigitalCertificateModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.PostDigitalTestsToNetworkCacheResult
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserFromCache
import com.zalmeno.bromleypermanence.databinding.FragmentDigitalTestBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursesViewModel
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state.DigitalTestsStateEvent
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour
import com.zalmeno.bromleypermanence.util.extensionfunctions.setFABColor
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun
import kotlin.math.roundToInt

class DigitalTestFragment
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle
) : BaseFragment(R.layout.fragment_digital_test){

    private val binding by viewBinding(FragmentDigitalTestBinding::bind)

    private val userViewModel: UserViewModel
            by activityViewModels{
                viewModelFactory
            }

    // Scoped to nav_graph, so this instance and the CoursesViewModel below are shared with the
    // other fragments of that graph for as long as the graph is on the back stack.
    val viewModel: DigitalTestsViewModel
            by navGraphViewModels(R.id.nav_graph){
                viewModelFactory
            }

    private val coursesViewModel: CoursesViewModel
            by navGraphViewModels(R.id.nav_graph){
                viewModelFactory
            }

    private var listAdapter: DigitalTestsAdapter? = null
    // Assigned only by the testQuestions observer, so the submit listener checks isInitialized
    // before reading it.
    lateinit var digitalCertificate: List<DigitalCertificateModel>

    private var theme: ThemeModel? = null
    private var layout: LayoutPayloadModel? = null
    private var gradientBackground: GradientDrawable? = null
    private var cachedLoginResponse: LoginResponseModel? = null

    private var nameEditText: MaterialTextView? = null
    private var emailEditText: MaterialTextView? = null
    private var userName: String? = null
    private var userEmail: String? = null

    private var requestModel: DigitalTestsRequestModel? = null
    private var dialog: AlertDialog? = null
    private var currentCourse: CourseModel? = null

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coursesViewModel.currentCourse?.let {
            currentCourse = it
        }
        setQuestions()
        setupUI()
        setListeners()
        subscribeObservers()
        // The lookup result is handled by the userViewModel.stateMessage observer registered just
        // above, which fills cachedLoginResponse on success.
        userViewModel.getUserFromCacheEvent()
    }

    // Dropping the adapter and dismissing the dialog here keeps neither one tied to a view
    // hierarchy that no longer exists.
    override fun onDestroyView() {
        super.onDestroyView()
        listAdapter = null
        dialog?.dismiss()
        dialog = null
    }

    private fun setQuestions(){
        // Does nothing when no current test has been chosen, in which case no questions are
        // requested and digitalCertificate stays uninitialised.
        coursesViewModel.currentTest?.let { test ->
            viewModel.digitalTest = test
            viewModel.getRandomTestQuestions(15)
        }
    }

    private fun setupUI(){
        // The toolbar heading below comes from the current course or a fixed string, so this value
        // is not used.
        val title = arguments?.getString("title")
        binding.apply {
            layout = uiController.getLayoutModel()
            theme = uiController.getThemeModel()
            gradientBackground = uiController.getBackgroundGradientDrawable()

            toolbarHeading.title.text = coursesViewModel.currentCourse?.courseName
                ?: getString(R.string.digital_tests_title)

            // Each colour helper receives a possibly null theme value and is skipped entirely when
            // no theme is available.
            theme?.let { theme ->
                setBackgroundFun(mainContainer, theme.backgroundModel?.mainColor,
                    gradientBackground, theme.backgroundModel?.isGradient)
                toolbarLayout.toolbarHome.setColourFilterHex(theme.textModel?.primaryColor)
                toolbarLayout.toolbarSearch.setColourFilterHex(theme.textModel?.primaryColor)
                toolbarLayout.toolbarPrimaryBtn.setIconTintHex(theme.textModel?.primaryColor)
                toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(theme.textModel?.primaryColor)
                toolbarHeading.title.setTextColourHex(theme.textModel?.toolbarColor)
                digitalTestHeadingCv.setCardBackgroundColourHex(theme.interfaceModel?.secondaryColor)
            }
        }
    }

    private fun setListeners(){
        binding.apply {
            toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                findNavController().popBackStack()
            }
            toolbarLayout.toolbarHome.setOnClickListener {
                // Navigating only while this fragment is the current destination stops a second
                // tap that arrives after navigation has started from firing an action that the new
                // destination does not define.
                if (findNavController().currentDestination?.id == R.id.digitalTestFragment){
                    findNavController().navigate(R.id.action_digitalTestFragment_to_homePageFragment)
                }
            }
            toolbarLayout.toolbarSearch.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.digitalTestFragment){
                    findNavController().navigate(R.id.action_digitalTestFragment_to_searchFragment)
                }
            }
            digitalTestsSubmitBtn.setOnClickListener {
                // Once the questions are loaded, the dialog opens only if isSubmissionValid
                // passes, so a failing test never reaches the name and email step.
                if (::digitalCertificate.isInitialized && isSubmissionValid()) {
                    launchSubmitDialog()
                }
            }
        }
    }

    private fun launchSubmitDialog() {
        // A new dialog is built on each tap and replaces the earlier reference, and nameEditText
        // and emailEditText are rebound to the new dialog's views.
        dialog = AlertDialog.Builder(requireContext()).create()
        val dialogView = layoutInflater.inflate(R.layout.digital_tests_dialog, null)

        dialog?.window?.setBackgroundDrawableResource(R.drawable.digital_tests_dialog_background)
        val heading = dialogView.findViewById(R.id.heading) as MaterialTextView
        val subHeading = dialogView.findViewById(R.id.subHeading) as MaterialTextView

        val nameText = dialogView.findViewById(R.id.nameHeading) as MaterialTextView
        nameEditText = dialogView.findViewById(R.id.name) as MaterialTextView
        val nameDivider = dialogView.findViewById(R.id.divider1) as View

        val emailText = dialogView.findViewById(R.id.emailHeading) as MaterialTextView
        emailEditText = dialogView.findViewById(R.id.email) as MaterialTextView
        val emailDivider = dialogView.findViewById(R.id.divider2) as View

        val nextFab = dialogView.findViewById(R.id.dialogExitBtn) as FloatingActionButton
        val sendBtn = dialogView.findViewById(R.id.sendBtn) as MaterialButton
        val container = dialogView.findViewById(R.id.mainContainer) as FrameLayout

        //Sets dialog colours
        theme?.let { theme ->

            heading.setTextColourFun(theme.textModel?.toolbarColor)
            subHeading.setTextColourFun(theme.textModel?.toolbarColor)
            nameText.setTextColourFun(theme.textModel?.toolbarColor)
            nameEditText?.setTextColourFun(theme.textModel?.toolbarColor)
            // The dividers and the container tint take the theme colours only when they are valid
            // hex colours.
            nameDivider.setBackgroundColourHex(theme.textModel?.toolbarColor)

            emailText.setTextColourFun(theme.textModel?.toolbarColor)
            emailEditText?.setTextColourFun(theme.textModel?.toolbarColor)
            emailDivider.setBackgroundColourHex(theme.textModel?.toolbarColor)

            sendBtn.setButtonBackgroundColour(theme.interfaceModel?.primaryColor)
            nextFab.setFABColor(theme.interfaceModel?.primaryColor)

            theme.interfaceModel?.secondaryColor?.takeIf { it.isValidHex() }?.let { secondary ->
                val drawableFront = DrawableCompat.wrap(container.background)
                DrawableCompat.setTint(drawableFront, Color.parseColor(secondary))
            }
        }

        //Sets name and email text if user is logged in
        cachedLoginResponse?.name?.let {
            nameEditText!!.text = it
        }
        cachedLoginResponse?.email?.let {
            emailEditText?.text = it
        }

        nextFab.setOnClickListener {
            dialog?.dismiss()
        }

        // The name and email are read again inside areNameAndEmailValid, which also checks them
        // and shows the toast, so the dialog stays open on empty input.
        sendBtn.setOnClickListener {
            userName = nameEditText?.text.toString()
            userEmail = emailEditText?.text.toString()
            if(areNameAndEmailValid()) {
                dialog?.dismiss()
                // The score is rounded, so 10 of 15 right (66.67) is submitted as 67.
                submitTestResults(getScore(getRightAnswerCount()).roundToInt())
            }
        }

        dialog?.apply {
            setView(dialogView)
            show()
        }
    }

    // Because text.toString() on a null view gives the text "null", the empty check mainly catches
    // a field that was left blank.
    private fun areNameAndEmailValid(): Boolean{
        userName = nameEditText?.text.toString()
        userEmail = emailEditText?.text.toString()
        val message =
            if (userName.isNullOrEmpty() || userEmail.isNullOrEmpty()) {
                getString(R.string.enter_name_email)
            }
            else null

        // Returns false from the function after showing the toast, and the elvis branch returns
        // true only when message is null.
        message?.let{
            uiController.displayToast(it, Toast.LENGTH_SHORT)
            return false
        }?: return true
    }

    private fun submitTestResults(score: Int){
        // The request carries the text currently in the dialog fields, the score as a string, the
        // course code and the code of the course's first module.
        requestModel = viewModel.createDigitalTestRequest(
                nameEditText?.text.toString(),
                emailEditText?.text.toString(),
                score.toString(),
                coursesViewModel.currentCourse?.courseCode,
                coursesViewModel.currentCourse?.moduleModels?.get(0)?.moduleCode
            )
        viewModel.setStateEvent(
            DigitalTestsStateEvent.PostDigitalTestsToNetworkEvent(
                cachedLoginResponse?.username ?: nameEditText?.text.toString(),
                requestModel!!
            )
        )
    }

    private fun registerMultiClickListener(digitalTestsAdapter: DigitalTestsAdapter) {
        // Positions index the fragment's list, which has the same order as the adapter's copy, so
        // selections land on the matching question objects. correctAnswer is not used here.
        digitalTestsAdapter.onMultiOptionClicked = { position, optionSelected, correctAnswer ->
            digitalCertificate[position].optionSelected = optionSelected
        }
        digitalTestsAdapter.onTrueFalseClicked = { position, selectedAnswer ->
            digitalCertificate[position].selectedAnswer = selectedAnswer
        }
    }

    private fun areAllQuestionsAnswered(): Boolean {
        var flag: Boolean
        var count = 0
        digitalCertificate.forEach {
            // A question counts as answered when it has a non-empty true/false answer or a chosen
            // option. The first unanswered one returns false at once.
            flag =
                if (it.selectedAnswer.isNullOrEmpty() && it.optionSelected == null) false
                else true
            if (!flag) return false
            else count++
        }
        // An empty question list leaves count at 0 and returns true.
        return count == digitalCertificate.size
    }

    private fun isSubmissionValid(): Boolean{
        val allQuestionsAnswered = areAllQuestionsAnswered()
        // Only a score strictly above 66 passes: 10 of 15 gives 66.67 and passes, while 9 of 15
        // gives 60.0 and is blocked. With no questions, 0/0 gives NaN, which is not greater than
        // 66, so the low-score message is shown.
        val scoreTooLow = !(getScore(getRightAnswerCount()) > 66)
        val errorMessage: String? =
            if (!allQuestionsAnswered){
                 getString(R.string.answer_all_questions_msg)}
            else if (scoreTooLow){
                getString(R.string.score_too_low_msg)

            }else { null }
        errorMessage?.let {
            uiController.displayDialogWithCallback(getString(R.string.text_error), errorMessage, true, null)
            return false
        }?: return true
    }

    private fun initAdapter(){
        binding.rvDigitalTests.apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter receives a copy of the list but the same question objects, together with
            // the current theme for styling.
            listAdapter = DigitalTestsAdapter(digitalCertificate.toMutableList(), theme)
            registerMultiClickListener(listAdapter!!)
            adapter = listAdapter
        }
    }

    private fun getScore(noOfCorrectAnswers: Int): Double{
        // For example, 12 correct answers out of 15 questions gives 12.0 / 15 * 100 = 80.0.
        return ((noOfCorrectAnswers.toDouble()/digitalCertificate.size)*100)
    }

    private fun getRightAnswerCount(): Int{
        var count = 0
        digitalCertificate.forEach {
            // A question is correct when its true/false answer equals answer, or when the first
            // element of the chosen option equals answer.
            if (it.selectedAnswer == it.answer || it.optionSelected?.first == it.answer){
                count++
            }
        }
        return count
    }

    private fun subscribeObservers(){
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiController.displayProgressBar(it)
        })

        // Every emission replaces digitalCertificate and builds a new adapter, so answers given
        // before a re-emission are lost from the list.
        viewModel.testQuestions.observe(viewLifecycleOwner, { questions ->
            digitalCertificate = questions
            initAdapter()
        })

        userViewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.response?.let{
                // Any other response, including errors, goes to the UI controller, which clears
                // the message through the callback when it is removed.
                if (stateMessage.response.message == GetUserFromCache.SEARCH_SUCCESS){
                    userViewModel.clearStateMessage()
                    // cachedLoginResponse is set only on a successful cache search. Without it,
                    // submitTestResults posts under the name entered in the dialog.
                    cachedLoginResponse = userViewModel.getLoginFromCacheResponse()
                }
                else{
                    uiController.onResponseReceived(
                        response = stateMessage.response,
                        stateMessageCallback = object: StateMessageCallback {

                            override fun removeMessageFromStack() {
                                userViewModel.clearStateMessage()
                            }
                        }
                    )
                }
            }
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.response?.let{
                // The message is cleared before navigating so that a later redelivery of the same
                // LiveData value does not repeat the navigation.
                if (stateMessage.response.message == PostDigitalTestsToNetworkCacheResult.INSERT_SUCCESS){
                    viewModel.clearStateMessage()
                    bundle = bundleOf("result" to viewModel.getSubmissionResult())
                    navigateToDigitalCertificate()
                    // Answers are reset only after the result has been put in the bundle and
                    // navigation has been requested.
                    viewModel.resetAnswers()
                }
                else {
                    uiController.onResponseReceived(
                        response = stateMessage.response,
                        stateMessageCallback = object : StateMessageCallback {

                            override fun removeMessageFromStack() {
                               viewModel.clearStateMessage()
                            }
                        }
                    )
                    when (stateMessage.response.message) {
                        PostDigitalTestsToNetworkCacheResult.NETWORK_EMPTY -> {
                        }
                        PostDigitalTestsToNetworkCacheResult.ERROR -> {

                        }
                    }
                }
            }
        })
    }

    private fun navigateToDigitalCertificate(){
        val controller = findNavController()
        // The same destination guard as the toolbar buttons applies, so the result is not sent if
        // this fragment is no longer current.
        if (controller.currentDestination?.id == R.id.digitalTestFragment){
            bundle.putBoolean("isTest", true)
            controller.navigate(R.id.action_digitalTestFragment_to_digitalCertificateFragment, bundle)
        }
    }
}
