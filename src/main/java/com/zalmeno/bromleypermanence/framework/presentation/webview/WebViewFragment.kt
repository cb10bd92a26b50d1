/*
 * Shows a web page in a WebView under a themed toolbar. onViewCreated reads the URL and title from
 * the fragment arguments, turns the shared progress bar on, then themes the views, configures the
 * WebView and wires toolbar navigation, in that order. The page load runs in a main-thread
 * coroutine after a 500 ms delay. The progress bar goes off when the WebViewClient reports the
 * page finished. onDestroyView cancels the coroutine, so a load still waiting out its delay is
 * dropped.
 */
package com.zalmeno.bromleypermanence.framework.presentation.webview

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentWebViewBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebViewFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_web_view) {

    private val binding: FragmentWebViewBinding by viewBinding(FragmentWebViewBinding::bind)
    /**
     * Scoped to the activity, so this is the same UserViewModel instance the activity's other
     * fragments get through the same factory.
     */
    private val userViewModel: UserViewModel by activityViewModels { viewModelFactory }

    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null

    private var titleBundle: String? = null

    /**
     * Holds the delayed page-load coroutine so onDestroyView can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Must be assigned in onViewCreated before initWebView runs, because the delayed load reads it
     * and an unassigned lateinit throws.
     */
    lateinit var url: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing URL argument falls back to a fixed default page rather than failing.
        url = arguments?.getString("URL") ?: "https://www.google.com/"
        titleBundle = arguments?.getString("title")
        // Only the WebViewClient's onPageFinished turns the bar off again, so it stays up until a
        // page finishes.
        uiController.displayProgressBar(true)
        setupUI()
        initWebView()
        setListeners()
    }

    private fun setupUI() = binding.apply {
        val titleFallback = arguments?.getString("title") ?: ""
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        // A missing or empty title hides both the title and its divider.
        if (titleBundle.isNullOrEmpty()){
            toolbarHeading.title.visibility = View.GONE
            toolbarHeading.titleDivider.visibility = View.GONE
        }else{
            toolbarHeading.title.text = titleBundle ?: titleFallback
        }

        // A title equal to the terms string also hides them, even though the else branch above has
        // already set the text.
        if(titleBundle == getString(R.string.terms)){
            toolbarHeading.title.visibility = View.GONE
            toolbarHeading.titleDivider.visibility = View.GONE
        }

        // With no theme model the views keep their layout defaults; each colour is passed through
        // as possibly null.
        theme?.let { themeModel ->
            //set the theme of the screen
            mainContainer.setBackgroundFun(
                themeModel.backgroundModel?.mainColor,
                gradientBackground,
                themeModel.backgroundModel?.isGradient
            )
            toolbarHeading.title.setTextColourHex(themeModel.textModel?.primaryColor)
            toolbarLayout.toolbarHome.setColourFilterHex(themeModel.textModel?.primaryColor)
            toolbarLayout.toolbarSearch.setColourFilterHex(themeModel.textModel?.primaryColor)
            toolbarLayout.toolbarPrimaryBtn.setIconTintHex(themeModel.textModel?.primaryColor)
            toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(themeModel.textModel?.primaryColor)
        }

        // Users whose role id is "999" get no search button; its click listener is still set but
        // cannot be reached.
        if (userViewModel.roleId== "999")
            binding.toolbarLayout.toolbarSearch.visibility = View.GONE

    }

    private fun initWebView() = binding.apply{
        webView.settings.apply {
            // Compatibility mode leaves it to the WebView which non-HTTPS subresources a secure
            // page may load.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }
        ResourcesCompat.getFont(requireContext(), R.font.helvetica_neue)

        webView.webViewClient = object : WebViewClient(){
            // Fires once the main frame has loaded and ends the progress display started in
            // onViewCreated.
            override fun onPageFinished(view: WebView, url: String) {
                uiController.displayProgressBar(false)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            }
        }
        // Load the page after a short delay
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            webView.loadUrl(url)
        }

    }

    private fun setListeners() = binding.apply{
        toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            // Returns to whichever screen opened this one.
            findNavController().popBackStack()
        }
        toolbarLayout.toolbarHome.setOnClickListener {
            // The destination check skips navigation when another destination is already current,
            // such as after a quick second tap, since navigating by an action the current
            // destination lacks throws.
            if(findNavController().currentDestination?.id == R.id.webViewFragment) {
                findNavController().navigate(R.id.action_webViewFragment_to_homePageFragment)
            }
        }
        toolbarLayout.toolbarSearch.setOnClickListener {
            if(findNavController().currentDestination?.id == R.id.webViewFragment) {
                findNavController().navigate(R.id.action_webViewFragment_to_searchFragment)
            }
        }
        toolbarLayout.toolbarLogo.setOnClickListener {
            if(findNavController().currentDestination?.id == R.id.webViewFragment) {
                findNavController().navigate(R.id.action_webViewFragment_to_profileFragment)
            }
        }
    }

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onDestroyView() {
        // Cancelled before super so a load still in its delay never touches the binding after the
        // view is gone.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }


}
