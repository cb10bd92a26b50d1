/*
 * A support request screen that styles its views from a theme, checks what the user typed and
 * submits the request in two stages. Pressing send runs the checks, builds a SupportModel through
 * the view model and fires a cache-insert state event. The stateMessage observer then drives the
 * rest: a cache success triggers the network post, a network success shows a dialog that leaves
 * the screen, and any other response goes to uiController. A network ERROR offers a retry through
 * WorkManager. The supportForm and submissionDialog fields carry state between the click handler,
 * the observer and onDestroy.
 */
package com.zalmeno.bromleypermanence.framework.presentation.support

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.support.InsertSupportFormToCache
import com.zalmeno.bromleypermanence.business.interactors.support.PostSupportFormToNetwork
import com.zalmeno.bromleypermanence.databinding.FragmentSupportFormBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.support.state.SupportStateEvent
import com.zalmeno.bromleypermanence.util.extensionfunctions.*
import java.util.concurrent.TimeUnit

/**
 * Because the constructor takes an argument, Android cannot rebuild this fragment through the
 * default no-argument constructor, so a FragmentFactory has to supply the factory.
 */
class SupportFormFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_support_form) {

    private val binding by viewBinding(FragmentSupportFormBinding::bind)

    /**
     * Scoped to this fragment and created lazily on first access with the injected factory, so the
     * same view model instance survives configuration changes.
     */
    internal val viewModel: SupportViewModel by viewModels {
        viewModelFactory
    }

    private var layout: LayoutPayloadModel? = null
    /**
     * Stays null when uiController has no theme, in which case setupUI applies no colours at all.
     */
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null

    /**
     * Set by submitForm and read by the stateMessage observer. It is not saved in the instance
     * state, so it is null again after the fragment is recreated.
     */
    private var supportForm: SupportModel? = null
    /**
     * Kept so that onDestroy can dismiss whichever dialog was shown last.
     */
    private var submissionDialog: MaterialDialog? = null

    /**
     * Fills the fragment's injected members from appComponent.
     */
    override fun inject() {
        appComponent.inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Order matters: the views are styled first, then click listeners are wired, then
        // observers attach. Any state message already pending is handled only once the views are
        // ready.
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setListeners()
        subscribeObservers()
    }

    /*
    Initialise UI data.
     */
    private fun setupUI() {
        /*
        Retrieve the optional title passed in the arguments.
         */
        val title = arguments?.getString("title")

        binding.let {

            // Retrieve layout model and associated theme model
            layout = uiController.getLayoutModel()
            theme = uiController.getThemeModel()
            gradientBackground = uiController.getBackgroundGradientDrawable()

            // An absent or null "title" argument falls back to the default string resource.
            it.toolbarLayout.toolbarTitle.text = title ?: getString(R.string.support_form_title)

            // Each colour is applied only when its value is non-null. A missing value leaves that
            // view with its layout default, and the others are still styled.
            theme?.let { theme ->

                setBackgroundFun(
                    it.mainContainer,
                    theme.backgroundModel?.mainColor,
                    gradientBackground,
                    theme.backgroundModel?.isGradient
                )
                // The toolbar text colour is reused for the headings, the input fields and the
                // dividers below, so one theme value sets the colour of all of them.
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.toolbarLayout.toolbarTitle,
                        color
                    )
                }
                theme.interfaceModel?.accentColor?.let { color ->
                    setIconTintHex(
                        it.toolbarLayout.toolbarPrimaryBtn,
                        color
                    )
                }
                theme.interfaceModel?.secondaryColor?.let { color ->
                    setCardBackgroundColourFun(
                        it.mainCv,
                        color
                    )
                }

                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.firstNameHeading,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.lastNameHeading,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.emailHeading,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.telephoneHeading,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.firstName,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.lastName,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.email,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.telephone,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setTextColourFun(
                        it.issue,
                        color
                    )
                }

                // The send button takes the primary interface colour rather than the text colour.
                theme.interfaceModel?.primaryColor?.let { color ->
                    setButtonBackgroundColour(
                        it.sendFormBtn,
                        color
                    )
                }

                theme.textModel?.toolbarColor?.let { color ->
                    setColourFun(
                        it.divider1,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setColourFun(
                        it.divider2,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setColourFun(
                        it.divider3,
                        color
                    )
                }
                theme.textModel?.toolbarColor?.let { color ->
                    setColourFun(
                        it.divider4,
                        color
                    )
                }
            }
        }
    }

    /*
    Setup listeners for back press and navigation actions.
     */
    private fun setListeners() {
        binding.let {

            /*
            Back press returns to the previous screen.
             */
            it.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                // The destination check ignores a second tap that arrives after navigation has
                // already left this screen. Without it the back stack could be popped twice, or
                // navigate could be called with an action the new destination does not define,
                // which throws.
                if (findNavController().currentDestination?.id == R.id.supportFormFragment) {
                    findNavController().popBackStack()
                }
            }

            /*
            Logo press navigates to profile.
             */
            it.toolbarLayout.toolbarLogo.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.supportFormFragment) {
                    findNavController().navigate(R.id.action_supportFormFragment_to_profileFragment)
                }
            }

            // Nothing is built or sent unless every check passes; a failing check has already
            // shown its own snackbar.
            it.sendFormBtn.setOnClickListener {
                if (isSubmissionValid()) {
                    submitForm()
                }
            }
        }
    }

    private fun subscribeObservers() {
        viewModel.let {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a recreated view never ends up with duplicate observers.
            it.shouldDisplayProgressBar.observe(viewLifecycleOwner) { boolean ->
                uiController.displayProgressBar(boolean)
            }
            // A null message or a null response is ignored.
            it.stateMessage.observe(viewLifecycleOwner) { message ->
                message?.response?.let { response ->

                    if (response.message == InsertSupportFormToCache.INSERT_SUCCESS) {

                        // LiveData hands its last value to any new observer, so the message is
                        // cleared first to stop a recreated view from posting the same form twice.
                        viewModel.clearStateMessage()
                        // supportForm was set in submitForm before the insert event was fired,
                        // unless this fragment was recreated since. Then WorkManager posts the
                        // cached form. Cache insert success is the step that triggers the network
                        // post, so the form is cached before it is sent.
                        supportForm?.let { form ->
                            viewModel.postSupportFormToNetwork(
                                supportForm = form
                            )
                        } ?: delegateToWorkManager()

                    } else if (response.message == PostSupportFormToNetwork.NETWORK_SUCCESS) {

                        // Cleared before the dialog is shown so that a re-observed success message
                        // does not open the dialog again.
                        viewModel.clearStateMessage()
                        submissionDialog = setSubmissionDialog(
                            title = getString(R.string.hubspot_submission_success_title),
                            message = getString(R.string.hubspot_submission_success_msg)
                        )
                        submissionDialog?.show()

                    } else {
                        // uiController shows all other responses, and the callback lets it clear
                        // the message once it has been displayed.
                        uiController.onResponseReceived(
                            response = message.response,
                            stateMessageCallback = object : StateMessageCallback {
                                override fun removeMessageFromStack() {
                                    viewModel.clearStateMessage()
                                }
                            }
                        )

                        when (response.message) {
                            // An empty network response needs nothing beyond what uiController has
                            // already shown.
                            PostSupportFormToNetwork.NETWORK_EMPTY -> {
                            }

                            PostSupportFormToNetwork.ERROR -> {
                                // Offer a retry that hands the cached form to WorkManager
                                submissionDialog = setSubmissionDialog(
                                    title = getString(R.string.hubspot_submission_failed_title),
                                    message = getString(R.string.hubspot_submission_failed_msg)
                                ).positiveButton(
                                    click = {
                                        delegateToWorkManager()
                                    }
                                )
                                submissionDialog?.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /*
     Uniquely enqueue a request to post the cached support form.
     */
    internal fun delegateToWorkManager() {

        // Define the constraints of the work request.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Build the work request
        val request = OneTimeWorkRequestBuilder<SupportCacheToNetworkWorker>()
            .setConstraints(constraints)
            .addTag("postSupportForm")
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30,
                TimeUnit.SECONDS,
            )
            .build()

        // Enqueue a work request
        WorkManager.getInstance(requireContext())
            .beginUniqueWork(
                "postSupportForm",
                ExistingWorkPolicy.REPLACE,
                request
            )
            .enqueue()
    }

    /*
     Use ViewModel to submit form to cache and network
     */
    private fun submitForm() {
        // The model is built from the raw text of the fields, which has not been trimmed.
        supportForm = viewModel.createSupportForm(
            firstName = getFirstNameText(),
            lastName = getLastNameText(),
            email = getEmailText(),
            phoneNumber = getPhoneNumberText(),
            issue = getIssueText()
        )

        // The event values are read back from the model that the view model returned, not from the
        // views, so the cached record matches supportForm.
        val firstName = supportForm!!.firstName
        val lastName = supportForm!!.lastName
        val email = supportForm!!.email!!
        val phoneNumber = supportForm!!.phoneNumber
        val issue = supportForm!!.issue

        // Firing the insert event starts the chain. The network post happens only later, in the
        // observer, when INSERT_SUCCESS arrives.
        viewModel.setStateEvent(
            SupportStateEvent.InsertSupportFormToCacheEvent(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phoneNumber = phoneNumber,
                issue = issue
            )
        )
    }

    /*
    Build a non-cancelable dialog whose positive button navigates to the previous screen.
     */
    private fun setSubmissionDialog(
        title: String,
        message: String
    ): MaterialDialog {
        // Because the dialog cannot be cancelled, the user has to press the positive button, which
        // pops this screen off the back stack.
        return MaterialDialog(requireContext())
            .title(text = title)
            .message(text = message)
            .positiveButton(
                click = {
                    findNavController().popBackStack()
                }
            )
            .cancelable(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed and the reference dropped so it is not held after the fragment
        // is destroyed.
        submissionDialog?.dismiss()
        submissionDialog = null
    }

    /**
     * Presence is checked before format, and each failing check shows exactly one snackbar. For
     * example, an empty last name shows enter_last_name and returns false without isDataCorrect
     * ever being called.
     */
    private fun isSubmissionValid(): Boolean {
        return when {
            !areFieldsFilled() -> {
                false
            }
            isDataCorrect() -> {
                true
            }
            else -> false
        }
    }

    /**
     * Fields are checked top to bottom, and the first empty one decides the message. isEmpty is
     * used rather than isBlank, so a field holding only spaces counts as filled.
     */
    private fun areFieldsFilled(): Boolean {
        when {
            binding.firstName.text.toString().isEmpty() -> {
                uiController.displaySnackBar(
                    message = getString(R.string.enter_first_name),
                    Snackbar.LENGTH_SHORT
                )
                return false
            }
            binding.lastName.text.toString().isEmpty() -> {
                uiController.displaySnackBar(
                    message = getString(R.string.enter_last_name),
                    Snackbar.LENGTH_SHORT
                )
                return false
            }
            binding.email.text.toString().isEmpty() -> {
                uiController.displaySnackBar(
                    message = getString(R.string.enter_valid_email),
                    Snackbar.LENGTH_SHORT
                )
                return false
            }
            binding.telephone.text.toString().isEmpty() -> {
                uiController.displaySnackBar(
                    message = getString(R.string.enter_telephone),
                    Snackbar.LENGTH_SHORT
                )
                return false
            }
            binding.issue.text.toString().isEmpty() -> {
                uiController.displaySnackBar(
                    message = getString(R.string.enter_issue),
                    Snackbar.LENGTH_SHORT
                )
                return false
            }
            else -> {}
        }

        return true
    }

    private fun isDataCorrect(): Boolean {
        // This branch is not reached through isSubmissionValid, because areFieldsFilled has
        // already rejected an empty email.
        if (binding.email.text.toString().isEmpty()) return true

        if (!Patterns.EMAIL_ADDRESS.matcher(binding.email.text.toString()).matches()) {
            uiController.displaySnackBar(
                message = getString(R.string.enter_valid_email),
                Snackbar.LENGTH_SHORT
            )
            return false
        }

        return true
    }

    /**
     * Each getter reads the current text of its field at call time, with no trimming or other
     * normalising.
     */
    private fun getFirstNameText() = binding.firstName.text.toString()
    private fun getLastNameText() = binding.lastName.text.toString()
    private fun getEmailText() = binding.email.text.toString()
    private fun getPhoneNumberText() = binding.telephone.text.toString()
    private fun getIssueText() = binding.issue.text.toString()

}
