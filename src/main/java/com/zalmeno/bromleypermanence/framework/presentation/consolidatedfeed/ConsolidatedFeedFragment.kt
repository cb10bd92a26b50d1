/*
 * Shows a themed list of feed items sorted by pubDate and opens a web page or video when an item
 * is tapped. onViewCreated wires the toolbar, applies the theme from uiController, builds the
 * adapter, registers observers and then asks the view model to load from the network. The state
 * message observer drives a chain: network success caches the feed, a successful insert reads the
 * cache, and a successful read fills the list, while an empty or failed network load falls back to
 * the cache. Every navigation first checks that this fragment is the current destination.
 */
package com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.GetConsolidatedFeedFromCache
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.GetConsolidatedFeedFromNetwork
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.InsertConsolidatedFeedIntoCache
import com.zalmeno.bromleypermanence.databinding.FragmentConsolidatedFeedBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.consolidatedfeed.state.ConsolidatedFeedStateEvent
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import javax.inject.Inject

/**
 * The Consolidated Feed Fragment
 */
class ConsolidatedFeedFragment
    /**
     * The injected bundle is written into and passed to navigate, not copied, so keys put by one
     * navigation are still present for later ones.
     */
    @Inject
    constructor(
        private val viewModelFactory: ViewModelProvider.Factory,
        private val bundle: Bundle,
        private val dateUtil: DateUtil,
    ) : BaseFragment(
            R.layout.fragment_consolidated_feed,
        ) {
        // init the binding
        private val binding: FragmentConsolidatedFeedBinding by viewBinding(FragmentConsolidatedFeedBinding::bind)

        // This view model is scoped to this fragment, while userViewModel below is scoped to the
        // activity, so its roleId is shared with other fragments of that activity.
        internal val viewModel: ConsolidatedFeedViewModel by viewModels {
            viewModelFactory
        }

        private val userViewModel: UserViewModel by activityViewModels {
            viewModelFactory
        }

        // This is created in initRecyclerView and cleared in onDestroyView so the fragment does
        // not hold it once the view is gone; calls on it use ?. because it can be null between
        // those points.
        private var listAdapter: ConsolidatedFeedAdapter? = null
        // setupUI fills this and initRecyclerView passes it to the adapter, so setupUI has to run
        // first for the rows to get the theme.
        private var theme: ThemeModel? = null
        private var gradientBackground: GradientDrawable? = null
        private var layout: LayoutPayloadModel? = null

        override fun inject() {
            appComponent.inject(this)
        }

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            // Order matters: setupUI sets theme before initRecyclerView builds the adapter, and
            // the observers are registered before the network load starts, so each result message
            // of that load is handled.
            super.onViewCreated(view, savedInstanceState)
            setListeners()
            setupUI()
            initRecyclerView()
            subscribeObservers()
            viewModel.getConsolidatedFeedFromNetwork()
        }

        private fun initRecyclerView() {
            binding.consolidatedFeedRecycler.apply {
                layoutManager = LinearLayoutManager(this@ConsolidatedFeedFragment.requireContext())
                listAdapter =
                    ConsolidatedFeedAdapter(theme, dateUtil)
                adapter = listAdapter
                // With PREVENT_WHEN_EMPTY, a saved scroll position is only restored once the
                // adapter has items, so it is not applied to the empty list and lost.
                listAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                // The !! cannot fail here because listAdapter was assigned two lines above.
                setAdapterClickListener(listAdapter!!)
            }
        }

        // Sets up ui
        private fun setupUI() {
            with(binding) {
                layout = uiController.getLayoutModel()
                theme = uiController.getThemeModel()
                gradientBackground = uiController.getBackgroundGradientDrawable()
                // A "title" argument, if one was passed, wins over the default string resource.
                toolbarHeading.title.text = arguments?.getString("title") ?: getString(R.string.consolidated_feed_title)
                // When no theme is available, the background and toolbar colours are left as the
                // layout defines them; a null primaryColor is still handed on to the colour
                // helpers.
                theme?.let { theme ->
                    mainContainer.setBackgroundFun(
                        theme.backgroundModel?.mainColor,
                        gradientBackground,
                        theme.backgroundModel?.isGradient,
                    )
                    (theme.textModel?.primaryColor).also { primaryColor ->
                        toolbarHeading.title.setTextColourHex(primaryColor)
                        toolbarLayout.toolbarHome.setColourFilterHex(primaryColor)
                        toolbarLayout.toolbarSearch.setColourFilterHex(primaryColor)
                        toolbarLayout.toolbarPrimaryBtn.setIconTintHex(primaryColor)
                        toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(primaryColor)
                    }
                }
                // Only a roleId equal to "999" hides the search button; GONE also removes its
                // space, and nothing in this fragment shows it again.
                if (userViewModel.roleId == "999") {
                    toolbarLayout.toolbarSearch.visibility = View.GONE
                }
            }
        }

        // Subscribes to the observers
        private fun subscribeObservers() {
            // observe data loading
            viewModel.shouldDisplayProgressBar.observe(
                viewLifecycleOwner,
                { shouldDisplay ->
                    uiController.displayProgressBar(shouldDisplay)
                },
            )
            // Each handled branch clears the message before starting the next step, so the
            // observer does not react to the same response again when the next state arrives.
            viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
                stateMessage?.let { stateMessage ->
                    stateMessage.response?.let {
                        when (it.message) {
                            GetConsolidatedFeedFromNetwork.NETWORK_SUCCESS -> {
                                // clear stateMessage queue
                                viewModel.clearStateMessage()

                                // cache the feed
                                val feed = viewModel.getFeed()
                                // A null feed ends the chain here, so neither the cache insert nor
                                // the list update happens.
                                if (feed != null) viewModel.setStateEvent(
                                    ConsolidatedFeedStateEvent.InsertConsolidatedFeedCacheEvent(
                                        feed,
                                    ),
                                )
                            }

                            InsertConsolidatedFeedIntoCache.INSERT_SUCCESS -> {
                                // clear stateMessage queue
                                viewModel.clearStateMessage()

                                // get feed from cache
                                viewModel.getConsolidatedFeedFromCache()
                            }

                            // Items are shown largest pubDate first. When the feed or its list is
                            // null, the adapter gets an empty list and shows nothing.
                            GetConsolidatedFeedFromCache.GET_SUCCESS -> {
                                // clear stateMessage queue
                                viewModel.clearStateMessage()

                                // display the list
                                listAdapter?.updateList(
                                    updatedList = viewModel
                                        .getFeed()
                                        ?.list
                                        ?.sortedByDescending { consolidatedFeedListModel -> consolidatedFeedListModel.pubDate }
                                        ?: listOf(),
                                )
                            }

                            else -> {
                                // Any other message is passed to uiController, whose callback
                                // clears it. NETWORK_EMPTY and ERROR are then also cleared here
                                // directly and fall back to the cache, so the list can still fill
                                // from a previously stored feed.
                                uiController.onResponseReceived(
                                    response = stateMessage.response,
                                    stateMessageCallback =
                                        object : StateMessageCallback {
                                            override fun removeMessageFromStack() {
                                                viewModel.clearStateMessage()
                                            }
                                        },
                                )

                                when (it.message) {
                                    GetConsolidatedFeedFromNetwork.NETWORK_EMPTY -> {
                                        // clear stateMessage queue
                                        viewModel.clearStateMessage()

                                        // Attempt to get from local cache
                                        viewModel.getConsolidatedFeedFromCache()
                                    }

                                    GetConsolidatedFeedFromNetwork.ERROR -> {
                                        // clear stateMessage queue
                                        viewModel.clearStateMessage()

                                        // Attempt to get from local cache
                                        viewModel.getConsolidatedFeedFromCache()
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }

        // Hiding the progress bar here keeps it from staying on screen when the view is torn down
        // while a load is still running.
        override fun onDestroyView() {
            super.onDestroyView()
            listAdapter = null
            uiController.displayProgressBar(false)
        }

        // The primary button and the home button both pop the back stack, so each returns to the
        // previous destination.
        private fun setListeners() {
            binding.apply {
                // attaching a click listener to the Toolbar Primary Button
                toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
                    findNavController().popBackStack()
                }

                // attaching a click listener to the Toolbar Home Button
                toolbarLayout.toolbarHome.setOnClickListener {
                    findNavController().popBackStack()
                }

                // attaching a click listener to the Toolbar Search Button
                toolbarLayout.toolbarSearch.setOnClickListener {
                    navigateToSearchFragment()
                }
            }
        }

        private fun setAdapterClickListener(adapter: ConsolidatedFeedAdapter) {
            // Dispatch uses the exact strings "rssfeed" and "youtube". A YouTube item's code is
            // passed on as the video id.
            adapter.onFeedItemClicked = { item ->
                when (item.feedType) {
                    "rssfeed" -> {
                        // RSS items without a link or a title are ignored, as are YouTube items
                        // without a code or a title. Other feed types do nothing on click.
                        val url = item.link
                        val title = item.title
                        if (url != null && title != null) navigateToWebView(url, title)
                    }
                    "youtube" -> {
                        item.code?.let { id ->
                            val title = item.title
                            if (title != null) navigateToVideoPlayer(id, title)
                        }
                    }
                }
            }
        }

        private fun navigateToWebView(
            url: String,
            title: String,
        ) {
            // The web view destination gets the link under "URL" and the item title under "title".
            bundle.putString("URL", url)
            bundle.putString(
                "title",
                title,
            )
            // The check stops a second navigation, such as a fast double tap, from running once
            // the first one has already left this destination; an action that starts here cannot
            // be used from another destination.
            val currentDestId = findNavController().currentDestination?.id
            if (currentDestId == R.id.consolidatedFeedFragment) {
                findNavController().navigate(
                    R.id.action_consolidatedFeedFragment_to_webViewFragment,
                    bundle,
                )
            }
        }

        private fun navigateToVideoPlayer(
            videoId: String,
            title: String,
        ) {
            // The video destination gets the item code under "id" and the title under "title",
            // both in the same shared bundle.
            bundle.putString("id", videoId)
            bundle.putString(
                "title",
                title,
            )
            val currentDestId = findNavController().currentDestination?.id
            if (currentDestId == R.id.consolidatedFeedFragment) {
                findNavController().navigate(
                    R.id.action_consolidatedFeedFragment_to_videoAlertsVideoFragment,
                    bundle,
                )
            }
        }

        // Navigates to search with no arguments, behind the same current destination check.
        private fun navigateToSearchFragment() {
            val currentDestId = findNavController().currentDestination?.id
            if (currentDestId == R.id.consolidatedFeedFragment) {
                findNavController().navigate(
                    R.id.action_consolidatedFeedFragment_to_searchFragment,
                )
            }
        }

        override fun onResume() {
            super.onResume()
            // The adapter is rebuilt on every resume, so theme changes picked up since the view
            // was created reach the rows. The list is then refilled from the feed already held by
            // the view model, or left empty when that feed is null. The scroll position is carried
            // over to the rebuilt list.
            val scrollState = binding.consolidatedFeedRecycler.layoutManager?.onSaveInstanceState()
            // On first display onResume runs after onViewCreated, so the adapter built there is
            // replaced at once. initRecyclerView uses the theme field, which only setupUI assigns.
            initRecyclerView()
            listAdapter?.updateList(
                updatedList = viewModel.getFeed()
                    ?.list
                    ?.sortedByDescending { consolidatedFeedListModel -> consolidatedFeedListModel.pubDate }
                    ?: listOf(),
            )
            // Restoring after updateList lets the layout manager place the saved position among
            // the items that are now present.
            scrollState?.let { binding.consolidatedFeedRecycler.layoutManager?.onRestoreInstanceState(it) }
        }
    }
