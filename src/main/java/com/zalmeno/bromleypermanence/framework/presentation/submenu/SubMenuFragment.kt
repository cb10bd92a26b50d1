/*
 * Shows one sub-menu as a scrolling list of tile sections and routes tile taps to other screens.
 * The sub-menu is looked up by the "KEY" argument among the sub-menus held by the UI controller.
 * That lookup and the layout are wrapped in a new layout payload and handed to a HomeAdapter.
 * onViewCreated must call setupUI before initAdapter, because initAdapter reads the layout and
 * sub-menu that setupUI stores. Back, the home button and the primary button all share one path:
 * show the progress bar, then pop the back stack after a short delay.
 */
package com.zalmeno.bromleypermanence.framework.presentation.submenu

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.CourseGroupModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.MetaDataModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.SubMenuModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.TileModel
import com.zalmeno.bromleypermanence.databinding.FragmentSubMenuBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.homepage.CarouselAdapter
import com.zalmeno.bromleypermanence.framework.presentation.homepage.GridAdapter
import com.zalmeno.bromleypermanence.framework.presentation.homepage.HomeAdapter
import com.zalmeno.bromleypermanence.framework.presentation.homepage.SharedViewModel
import com.zalmeno.bromleypermanence.framework.presentation.user.UserViewModel
import com.zalmeno.bromleypermanence.util.FragmentTransitionAnimations
import com.zalmeno.bromleypermanence.util.ScreenHelper
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.NavigationData
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.TileNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the grid and carousel click listener for its own adapter, so tile taps come back to
 * onGridTileClicked. The bundle passed in is written to on each tile tap.
 */
class SubMenuFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle: Bundle,
    private val tileNavigator: TileNavigator
) : BaseFragment(R.layout.fragment_sub_menu), GridAdapter.GridTileInteraction,
    CarouselAdapter.CarouselTileInteraction {

    private val binding: FragmentSubMenuBinding by viewBinding(FragmentSubMenuBinding::bind)
    /**
     * Nulled in onDestroyView so the adapter, which holds this fragment as its listener, is not
     * kept past the view.
     */
    private var listAdapter: HomeAdapter? = null
    private var layout: LayoutPayloadModel? = null
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    /**
     * Scoped to the activity, so the role ID read here is the one shared with other screens of the
     * same activity.
     */
    private val userViewModel: UserViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * Scoped to the nav_graph back stack entry, so destinations in that graph see the same
     * instance; the directory screen's contact list is passed through it.
     */
    private val viewModel: SharedViewModel by navGraphViewModels(R.id.nav_graph) {
        viewModelFactory
    }

    private var subMenu: SubMenuModel? = null
    /**
     * Holds the pending delayed pop so repeated back or home taps can be ignored while it runs.
     */
    private var popJob: Job? = null

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, rather than on each view
        // recreation.
        userViewModel.setupChannel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        initAdapter()
        setListeners()
        setupOnBackPressDispatcher()
    }

    private fun displayLoadingAnimation() {
        // A second tap while a pop is pending does nothing. For example, pressing back twice
        // within 400 ms pops only one entry.
        if (popJob?.isActive == true) return
        uiController.displayProgressBar(true)
        // The progress bar is shown first, and the back stack is popped on the main thread 400 ms
        // later. This scope is tied to the view lifecycle.
        popJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(400L)
            findNavController().popBackStack()
        }
    }

    private fun setupOnBackPressDispatcher() {
        // Enabled from the start, so the system back press never pops directly and always goes
        // through the delayed pop. Because it is bound to viewLifecycleOwner, it is removed when
        // the view is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                displayLoadingAnimation()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is not cleared here; the viewBinding delegate handles its lifecycle.
        listAdapter = null
    }

    private fun setupUI() {
        // The title comes from the fragment arguments, not from the constructor bundle.
        val title = arguments?.getString("title")
        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        val key = arguments?.getString("KEY")
        val subMenus = uiController.getSubMenus()
        // If no sub-menu matches the key, subMenu stays null and initAdapter then fails on its
        // non-null assertion.
        subMenu = subMenus?.get(key)
        // With no theme, no styling is applied.
        theme?.let {
            binding.subMenuContainer.setBackgroundFun(
                it.backgroundModel?.mainColor,
                gradientBackground,
                it.backgroundModel?.isGradient
            )
            // The title, including its fallback string, is set only inside the theme block, so
            // with no theme the heading text is left as it is in the layout.
            binding.toolbarHeading.title.text = title ?: getString(R.string.sub_menu_title)
            binding.toolbarHeading.title.setTextColourHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarHome.setColourFilterHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarSearch.setColourFilterHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setIconTintHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(it.textModel?.primaryColor)
        }

        // Search button is hidden for role "999"
        if (userViewModel.roleId == "999") {
            binding.toolbarLayout.toolbarSearch.visibility = View.GONE
        }
    }

    /**
     * Logos, theme and the sub-menu's sections are asserted non-null, so a missing one throws
     * before the list is built. The role ID is passed along with them into the new layout payload.
     */
    private fun initAdapter() {
        // Make Layout Payload with SubMenus
        val subMenuLayout = LayoutPayloadModel(
            layout?.logoUrlsModel!!,
            layout?.themeModel!!,
            subMenu!!.sections!!,
            userViewModel.roleId
        )
        val recyclerView = binding.rvSubMenu
        layout?.let {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                listAdapter = HomeAdapter(this@SubMenuFragment, this@SubMenuFragment)
                // Scroll state restored after recreation is held back until the adapter has items,
                // so it is not applied to an empty list.
                listAdapter?.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                setHasFixedSize(true)
                adapter = listAdapter
                // The payload is handed over only after the adapter is attached, so the first
                // items are shown by this adapter.
                listAdapter?.updateAdapterList(subMenuLayout)
            }
        }
    }

    private fun setListeners() {
        // The home and primary buttons both go back through the delayed pop rather than navigating
        // to a home destination.
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            navigateToHomeFragment()
        }

        binding.toolbarLayout.toolbarHome.setOnClickListener {
            navigateToHomeFragment()
        }

        binding.toolbarLayout.toolbarSearch.setOnClickListener {
            navigateToSearchFragment()
        }
    }

    /**
     * The position is ignored; only the tile's title and metadata are used.
     */
    override fun onGridTileClicked(position: Int, tile: TileModel) {
        bundle.putString("title", tile.title)
        navigateToFragment(tile.metaDataModel)
    }

    /**
     * Carousel taps are handled exactly like grid taps.
     */
    override fun onCarouselTileClicked(position: Int, tile: TileModel) = onGridTileClicked(position, tile)

    private fun navigateToSearchFragment() {
        val currentDestination = findNavController().currentDestination
        currentDestination?.let {
            // Navigation throws if an action is run from a destination that does not define it.
            // This guard skips a second tap that lands after the first navigation has already
            // changed the current destination.
            if (it.id == R.id.subMenuFragment) {
                findNavController().navigate(R.id.action_subMenuFragment_to_searchFragment)
            }
        }
    }

    private fun navigateToHomeFragment() {
        displayLoadingAnimation()
    }

    private fun navigateToFragment(metaDataModel: MetaDataModel?) {
        // When the navigator returns no data for this metadata, the tap does nothing.
        val navigationData: NavigationData? = tileNavigator.getNavigationData(metaDataModel)
        navigationData?.let {
            val metaDataType = navigationData.metaDataType
            val payloadData = metaDataModel?.payloadDataModel
            // Types are matched by exact string; anything other than "Courses" or "Directory" uses
            // the navigator's own destination.
            if (metaDataType == "Courses") {
                val courseGroup: CourseGroupModel? =
                        payloadData?.courseGroupKey?.let {
                            uiController.getCourseGroup(
                                it
                            )
                        }
                // This is null when the payload has no course group key or no group is found. On a
                // phone the assertion below then throws.
                val numOfCourses = courseGroup?.courses?.size
                /**
                 * Navigate to either the Phone or Tablet version of Courses
                 */
                val navDestInt =
                    if (!ScreenHelper(requireContext()).isTablet) {
                        // On a phone, a group of 3 courses opens the group list, while 1 or 0
                        // courses opens the course pages directly. On a tablet, the tablet
                        // fragment is used whatever the count.
                        if (numOfCourses!! > 1) {
                            R.id.courseGroupFragment
                        } else {
                            R.id.coursePagesFragment
                        }
                    } else {
                        R.id.courseTabletFragment
                    }
                findNavController().navigate(
                    navDestInt,
                    navigationData.bundle,
                    FragmentTransitionAnimations.transitionAnimation
                )
            } else if (metaDataType == "Directory") {
                // The contacts are stored in the nav-graph-scoped view model before navigating, so
                // the directory list can read them. If the payload has none, any earlier list is
                // left in place.
                payloadData?.contactModels?.let { contactList ->
                    viewModel.setContactsList(contactList)
                }
                findNavController().navigate(
                    R.id.directoryListFragment,
                    navigationData.bundle,
                    FragmentTransitionAnimations.transitionAnimation
                )
            } else {
                // All other types rely on the destination ID that the tile navigator worked out
                // from the metadata.
                findNavController().navigate(
                    navigationData.destinationFragmentId,
                    navigationData.bundle,
                    FragmentTransitionAnimations.transitionAnimation
                )
            }
        }
    }
}
