/*
 * Runs the login screen. It themes the form from the host's theme model and checks the username
 * and password. It then stores a login request on the activity-wide UserViewModel and moves to the
 * terms screen. State messages from that view model drive the rest: a cached login loads the user,
 * subscribes to topics for the role and schedules search-cache work; a loaded user leads to the
 * home page; any other message is shown and the login button is enabled again. onViewCreated runs
 * setup, listeners and observers in that order.
 */
package com.zalmeno.bromleypermanence.framework.presentation.login

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.OrganisationNameModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserFromCache
import com.zalmeno.bromleypermanence.business.interactors.user.LoginAndCache
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.hideKeyboard
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setHintTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchCacheWorker
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.databinding.FragmentLoginBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour
import com.zalmeno.bromleypermanence.util.extensionfunctions.setIconTint
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import java.util.concurrent.TimeUnit

class LoginFragment
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val bundle: Bundle,
    private val firebaseTopicManager: FirebaseTopicManager
): BaseFragment(R.layout.fragment_login)
{
    private val binding by viewBinding(FragmentLoginBinding::bind)

    // Scoped to the host activity, so other fragments of that activity share this instance, and
    // the login request and state messages outlive the trip to the terms screen.
    internal val viewModel: UserViewModel by activityViewModels{
        viewModelFactory
    }

    // Holds the request built by the last valid submit; the same object is handed to the view
    // model.
    private var loginRequestModel: LoginRequestModel? = null
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    // Passed to the background setter together with the theme's isGradient flag.
    private var gradientBackground: GradientDrawable? = null

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen starts with the progress bar hidden; after that the shouldDisplayProgressBar
        // observer controls it.
        uiController.displayProgressBar(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        subscribeObservers()
    }

    // Reads the layout, theme and gradient again each time the view is created. If the theme is
    // null, every view keeps the colours from its layout. Any null colour inside a theme is passed
    // on as null to the setter.
    private fun setupUI(){
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()

        binding.toolbarLayout.apply {
            toolbarCv.visibility = View.GONE
        }

        theme?.apply {
            val backgroundModel = this.backgroundModel
            binding.mainContainer.setBackgroundFun(
                backgroundColor = backgroundModel?.mainColor,
                backgroundGradient = gradientBackground,
                isGradient = backgroundModel?.isGradient
            )

            binding.btnLogin
                .setButtonBackgroundColour(this.interfaceModel?.primaryColor)

            binding.registerHereTv
                .setTextColourHex(this.interfaceModel?.primaryColor)

            binding.mainCv
                .setCardBackgroundColourHex(backgroundModel?.secondaryColor)

            binding.etLoginEmail
                .setTextColourHex(this.textModel?.primaryColor)

            binding.etLoginEmail
                .setHintTextColourHex(this.textModel?.primaryColor)

            binding.etPassword
                .setTextColourHex(this.textModel?.primaryColor)

            binding.etPassword
                .setHintTextColourHex(this.textModel?.primaryColor)

            binding.textInputPassword
                .setIconTint(this.textModel?.secondaryColor)

            binding.loginForgotPassword
                .setTextColourHex(this.interfaceModel?.primaryColor)
        }
    }

    private fun subscribeObservers() {
        // Forwards each loading flag from the view model straight to the host's progress bar.
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { it ->
            uiController.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {
                // A message without a response is skipped and is not cleared.
                val response = it.response ?: return@let

                // Login cached: load the user, subscribe to topics and schedule search caching
                if (response.message.equals(LoginAndCache.INSERT_SUCCESS)) {
                    // The message is cleared first, because LiveData hands its last value to a new
                    // observer. Otherwise a recreated view would load the user, subscribe to
                    // topics and schedule work a second time.
                    viewModel.clearStateMessage()
                    viewModel.getUserFromCacheEvent()

                    // roleName and roleId are read from the view model at the moment the login
                    // cache succeeds.
                    firebaseTopicManager.subscribeToTopics(viewModel.roleName)
                    setUpSearchCacheWorker(viewModel.roleId)
                }

                // If a response message is received of success, navigate to HomePageFragment
                else if (response.message.equals(GetUserFromCache.SEARCH_SUCCESS)) {
                    // Cleared before navigating, so the success is not replayed when this screen
                    // is observed again.
                    viewModel.clearStateMessage()
                    navigateToHomePageFragment()
                }

                // Handle all fail cases from LoginAndCache interactor class
                else {
                    // Failure messages are shown by the host. Clearing waits until the host
                    // removes the message from its stack and calls this callback.
                    uiController.onResponseReceived(
                        response = response,
                        stateMessageCallback = object : StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        }
                    )
                    // Every branch enables the button again, and so does any message that matches
                    // neither success value. This is the only place the button is enabled after a
                    // submit disables it.
                    when {
                        response.message.equals(LoginAndCache.NETWORK_FAILED) -> {
                            enableLoginBtn()
                        }

                        response.message.equals(LoginAndCache.ERROR) -> {
                            enableLoginBtn()
                        }

                        response.message.equals(LoginAndCache.INSERT_FAILED) -> {
                            enableLoginBtn()
                        }

                        else -> {
                            enableLoginBtn()
                        }
                    }
                }
            }
        })
    }


    // The one-time request and the periodic request carry the same roleId under the key "roleId".
    private fun setUpSearchCacheWorker(roleId: String) {
        val inputData = Data.Builder()
        inputData.putString("roleId", roleId)

        val searchCacheWorkRequest = OneTimeWorkRequest.Builder(SearchCacheWorker::class.java)
        searchCacheWorkRequest.setInputData(inputData.build())
        val workManager = WorkManager.getInstance(requireContext())
        // Queued at once, so the search cache is filled right after login.
        workManager.enqueue(searchCacheWorkRequest.build())

        // The initial delay matches the period, so the first periodic run comes about 5 days after
        // login and then every 5 days, e.g. day 5, day 10. The one-time run above covers day 0.
        val searchCacheWorkRequestPeriodic = PeriodicWorkRequest.Builder(SearchCacheWorker::class.java, 5, TimeUnit.DAYS)
            .setInitialDelay(5, TimeUnit.DAYS)
        searchCacheWorkRequestPeriodic.setInputData(inputData.build())
        // With KEEP, if unique work named "SearchCacheWorker" already exists, the existing
        // schedule and its roleId stay and this request is dropped.
        WorkManager.getInstance(requireContext())
            .enqueueUniquePeriodicWork(
                "SearchCacheWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                searchCacheWorkRequestPeriodic.build())
    }

    private fun setListeners(){
        // navigate throws when the action is not defined from the current destination. This check
        // makes a second tap, made after navigation has started, do nothing.
        binding.registerHereTv.setOnClickListener {
            // Only navigate while the login fragment is the current destination
            findNavController().currentDestination
                ?.takeIf { currentDestination ->
                    currentDestination.id == R.id.loginFragment
                }?.also {
                    findNavController().navigate(R.id.action_loginFragment_to_createAccountFragment)
                }
        }

        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            findNavController().currentDestination
                ?.takeIf { currentDestination ->
                    currentDestination.id == R.id.loginFragment
                }?.also {
                    findNavController().popBackStack()
                }
        }


        binding.btnLogin.setOnClickListener {
            // Username is checked first. If it fails, password validation does not run, so the
            // password error appears only once the username passes.
            if(userNameValidation().isNullOrEmpty()) return@setOnClickListener
            if(passwordValidation().isNullOrEmpty()) return@setOnClickListener

            view?.hideKeyboard()
            // Stops repeated submits. Only a failure message in the observer enables the button
            // again.
            disableLoginBtn()
            saveLoginDetailsToViewModel()
            // Nothing here sends the request. It is left on the shared view model before the terms
            // screen opens.
            navigateToTermsFragment()

        }

        binding.loginForgotPassword.setOnClickListener {
            navigateToResetPasswordFragment()
        }
    }

    // Must be called only after both validations have passed. It runs them again and asserts
    // non-null, so an invalid field would throw here.
    private fun saveLoginDetailsToViewModel() {
        val organisationModel: OrganisationNameModel = createOrganisationModel()

        val password: String = passwordValidation()!!
        val userName: String = userNameValidation()!!

        val orgName = "BROMLEYP"

        // The login id is the fixed code, a hyphen, then the trimmed username; e.g. "jsmith"
        // becomes "BROMLEYP-jsmith".
        val loginId = "$orgName-$userName"

        val userRequestModel = viewModel.createUserRequestModel(
            organisation = organisationModel,
            username = loginId,
            password = password
        )

        loginRequestModel = viewModel.createLoginRequestModel(
            user = userRequestModel
        )
        // The request is stored on the activity-scoped view model, where later screens can reach
        // it.
        viewModel.setLoginRequest(loginRequestModel!!)
    }

    // Uses a fixed organisation code and name and ignores any user input.
    private fun createOrganisationModel(): OrganisationNameModel{
        return viewModel.createOrganisationNameModel(
            code = "BROMLEYP",
            name = "Example Council Services"
        )
    }

    private fun enableLoginBtn(){
        binding.btnLogin.isEnabled = true
    }
    private fun disableLoginBtn(){
        binding.btnLogin.isEnabled = false
    }

    private fun navigateToTermsFragment(){
        // The injected bundle is shared, so a flag left by a declined registration is dropped here.
        bundle.putBoolean("isLogin", true)
        bundle.remove("isCreateAccount")
        // Only navigate while the login fragment is the current destination
        findNavController().currentDestination
            ?.takeIf { currentDestination ->
                currentDestination.id == R.id.loginFragment
            }?.also {
                findNavController().navigate(R.id.action_loginFragment_to_termsFragment, bundle)
            }
    }

    private fun navigateToHomePageFragment(){
        // Only navigate while the login fragment is the current destination
        findNavController().currentDestination
            ?.takeIf { currentDestination ->
                currentDestination.id == R.id.loginFragment
            }?.also {
                // Passes a new empty Bundle, not the shared injected one.
                findNavController().navigate(R.id.action_loginFragment_to_homePageFragment, Bundle())
            }
    }

    private fun navigateToResetPasswordFragment(){
        // Only navigate while the login fragment is the current destination
        findNavController().currentDestination
            ?.takeIf { currentDestination ->
                currentDestination.id == R.id.loginFragment
            }?.also {
                findNavController().navigate(R.id.action_loginFragment_to_resetPasswordFragment)
            }
    }

    // Returns the trimmed text, or null when the field fails a rule. The rules are non-empty and 4
    // to 255 characters; a failure shows its message on the field through the error callback.
    private fun userNameValidation(): String? {
        val isEmailValid = binding.etLoginEmail.validator()
            .nonEmpty()
            .maxLength(255)
            .minLength(4)
            .addErrorCallback { binding.etLoginEmail.setError(it) }
            .check()

        return if(isEmailValid){
            binding.etLoginEmail.text?.trim().toString()
        } else null
    }

    // Follows the same pattern as the username check, but with a minimum length of 8, so a
    // 7-character password returns null and shows an error.
    private fun passwordValidation(): String? {
        val isPasswordValid = binding.etPassword.validator()
            .nonEmpty()
            .maxLength(255)
            .minLength(8)
            .addErrorCallback { binding.etPassword.setError(it) }
            .check()

        return if(isPasswordValid){
            binding.etPassword.text?.trim().toString()
        } else null
    }
}
