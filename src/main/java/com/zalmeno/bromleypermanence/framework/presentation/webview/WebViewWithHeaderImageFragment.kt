/*
 * Shows a web page beneath a collapsing header image, styled from the theme, layout and gradient
 * that uiController provides. onViewCreated reads the URL, HeaderURL and title arguments, then
 * calls setupUI, initWebView, loadHeaderImage and setListeners in that order. setupUI colours the
 * toolbar and registers an app bar listener that flattens the content's rounded top corners as the
 * header collapses. Links tapped inside the page are opened by another activity rather than in
 * this WebView. The first page load runs on a delayed coroutine that onDestroyView cancels.
 */
package com.zalmeno.bromleypermanence.framework.presentation.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentWebViewWithHeaderImageBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.glideLoadCourseHeader
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.toDp
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The factory arrives through the constructor, so whatever creates this fragment must supply it;
 * it backs the activity-scoped userViewModel.
 */
class WebViewWithHeaderImageFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory
): BaseFragment(R.layout.fragment_web_view_with_header_image)
{
    private val binding: FragmentWebViewWithHeaderImageBinding by viewBinding(FragmentWebViewWithHeaderImageBinding::bind)

    /**
     * Assigned in onViewCreated before initWebView schedules the load that reads it; reading it
     * earlier would throw.
     */
    private lateinit var url: String
    private var headerUrl: String? = null

    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    /**
     * Kept only so onDestroyView can cancel a load that has not run yet.
     */
    private var loadJob: Job? = null

    private val userViewModel: UserViewModel by activityViewModels{viewModelFactory}
    /**
     * The collapsed-end share of the app bar's scroll range over which the corners shrink: with
     * 0.15, rounding starts to fade once the bar is 85% collapsed.
     */
    private val CORNER_SHRINK_RANGE: Float = 0.15f

    override fun inject() {
        getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden again only by onPageFinished, so it stays up through the 500 ms delay and the
        // page load.
        uiController.displayProgressBar(true)
        val urlBundle: String? = arguments?.getString("URL")
        val headerUrlBundle: String? = arguments?.getString("HeaderURL")

        // A missing argument falls back to a fixed address instead of leaving the lateinit unset.
        url = if(urlBundle != null){
            urlBundle
        }else{
            "https://www.google.com/"
        }

        headerUrl = if(headerUrlBundle != null){
            headerUrlBundle
        }else{
            "https://www.google.com/"
        }

        setupUI()
        initWebView()
        loadHeaderImage()
        setListeners()
    }

    private fun setupUI(){
        val titleBundle: String? = arguments?.getString("title")
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()

        binding.toolbarHeading.title.text = titleBundle ?: ""

        // Hide the divider
        binding.toolbarHeading.titleDivider.visibility = View.GONE

        // Apply theme styles
        theme?.let {
            // When theme is null, none of these styles is applied and the views keep their layout
            // defaults.
            setBackgroundFun(binding.mainContainer, it.backgroundModel?.mainColor, gradientBackground, it.backgroundModel?.isGradient)
            setTextColourHex(binding.toolbarHeading.title, it.textModel?.primaryColor)
            setColourFilterHex(binding.toolbarLayout.toolbarHome, it.textModel?.primaryColor)
            setColourFilterHex(binding.toolbarLayout.toolbarSearch, it.textModel?.primaryColor)
            setIconTintHex(binding.toolbarLayout.toolbarPrimaryBtn, it.textModel?.primaryColor)
            setBtnTextColourHex(binding.toolbarLayout.toolbarPrimaryBtn, it.textModel?.primaryColor)

            // Color.parseColor throws on a malformed string, so the hex check guards all three
            // calls below.
            if(isValidHex(it.backgroundModel?.mainColor)) {
                binding.collapsingToolbar.setContentScrimColor(Color.parseColor(it.backgroundModel?.mainColor))
                binding.toolbarLayout.toolbarContainer.setBackgroundColor(Color.parseColor(it.backgroundModel?.mainColor))
                binding.toolbarHeading.root.setBackgroundColor(Color.parseColor(it.backgroundModel?.mainColor))
            }
        }

        // Hide the search button for role id 999
        if(userViewModel.roleId == "999")
            binding.toolbarLayout.toolbarSearch.visibility = View.GONE

        var backgroundRadii: FloatArray? = null
        var maxRadius: FloatArray? = null

        // The safe cast leaves background null for any other drawable type; the radii then stay
        // null and the listener never changes the corners.
        val background: GradientDrawable? = binding.nestedScrollView.background as? GradientDrawable

        if (background != null) {
            // Top-left and top-right corners are rounded, bottom corners stay square
            backgroundRadii = floatArrayOf(24.toDp(requireContext()), 24.toDp(requireContext()),24.toDp(requireContext()), 24.toDp(requireContext()), 0f, 0f, 0f, 0f)

            // Holds the full top-left x and y radii; the listener rescales from these because it
            // overwrites backgroundRadii on every call.
            maxRadius = floatArrayOf(backgroundRadii[0], backgroundRadii[1])
        }

        // Read lazily on the first offset callback, after the bar has been laid out, and reused
        // for later callbacks.
        val appBarTotalScrollRange by lazy {
            binding.appBar.totalScrollRange.toFloat()
        }

        // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed, so
        // transitionPercentage runs from 0 to 1.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val transitionPercentage = -verticalOffset / appBarTotalScrollRange

            if (backgroundRadii != null && maxRadius != null) {
                // Only apply curve when transitionPercentage is greater than 0.85
                // Scale it between 0 and 1
                val cornerRadiusScale = when {
                    // Example: with a range of 400 and an offset of -380, the percentage is 0.95,
                    // so the scale is 0.05 / 0.15 ≈ 0.33 and a 24dp radius becomes about 8dp;
                    // fully collapsed gives 0, which means square corners.
                    transitionPercentage > 1f - CORNER_SHRINK_RANGE -> (1f - transitionPercentage) / CORNER_SHRINK_RANGE
                    else -> 1f
                }

                // Indices 0–3 are the x/y radii of the top-left and top-right corners; indices
                // 4–7, the bottom corners, stay 0.
                backgroundRadii[0] = maxRadius[0] * cornerRadiusScale
                backgroundRadii[1] = maxRadius[1] * cornerRadiusScale
                backgroundRadii[2] = maxRadius[0] * cornerRadiusScale
                backgroundRadii[3] = maxRadius[1] * cornerRadiusScale

                background?.let {
                    // Assigning the array again, instead of only mutating it, passes the new radii
                    // to the drawable.
                    it.cornerRadii = backgroundRadii
                }
            }
        })
    }

    private fun setListeners(){

        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            // The destination check means a tap made after navigation has already left this screen
            // does nothing.
            if(this.findNavController().currentDestination?.id == R.id.webViewWithHeaderImageFragment){
                this.findNavController().popBackStack()
            }
        }

        binding.toolbarLayout.toolbarHome.setOnClickListener {
            navigateToHomeFragment()
        }

        binding.toolbarLayout.toolbarSearch.setOnClickListener {
            navigateToSearchFragment()
        }

    }

    private fun loadHeaderImage(){
        binding.headerImage.glideLoadCourseHeader(
                headerUrl,
                true)
    }

    private fun initWebView(){

        binding.webView.settings.apply {
            // Lets a secure page load some insecure subresources instead of blocking all of them.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }

        ResourcesCompat.getFont(requireContext(), R.font.helvetica_neue)

        binding.webView.setWebViewClient(object: WebViewClient() {

            // Every navigation the page attempts is sent to an ACTION_VIEW intent and reported as
            // handled, so the WebView never follows links itself; the initial loadUrl does not
            // pass through here.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return try{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                    )
                    true
                }catch (e: ActivityNotFoundException){
                    // When no app can open the link, an error dialog is shown; true is still
                    // returned, so the current page stays loaded.
                    uiController.displayDialogWithCallback(
                            getString(R.string.text_error),
                            getString(R.string.unable_to_load),
                            true,
                            null)
                    true
                }
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView, url: String) {
                uiController.displayProgressBar(false)
            }

        })

        // Load the page after a short delay
        binding.apply {
            // This scope is not tied to the fragment's lifecycle, so loadJob is the only way to
            // stop the load when the view goes away.
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                webView.loadUrl(url)
            }
        }

    }

    override fun onDestroyView() {
        // Cancelled before super so the delayed loadUrl cannot run against a binding whose view is
        // already destroyed.
        loadJob?.cancel()
        loadJob = null
        super.onDestroyView()
    }

    private fun navigateToHomeFragment(){
        // navigate throws when the action is not available from the current destination, so it is
        // called only while this fragment is current.
        if(this.findNavController().currentDestination?.id == R.id.webViewWithHeaderImageFragment){
            this.findNavController().navigate(R.id.action_webViewWithHeaderImageFragment_to_homePageFragment)
        }
    }

    private fun navigateToSearchFragment(){
        if(this.findNavController().currentDestination?.id == R.id.webViewWithHeaderImageFragment){
            this.findNavController().navigate(R.id.action_webViewWithHeaderImageFragment_to_searchFragment)
        }
    }

}
