/*
 * Shows a searchable list of cached HTML pages, styled with theme colours taken from uiController.
 * onCreate prepares the view model channel and the window, and onViewCreated then wires the views,
 * observers, listeners and search query handling before asking the view model for cached pages.
 * Each list delivered through viewState builds a fresh CachedHtmlAdapter, and every query change
 * filters that adapter. After a short pause the screen switches between the recycler and a Lottie
 * no-results animation. Picking a row writes its URL, title and header image into the shared
 * bundle and navigates to the web view.
 */
package com.zalmeno.bromleypermanence.framework.presentation.search

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.interactors.html.GetHtmlFromCache
import com.zalmeno.bromleypermanence.databinding.FragmentSearchBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.hideKeyboard
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.fadeIn
import com.zalmeno.bromleypermanence.framework.presentation.common.fadeOut
import com.zalmeno.bromleypermanence.util.FragmentTransitionAnimations
import com.zalmeno.bromleypermanence.util.extensionfunctions.isValidHex
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Constructor-injected; the bundle is kept for the fragment's life and reused as navigation
 * arguments, so its keys are overwritten on every selection.
 */
class SearchFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private var bundle :Bundle
)
    : BaseFragment(R.layout.fragment_search),
    CachedHtmlAdapter.Interaction

{

    // Nullable because it exists only between the first delivered list and onDestroyView; every
    // use goes through a safe call.
    private var listAdapter: CachedHtmlAdapter? = null

    private val viewModel: SearchViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val binding by viewBinding (FragmentSearchBinding::bind)

    // These three are AppCompat SearchView internals looked up in setupUI, which must run before
    // setUpSearch touches searchcloseIcon.
    private lateinit var searchIcon :ImageView
    private lateinit var searchcloseIcon :ImageView
    private lateinit var searchPlate :EditText

    private var html :List<HtmlModel>? = null
    private var searchHtml : SearchView? = null
    private var layout : LayoutPayloadModel? = null
    private var theme : ThemeModel? = null

    private var gradientBackground :GradientDrawable? = null
    private var searchViewBackground :GradientDrawable? = null

    //Inject into field
    override fun inject() {
        appComponent.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view model call made from onViewCreated, since onCreate precedes it in
        // the fragment lifecycle.
        viewModel.setupChannel()
        // Pan mode moves the window instead of resizing the layout when the keyboard opens.
        setWindow()?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)

        // Set status bar text colour to dark
        uiController.setDarkStatusBarTextColour(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        subscribeObservers()
        setListeners()
        setUpSearch()

        // Called last so the observers are already attached when the cached list arrives.
        viewModel.getHtmlFromCache()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter with the view; when the view is recreated, the new viewState observer
        // gets the latest list and initAdapter builds a new one.
        listAdapter = null
    }

    //Set up UI layout
    private fun setupUI(){

        // Looks up internal views of the SearchView by the AppCompat ids so their colours and
        // behaviour can be changed directly.
        searchIcon = binding.searchHtml.findViewById(R.id.search_mag_icon)
        searchcloseIcon = binding.searchHtml.findViewById(R.id.search_close_btn)
        searchPlate = binding.searchHtml.findViewById(R.id.search_src_text)

        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        searchViewBackground = uiController.getSearchViewBackgroundDrawable()

        //Apply theme colours to the views
        theme?.let {
            binding.mainContainer.setBackgroundFun(it.backgroundModel?.mainColor, gradientBackground, it.backgroundModel?.isGradient)
            binding.searchResultsParentCv.setCardBackgroundColourHex(it.backgroundModel?.secondaryColor)
            binding.searchNoResultsTv.setTextColourHex(it.textModel?.primaryColor)
            binding.searchNoResultsFoundTv.setTextColourHex(it.textModel?.primaryColor)

            binding.toolbarLayout.toolbarHome.setColourFilterHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarSearch.setColourFilterHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setIconTintHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(it.textModel?.primaryColor)
            // The toolbar's search button is hidden on this screen.
            binding.toolbarLayout.toolbarSearch.visibility = View.GONE

            searchIcon.setColourFilterHex(it.interfaceModel?.accentColor)
            searchcloseIcon.setColourFilterHex(it.interfaceModel?.accentColor)



        }
    }


    // Builds a new adapter for each delivered list, so any filter applied to the previous adapter
    // is not carried over.
    private fun initAdapter(htmlModel: List<HtmlModel>){
        binding.searchRecycler.apply {
            listAdapter = CachedHtmlAdapter(
                interaction = this@SearchFragment,
                htmlPages = htmlModel,
                theme = theme
            )
            layoutManager = LinearLayoutManager(requireContext())
            adapter = listAdapter
        }

    }


    //on click functions to navigate to the webView with headerImg attached
    override fun onItemSelected(position: Int, html: HtmlModel) {
        // Keys must match what the web view destination reads; values may be null if the model's
        // fields are.
        bundle.putString("URL", html.url)
        bundle.putString("title", html.title)
        bundle.putString("HeaderURL", html.headerImg)
        // Passes the fragment's own bundle, so earlier values stay in it until overwritten here.
        findNavController().navigate(R.id.webViewWithHeaderImageFragment,
            bundle,
            FragmentTransitionAnimations.transitionAnimation
        )
    }


    //set search
    private fun setUpSearch(){


        binding.searchHtml.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                listAdapter?.filter?.filter(query)

                showOrHideAnimation()
                // Returning false lets the SearchView run its default submit handling after the
                // filter is started.
                return false
            }


            override fun onQueryTextChange(newText: String): Boolean {

                listAdapter?.filter?.filter(newText)

                showOrHideAnimation()
                return false
            }

        })




        // Clearing the text field also sends an empty query through onQueryTextChange, which
        // refilters the list and rechecks the empty state.
        searchcloseIcon.setOnClickListener {
            view?.hideKeyboard()
            searchPlate.clearFocus()
            searchPlate.setText("")
        }

    }

    // Toggle the empty-state animation after a short delay
    private fun showOrHideAnimation(){
        // Filtering may not be finished when the listener returns, so the item count is read after
        // 500 ms; the coroutine is tied to the view lifecycle and cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            val itemCount = listAdapter?.itemCount
            // A null adapter gives a null count, which is not 0, so it takes the same branch as a
            // non-empty list; for example, 3 matches shows the list, while 0 shows the animation.
            if (itemCount != 0){
                hideAnimation()
                showRecyclerView()
            }else{
                playAnimation()
                hideRecyclerView()
            }

        }

    }

    //play and hide animation for no results
    private fun playAnimation(){
        // Acts only when the container is INVISIBLE; if it is already VISIBLE or GONE, nothing
        // happens, so repeated empty results do not restart the animation.
        if (binding.noResultsFoundContainer.visibility == View.INVISIBLE) {
            binding.noResultsFoundContainer.fadeIn()
            binding.noResultsAnim.apply {
                // KeyPath "**" matches every layer, so the whole animation is tinted; the callback
                // is added again each time the container is faded in.
                addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    // Uses the theme's interface primary colour when it is a valid hex string, and
                    // otherwise the app's colorPrimary resource.
                    if (theme?.interfaceModel?.primaryColor.isValidHex()) {
                        PorterDuffColorFilter(Color.parseColor(theme?.interfaceModel?.primaryColor), PorterDuff.Mode.SRC_ATOP)
                    }else{
                        PorterDuffColorFilter(ContextCompat.getColor(requireContext(),R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                    }


                }

                // Inside apply this resolves to the animation view's own playAnimation, not to
                // this fragment's method, so there is no recursion.
                playAnimation()
                binding.noResultsAnim.repeatCount = LottieDrawable.INFINITE
            }
        }
    }

    private fun hideAnimation(){
        // Like the other toggles, this only fires from the opposite visible state, which keeps
        // fades from being repeated.
        if (binding.noResultsFoundContainer.visibility == View.VISIBLE) {
            binding.noResultsFoundContainer.fadeOut()

        }
    }

    private fun hideRecyclerView(){
        if (binding.searchRecycler.visibility == View.VISIBLE){
            binding.searchRecycler.fadeOut()
        }

    }

    private fun showRecyclerView(){
        if (binding.searchRecycler.visibility == View.INVISIBLE){
            binding.searchRecycler.fadeIn()
        }
    }


    //Subscribe observers
    private fun subscribeObservers(){

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {
                stateMessage.response?.let { response ->

                    when(response.message) {

                        // All three known response messages are simply cleared, so none of them is
                        // handled twice; any other message is left in place.
                        GetHtmlFromCache.SEARCH_SUCCESS ->{
                            viewModel.clearStateMessage()
                        }

                        GetHtmlFromCache.SEARCH_LOGS_NO_MATCHING_RESULTS ->{
                            viewModel.clearStateMessage()
                        }

                        GetHtmlFromCache.ERROR ->{
                            viewModel.clearStateMessage()
                        }

                    }
                }
            }

        })

        // The view state carries the cached list, and a null list is ignored.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState?.let {
                viewState.htmlList?.let { htmlList ->

                    html = htmlList

                    // An empty cache shows the no-results animation at once, without waiting for a
                    // search.
                    if (htmlList.isEmpty()){
                        playAnimation()
                        hideRecyclerView()

                    }else{
                        hideAnimation()
                        initAdapter(htmlList)
                        showRecyclerView()

                    }

                }
            }
        })
    }

    //listeners
    private fun setListeners(){

        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            view?.hideKeyboard()
                // Closes the keyboard before popping, so it does not stay open over the previous
                // screen.
                findNavController().popBackStack()

        }

        binding.toolbarLayout.toolbarHome.setOnClickListener {
            view?.hideKeyboard()
            navigateToHomeFragment()
        }


    }

    //Navigate to home page
    private fun navigateToHomeFragment(){
        // The action is defined from searchFragment, and navigating with it from another
        // destination throws, so a second quick tap after navigation has started is ignored.
        if (findNavController().currentDestination?.id == R.id.searchFragment) {
            findNavController().navigate(
               R.id.action_searchFragment_to_homePageFragment
            )
        }

    }


}
