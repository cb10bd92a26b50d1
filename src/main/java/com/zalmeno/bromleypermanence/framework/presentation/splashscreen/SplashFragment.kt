/*
 * Shows a splash screen until the organisation's theme is ready, then looks up the cached user and
 * moves on to the home page. onViewCreated asks the user view model for the cached login and
 * subscribes two observers. The first observer waits for the main view state to carry an
 * organisation model and for uiController to return a theme. It then stops observing, waits three
 * seconds, restores the status bar and fires the cached-user lookup. The second observer turns
 * that lookup's state message into navigation. Both view models are scoped to the host activity
 * and built by the injected factory, so they are shared with other screens.
 */
package com.zalmeno.bromleypermanence.framework.presentation.splashscreen

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserFromCache
import com.zalmeno.bromleypermanence.databinding.FragmentSplashBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.main.MainViewModel
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment
constructor(private val viewModelFactory: ViewModelProvider.Factory) : BaseFragment(R.layout.fragment_splash) {

    private val binding by viewBinding(FragmentSplashBinding::bind)

    private lateinit var runnable: Runnable
    // Stays null until the view state carries an organisation; the Lottie colour callback reads it
    // each time it runs, so the tint follows the latest theme.
    private var theme: ThemeModel? = null

    // Ensure that the viewModel is shared between this fragment and the host activity.
    private val viewModel: MainViewModel by activityViewModels {
        viewModelFactory
    }

    // Ensure that the viewModel is shared between this fragment and the host activity.
    private val userViewModel: UserViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onResume() {
        super.onResume()
        if (this::runnable.isInitialized) {
            runnable.run()

        }
    }

    override fun inject() {
        getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userViewModel.getLoginFromCacheResponse()

        subscribeObservers()
    }

    private fun colourLottieAnimation() {
        // The "**" key path matches every layer, so every layer gets the same colour filter.
        binding.splashScreenAnimation.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {

            // Set the colour to match the theme.
            val color: ColorFilter = if (theme?.interfaceModel?.primaryColor.isValidHex()) {
                PorterDuffColorFilter(
                    Color.parseColor(theme?.interfaceModel?.primaryColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }

            color

        }
        binding.splashScreenAnimation.playAnimation()

        // -1 makes the animation repeat without end, so it keeps looping until the fragment
        // navigates away.
        binding.splashScreenAnimation.repeatCount = -1
    }

    private fun subscribeObservers() {
        // Emissions without an organisation model, or with no theme from uiController yet, are
        // ignored, and the observer keeps waiting.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            if (viewState != null) {
                if (viewState.organisationModel!= null) {
                    theme = uiController.getThemeModel()
                    if (theme != null) {

                        // The observer is removed before the coroutine starts, so later view state
                        // emissions cannot start the delayed lookup a second time.
                        viewModel.viewState.removeObservers(viewLifecycleOwner)
                        CoroutineScope(Dispatchers.Main).launch {
                            // Keeps the splash on screen for 3000 ms after the theme is found,
                            // before the user lookup begins.
                            delay(3000)
                            uiController.hideStatusBar(false)
                            userViewModel.getUserFromCacheEvent()
                        }

                    }
                }
            }
        })

        // SEARCH_SUCCESS clears the message and navigates without showing it. Every other message
        // goes to uiController, which clears it through the callback. After that, ERROR, NO_DATA,
        // SEARCH_FAILED and SEARCH_LOGS_NO_MATCHING_RESULTS also lead to the home page. Any other
        // message is only shown and leaves the splash screen in place.
        userViewModel.stateMessage.observe(viewLifecycleOwner, {
                it?.let { stateErrorResource ->
                    stateErrorResource.response?.let { response ->
                        when (response.message) {
                            GetUserFromCache.SEARCH_SUCCESS -> {
                                userViewModel.clearStateMessage()
                                navigateToHomePageFragment()
                            }
                            else -> {
                                uiController.onResponseReceived(
                                    response = stateErrorResource.response,
                                    stateMessageCallback = object : StateMessageCallback {
                                        override fun removeMessageFromStack() {
                                            userViewModel.clearStateMessage()
                                        }
                                    }
                                )
                                when (response.message) {
                                    GetUserFromCache.ERROR, GetUserFromCache.NO_DATA -> {
                                        navigateToHomePageFragment()
                                    }
                                    GetUserFromCache.SEARCH_FAILED -> {
                                        navigateToHomePageFragment()
                                    }
                                    GetUserFromCache.SEARCH_LOGS_NO_MATCHING_RESULTS -> {
                                        navigateToHomePageFragment()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun navigateToHomePageFragment() {
        // Navigates only while the current destination is the splash fragment. A repeated message
        // arriving after the move therefore does not try the splash-only action from the home
        // page, where the navigation library would reject an unknown action.
        findNavController().let { navController ->
            navController.currentDestination?.id?.let { navDestination ->
                if (navDestination == R.id.splashFragment) {
                    findNavController().navigate(
                        R.id.action_splashFragment_to_homePageFragment,
                        Bundle(),
                    )
                }
            }
        }
    }

    // Uses the same current-destination guard as the home page navigation, but follows the action
    // to the login screen with no arguments.
    private fun navigateToLoginScreen() {
        findNavController().let { navController ->
            navController.currentDestination?.id?.let { navDestination ->
                if (navDestination == R.id.splashFragment) {
                    findNavController().navigate(
                        R.id.action_splashFragment_to_loginFragment,
                    )
                }
            }
        }
    }

}
