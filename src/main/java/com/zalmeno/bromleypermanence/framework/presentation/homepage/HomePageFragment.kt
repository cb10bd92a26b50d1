/*
 * Shows the home screen: a themed header with the user's role title, a RecyclerView list built
 * from the organisation layout, and navigation driven by tile clicks, notifications and
 * bottom-sheet results. setupUI copies the layout, theme, organisation and gradient from
 * uiController into fields, and initAdapter builds a new HomeAdapter from that cached layout on
 * every resume. Login, logout and terms choices come back through the current back stack entry's
 * savedStateHandle under "key". A logout starts cache deletions, and a DELETE_SUCCESS message then
 * resets roleId to "999" and redraws the header and list. Swipe refresh sets a flag in
 * mainViewModel, and the viewState observer redraws once that flag turns false, then clears it to
 * null.
 */
package com.zalmeno.bromleypermanence.framework.presentation.homepage

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.MetaDataModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.TileModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.user.DeleteUserFromCache
import com.zalmeno.bromleypermanence.databinding.FragmentHomePageBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.DigitalTestsViewModel
import com.zalmeno.bromleypermanence.framework.presentation.main.MainViewModel
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.notifications.NotificationRouter
import com.zalmeno.bromleypermanence.util.FragmentTransitionAnimations
import com.zalmeno.bromleypermanence.util.OrgRoles
import com.zalmeno.bromleypermanence.util.ScreenHelper
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.TileNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Because the constructor takes arguments, the system can only recreate this fragment through a
 * factory that supplies them. Carousel clicks are forwarded to the grid handler, so both tile
 * types navigate the same way.
 */
class HomePageFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle,
    private val tileNavigator: TileNavigator,
    private val firebaseTopicManager: FirebaseTopicManager
) : BaseFragment(R.layout.fragment_home_page), GridAdapter.GridTileInteraction,
    CarouselAdapter.CarouselTileInteraction {

    private val binding by viewBinding(FragmentHomePageBinding::bind)
    /**
     * Scoped to the nav_graph back stack entry, so other destinations in that graph get the same
     * instance. sharedViewModel hands directory contacts over this way.
     */
    private val viewModel: DigitalTestsViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }
    private val sharedViewModel: SharedViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }
    /**
     * Activity-scoped, so a roleId change made here, such as the "999" reset after logout, is seen
     * by every fragment that shares the activity.
     */
    internal val userViewModel: UserViewModel by activityViewModels { viewModelFactory }
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }

    /**
     * Filled by setupUI from uiController. While layout is null, initAdapter sets up no list.
     */
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var organisation: OrganisationModel? = null
    private var gradientBackground: GradientDrawable? = null
    private var listAdapter: HomeAdapter? = null

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds this fragment as its click listener, so it is dropped with the view.
        // The observers call listAdapter with ?. and do nothing until onResume builds a new one.
        listAdapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set up notification channel
        userViewModel.setupChannel()
        mainViewModel.setupChannel()
        uiController.hideStatusBar(false)
        uiController.setDarkStatusBarTextColour(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs first so that layout is assigned before any observer or initAdapter
        // dereferences it with !!.
        setupUI()
        subscribeObservers()
        setListeners()
        handleNotificationData()
        setupSwipeRefresh()
    }

    override fun onResume() {
        super.onResume()
        // A new adapter and layout manager are created on each resume, and the full cached layout
        // is pushed into it again.
        initAdapter()
        displayLoadingAnimation()
    }

    private fun displayLoadingAnimation() {
        // Uses a new scope on the main dispatcher rather than the view's lifecycle scope, and
        // hides the progress bar 300 ms after each resume.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            uiController.displayProgressBar(false)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // true marks a refresh started by the user. The viewState observer finishes the
            // refresh only after this value is set to false.
            mainViewModel.setIsSwipeToRefresh(true)
            uiController.displayProgressBar(true)
            uiController.refreshOrganisation()
        }
    }

    private fun handleNotificationData() {
        // Routing needs the organisation, so when getOrganisation returns null the notification is
        // not routed.
        mainViewModel.notificationData.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { notification ->
                uiController.getOrganisation()?.let { organisationModel ->
                    val router = NotificationRouter(findNavController(), organisationModel)
                    router.routeNotification(notification)
                }
            }
        }
    }

    // binds the theme background and the role title to the layout
    private fun setupUI() {
        // Called again after a refresh and after logout, so the header and list use whatever
        // models uiController holds at that moment.
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        organisation = uiController.getOrganisation()
        gradientBackground = uiController.getBackgroundGradientDrawable()

        with(binding) {
            theme?.apply {
                // The theme's background model supplies both the colour and the gradient flag.
                // When theme is null the container background is left unchanged.
                mainContainer.setBackgroundFun(
                    backgroundModel?.mainColor,
                    gradientBackground,
                    backgroundModel?.isGradient
                )
            }
            // "999" is the role id for a signed-out user. A role that matches none of the three
            // branches keeps whatever title and search icon state the header already shows.
            if (userViewModel.roleId == "999") {
                setNotLoggedInTitle()
            } else if (userViewModel.roleId == OrgRoles.SPECIAL_GUARDIAN.id) {
                setSpecialGuardianTitle()
            } else if (userViewModel.roleId == OrgRoles.FOSTER_CARER.id) {
                setFosterCarerTitle()
            }
        }
    }

    private fun initAdapter() {
        with(binding) {
            with(rvHome) {
                // Without a layout, no layout manager or adapter is attached and the list stays
                // empty.
                if (layout != null) {
                    layoutManager = LinearLayoutManager(context)
                    listAdapter = HomeAdapter(this@HomePageFragment, this@HomePageFragment)
                    // PREVENT_WHEN_EMPTY stops scroll position from being restored until the
                    // adapter has items, so restoration waits for updateAdapterList.
                    listAdapter?.stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                    setHasFixedSize(true)
                    adapter = listAdapter
                    listAdapter?.updateAdapterList(layout!!)
                }
            }
        }
    }

    // sets all on click listeners
    private fun setListeners() {
        with(binding) {
            headerLayout.homeRoleIcon.setOnClickListener {
                // The same "999" check as in setupUI decides whether tapping the role icon offers
                // login or logout.
                if (userViewModel.roleId == "999") {
                    displayLoginBottomSheet()
                } else {
                    displayLogoutBottomSheet()
                }
            }

            headerLayout.homeSearchIcon.setOnClickListener {
                navigateToSearchFragment()
            }
        }
    }

    private fun displayLoginBottomSheet() {
        // These actions are defined from homePageFragment. Navigating with an action id from
        // another destination throws, so a second tap while a sheet is already open is ignored.
        if (findNavController().currentDestination?.id == R.id.homePageFragment) {
            findNavController().navigate(R.id.action_homePageFragment_to_bottomSheetLoginFragment)
        }
    }

    private fun displayLogoutBottomSheet() {
        if (findNavController().currentDestination?.id == R.id.homePageFragment) {
            findNavController().navigate(R.id.action_homePageFragment_to_bottomSheetLogoutFragment)
        }
    }

    private fun navigateToFragment(metadata: MetaDataModel?) {
        // tileNavigator turns the tile metadata into a destination id, a bundle and an optional
        // type string that selects the branch below.
        val navigationData = tileNavigator.getNavigationData(metadata)

        navigationData.metaDataType?.let { metaDataType ->
            when (metaDataType) {
                "Courses" -> {
                    val courseName = metadata?.payloadDataModel?.courseGroupKey
                    val courseGroup = courseName?.let { uiController.getCourseGroup(it) }
                    val courses = courseGroup?.courses

                    // On a tablet the course tablet screen is always used. On a phone the number
                    // of courses decides: 1 course goes to coursePagesFragment, and 3 courses go
                    // to courseGroupFragment.
                    val destinationFragment: Int = if (ScreenHelper(requireContext()).isTablet) {
                        R.id.courseTabletFragment
                    } else {
                        if (courses!!.size <= 1) {
                            R.id.coursePagesFragment
                        } else {
                            R.id.courseGroupFragment
                        }
                    }

                    if (findNavController().currentDestination?.id == R.id.homePageFragment) {
                        findNavController().navigate(
                            destinationFragment,
                            navigationData.bundle,
                            FragmentTransitionAnimations.transitionAnimation
                        )
                    }
                }
                "WebView" -> {
                    if (findNavController().currentDestination?.id == R.id.homePageFragment) {
                        findNavController().navigate(
                            navigationData.destinationFragmentId,
                            navigationData.bundle,
                            FragmentTransitionAnimations.transitionAnimation
                        )
                    }
                }
                "MenuWebView" -> {
                    if (findNavController().currentDestination?.id == R.id.homePageFragment) {
                        findNavController().navigate(
                            navigationData.destinationFragmentId,
                            navigationData.bundle,
                            FragmentTransitionAnimations.transitionAnimation
                        )
                    }
                }
                "Directory" -> {
                    // Contacts go into the nav-graph-scoped model rather than the bundle, and the
                    // directory list is reached with this bundle plus that shared state.
                    if (metadata?.payloadDataModel?.contactModels != null) {
                        sharedViewModel.setContactsList(metadata.payloadDataModel.contactModels)
                    }
                    if (findNavController().currentDestination?.id == R.id.homePageFragment) {
                        findNavController().navigate(
                            R.id.directoryListFragment,
                            navigationData.bundle,
                            FragmentTransitionAnimations.transitionAnimation
                        )
                    }
                }
                else -> {
                    // Unlike the named types, this branch and the null-type fallback below
                    // navigate without checking the current destination.
                    findNavController().navigate(
                        navigationData.destinationFragmentId,
                        navigationData.bundle,
                        FragmentTransitionAnimations.transitionAnimation
                    )
                }
            }
        } ?: findNavController().navigate(
            navigationData.destinationFragmentId,
            navigationData.bundle,
            FragmentTransitionAnimations.transitionAnimation
        )
    }

    // respond to backstack changes
    private fun subscribeObservers() {
        // The value is written into this entry's savedStateHandle while a bottom sheet is on top,
        // so each result is checked against the sheet that is currently shown.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) {
                when (it) {
                    "logout" -> {
                        // LiveData delivers its latest value again to a new observer. This check
                        // keeps a stored "logout" from starting the deletions again when the view
                        // is recreated after the sheet has closed.
                        if (findNavController().currentDestination?.id == R.id.bottomSheetLogoutFragment) {
                            uiController.displayProgressBar(true)
                            userViewModel.deleteUserStateEvent()
                            viewModel.deleteAllDigitalTestResultFromCacheEvent()
                            userViewModel.deleteHtmlStateEvent()
                            // Uses roleName before the DELETE_SUCCESS handler resets roleId, so
                            // topics are unsubscribed for the role that is being signed out.
                            firebaseTopicManager.unsubscribeToFromTopics(userViewModel.roleName)
                        }
                    }
                    "login" -> {
                        navigateToLoginFragment()
                    }
                    "terms" -> {
                        // Puts the terms URL and title into the shared bundle, which
                        // navigateToWebViewFragment then passes to the web view.
                        bundle.putString("URL", organisation?.organisation?.terms_url)
                        bundle.putString("title", getString(R.string.terms))
                        navigateToWebViewFragment()
                    }
                }
            }

        // show / hide progress bar
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiController.displayProgressBar(it)
        }

        mainViewModel.viewState.observe(viewLifecycleOwner) {
            // Null means no refresh is pending. Both true and false stop the spinner, but only
            // false, set once the refresh has finished, redraws the screen. Resetting the flag to
            // null makes later viewState emissions skip this block.
            it?.isSwipeToRefresh.let { isSwipeToRefresh ->
                if (isSwipeToRefresh != null) {
                    binding.swipeRefresh.isRefreshing = false
                    if (!isSwipeToRefresh) {
                        setupUI()
                        listAdapter?.updateAdapterList(layout!!)
                        uiController.displayProgressBar(false)
                        mainViewModel.setIsSwipeToRefresh(null)
                    }
                }
            }
        }

        // A successful user deletion completes the logout by marking the user as signed out and
        // redrawing. Every other response is passed to uiController to show.
        userViewModel.stateMessage.observe(viewLifecycleOwner) {
            it?.let { stateMessage ->
                stateMessage.response?.let { response ->
                    if (response.message == DeleteUserFromCache.DELETE_SUCCESS) {
                        userViewModel.clearStateMessage()
                        userViewModel.roleId = "999"
                        setupUI()
                        listAdapter?.updateAdapterList(layout!!)
                        uiController.displayProgressBar(false)
                    } else {
                        uiController.onResponseReceived(
                            response = response,
                            stateMessageCallback = object : StateMessageCallback {
                                // uiController calls this when the message leaves its stack, and
                                // the message is then cleared from userViewModel.
                                override fun removeMessageFromStack() {
                                    userViewModel.clearStateMessage()
                                }
                            }
                        )
                        when (response.message) {
                            DeleteUserFromCache.DELETE_FAILED -> {
                            }
                            DeleteUserFromCache.ERROR -> {
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateToSearchFragment() {
        if (findNavController().currentDestination?.id == R.id.homePageFragment) {
            findNavController().navigate(R.id.action_homePageFragment_to_searchFragment)
        }
    }

    private fun navigateToLoginFragment() {
        // Runs on the "login" result, which arrives while the login sheet is still the current
        // destination.
        if (findNavController().currentDestination?.id == R.id.bottomSheetLoginFragment) {
            findNavController().navigate(R.id.action_homePageFragment_to_loginFragment)
        }
    }

    private fun navigateToWebViewFragment() {
        // The terms link can be chosen from either sheet, so both destinations are accepted.
        if (findNavController().currentDestination?.id == R.id.bottomSheetLoginFragment ||
            findNavController().currentDestination?.id == R.id.bottomSheetLogoutFragment
        ) {
            findNavController().navigate(
                R.id.action_homePageFragment_to_webViewFragment,
                bundle
            )
        }
    }

    override fun onGridTileClicked(position: Int, tile: TileModel) {
        // The tile title is written into the fragment's bundle before the tile's metadata decides
        // the destination.
        bundle.putString("title", tile.title)
        navigateToFragment(tile.metaDataModel)
    }

    override fun onCarouselTileClicked(position: Int, tile: TileModel) = onGridTileClicked(position, tile)

    /**
     * Signed-out users get no search icon, and the two role titles make it visible again.
     */
    private fun setNotLoggedInTitle() {
        with(binding) {
            headerLayout.userTitle.text = this@HomePageFragment.getString(R.string.not_logged_in)
            headerLayout.homeSearchIcon.visibility = View.GONE
        }
    }

    private fun setSpecialGuardianTitle() {
        with(binding) {
            headerLayout.userTitle.text = this@HomePageFragment.getString(R.string.special_guardianship)
            headerLayout.homeSearchIcon.visibility = View.VISIBLE
        }
    }

    private fun setFosterCarerTitle() {
        with(binding) {
            headerLayout.userTitle.text = this@HomePageFragment.getString(R.string.foster_carer_connected_person)
            headerLayout.homeSearchIcon.visibility = View.VISIBLE
        }
    }
}
