/*
 * Shows a course page in a web view under a collapsing, themed app bar. onViewCreated runs
 * initWebView before setupUI because initWebView stores the header image URL that setupUI then
 * loads. setupUI colours the toolbar from the theme and registers an app bar offset listener that
 * shrinks the content's top corners as the bar finishes collapsing and swaps the toolbar title and
 * button colours once it is fully collapsed. setListeners wires the toolbar buttons to go back, to
 * search or to home.
 */
package com.zalmeno.bromleypermanence.framework.presentation.courses

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentCourseBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setHeaderImage
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.toDp
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex

class CourseFragment : BaseFragment(R.layout.fragment_course) {

    companion object {
        /**
         * Builds a fragment whose arguments are the given bundle; later code reads url, headerUrl,
         * courseName, totalPageNo and pageNo from it.
         */
        fun getInstance(bundle: Bundle): Fragment {
            val fragment = CourseFragment()
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Fraction at the end of the app bar's scroll range over which the top corner radius falls
         * from full to zero.
         */
        const val CORNER_SHRINK_RANGE = 0.15f
    }

    private val binding by viewBinding(FragmentCourseBinding::bind)
    /**
     * Set from the headerUrl argument; while null, no header image is loaded.
     */
    private var headerImageUrl: String?=null
    private var theme: ThemeModel? = null

    override fun inject() {
        appComponent.inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        setupUI()
        setListeners()
    }

    private fun setupUI() {
        val title = arguments?.getString("courseName")
        theme = uiController.getThemeModel()
        with(binding){
            theme?.let {
                toolbarLayout.toolbarTitle.setTextColourHex(it.textModel?.primaryColor)
                // The title stays hidden until the offset listener finds the bar fully collapsed.
                toolbarLayout.toolbarTitle.visibility = View.INVISIBLE

                toolbarLayout.toolbarHome.setColourFilterHex(it.textModel?.primaryColor)
                toolbarLayout.toolbarSearch.setColourFilterHex(it.textModel?.primaryColor)

                // Buttons start white over the header; the offset listener switches them to the
                // theme's primary colour when collapsed.
                toolbarLayout.toolbarPrimaryBtn.setIconTintHex("#FFFFFF")
                toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex("#FFFFFF")

                // Here it is the header URL, shadowing the theme; the header image is only loaded
                // when a theme is present.
                headerImageUrl?.let {
                    pageHeaderImg.setHeaderImage(it, requireContext())
                }

                // The scrim is set only for a valid hex main colour, since Color.parseColor throws
                // on text it cannot parse.
                it.backgroundModel?.let { themeBackgroundModel ->
                    if (themeBackgroundModel.mainColor != null && themeBackgroundModel.mainColor!!.isValidHex() ) {
                        collapsingToolbarLayout.setContentScrimColor(
                            Color.parseColor(
                                themeBackgroundModel.mainColor
                            )
                        )
                    }
                }

            }

            // Starting true makes the first non-collapsed offset apply the expanded styling once;
            // afterwards it is re-applied only after a collapse.
            var isShow = true

            // A null background leaves the radii arrays null and turns corner shrinking off; a
            // non-null background must be a GradientDrawable for the cast to succeed.
            val background =                  nestedScrollView.background as GradientDrawable?

            var backgroundRadii: FloatArray? = null
            var maxRadius: FloatArray? = null
            if ( background != null){
                // Pairs are x and y radii for top-left, top-right, bottom-right, bottom-left: only
                // the top corners are rounded, 24 dp each in pixels.
                backgroundRadii =  floatArrayOf(
                    24.toDp(requireContext()), 24.toDp(requireContext()),  //top left radius in px
                    24.toDp(requireContext()), 24.toDp(requireContext()),  //top right radius in px
                    0f, 0f,  //bottom right radius in px
                    0f, 0f // bottom left radius in px
                )
                // Full top-left x and y radius, reused for top-right since both top corners share
                // it.
                maxRadius = floatArrayOf(backgroundRadii[0], backgroundRadii[1])
            }


            // Read on the first offset callback rather than during setup, then kept for later
            // callbacks.
            val appBarTotalScrollRange by lazy {
                appBar.totalScrollRange.toFloat()
            }

            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val scrollProportion = -verticalOffset.toFloat() / appBarTotalScrollRange

                if ( backgroundRadii != null && maxRadius != null ) {
                    // With a 300 px range and offset -270, scrollProportion is 0.9, above 0.85,
                    // giving (1 - 0.9) / 0.15 ≈ 0.67, so 24 dp becomes about 16 dp; at -300 it
                    // reaches 0, and up to 0.85 it stays at 1.
                    val radiusProportion =
                        if (scrollProportion > 1f - CORNER_SHRINK_RANGE) (1f - scrollProportion) / CORNER_SHRINK_RANGE else 1f
                    backgroundRadii[0] = maxRadius[0] * radiusProportion
                    backgroundRadii[1] = maxRadius[1] * radiusProportion
                    backgroundRadii[2] = maxRadius[0] * radiusProportion
                    backgroundRadii[3] = maxRadius[1] * radiusProportion
                    // The same array is updated in place and assigned back to the drawable on
                    // every offset.
                    background!!.cornerRadii = backgroundRadii
                }

                // Offsets run from 0 when expanded down to minus the scroll range, so a zero sum
                // means fully collapsed.
                if (appBarTotalScrollRange + verticalOffset == 0f) {
                    toolbarLayout.toolbarTitle.text = title ?: ""
                    toolbarLayout.toolbarTitle.visibility = View.VISIBLE
                    toolbarLayout.toolbarPrimaryBtn.setIconTintHex(theme?.textModel?.primaryColor)
                    toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(theme?.textModel?.primaryColor)
                    isShow = true
                } else if (isShow) {
                    // A single space blanks the title while the title view itself stays visible.
                    toolbarLayout.toolbarTitle.text = " "
                    toolbarLayout.toolbarPrimaryBtn.setIconTintHex("#FFFFFF")
                    toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex("#FFFFFF")
                    isShow = false
                }
            })

        }
    }

    /**
     * Reads the page arguments and loads the url argument into the web view, or a fixed default
     * address when it is missing.
     */
    private fun initWebView() {
        // Without arguments nothing is loaded and headerImageUrl stays null.
        arguments?.let {
            val url = it.getString("url") ?: "https://www.google.com/"
            headerImageUrl = it.getString("headerUrl")
            val totalPageNo = it.getInt("totalPageNo")
            val pageNo = it.getInt("pageNo")
            binding.courseWebView.loadUrl(url)
            binding.courseWebView.settings
            ResourcesCompat.getFont(requireContext(), R.font.helvetica_neue)
        }

    }

    private fun setListeners(){
        with(binding){
            toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                // The primary toolbar button goes back one step in the navigation stack.
                findNavController().popBackStack()
            }
            toolbarLayout.toolbarSearch.setOnClickListener {
                navigateToSearchFragment()
            }
            toolbarLayout.toolbarHome.setOnClickListener {
                navigateToHomeFragment()
            }
        }
    }

    private fun navigateToHomeFragment(){
        // Navigates only while the current destination is courseViewPagerFragment; from any other
        // destination, or with none, the tap does nothing.
        findNavController().currentDestination?.id?.let {
            if(it == R.id.courseViewPagerFragment){
                findNavController().navigate(R.id.action_courseViewPagerFragment_to_homeFragment)
            }
        }
    }

    private fun navigateToSearchFragment(){
        // Same destination guard as navigateToHomeFragment, leading to search instead.
        findNavController().currentDestination?.id?.let {
            if(it == R.id.courseViewPagerFragment){
                findNavController().navigate(R.id.action_courseViewPagerFragment_to_searchFragment)
            }
        }
    }


}
