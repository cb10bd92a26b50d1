/*
 * Lists the user's digital test results from the cache and opens a certificate page for a chosen
 * result. On view creation the fragment themes the screen, wires the back button, builds the list
 * adapter and starts observing the test view model. Each resume builds a fresh adapter and asks
 * that view model to read the cache. A success message copies the cached results into the adapter,
 * and any other message goes to the UI controller. Choosing a result writes it into the injected
 * bundle, which is then passed to the certificate page.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.digitaltests.DigitalTestsResultModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.GetAllResultsFromCache
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseModel
import com.zalmeno.bromleypermanence.databinding.FragmentDigitalTestResultsBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.courses.CoursesViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setCardBackgroundColourFun

/**
 * The bundle is held for the fragment's life and changed in place, so keys written on one
 * selection are still there on the next.
 */
class DigitalResultsFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val dateUtil: DateUtil,
    private val bundle: Bundle
) : BaseFragment(
    R.layout.fragment_digital_test_results
), DigitalTestsResultsAdapter.Interaction {

    private val binding by viewBinding(FragmentDigitalTestResultsBinding::bind)
    /**
     * Both view models are scoped to nav_graph, so other fragments in that graph share these
     * instances, which outlive this fragment's view.
     */
    internal val viewModel: DigitalTestsViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }
    private val coursesViewModel: CoursesViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }

    /**
     * Set to null in onDestroyView so the adapter does not outlive its view, which is why every
     * use is null-safe.
     */
    private var listAdapter: DigitalTestsResultsAdapter? = null

    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null

    private var resultsList: List<DigitalTestsResultModel> = listOf()
    private var courseGroup: List<CourseModel> = listOf()

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI must run before initAdapter because the adapter is built with the theme read
        // there; reversed, the first adapter would get a null theme.
        setupUI()
        setListeners()
        initAdapter()
        subscribeObservers()
    }

    private fun setupUI() {
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        // With no theme, no colours are applied, but the toolbar logo and title below are still
        // set.
        theme?.let { theme ->
            binding.mainContainer.setBackgroundFun(
                theme.backgroundModel?.mainColor,
                gradientBackground,
                theme.backgroundModel?.isGradient
            )
            theme.interfaceModel?.accentColor?.let { color ->
                binding.toolbarLayout.toolbarPrimaryBtn.setIconTintHex(color)
            }
            theme.interfaceModel?.secondaryColor?.let { color ->
                binding.mainCv.setCardBackgroundColourFun(color)
            }
        }
        // INVISIBLE hides the logo but keeps its space in the toolbar, which GONE would not.
        binding.toolbarLayout.toolbarLogo.visibility = View.INVISIBLE
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.results_subheading)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // A new adapter replaces the old one on every resume. Its list stays empty until the next
        // success message calls setData; the cache read asked for here brings it.
        initAdapter()
        viewModel.getResultsFromCache()
    }

    private fun initAdapter() {
        binding.rvResults.let { rv ->
            rv.layoutManager = LinearLayoutManager(activity)
            listAdapter = DigitalTestsResultsAdapter(this, dateUtil, theme)
            rv.adapter = listAdapter
        }
    }

    override fun onItemSelected(position: Int, result: DigitalTestsResultModel) {
        // Writing under the same key replaces any result chosen earlier.
        bundle.putParcelable("result", result)
        // If courseGroup is empty, currentCourse keeps whatever value it already had.
        courseGroup.firstOrNull()?.let { coursesViewModel.currentCourse = it }
        navigateToCertificatePage()
    }

    private fun subscribeObservers() {
        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
        // view is destroyed.
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }

        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let { message ->
                message.response?.let { messageResponse ->
                    if (messageResponse.message == GetAllResultsFromCache.SEARCH_SUCCESS) {
                        // The success message is cleared here directly, while other messages are
                        // cleared only when the UI controller calls removeMessageFromStack.
                        viewModel.clearStateMessage()
                        // A null cache result becomes an empty list, so the adapter shows no rows
                        // instead of failing.
                        resultsList = viewModel.getSubmissionCacheResult() ?: listOf()
                        listAdapter?.setData(resultsList)
                    } else {
                        // The UI controller shows the response and calls the callback once it
                        // takes the message off its stack.
                        uiController.onResponseReceived(
                            message.response,
                            object : StateMessageCallback {
                                override fun removeMessageFromStack() {
                                    viewModel.clearStateMessage()
                                }
                            }
                        )

                        when (messageResponse.message) {
                            GetAllResultsFromCache.SEARCH_LOGS_NO_MATCHING_RESULTS -> {

                            }
                            GetAllResultsFromCache.ERROR -> {

                            }
                        }
                    }
                }
            }
        }
    }

    private fun setListeners() {
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            // The back button pops this fragment off the navigation back stack.
            findNavController().popBackStack()
        }
    }

    private fun navigateToCertificatePage() {
        val currentDestination = findNavController().currentDestination
        val currentDestId = currentDestination?.id
        // The action is defined from this destination only. If a second tap or an earlier
        // navigation has already changed the current destination, navigate would throw, so the
        // call is skipped.
        if (currentDestId == R.id.digitalResultsFragment) {
            // This flag stays in the shared bundle for any later navigation that reuses it.
            bundle.putBoolean("isResult", true)
            findNavController().navigate(
                R.id.action_digitalResultFragment_to_digitalCertificateFragment,
                bundle
            )
        }
    }
}
