/*
 * Shows a themed, searchable list of video alerts and opens the selected video in a player screen.
 * Each load starts from the cache: the view model reports results as state messages, and the
 * observer decides what happens next. If the cached data is missing or older than a day, it is
 * shown and a network fetch is started. A successful insert into the cache then triggers another
 * cache read, which fills the list. The injected bundle is reused to pass the chosen video's id
 * and title to the player destination.
 */
package com.zalmeno.bromleypermanence.framework.presentation.videoalerts

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.ItemModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.GetAllVideosFromCache
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.GetVideoListFromNetworkAndInsertToCache
import com.zalmeno.bromleypermanence.databinding.FragmentVideoAlertsBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.TopSpacingItemDecoration
import com.zalmeno.bromleypermanence.framework.presentation.common.hideKeyboard
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setColourFilter
import com.zalmeno.bromleypermanence.util.extensionfunctions.setTextColourFun

/**
 * Keys under which onItemSelected writes the selected video into the shared bundle for the player
 * screen.
 */
const val VIDEO_BUNDLE_ID = "id"
const val VIDEO_BUNDLE_TITLE = "title"

class VideoAlertsFragment
constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val bundle: Bundle,
    private val dateUtil: DateUtil,
) : BaseFragment(R.layout.fragment_video_alerts),
    VideoAlertsAdapter.Interaction,
    View.OnClickListener {

    private val binding: FragmentVideoAlertsBinding by viewBinding(FragmentVideoAlertsBinding::bind)

    private val viewModel: VideoAlertsViewModel by viewModels {
        viewModelFactory
    }

    // Rebuilt by every initRecyclerView call and set to null in onDestroyView, so every use goes
    // through a null-safe call.
    private var listAdapter: VideoAlertsAdapter? = null
    private var videoList: List<ItemModel>? = null
    // The latest model read from the view model; updateRetrofit checks its lastUpdated to decide
    // whether to refetch.
    private var video: VideoAlertsModel? = null
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    private var searchViewBackground: GradientDrawable? = null
    // These SearchView children are found in setupUI and used in setListeners, so setupUI has to
    // run first.
    private lateinit var searchIcon: ImageView
    private lateinit var searchCloseIcon: ImageView
    private lateinit var searchPlate: EditText


    override fun inject() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs before onViewCreated starts the first cache read.
        viewModel.setupChannel()
    }

    // Order matters here: setupUI sets the lateinit search views that setListeners uses. It also
    // loads the theme, which initRecyclerView passes to the adapter.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setListeners()
        initRecyclerView()
        subscribeObservers()
        setUpSearch()
        setupSwipeRefresh()
        getVideosFromCache()
    }

    private fun getVideosFromCache() {
        viewModel.getVideosFromCache()
    }

    private fun setUpSearch() {
        binding.videosSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The adapter's filter narrows the shown rows on each keystroke. Returning false
                // leaves the SearchView's default handling in place.
                listAdapter?.filter?.filter(newText)
                return false
            }
        })
    }

    // Returns true when the cache should be refreshed: lastUpdated is null or empty, or more than
    // 86,400,000 ms (24 hours) have passed since it. For example, a value 25 hours old gives
    // 90,000,000 > 86,400,000, so the list is refetched.
    private fun updateRetrofit(): Boolean {
        return if (video?.lastUpdated == null || video?.lastUpdated.isNullOrEmpty()) {
            true
        } else {
            val now = System.currentTimeMillis()
            now - dateUtil.convertStringDateToLong(video?.lastUpdated) > 86400000
        }
    }

    private fun setupUI() {
        val title = arguments?.getString("title")

        binding.apply {
            // Fetches the SearchView's internal icon, close button and text field by their
            // AppCompat ids so they can be restyled below.
            searchIcon = videosSearchView.findViewById(
                androidx.appcompat.R.id.search_mag_icon
            )
            searchCloseIcon = videosSearchView.findViewById(
                androidx.appcompat.R.id.search_close_btn
            )
            searchPlate = videosSearchView.findViewById(
                androidx.appcompat.R.id.search_src_text
            )
            // getDimensionPixelSize already returns pixels, so the size is applied with the pixel
            // unit to avoid scaling it a second time.
            searchPlate.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_size_default).toFloat())
            searchIcon.setImageResource(R.drawable.ic_search)
            searchCloseIcon.setImageResource(R.drawable.ic_exit)
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        searchViewBackground = uiController.getSearchViewBackgroundDrawable()

        binding.apply {
            // A title passed in the fragment arguments takes priority; the string resource is used
            // otherwise.
            toolbarLayout.toolbarTitle.text = title ?: getString(R.string.video_alerts_title)
            // Each colour is applied only when that part of the theme and its value are present;
            // otherwise the layout's defaults stay.
            theme?.apply {
                // app background
                mainContainer.setBackgroundFun(
                    backgroundModel?.mainColor,
                    gradientBackground,
                    backgroundModel?.isGradient
                )
                // text
                textModel?.apply {
                    toolbarColor?.let {
                        toolbarLayout.toolbarTitle.setTextColourFun(it) }
                }
                // interface
                interfaceModel?.apply {
                    accentColor?.let {
                        toolbarLayout.toolbarPrimaryBtn.setIconTintHex(it)
                        searchIcon.setColourFilter(it)
                        searchCloseIcon.setColourFilter(it)
                    }
                }
            }
            //search
            searchViewBackground?.apply {
                videosSearchView?.background = this
            }
        }
    }

    private fun setListeners() {
        binding.apply {
            toolbarLayout.toolbarPrimaryBtn.setOnClickListener(this@VideoAlertsFragment)

            toolbarLayout.toolbarLogo.setOnClickListener {
                // Navigates only while this fragment is the current destination, so a repeated tap
                // after navigation has begun does nothing.
                if (findNavController().currentDestination?.id == R.id.videoAlertsFragment) {
                    findNavController().navigate(R.id.action_videoAlertsFragment_to_profileFragment)
                }
            }

            // Closing the search hides the keyboard and clears focus. It then empties the text,
            // which fires onQueryTextChange and removes the filter.
            searchCloseIcon.setOnClickListener {
                view?.apply {
                    hideKeyboard(this)
                }
                searchPlate.clearFocus()
                searchPlate.setText("")
            }
        }
    }

    private fun subscribeObservers() {
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState?.let { state ->
                state.videos?.let { videoList }
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, {
            uiController.displayProgressBar(it)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.response?.let { stateMessageResponse ->
                when (stateMessageResponse.message) {
                    // A cache read has succeeded; the list is filled, and a network refresh is
                    // also started when the data is stale.
                    GetAllVideosFromCache.SEARCH_SUCCESS -> {
                        // Each branch clears the message before acting on it, so the same response
                        // is not handled twice.
                        viewModel.clearStateMessage()
                        video = viewModel.getVideos()
                        if (updateRetrofit()) {
                            // Stale cached items are shown while the fetch runs, so they stay
                            // if it fails.
                            video?.items?.let {
                                videoList = it
                                // Items are shown in reverse of the model's order; asReversed
                                // gives a reversed view over the list without copying it.
                                listAdapter?.setData(it.asReversed())
                            }
                            viewModel.getVideosFromNetworkAndInsertToCache()
                        } else {
                            videoList = viewModel.getVideos()?.items
                            listAdapter?.setData(videoList!!.asReversed())
                        }
                    }
                    GetVideoListFromNetworkAndInsertToCache.INSERT_SUCCESS -> {
                        viewModel.clearStateMessage()
                        // After a network result has been stored, a new cache read is started; its
                        // SEARCH_SUCCESS then refills the list.
                        getVideosFromCache()
                    }
                    GetVideoListFromNetworkAndInsertToCache.NETWORK_SUCCESS -> {
                        // Nothing else to do here: the list is refreshed only once INSERT_SUCCESS
                        // arrives.
                        viewModel.clearStateMessage()
                    }
                    else -> {
                        val callback = object : StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        }
                        // All other messages go to the UI controller, whose callback clears the
                        // message once it has been dealt with.
                        uiController.onResponseReceived(
                            response = stateMessage.response,
                            stateMessageCallback = callback
                        )
                        when (stateMessageResponse.message) {
                            // An empty cache or a cache error falls back to fetching from the
                            // network, which leads back to INSERT_SUCCESS.
                            GetAllVideosFromCache.SEARCH_LOGS_NO_MATCHING_RESULTS -> {
                                viewModel.getVideosFromNetworkAndInsertToCache()
                            }
                            GetAllVideosFromCache.ERROR -> {
                                viewModel.getVideosFromNetworkAndInsertToCache()
                            }
                            // An empty network result gets no handling beyond the message shown
                            // above.
                            GetVideoListFromNetworkAndInsertToCache.NETWORK_EMPTY -> {

                            }
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt and reloaded from the cache each time the fragment resumes. A new
        // adapter is created, so any active filter on the old one is dropped.
        initRecyclerView()
        getVideosFromCache()
    }

    private fun initRecyclerView()  {
        binding.apply {
            rvVideos.apply {
                layoutManager = LinearLayoutManager(activity)
                // The decoration is added only once, because this method runs on both view
                // creation and resume and would otherwise stack the spacing.
                if (itemDecorationCount == 0) addItemDecoration(TopSpacingItemDecoration(20))
                listAdapter = VideoAlertsAdapter(dateUtil, this@VideoAlertsFragment, theme)
                adapter = listAdapter
            }
        }
    }

    override fun onItemSelected(position: Int, video: ItemModel) {
        // Writes into the shared injected bundle, replacing the previous selection; a missing
        // snippet stores null under these keys.
        bundle.putString(VIDEO_BUNDLE_ID, video.snippet?.resourceId?.videoId)
        bundle.putString(VIDEO_BUNDLE_TITLE, video.snippet?.title)
        navigateToVideoPlayer()
    }

    private fun navigateToVideoPlayer() {
        if (findNavController().currentDestination?.id == R.id.videoAlertsFragment) {
            // The same current-destination guard as the logo click, so a double tap on a row does
            // not navigate twice.
            findNavController().navigate(R.id.action_videoAlertsFragment_to_videoAlertsVideoFragment, bundle)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the toolbar's primary button is registered with this listener; it goes back one
            // screen.
            R.id.toolbar_primary_btn -> {
                findNavController().popBackStack()
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getVideosFromNetworkAndInsertToCache()
            // The swipe spinner is stopped right away; progress is shown through
            // shouldDisplayProgressBar while the fetch runs.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released with the view, and the progress bar is hidden so it does not
        // stay on screen after leaving.
        listAdapter = null
        uiController.displayProgressBar(false)
    }

}
