/*
 * Shows an organisation's surveys as a vertical list styled by a theme, and opens a chosen
 * survey's link in a web view. When the view is created, setupUI pulls layout, theme, gradient and
 * surveys from uiController and colours the toolbar and title. setListeners then wires the toolbar
 * buttons. Only after that is the adapter built from the surveys setupUI stored, so that order
 * must hold. Selecting an item writes its link into the constructor bundle and hands that bundle
 * to the web view destination.
 */
package com.zalmeno.bromleypermanence.framework.presentation.surveys

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationSurveyModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentSurveyListBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun

/**
 * Because the constructor takes parameters, the system cannot rebuild this fragment with a
 * no-argument constructor, so it has to be created through a FragmentFactory.
 */
class SurveyListFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle
) : BaseFragment(R.layout.fragment_survey_list),
    SurveyAdapter.Interaction {

    private val binding by viewBinding(FragmentSurveyListBinding::bind)

    private var listAdapter: SurveyAdapter? = null

    /**
     * Stays null until setupUI runs. It remains null there too when uiController returns no list.
     */
    private var surveys: List<OrganisationSurveyModel>? = null

    private var theme: ThemeModel? = null
    private var layout: LayoutPayloadModel? = null
    private var gradientBackground: GradientDrawable? = null

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        // If no survey list was supplied, no adapter is attached and the recycler stays empty.
        surveys?.let { initAdapter(it) }
    }

    private fun setListeners() {
        binding.apply {

            toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                findNavController().popBackStack()
            }

            toolbarLayout.toolbarHome.setOnClickListener {
                navigateToHomeFragment()
            }

            toolbarLayout.toolbarSearch.setOnClickListener {
                navigateToSearchFragment()
            }

        }

    }

    private fun setupUI() {
        // An optional "title" argument overrides the heading; without it the survey_title string
        // is used.
        val screenTitle = arguments?.getString("title")
        binding.apply {


            layout = uiController.getLayoutModel()
            theme = uiController.getThemeModel()
            gradientBackground = uiController.getBackgroundGradientDrawable()
            // Null entries are dropped, so [a, null, b] becomes [a, b]; a null list stays null.
            surveys = uiController.getOrganisationSurveys()?.filterNotNull()


            toolbarHeading.title.text = screenTitle
                ?: getString(R.string.survey_title)

            // With no theme, the views keep their layout-defined colours.
            theme?.apply {
                mainContainer.setBackgroundFun(backgroundModel?.mainColor, this@SurveyListFragment.gradientBackground, backgroundModel?.isGradient)
                toolbarLayout.toolbarHome.setColourFilterHex(textModel?.primaryColor)
                toolbarLayout.toolbarSearch.setColourFilterHex(textModel?.primaryColor)
                toolbarLayout.toolbarPrimaryBtn.setIconTintHex(textModel?.primaryColor)
                toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(textModel?.primaryColor)
                toolbarHeading.title.setTextColourHex(textModel?.primaryColor)
            }
        }


    }


    /**
     * INIT RECYCLER
     **/

    private fun initAdapter(surveys: List<OrganisationSurveyModel>) {
        binding.apply {
            // The fragment is passed as the Interaction receiver, so taps on rows come back to
            // onItemSelected.
            listAdapter = SurveyAdapter(
                this@SurveyListFragment,
                surveys,
                theme
            )
            surveyListRecycler.layoutManager = LinearLayoutManager(context)
            surveyListRecycler.adapter = listAdapter
        }
    }


    /**
     * ADAPTER EVENT HANDLER
     **/

    override fun onItemSelected(position: Int, survey: OrganisationSurveyModel?) {
        // The same bundle is reused on every tap, so each selection overwrites the previous "URL".
        // A null survey or link stores null.
        bundle.putString("URL", survey?.link)
        navigateToWebView()
    }


    /**
     * NAVIGATION
    **/

    private fun navigateToHomeFragment() {
        // This pops one back-stack entry, the same action as the primary toolbar button.
        findNavController().popBackStack()
    }

    private fun navigateToSearchFragment() {
        // Navigation runs only from this destination. A repeated tap after the destination has
        // already changed would otherwise fire an action that the new destination cannot resolve.
        if (findNavController().currentDestination?.id == R.id.surveyListFragment)
            findNavController().navigate(
                R.id.action_surveyFragment_to_searchFragment
            )
    }

    private fun navigateToWebView() {
        if (findNavController().currentDestination?.id == R.id.surveyListFragment)
            findNavController().navigate(
                R.id.action_surveyFragment_to_webViewFragment,
                bundle
            )
    }


    /**
     * LIFECYCLE
     **/

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the adapter reference is dropped here.
        // onViewCreated builds a fresh adapter each time the view is recreated.
        listAdapter = null
    }
}
