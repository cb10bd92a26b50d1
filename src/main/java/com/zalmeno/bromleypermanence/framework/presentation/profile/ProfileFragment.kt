/*
 * Shows the cached user's name and email on a themed screen and runs sign-out. onViewCreated runs
 * setupUI, setListeners and subscribeObservers in that order. The logout button starts cache
 * deletes on both view models and drops the Firebase topic subscriptions. The stateMessage
 * observer waits for DeleteUserFromCache.DELETE_SUCCESS to finish the flow, and the UIController
 * shows any other message. userViewModel is the activity's instance, so the session, roleName and
 * roleId it holds are shared with other screens.
 */
package com.zalmeno.bromleypermanence.framework.presentation.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.user.DeleteUserFromCache
import com.zalmeno.bromleypermanence.databinding.FragmentProfileBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestsViewModel
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun

/**
 * The signed-in user's details from the cached session, the way to their test results, and
 * sign-out (the same steps the logout sheet starts on the home page).
 */
class ProfileFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val firebaseTopicManager: FirebaseTopicManager
) : BaseFragment(R.layout.fragment_profile) {

    private val binding by viewBinding(FragmentProfileBinding::bind)
    /**
     * Scoped to the activity, so this is the same UserViewModel the other fragments use, and the
     * roleId change below outlives this screen.
     */
    private val userViewModel: UserViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to the nav_graph back stack entry, so every destination in that graph shares it and
     * this fragment does not own it.
     */
    private val digitalTestsViewModel: DigitalTestsViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }

    // Built by AppFragmentFactory with its dependencies; nothing is injected into fields.
    override fun inject() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        subscribeObservers()
    }

    private fun setupUI() {
        // With no theme, the layout's own colours stay. Each setter also leaves its view alone on
        // a null or non-hex value.
        uiController.getThemeModel()?.let { theme ->
            binding.mainContainer.setBackgroundFun(
                theme.backgroundModel?.mainColor,
                uiController.getBackgroundGradientDrawable(),
                theme.backgroundModel?.isGradient
            )
            binding.mainCv.setCardBackgroundColourFun(theme.backgroundModel?.secondaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setIconTintHex(theme.interfaceModel?.accentColor)
            binding.resultsBtn.setButtonBackgroundColour(theme.interfaceModel?.primaryColor)
            binding.availablePurchasesBtn.setButtonBackgroundColour(theme.interfaceModel?.primaryColor)
            binding.logoutBtn.setButtonBackgroundColour(theme.interfaceModel?.primaryColor)
        }
        // INVISIBLE rather than GONE keeps the logo's space, so the toolbar layout doesn't shift.
        binding.toolbarLayout.toolbarLogo.visibility = View.INVISIBLE

        // The session carries no telephone number, so that field stays empty.
        userViewModel.getLoginFromCacheResponse()?.let { session ->
            binding.name.text = session.name ?: session.user?.name
            binding.email.text = session.email ?: session.user?.email
        }
    }

    private fun setListeners() {
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.resultsBtn.setOnClickListener {
            // Navigates only while this screen is current. A second quick tap, made after the
            // first navigate has changed the destination, does nothing.
            if (findNavController().currentDestination?.id == R.id.profileFragment) {
                findNavController().navigate(R.id.digitalResultsFragment)
            }
        }

        binding.logoutBtn.setOnClickListener {
            // Disabled first, so repeated taps can't queue the deletes a second time while they
            // run.
            binding.logoutBtn.isEnabled = false
            uiController.displayProgressBar(true)
            userViewModel.deleteUserStateEvent()
            digitalTestsViewModel.deleteAllDigitalTestResultFromCacheEvent()
            userViewModel.deleteHtmlStateEvent()
            firebaseTopicManager.unsubscribeToFromTopics(userViewModel.roleName)
        }
    }

    private fun subscribeObservers() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // with the latest message when it is recreated.
        userViewModel.stateMessage.observe(viewLifecycleOwner) {
            it?.response?.let { response ->
                if (response.message == DeleteUserFromCache.DELETE_SUCCESS) {
                    // Signed out: back to the home page, which shows the guest layout.
                    userViewModel.clearStateMessage()
                    userViewModel.roleId = "999"
                    uiController.displayProgressBar(false)
                    findNavController().popBackStack(R.id.homePageFragment, false)
                } else {
                    uiController.onResponseReceived(
                        response = response,
                        stateMessageCallback = object : StateMessageCallback {
                            override fun removeMessageFromStack() {
                                userViewModel.clearStateMessage()
                            }
                        }
                    )
                }
            }
        }
    }
}
