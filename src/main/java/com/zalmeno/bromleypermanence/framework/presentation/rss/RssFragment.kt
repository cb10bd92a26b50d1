/*
 * Shows a paged RSS feed in a themed, searchable list and opens a tapped item's link in a web
 * view. After onViewCreated wires up the views, it asks the view model for the current page. Each
 * network success appends that page's items to rssList and writes the whole accumulated list to
 * the cache. The cache read that follows then replaces the adapter's data. One stateMessage
 * observer drives this chain by matching each response message and clearing it before acting.
 * setupUI must run before setListeners and initAdapter, because they use the search icons and
 * theme it assigns.
 */
package com.zalmeno.bromleypermanence.framework.presentation.rss

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.ItemModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.rss.GetRssFromCache
import com.zalmeno.bromleypermanence.business.interactors.rss.GetRssListFromNetwork
import com.zalmeno.bromleypermanence.business.interactors.rss.InsertRssListToCache
import com.zalmeno.bromleypermanence.databinding.FragmentRssBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.hideKeyboard
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.rss.state.RssStateEvent
import com.zalmeno.bromleypermanence.util.InfiniteScrollListener
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setColourFilter
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun

/**
 * Built with a view-model factory and a bundle; that same bundle is reused as the arguments for
 * every web view navigation.
 */
class RssFragment constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle
) : BaseFragment(R.layout.fragment_rss),
    View.OnClickListener,
    RssAdapter.Interaction {

    private val binding by viewBinding(FragmentRssBinding::bind)

    /**
     * Scoped to this fragment and created from the supplied factory on first access.
     */
    private val viewModel: RssViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var searchcloseIcon: ImageView
    private lateinit var searchPlate: EditText
    private lateinit var searchIcon: ImageView
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    private var searchViewBackground: GradientDrawable? = null
    private var listAdapter: RssAdapter? = null
    /**
     * Page number sent with the next network request. It starts at 1 and grows by one per
     * successful page while it is at most 11, so it stops at 12.
     */
    private var currentPage = 1
    /**
     * Accumulates every fetched page's items; the whole list is sent to the cache after each
     * network success.
     */
    private var rssList: MutableList<ItemModel> = mutableListOf()
    /**
     * Holds the items from the last successful cache read, which are what the adapter displays.
     */
    private var rssCacheList: MutableList<ItemModel> = mutableListOf()

    override fun inject() {
        getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        subscribeObservers()
        initAdapter()
        setUpSearch()
        setupSwipeRefresh()
        // The fetch comes last so the observers and adapter are in place before its response is
        // handled.
        getRssFromNetwork()
    }

    /**
     * sets up the layout and theme
     * and all colours of the graphics
     * ui elements on the page
     */
    private fun setupUI() {
        /**
         * title passed in the fragment arguments
         */
        val title = arguments?.getString("title")
        binding?.let { bind ->
            /**
             * setting up the search icons
             * for the search plate
             */
            searchIcon = bind.rssSearchView.findViewById(R.id.search_mag_icon)
            searchcloseIcon = bind.rssSearchView.findViewById(R.id.search_close_btn)
            searchPlate = bind.rssSearchView.findViewById(R.id.search_src_text)

            /**
             * search view text size
             */
            searchPlate.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.text_size_default).toFloat())

            /**
             * setting up the icons for the search features
             */
            searchIcon.setImageResource(R.drawable.ic_search)
            searchcloseIcon.setImageResource(R.drawable.ic_exit)

            // These must be read before initAdapter runs, because it passes theme and layout into
            // the adapter.
            layout = uiController.getLayoutModel()
            theme = uiController.getThemeModel()
            gradientBackground = uiController.getBackgroundGradientDrawable()
            searchViewBackground = uiController.getSearchViewBackgroundDrawable()

            /**
             * setting the toolbar title and
             * the colours from the theme
             */
            bind.toolbarLayout.toolbarTitle.text = title ?: getString(R.string.rss_title)

            // With no theme, none of the colour steps run and the views keep their layout
            // defaults.
            theme?.let { theme ->
                setBackgroundFun(bind.mainContainer,
                    theme.backgroundModel?.mainColor,
                    gradientBackground,
                    theme.backgroundModel?.isGradient)

                // Each colour is applied only when the theme supplies it; the accent colour tints
                // the back button and both search icons.
                theme.textModel?.toolbarColor?.let { setTextColourFun(bind.toolbarLayout.toolbarTitle, it) }
                theme.interfaceModel?.accentColor?.let { setIconTintHex(bind.toolbarLayout.toolbarPrimaryBtn, it) }
                theme.interfaceModel?.accentColor?.let { setColourFilter(searchIcon, it) }
                theme.interfaceModel?.accentColor?.let { setColourFilter(searchcloseIcon, it) }
            }

            searchViewBackground?.let { bind.rssSearchView?.background = it }

        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt on every resume and the cache read refills it, so returning from
        // the web view shows cached items without waiting for the network. On first display this
        // runs right after onViewCreated, so both a cache read and a network fetch are issued.
        initAdapter()
        viewModel.getRssFromCache()
    }

    private fun getRssFromNetwork() {
        // Sends the current page as a string. Once currentPage has reached 12, each call requests
        // that same page again.
        viewModel.getRssFromNetwork(currentPage.toString())
    }

    /**
     * Sets up listeners for the UI
     * items found in the fragments layout
     */
    private fun setListeners() {
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener(this)

        binding.toolbarLayout.toolbarLogo.setOnClickListener {
            // Navigating only from the RSS destination avoids the exception NavController throws
            // when the action is not reachable, such as after a fast second tap.
            if(findNavController().currentDestination?.id == R.id.rssFragment){
                findNavController().navigate(R.id.action_rssFragment_to_profileFragment)
            }
        }

        searchcloseIcon.setOnClickListener {
            view?.let { it1 -> hideKeyboard(it1) }
            searchPlate.clearFocus()
            // Clearing the text also fires onQueryTextChange, so the adapter filter is rerun with
            // the empty string.
            searchPlate.setText("")
        }
    }

    /**
     * initialises the recyclerview with
     * a scroll listener that requests the
     * next page from the network
     */
    private fun initAdapter() {
        binding.let { rv ->
            rv.rvRss.layoutManager = LinearLayoutManager(activity)
            listAdapter = RssAdapter(
                this,
                theme,
                layout
            )

            val recyclerViewOnScrollListener =
                InfiniteScrollListener({
                                           getRssFromNetwork()
                                       }, rv.rvRss.layoutManager as LinearLayoutManager)


            // Clearing first keeps just one infinite scroll listener attached, since this runs on
            // view creation and on every resume.
            rv.rvRss.clearOnScrollListeners()
            rv.rvRss.addOnScrollListener(recyclerViewOnScrollListener)
            rv.rvRss.adapter = listAdapter
        }
    }

    private fun setUpSearch() {

        binding.rssSearchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false leaves submit handling to the SearchView; filtering already
                    // happens while typing.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Filters the adapter's current data on each keystroke; no network or cache
                    // request is made.
                    listAdapter?.filter?.filter(newText)
                    return false
                }

            })
    }

    private fun subscribeObservers() {
        // Observed with the view lifecycle, so these observers stop when the view is destroyed.
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiController.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner) {
            it?.let { stateMessage ->
                stateMessage.response?.let { response ->

                    /**
                     * Handles responses received from GetRssListFromNetwork
                     */
                    if (response.message == GetRssListFromNetwork.NETWORK_SUCCESS) {
                        // Clearing the message before acting stops LiveData from handing the same
                        // success to the observer again, for example when the view is recreated.
                        viewModel.clearStateMessage()
                        /** iterates page number until
                         * there are no more needed from the
                         * api.
                         */
                        if (currentPage <= 11) {
                            // Trace: page 1 succeeds, currentPage becomes 2 and page 1's items are
                            // appended. After page 11 succeeds it is 12. Later successes append
                            // nothing and leave it at 12, but the unchanged list is still written
                            // to the cache.
                            currentPage++
                            rssList.addAll(viewModel.getRss()?.channel?.items!!)
                        }
                        // The whole accumulated list is inserted, not only the newest page.
                        viewModel.setStateEvent(RssStateEvent.InsertRssCacheEvent(rssList))
                    }

                    /**
                     * Handles responses received from InsertRssListToCache
                     */
                    else if (response.message == InsertRssListToCache.INSERT_SUCCESS) {
                        viewModel.clearStateMessage()
                        // A successful write is followed by reading the cache back. That read's
                        // success reaches the branch below, which updates the list.
                        viewModel.getRssFromCache()
                    }

                    /**
                     * Handles responses received from GetRssFromCache
                     */
                    else if (response.message == GetRssFromCache.SEARCH_SUCCESS) {
                        viewModel.clearStateMessage()
                        setListAdapterWithCacheResults()
                    } else {

                        // Any other message goes to the UI controller for display, and the
                        // callback clears it once handled there.
                        uiController.onResponseReceived(
                            response = stateMessage.response,
                            object : StateMessageCallback {
                                override fun removeMessageFromStack() {
                                    viewModel.clearStateMessage()
                                }
                            })

                        /**
                         * Handles responses received from GetRssListFromNetwork
                         */
                        if (response.message == GetRssListFromNetwork.NETWORK_EMPTY) {

                            // An empty network result or a network error falls back to showing
                            // what the cache already holds.
                            viewModel.getRssFromCache()
                        } else if (response.message == GetRssListFromNetwork.ERROR) {
                            viewModel.getRssFromCache()
                        }
                        /**
                         * Handles responses received from GetRssFromCache
                         */
                        else if (response.message == GetRssFromCache.SEARCH_FAILED) {
                            // The fetch onViewCreated started fills the cache; fetching here too asked for the same page twice.
                        } else if (response.message == GetRssFromCache.ERROR) {
                            // no further action
                        }

                    }
                }
            }
        }
    }

    private fun setListAdapterWithCacheResults() {
        // The cached items replace the adapter's data outright rather than being appended, so the
        // list shows exactly what the cache read returned.
        val speakerCacheList = viewModel.getRss()?.item
        rssCacheList = speakerCacheList as MutableList<ItemModel>
        listAdapter?.setData(rssCacheList)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_primary_btn -> {
                // The keyboard is hidden before popping back so it does not stay open over the
                // previous screen.
                view?.let { rootView -> hideKeyboard(rootView) }
                findNavController().popBackStack()
            }
        }
    }

    override fun onItemSelected(position: Int, rss: ItemModel) {
        // The same bundle instance is reused, so each selection overwrites the previous "URL"
        // value before navigating.
        bundle.putString("URL", rss.link)
        navigateToWebView()
    }

    private fun navigateToWebView() {
        // Same destination guard as the logo click, for the same reason.
        if(findNavController().currentDestination?.id == R.id.rssFragment) {
            findNavController().navigate(R.id.action_rssFragment_to_webViewFragment,bundle)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Refresh requests currentPage, which is the next page rather than page 1. The spinner
            // is stopped at once, and loading is shown through the UI controller's progress bar
            // instead.
            getRssFromNetwork()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the adapter keeps it from outliving the view; the progress bar is hidden in
        // case a request is still running.
        listAdapter = null
        uiController.displayProgressBar(false)
    }
}
