/*
 * Shows the organisation's terms page in a WebView and, when the user taps Accept, sends the
 * pending register or login request held in the activity-scoped UserViewModel. The request models
 * reach this fragment only through the view-state observer, so Accept sends nothing until one has
 * been stored. Afterwards the view model's state messages drive the flow. A created account leads
 * to the login screen. A stored login triggers a cached-user lookup, topic subscription and search
 * cache work, and the lookup's success leads to the home screen. Failures re-enable Accept and pop
 * back. Each navigation happens only while the terms destination is current, and the progress bar
 * follows both page loading and the view model's busy flag.
 */
package com.zalmeno.bromleypermanence.framework.presentation.webview

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginRequestModel
import com.zalmeno.bromleypermanence.business.domain.model.user.RegisterRequestModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.user.CreateAccount
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserFromCache
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.InsertDigitalTestsFromLoginResponse
import com.zalmeno.bromleypermanence.business.interactors.user.LoginAndCache
import com.zalmeno.bromleypermanence.databinding.FragmentWebviewTermsBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.search.SearchCacheWorker
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.util.TodoCallback
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * The constructor-supplied bundle is cleared after every Accept tap, whether or not a request was
 * sent.
 */
class WebViewTermsFragment
constructor(
  private val viewModelFactory: ViewModelProvider.Factory,
  private val firebaseTopicManager: FirebaseTopicManager,
  private val bundle: Bundle
): BaseFragment(R.layout.fragment_webview_terms), TodoCallback {
    // Scoped to the host activity, so this view model and its view state are shared with other
    // fragments of the same activity.
    private val viewModel: UserViewModel by activityViewModels { viewModelFactory }
    private val binding: FragmentWebviewTermsBinding by viewBinding(FragmentWebviewTermsBinding::bind)
    private var organisation: OrganisationModel? = null
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    // Both request models stay null until the view-state observer delivers them; while null,
    // Accept posts nothing for that flow.
    private var loginRequestModel: LoginRequestModel? = null
    private var registerRequestModel: RegisterRequestModel? = null
    private var titleBundle: String? = null
    // Assigned in setupUI; reading it before that throws UninitializedPropertyAccessException, so
    // setupUI must run before initWebView.
    lateinit var url: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            titleBundle = it.getString("title")
        }

        // Order matters: setupUI fills url and theme fields that initWebView and the styling need.
        setupUI()
        initWebView()

        setListeners()
        // Observers start after the listeners, but Accept still reads whatever request model the
        // observer has stored by the time it is tapped.
        subscribeObservers()

        setupOnBackPressDispatcher()
    }

    private fun setupUI() {
        arguments?.getString("title")
        organisation = uiController.getOrganisation()
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        binding.toolbarLayout.toolbarCv.visibility = View.GONE

        // Falls back to a fixed page when the organisation, its inner organisation or its
        // terms_url is null.
        url = organisation?.organisation?.terms_url ?: "https://www.google.com/"

        // With no theme, the layout keeps its default colours.
        theme?.let {
            binding.mainContainer.setBackgroundFun(it.backgroundModel?.mainColor, gradientBackground, it.backgroundModel?.isGradient)
            binding.toolbarLayout.toolbarTitle.setTextColourFun(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setIconTintHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(it.textModel?.primaryColor)
            binding.btnAccept.setButtonBackgroundColour(it.interfaceModel?.accentColor)
            binding.btnDecline.setButtonBackgroundColour(it.interfaceModel?.accentColor)
        }
    }

    private fun initWebView() {
        binding.webView.settings.apply {
            // Compatibility mode lets some insecure subresources load inside a secure page, and
            // JavaScript is enabled so scripted terms pages render.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Runs for every page start, including redirects and followed links, so the bar
                // may be shown several times per load.
                uiController.displayProgressBar(true)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hide the progress bar shortly after the page has loaded
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    uiController.displayProgressBar(false)
                }
            }
        }

        // Loading happens after the client is attached, so the first page start and finish reach
        // the callbacks above.
        binding.webView.loadUrl(url)
    }

    private fun setListeners() {
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbarLayout.toolbarLogo.setOnClickListener {
            if (findNavController().currentDestination?.id == R.id.webViewFragment) {
                findNavController().navigate(R.id.action_webViewFragment_to_profileFragment)
            }
        }

        binding.btnAccept.setOnClickListener {

            // Both flags default to false, and with no arguments they are null; the == true checks
            // treat null as false.
            val isLogin = arguments?.getBoolean("isLogin", false)
            val isCreateAccount = arguments?.getBoolean("isCreateAccount", false)

            // The two checks are independent, so if both flags are true both requests are posted.
            if (isCreateAccount == true) {
                registerRequestModel?.let {
                    // Accept is disabled before posting so repeated taps cannot resend; every
                    // response branch below re-enables it except the login success path, which
                    // navigates away.
                    disableBtn()
                    viewModel.postAccountDetailsToNetworkStatEvent(it)
                }
            }

            if (isLogin == true) {
                loginRequestModel?.let {
                    disableBtn()
                    viewModel.postLoginToNetworkStateEvent(it)
                }
            }

            bundle.clear()
        }

        binding.btnDecline.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun enableBtn() {
        binding.btnAccept.isEnabled = true
    }

    private fun disableBtn() {
        binding.btnAccept.isEnabled = false
    }

    override fun inject() { appComponent.inject(this@WebViewTermsFragment) }

    private fun subscribeObservers() {

        // The view model can also toggle the shared progress bar, independently of page loading.
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, Observer {
            uiController.displayProgressBar(it)
        })

        // Only non-null models overwrite the stored ones, so a later state without a request keeps
        // the previous value.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { userViewState ->
            userViewState?.registerRequestModel?.let {
                registerRequestModel = it
            }
            userViewState?.loginRequestModel?.let {
                loginRequestModel = it
            }
        })

        // Messages are matched by their text. Each handled branch clears the message so that a new
        // observer, which LiveData hands the latest value, does not act on it again.
        viewModel.stateMessage.observe(viewLifecycleOwner, Observer { stateMessage ->

            stateMessage?.response?.let {

                // Account created: Accept comes back, the response is shown with a callback that
                // clears the message, and the user goes to login.
                if (it.message == CreateAccount.NETWORK_SUCCESS) {
                    enableBtn()

                    uiController.onResponseReceived(
                        response = stateMessage.response,
                        stateMessageCallback = object: StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        }
                    )

                    navigateToLoginFragment()
                }
                else if (it.message == LoginAndCache.INSERT_SUCCESS) {
                    // Login stored: the message is cleared first, then a cached-user lookup is
                    // started; its SEARCH_SUCCESS message below moves to home.
                    viewModel.clearStateMessage()
                    viewModel.getUserFromCacheEvent()
                    // roleName and roleId are read from the view model at the moment the login was
                    // stored.
                    firebaseTopicManager.subscribeToTopics(viewModel.roleName)
                    setUpSearchCacheWorker(viewModel.roleId)
                }
                else if (it.message == GetUserFromCache.SEARCH_SUCCESS) {
                    viewModel.clearStateMessage()
                    navigateToHomeFragment()
                }
                else if (it.message == InsertDigitalTestsFromLoginResponse.INSERT_SUCCESS
                    || it.message == InsertDigitalTestsFromLoginResponse.INSERT_FAILED) {
                    // The login's stored test results (none for a new user): nothing to show, and
                    // the sign-in goes on.
                    viewModel.clearStateMessage()
                }
                else {
                    // Any other message is shown to the user before the failure handling below.
                    uiController.onResponseReceived(
                        response = stateMessage.response,
                        stateMessageCallback = object: StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        }
                    )

                    // Every case re-enables Accept and pops back; the two ERROR cases also hide
                    // the progress bar, which may still be showing from the request.
                    when (it.message) {

                        CreateAccount.NETWORK_EMPTY -> {
                            enableBtn()
                            findNavController().popBackStack()
                        }

                        CreateAccount.ERROR -> {
                            enableBtn()
                            uiController.displayProgressBar(false)
                            findNavController().popBackStack()
                        }

                        LoginAndCache.NETWORK_FAILED -> {
                            enableBtn()
                            findNavController().popBackStack()
                        }

                        LoginAndCache.ERROR -> {
                            enableBtn()
                            uiController.displayProgressBar(false)
                            findNavController().popBackStack()
                        }

                        LoginAndCache.INSERT_FAILED -> {
                            enableBtn()
                            findNavController().popBackStack()
                        }

                        else -> {
                            enableBtn()
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        })
    }

    // Runs the search cache worker once immediately, then registers a unique periodic run every 5
    // days that first fires 5 days later. Under KEEP, an existing periodic work with the same name
    // is left in place. For example, a second login with another roleId keeps the first periodic
    // request and its input, while the one-time run still gets the new roleId.
    private fun setUpSearchCacheWorker(roleId: String?) {

        val data = Data.Builder()
        // roleId may be null, in which case the worker's input holds null for this key.
        data.putString("roleId", roleId)

        val cacheWorker = OneTimeWorkRequestBuilder<SearchCacheWorker>()
        cacheWorker.setInputData(data.build())
        val workManager = WorkManager.getInstance(requireContext())

        workManager.enqueue(cacheWorker.build())

        val cacheWorkTimer = PeriodicWorkRequestBuilder<SearchCacheWorker>(5, TimeUnit.DAYS)
            .setInitialDelay(5, TimeUnit.DAYS)

        cacheWorkTimer.setInputData(data.build())

        WorkManager.getInstance(requireContext()).enqueueUniquePeriodicWork(
            "SearchCacheWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            cacheWorkTimer.build()
        )
    }

    // With cancelable false, the dialog is passed this fragment as the callback to run on
    // confirmation.
    private fun displayRegistrationSuccess() {
        uiController.displayDialogWithCallback(
            title = getString(R.string.account_created),
            message = getString(R.string.awaiting_admin_approval),
            cancelable = false,
            todoCallback = this
        )
    }

    private fun setupOnBackPressDispatcher() {
        // Enabled from creation and tied to the view lifecycle, so it is removed when the view is
        // destroyed; back always pops the nav stack rather than leaving the activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun execute() {
        if (findNavController().currentDestination?.id == R.id.webViewTermsFragment) {
            findNavController().navigate(R.id.action_termsFragment_to_loginFragment)
        }
    }

    private fun navigateToLoginFragment() {
        // The Navigation component throws if the action is not defined from the current
        // destination, so the check skips navigation once the user has already left this screen.
        if (findNavController().currentDestination?.id == R.id.webViewTermsFragment) {
            findNavController().navigate(R.id.action_termsFragment_to_loginFragment)
        }
    }

    private fun navigateToHomeFragment() {
        // Reached from GetUserFromCache.SEARCH_SUCCESS, the last step of a successful login.
        if (findNavController().currentDestination?.id == R.id.webViewTermsFragment) {
            findNavController().navigate(R.id.action_termsFragment_to_homePageFragment)
        }
    }
}
