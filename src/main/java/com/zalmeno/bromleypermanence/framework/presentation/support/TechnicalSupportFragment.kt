/*
 * Themes a technical support screen from the UI controller's theme and gradient, then wires the
 * toolbar buttons and two action buttons to navigation. onCreate reads the chat URL from the
 * fragment arguments before onViewCreated runs setupUI and then setListeners. That order means the
 * URL is set before any click handler can use it. Each click handler acts only while the nav
 * controller's current destination is still this fragment. The bundle passed to the constructor is
 * reused to carry the chat URL to the web view screen.
 */
package com.zalmeno.bromleypermanence.framework.presentation.support

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentTechnicalSupportBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setButtonBackgroundColour
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun

/**
 * This is the TechnicalSupportFragment class. It themes the technical support screen and navigates to the
 * support form or the support chat.
 */
class TechnicalSupportFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle,
) : BaseFragment(
    R.layout.fragment_technical_support
) {
    private val binding: FragmentTechnicalSupportBinding by viewBinding(
        FragmentTechnicalSupportBinding::bind
    )

    /**
     * Filled from the UI controller in setupUI.
     */
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    /**
     * Passed to setBackgroundFun together with the theme's main colour and gradient flag, which
     * choose between a plain and a gradient background.
     */
    private var gradientBackground: GradientDrawable? = null
    /**
     * Assigned in onCreate and read only by the support chat click handler, which can fire only
     * after the view exists, so it is set by then.
     */
    private lateinit var supportChatUrl: String

    override fun inject() {
        getAppComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling toString on the nullable result makes the value non-null, so this lateinit field
        // is always assigned, even when the arguments or the key are absent.
        supportChatUrl = arguments?.getString("URL").toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
    }

    private fun setupUI() {
        // Optional argument; when it is null, the toolbar falls back to the string resource below.
        val title = arguments?.getString("title")
        val fragmentBinding = binding ?: return

        layout = getUiController().getLayoutModel()
        theme = getUiController().getThemeModel()

        gradientBackground = getUiController().getBackgroundGradientDrawable()

        fragmentBinding.apply {

            toolbarLayout.toolbarTitle.text = title ?: getString(R.string.technical_support_title)

            // With no theme, the whole block is skipped and the views keep their layout defaults.
            // Inside it, each colour is applied only when every step of its nullable path is
            // present, so a partial theme styles only some views.
            theme?.let { theme ->

                mainContainer.setBackgroundFun(
                    theme.backgroundModel?.mainColor,
                    gradientBackground,
                    theme.backgroundModel?.isGradient
                )

                // The toolbar text colour is also reused for both card descriptions further down.
                theme.textModel?.toolbarColor?.let { toolbarColor ->
                    toolbarLayout.toolbarTitle.setTextColourFun(toolbarColor)
                }

                // The accent colour tints the back button here and also fills the support chat
                // button below.
                theme.interfaceModel?.accentColor?.let { accentColor ->
                    toolbarLayout.toolbarPrimaryBtn.setIconTintHex(
                        accentColor
                    )
                }

                // Support Form Material Card background color
                theme.interfaceModel?.secondaryColor?.let { secondaryColor ->
                    formCv.setCardBackgroundColourFun(secondaryColor)
                }

                // Support Team Material Card background color
                theme.interfaceModel?.secondaryColor?.let { secondaryColor ->
                    teamCv.setCardBackgroundColourFun(secondaryColor)
                }

                // Support Form Heading Text
                theme.textModel?.primaryColor?.let { primaryColor ->
                    supportFormHeading.setTextColourFun(primaryColor)
                }

                // Support Team Heading Text
                theme.textModel?.primaryColor?.let { primaryColor ->
                    supportTeamHeading.setTextColourFun(primaryColor)
                }

                // Support Form Description Text
                theme.textModel?.toolbarColor?.let { toolbarColor ->
                    supportFormDescription.setTextColourFun(toolbarColor)
                }

                // Support Team Description Text
                theme.textModel?.toolbarColor?.let { toolbarColor ->
                    supportTeamDescription.setTextColourFun(toolbarColor)
                }

                // Fill Form Button Design
                theme.interfaceModel?.primaryColor?.let { primaryColor ->
                    fillFormBtn.setButtonBackgroundColour(primaryColor)
                }

                // Support Chat Button Design
                theme.interfaceModel?.accentColor?.let { accentColor ->
                    supportChatBtn.setButtonBackgroundColour(accentColor)
                }
            }
        }
    }

    private fun setListeners() {
        binding.apply {

            // Pops this screen off the back stack to return to the previous destination.
            toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                // Checking the current destination stops a second tap, made after navigation has
                // begun, from acting from another destination, where this action id would not
                // resolve.
                if (findNavController().currentDestination?.id == R.id.technicalSupportFragment) {
                    findNavController().popBackStack()
                }
            }

            toolbarLayout.toolbarLogo.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.technicalSupportFragment) {
                    findNavController().navigate(R.id.action_technicalSupportFragment_to_profileFragment)
                }
            }

            fillFormBtn.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.technicalSupportFragment) {
                    findNavController().navigate(R.id.action_technicalSupportFragment_to_supportFormFragment)
                }
            }

            supportChatBtn.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.technicalSupportFragment) {
                    // This writes into the constructor's bundle, so repeated taps overwrite the
                    // same key rather than adding entries.
                    bundle.putString("URL", supportChatUrl)
                    findNavController().navigate(
                        R.id.action_technicalSupportFragment_to_webViewFragment,
                        bundle
                    )
                }
            }
        }
    }
}
