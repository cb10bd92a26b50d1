/*
 * Runs the reset-password screen. It colours the views from the theme that uiController holds,
 * checks the email and username fields, and asks the activity-scoped UserViewModel to send a reset
 * request. Tapping submit disables the button and posts the request, and the stateMessage observer
 * re-enables it when a reply arrives. A success reply is cleared and answered with a dialog that
 * leads to the login screen. Any other reply goes to uiController, along with a callback that
 * clears it.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.user.ResetPassword
import com.zalmeno.bromleypermanence.databinding.FragmentResetPasswordBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.hideKeyboard
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour
import com.zalmeno.bromleypermanence.util.extensionfunctions.setHintTextColourFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

/**
 * The factory comes in through the constructor, so instances must be built by a fragment factory
 * that can supply it, not by a no-argument default.
 */
class ResetPasswordFragment(
    private val viewModelFactory: ViewModelProvider.Factory
): BaseFragment(R.layout.fragment_reset_password) {

    /**
     * Scoped to the host activity, so this UserViewModel and any pending state message are shared
     * with the activity's other fragments and outlive this view.
     */
    private val viewModel: UserViewModel by activityViewModels{ viewModelFactory }
    private val binding: FragmentResetPasswordBinding by viewBinding(FragmentResetPasswordBinding::bind)

    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    private var resetPasswordRequestModel: ResetPasswordRequestModel? = null

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The theme is applied before listeners and observers are attached, and the observers are
        // bound to the view lifecycle.
        setupUI()
        setListeners()
        subscribeObservers()
    }

    /**
     * setup listeners
     */
    private fun setListeners(){

        // on click back button
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // on click submit button
        binding.btnSubmit.setOnClickListener {
            // Both fields must pass. Because && short-circuits, the username is only checked, and
            // its error only shown, once the email passes. For example, a valid email with the
            // username "abc" fails minLength(4), so nothing is sent.
            if (!emailValidation().isNullOrEmpty() && !usernameValidation().isNullOrEmpty()) {
                view?.hideKeyboard()
                // Stays disabled until the stateMessage observer handles the reply, so repeated
                // taps cannot post several requests.
                disableSubmitBtn()
                resetPasswordRequestModel = viewModel.createResetPasswordRequestModel(
                    "BROMLEYP",
                    emailValidation()!!, usernameValidation()!!
                )
                viewModel.postResetPasswordToNetworkStateEvent(resetPasswordRequestModel!!)
            }
        }
    }

    /**
     * setup ui
     */
    private fun setupUI() {
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        binding.toolbarLayout.toolbarCv.visibility = View.GONE
        // Without a theme the layout keeps its own colours. Each setter may receive null when a
        // nested model such as textModel is missing.
        theme?.let {
            // colour main container
            binding.mainContainer.setBackgroundFun(
                theme!!.backgroundModel?.mainColor,
                gradientBackground,
                theme!!.backgroundModel?.isGradient
            )

            // colour submit btn
            binding.btnSubmit.setButtonBackgroundColour(
                theme!!.interfaceModel?.primaryColor
            )

            binding.heading.setTextColourFun(
                theme!!.interfaceModel?.primaryColor
            )

            binding.etEmail.setTextColourFun(
                theme!!.textModel?.primaryColor
            )
            binding.etEmail.setHintTextColourFun(
                theme!!.textModel?.primaryColor
            )

            binding.etUsername.setTextColourFun(
                theme!!.textModel?.primaryColor
            )
            binding.etUsername.setHintTextColourFun(
                theme!!.textModel?.primaryColor
            )


        }


    }

    /**
     * subscribe to observers
     */
    private fun subscribeObservers() {

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and
        // register again on the next onViewCreated.
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { isDisplayed ->
            uiController.displayProgressBar(isDisplayed)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let { message ->
                val response = message.response ?: return@let
                if (response.message.equals(ResetPassword.NETWORK_SUCCESS)) {
                    // Cleared before the dialog opens because LiveData replays its last value to a
                    // new observer, which would show the success dialog again after the view is
                    // recreated.
                    viewModel.clearStateMessage()
                    enableSubmitBtn()
                    displaySuccessDialog()
                }
                else {
                    // Non-success replies are shown by uiController, which gets a callback that
                    // clears the message from the view model when invoked.
                    uiController.onResponseReceived(
                        message.response,
                        object : StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        }
                    )
                    // Failure, error and any other message all re-enable the button, so the user
                    // can submit again.
                    if (response.message?.equals(ResetPassword.NETWORK_FAILED) == true){
                        enableSubmitBtn()
                    }
                    else if (response.message?.equals(ResetPassword.ERROR) == true){
                        enableSubmitBtn()
                    }
                    else {
                        enableSubmitBtn()
                    }
                }
            }
        })
    }

    /**
     * display success dialog
     */
    private fun displaySuccessDialog(): MaterialDialog{
        return MaterialDialog(requireContext()).show {
            title(R.string.text_success)
            message(R.string.reset_password_success)
            positiveButton(R.string.text_ok) {
                navigateToLoginFragment()
                dismiss()
            }
            // Back presses and outside taps cannot close the dialog, so leaving it requires OK,
            // which moves on to the login screen.
            cancelable(false)
        }
    }

    /**
     * enable submit button
     */
    private fun enableSubmitBtn() {
        binding.btnSubmit.isEnabled = true
    }

    /**
     * disable submit button
     */
    private fun disableSubmitBtn() {
        binding.btnSubmit.isEnabled = false
    }

    /**
     * navigate to login fragment
     */
    private fun navigateToLoginFragment() {
        // Navigates only while this screen is still the current destination. The navigation
        // library throws when an action is not available from the current destination.
        if (findNavController().currentDestination?.id == R.id.resetPasswordFragment) {
            findNavController().navigate(
                R.id.action_resetPasswordFragment_to_loginFragment,
                Bundle()
            )
        }

    }

    /**
     * username validation
     */
    private fun usernameValidation(): String? {
        // A failing rule's message is set as the field's error through the callback. For example,
        // "abc" passes nonEmpty and maxLength(255) but fails minLength(4), so null is returned.
        val result = binding.etUsername.validator()
            .nonEmpty()
            .maxLength(255)
            .minLength(4)
            .addErrorCallback {
                binding.etUsername.error = it
            }
            .check()

        // A valid field returns its text with surrounding whitespace trimmed. An invalid one
        // returns null, which the submit handler treats as a rejection.
        return when (result) {
            // valid input
            true -> binding.etUsername.text?.trim().toString()
            // invalid input
            else -> null
        }

    }

    /**
     * email validation
     */
    private fun emailValidation(): String? {
        // Follows the username check but uses validEmail instead of a minimum length, so a value
        // over 255 characters or not in email form yields null.
        val result = binding.etEmail.validator()
            .nonEmpty()
            .maxLength(255)
            .validEmail()
            .addErrorCallback {
                binding.etEmail.error = it
            }
            .check()

        return when (result) {
            // valid input
            true -> binding.etEmail.text?.trim().toString()
            // invalid input
            else -> null
        }
    }


}
