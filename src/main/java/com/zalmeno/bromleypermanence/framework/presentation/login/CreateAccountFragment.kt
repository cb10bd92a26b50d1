/*
 * Collects the details for a new account, checks them, and hands them on before moving to the
 * terms screen. When the view is created, the fragment styles its views from the theme that
 * uiController supplies. It then wires click listeners and a back handler, and observes the role
 * chosen in a bottom sheet through its back stack entry's saved state. Pressing register hides the
 * keyboard and runs areFieldsValid. Only when that returns true is a RegisterRequestModel built
 * from the text fields and stored in the shared UserViewModel, after which the bundle is marked
 * and passed to the terms destination.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.databinding.FragmentRegisterAccountBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.hideKeyboard
import com.zalmeno.bromleypermanence.framework.presentation.common.setHintTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.TodoCallback
import com.zalmeno.bromleypermanence.util.extensionfunctions.containsNumber
import com.zalmeno.bromleypermanence.util.extensionfunctions.containsOneCapitalLetter
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour
import com.zalmeno.bromleypermanence.util.extensionfunctions.setIconTint
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

/**
 * Takes its factory and argument bundle through the constructor, so it can only be recreated by a
 * fragment factory able to supply both; the same bundle object is later mutated and passed on.
 */
class CreateAccountFragment
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle
) : BaseFragment(R.layout.fragment_register_account), TodoCallback {

    private val binding: FragmentRegisterAccountBinding by viewBinding(FragmentRegisterAccountBinding::bind)
    // activityViewModels scopes the UserViewModel to the activity, so the stored registration
    // request outlives this fragment while the activity lives.
    private val viewModel: UserViewModel by activityViewModels { viewModelFactory }
    // Theme values are read once in setupUI; when uiController returns no theme, none of the
    // styling runs and the views keep their layout defaults.
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    // Reassigned on each register press that passes validation.
    private var registerRequestModel: RegisterRequestModel? = null
    // Display name of the chosen role; it is null until the bottom sheet returns one, and reset to
    // null when the sheet returns "exit".
    private var role: String? = null

    // Each getter re-reads its EditText on every access, so values are always current but must
    // only be read while the view exists.
    private val accountPassword: String
        get() = binding.etPassword.text.toString()

    private val accountEmail: String
        get() = binding.etEmail.text.toString()

    private val accountName: String
        get() = binding.etFullName.text.toString()

    private val accountUsername: String
        get() = binding.etUsername.text.toString()

    private val accountConfirmPassword: String
        get() = binding.etConfirmPassword.text.toString()

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        setupOnBackPressDispatcher()
        // Observing with viewLifecycleOwner from onViewCreated means that, if the view is
        // recreated, the new observer receives the latest stored role again.
        subscribeObservers()
    }

    private fun setupUI() {
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        binding.apply {
            // Hides the toolbar card, which leaves the system back callback as the visible way
            // back.
            toolbarLayout.toolbarCv.visibility = View.GONE
            // theme related stuff
            theme?.let { themeModel ->
                mainContainer
                    .setBackgroundFun(
                        themeModel.backgroundModel?.mainColor,
                        gradientBackground,
                        themeModel.backgroundModel?.isGradient
                    )
                btnRegister
                    .setButtonBackgroundColour(themeModel.interfaceModel?.primaryColor)
                // EditText texts colors
                etFullName
                    .setTextColourHex(themeModel.textModel?.primaryColor)
                // Each field uses the text model's primary colour for both its text and its hint,
                // while the password toggle icons take the secondary colour.
                etFullName
                    .setHintTextColourHex(themeModel.textModel?.primaryColor)
                etUsername
                    .setTextColourHex(themeModel.textModel?.primaryColor)
                etUsername
                    .setHintTextColourHex(themeModel.textModel?.primaryColor)
                etEmail
                    .setTextColourHex(themeModel.textModel?.primaryColor)
                etEmail
                    .setHintTextColourHex(themeModel.textModel?.primaryColor)
                etPassword
                    .setTextColourHex(themeModel.textModel?.primaryColor)
                etPassword
                    .setHintTextColourHex(themeModel.textModel?.primaryColor)
                etConfirmPassword
                    .setTextColourHex(themeModel.textModel?.primaryColor)
                etConfirmPassword
                    .setHintTextColourHex(themeModel.textModel?.primaryColor)
                // EditText icon colors
                textInputPassword
                    .setIconTint(themeModel.textModel?.secondaryColor)
                textInputConfirmPassword
                    .setIconTint(themeModel.textModel?.secondaryColor)
            }
        }
    }

    private fun setupOnBackPressDispatcher() {
        // The callback is enabled from creation and tied to viewLifecycleOwner, so it is removed
        // when the view is destroyed.
        val onBackPressedDispatcher = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedDispatcher)
    }

    private fun setListeners() {
        binding.apply {
            toolbarLayout.toolbarPrimaryBtn
                .setOnClickListener {
                    findNavController().popBackStack()
                }
            selectRole.setOnClickListener {
                displayRoleBottomSheet()
            }
            btnRegister.setOnClickListener {
                // view is read through the fragment property, so the call is skipped if the view
                // is already gone.
                view?.hideKeyboard()
                // Saving and navigating happen only after every check passes; a failure leaves the
                // user here with a toast or a field error.
                if (areFieldsValid()) {
                    saveRegistrationDetailsToViewModel()
                    navigateToTermsFragment()
                }
            }
        }
    }

    private fun saveRegistrationDetailsToViewModel() {
        // Both group and role get the id looked up from the role name, which is still null if no
        // role was chosen; the text comes from the getters rather than from the trimmed values the
        // validators return.
        registerRequestModel = viewModel.createRegisterRequestModel(
            confirmPassword = accountPassword,
            email_address = accountEmail,
            group = viewModel.getRoleIdFromRoleName(role),
            is_admin = false,
            name = accountName,
            organisation_code = "SAMPLEORG",
            organisation_id = "ORGANISATION_ID_PLACEHOLDER",
            password = accountPassword,
            role = viewModel.getRoleIdFromRoleName(role),
            username = accountUsername
        )
        // The model was assigned just above, so the non-null assertion holds.
        viewModel.setRegisterRequest(registerRequestModel!!)
    }

    private fun subscribeObservers() {
        // handles the navigation from role bottom sheet dialog back to this fragment
        findNavController()
            .currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) { data ->
                if (data == getString(R.string.special_guardianship)) {
                    role = getString(R.string.special_guardianship)
                    binding.selectRole.text = role
                } else if (data == getString(R.string.foster_carer_connected_person)) {
                    role = getString(R.string.foster_carer_connected_person)
                    binding.selectRole.text = role
                } else if (data == "exit") {
                    role = null
                    binding.selectRole.text = getString(R.string.select_role)
                }
            }
    }

    // Runs the validator chain, and any failure message is written to the field's error through
    // the callback. It returns the trimmed text when valid, otherwise null; for example, "ab"
    // fails minLength(4) and "bob1" fails noNumbers, both yielding null.
    private fun userNameValidation(): String? {
        binding.etUsername.apply {
            validator()
                .nonEmpty()
                .maxLength(255)
                .minLength(4)
                .noNumbers()
                .addErrorCallback { error ->
                    this.error = error
                }
                .check().let { isValid ->
                    return if (isValid) {
                        text?.trim().toString()
                    } else {
                        null
                    }
                }
        }
    }

    // Applies the same rules as the username check to the full name, so "Jo" and "Ann 2" are both
    // rejected.
    private fun nameValidation(): String? {
        binding.etFullName.apply {
            validator()
                .nonEmpty()
                .maxLength(255)
                .minLength(4)
                .noNumbers()
                .addErrorCallback { error ->
                    this.error = error
                }
                .check().let { isValid ->
                    return if (isValid) {
                        text?.trim().toString()
                    } else {
                        null
                    }
                }
        }
    }

    // Requires non-empty text that the library's email rule accepts; areFieldsValid treats the
    // null result as a failure through isNullOrEmpty.
    private fun emailValidation(): String? {
        binding.etEmail.apply {
            validator()
                .nonEmpty()
                .validEmail()
                .addErrorCallback { error ->
                    this.error = error
                }
                .check().let { isValid ->
                    return if (isValid) {
                        text?.trim().toString()
                    } else {
                        null
                    }
                }
        }
    }

    // Requires an uppercase letter and a digit but sets no minimum length; the eight-character
    // rule lives in areFieldsValid.
    private fun passwordValidation(): String? {
        binding.etPassword.apply {
            validator()
                .nonEmpty()
                .atleastOneUpperCase()
                .atleastOneNumber()
                .addErrorCallback { error ->
                    this.error = error
                }
                .check().let { isValid ->
                    return if (isValid) {
                        text?.trim().toString()
                    } else {
                        null
                    }
                }
        }
    }

    // Same rules as the password check, applied to the confirmation field.
    private fun confirmPasswordValidation(): String? {
        binding.etConfirmPassword.apply {
            validator()
                .nonEmpty()
                .atleastOneUpperCase()
                .atleastOneNumber()
                .addErrorCallback { error ->
                    this.error = error
                }
                .check().let { isValid ->
                    return if (isValid) {
                        text?.trim().toString()
                    } else {
                        null
                    }
                }
        }
    }

    // Checks run in a fixed order and stop at the first failure, so only one problem is reported
    // per press. For example, "abcdefgh" typed in both password fields, with a valid name, email
    // and username, passes the length check at 8 characters but then fails the capital-letter
    // check and shows that toast.
    private fun areFieldsValid(): Boolean {
        if (!doPasswordsMatch()) {
            val string = getString(R.string.password_mismatch)
            uiController.displayToast(string, 0)
            return false
        }
        if (nameValidation().isNullOrEmpty()) {
            return false
        }
        if (emailValidation().isNullOrEmpty()) {
            return false
        }
        if (userNameValidation().isNullOrEmpty()) {
            return false
        }
        if (accountUsername.length < 4) {
            val string = getString(R.string.username_must_contain)
            uiController.displayToast(string, 0)
            return false
        }
        // Length is measured on the raw text, so spaces count: "Abc 123" has 7 characters and
        // fails here.
        if (accountPassword.length < 8) {
            val string = getString(R.string.password_must_contain_eight_characters)
            uiController.displayToast(string, 0)
            return false
        }
        if (!accountPassword.containsOneCapitalLetter()) {
            val string = getString(R.string.password_must_contain_uppercase_characters)
            uiController.displayToast(string, 0)
            return false
        }
        if (!accountPassword.containsNumber()) {
            val string = getString(R.string.password_must_contain_number)
            uiController.displayToast(string, 0)
            return false
        }
        return true
    }

    private fun doPasswordsMatch(): Boolean {
        // Compares the raw texts exactly, so two empty fields count as matching and empty
        // passwords are left to the later length check.
        return accountPassword == accountConfirmPassword
    }

    override fun execute() {
        // returns to the previous screen
        findNavController().popBackStack()
    }

    private fun navigateToTermsFragment() {
        // Writes into the shared constructor bundle, dropping a flag left by a declined login.
        bundle.putBoolean("isCreateAccount", true)
        bundle.remove("isLogin")
        // The guard stops a second tap from calling an action whose source is no longer the
        // current destination, which Navigation rejects with an exception.
        if (findNavController().currentDestination?.id == R.id.createAccountFragment) {
            findNavController()
                .navigate(
                    R.id.action_createAccountFragment_to_termsFragment,
                    bundle
                )
        }
    }

    private fun displayRoleBottomSheet() {
        // Uses the same guard as the terms navigation; the sheet's choice comes back through
        // subscribeObservers.
        if (findNavController().currentDestination?.id == R.id.createAccountFragment) {
            findNavController()
                .navigate(
                    R.id.action_createAccountFragment_to_bottomSheetSelectRoleFragment
                )
        }
    }
}
