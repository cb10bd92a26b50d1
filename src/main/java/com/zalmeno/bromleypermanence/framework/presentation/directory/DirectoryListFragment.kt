/*
 * Shows a staff directory as a two-column grid of items supplied by DirectoryListViewModel, with
 * office and title chips choosing the sort key, a search box that forwards its text to the view
 * model, and a detail card for the tapped contact. onViewCreated runs a fixed sequence. Observers
 * are registered first. setupUI then reads the theme, layout and contacts from uiController and
 * the shared view model, and that data is pushed into the view model. Only after that are chips,
 * listeners and search wired up and the office sort requested. Each groupieItems emission is
 * stored in contactItems and rebuilds the adapter, and onResume rebuilds it again from the last
 * stored list.
 */
package com.zalmeno.bromleypermanence.framework.presentation.directory

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ContactModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.LayoutPayloadModel
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentDirectoryListBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.hideKeyboard
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setCardBackgroundColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setFABColorHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.homepage.SharedViewModel
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setColourFilterWithPorterDuff
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The one factory passed in here builds both view models. Because the constructor takes an
 * argument, the system can only recreate this fragment through a fragment factory that supplies
 * it.
 */
class DirectoryListFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_directory_list) {

    /**
     * Copied from sharedViewModel in setupUI and stays null until then. It is used only to seed
     * the view model.
     */
    private var contacts: List<ContactModel>? = null
    /**
     * When this stays null, no theme colours are applied and the chip clicks recolour nothing and
     * skip sorting.
     */
    private var theme: ThemeModel? = null
    private var layout: LayoutPayloadModel? = null
    private var gradientBackground: GradientDrawable? = null
    private var searchViewBackground: GradientDrawable? = null
    /**
     * These three views are set in setupUI. setListeners reads searchCloseIcon, so setupUI must
     * run before it.
     */
    private lateinit var searchPlate: EditText
    private lateinit var searchIcon: ImageView
    private lateinit var searchCloseIcon: ImageView


    private val binding: FragmentDirectoryListBinding by viewBinding(FragmentDirectoryListBinding::bind)
    /**
     * Scoped to nav_graph, so the same instance is shared with the other destinations on that
     * graph and outlives this fragment.
     */
    private val sharedViewModel: SharedViewModel by navGraphViewModels(R.id.nav_graph) { viewModelFactory }

    /**
     * Scoped to this fragment, so it survives a configuration change while the view is rebuilt.
     * That is why the seeding step checks for existing contacts.
     */
    private val viewModel: DirectoryListViewModel by viewModels<DirectoryListViewModel> {
        viewModelFactory
    }

    /**
     * The latest list from groupieItems, kept so that onResume can rebuild the adapter without a
     * new emission.
     */
    private var contactItems: List<BindableItem<*>>? = null

    override fun inject() {
        appComponent.inject(this)
    }

    /**
     * Order matters here. setupUI fills theme and contacts before sendContactsAndThemeToViewModel
     * reads them, and it sets the lateinit search views before setListeners uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        setupUI()
        sendContactsAndThemeToViewModel()
        manageChipFunctionality()
        setListeners()
        // The office chip is coloured as selected on every view creation, matching the office sort
        // requested just below.
        setOfficeChipTrue()
        setUpSearch()
        viewModel.sortContacts(CheckValue.OFFICE)
    }


    override fun onResume() {
        super.onResume()
        // Before the first emission contactItems is null, so this attaches an empty adapter.
        initAdapter()
    }

    private fun setupUI() {
        // A "title" argument, when present, replaces the default directory title further down.
        val title = arguments?.getString("title")
        // These are the SearchView's internal child views, looked up by id so they can be resized,
        // given new icons and tinted.
        searchIcon = binding.directorySearchView.findViewById(R.id.search_mag_icon)
        searchCloseIcon = binding.directorySearchView.findViewById(R.id.search_close_btn)
        searchPlate = binding.directorySearchView.findViewById(R.id.search_src_text)
        // The size is given in PX because getDimensionPixelSize already returns pixels. The
        // default SP unit would scale it a second time.
        searchPlate.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.text_size_default).toFloat()
        )
        searchIcon.setImageResource(R.drawable.ic_search)
        searchCloseIcon.setImageResource(R.drawable.ic_exit)

        layout = uiController.getLayoutModel()
        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()
        searchViewBackground = uiController.getSearchViewBackgroundDrawable()

        contacts = sharedViewModel.contacts

        binding.toolbarLayout.toolbarTitle.text = title ?: getString(R.string.directory_title)
        binding.toolbarLayout.toolbarSearch.visibility = View.GONE

        // Without a theme every view keeps its layout defaults.
        theme?.let {


            binding.mainContainer.setBackgroundFun(
                it.backgroundModel?.mainColor,
                gradientBackground,
                it.backgroundModel?.isGradient
            )

            binding.toolbarLayout.toolbarTitle.setTextColourHex(it.textModel?.toolbarColor)
            binding.contactDetailCv.setCardBackgroundColourHex(it.interfaceModel?.secondaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setIconTintHex(it.textModel?.primaryColor)
            binding.toolbarLayout.toolbarPrimaryBtn.setBtnTextColourHex(it.textModel?.primaryColor)



            searchIcon.setColourFilterHex(it.interfaceModel?.primaryColor)
            searchCloseIcon.setColourFilterHex(it.interfaceModel?.primaryColor)

            binding.detailImage.setColourFilterWithPorterDuff(it.interfaceModel?.primaryColor)

            binding.contactCancel.setFABColorHex(it.interfaceModel?.primaryColor)

            binding.contactNameHeader.setTextColourHex(it.interfaceModel?.primaryColor)

            binding.contactEmail.setTextColourHex(it.interfaceModel?.primaryColor)
            binding.contactPhone.setTextColourHex(it.interfaceModel?.primaryColor)
            binding.contactTitle.setTextColourHex(it.textModel?.primaryColor)
            binding.contactOffice.setTextColourHex(it.textModel?.primaryColor)
        }

        // The search background is replaced only when the controller provides one.
        searchViewBackground?.let {
            binding.directorySearchView.background = it
        }
    }

    private fun subscribeObservers() {
        // Each emission builds a new adapter instead of updating the existing one.
        viewModel.groupieItems.observe(viewLifecycleOwner) { items ->
            contactItems = items
            initAdapter()
        }

        // contacts is nullable LiveData. This observer only logs its size.
        viewModel.contacts?.observe(viewLifecycleOwner) {
            Log.d("sizis", it.size.toString())
        }

    }

    private fun sendContactsAndThemeToViewModel() {
        theme?.let {
            viewModel.updateTheme(it)
        }
        // The view model is seeded only when its list is null or empty. On first open the value is
        // null and gets seeded. After a rotation it already holds data and keeps whatever list it
        // has. If the shared list is empty, this check passes again on every view creation.
        if (viewModel.contacts?.value.isNullOrEmpty()) {
            viewModel.contacts?.value = contacts
            viewModel.backupContacts?.value = contacts
        }
    }

    private fun manageChipFunctionality() {
        // checkState is mirrored into the chips' selected flag. A null or other value leaves both
        // chips unselected.
        when (viewModel.checkState.value) {
            CheckValue.OFFICE -> binding.officeChip.isSelected = true
            CheckValue.TITLE -> binding.titleChip.isSelected = true
            else -> {}
        }
    }

    private fun setListeners() {
        binding.toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbarLayout.toolbarHome.setOnClickListener {
            navigateToHomeFragment()
        }

        // The chip is recoloured first, and the sort runs only when a theme is present.
        binding.titleChip.setOnClickListener {
            setTitleChipTrue()
            if (theme != null) {
                viewModel.sortContacts(CheckValue.TITLE)
            }
        }

        binding.officeChip.setOnClickListener {
            setOfficeChipTrue()
            if (theme != null) {
                viewModel.sortContacts(CheckValue.OFFICE)
            }

        }

        // Clearing the text goes through the SearchView's text watcher, so onQueryTextChange runs
        // filterContacts with an empty query.
        searchCloseIcon.setOnClickListener {
            view?.hideKeyboard()
            searchPlate.clearFocus()
            searchPlate.setText("")

        }

        binding.toolbarLayout.toolbarLogo.setOnClickListener {
            // The destination is checked before navigating. After a fast second tap the current
            // destination has already changed and this action would not be found from it.
            if (findNavController().currentDestination?.id == R.id.directoryListFragment) {
                findNavController().navigate(R.id.action_directoryListFragment_to_profileFragment)
            }
        }

        binding.contactCancel.setOnClickListener {
            // INVISIBLE hides the card but keeps its space in the layout.
            binding.contactDetailCv.visibility = View.INVISIBLE
        }
    }

    /**
     * Selected state for office: white text with primary fill and stroke. The title chip gets
     * primary text, the main background colour as fill and a primary stroke. Each colour is
     * applied only when present. Color.parseColor throws IllegalArgumentException for a string it
     * cannot parse.
     */
    private fun setOfficeChipTrue() {
        binding.officeChip.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        theme?.interfaceModel?.primaryColor?.let {
            binding.officeChip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(it))
        }
        theme?.interfaceModel?.primaryColor?.let {
            binding.officeChip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(it))
        }
        theme?.interfaceModel?.primaryColor?.let {
            binding.titleChip.setTextColor(ColorStateList.valueOf(Color.parseColor(it)))
        }
        theme?.backgroundModel?.mainColor?.let {
            binding.titleChip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(it))
        }
        theme?.interfaceModel?.primaryColor?.let {
            binding.titleChip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(it))
        }
    }

    /**
     * Mirror of setOfficeChipTrue with the roles of the two chips swapped.
     */
    private fun setTitleChipTrue() {
        binding.titleChip.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        theme?.interfaceModel?.primaryColor?.let {
            binding.titleChip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(it))
        }
        theme?.interfaceModel?.primaryColor?.let {
            binding.titleChip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(it))
        }
        theme?.interfaceModel?.primaryColor?.let {
            binding.officeChip.setTextColor(ColorStateList.valueOf(Color.parseColor(it)))
        }
        theme?.backgroundModel?.mainColor?.let {
            binding.officeChip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(it))
        }
        theme?.interfaceModel?.primaryColor?.let {
            binding.officeChip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(it))
        }
    }

    /**
     * Rebuilds the adapter, layout manager and span lookup from contactItems on every call.
     */
    private fun initAdapter(){
        val adapter = GroupAdapter<GroupieViewHolder>()

        contactItems?.let { adapter.addAll(it) }

        val spanCount = 2
        val layoutManager = GridLayoutManager(context, spanCount)

        binding.directoryRecycler.layoutManager = layoutManager
        // Only DirectoryItem taps open the detail card. Header taps do nothing.
        adapter.setOnItemClickListener { item, _ ->
            if (item is DirectoryItem) {
                setContactView(contact = item.contact)
            }
        }

        // Header items span the full row
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            // A header takes the whole row. For example, with a header at position 0 and contacts
            // at 1 and 2, the header fills row one and the two contacts share row two.
            override fun getSpanSize(position: Int): Int {
                return when(adapter.getItem(position)){
                    is DirectoryHeaderItem -> layoutManager.spanCount
                    else -> 1
                }
            }
        }
        layoutManager.spanSizeLookup = spanSizeLookup
        binding.directoryRecycler.adapter = adapter
    }

    private fun setContactView(contact: ContactModel?) {
        // The card is shown even for a null contact, in which case it keeps the previous contact's
        // text.
        binding.contactDetailCv.apply {
            visibility = View.VISIBLE
        }
        contact?.let {
            // Cards hidden for an earlier contact are shown again first. Each empty field then
            // hides its own card.
            listOf(binding.titleCv, binding.emailCv, binding.locationCv, binding.phoneCv, binding.officeCv)
                .forEach { card -> card.visibility = View.VISIBLE }
            if (it.title.isNullOrEmpty()) binding.titleCv.visibility = View.GONE
            if (it.email.isNullOrEmpty()) binding.emailCv.visibility = View.GONE
            if (it.location.isNullOrEmpty()) binding.locationCv.visibility = View.GONE
            if (it.telephone.isNullOrEmpty()) binding.phoneCv.visibility = View.GONE
            if (it.office.isNullOrEmpty()) binding.officeCv.visibility = View.GONE
            binding.contactTitle.text = it.title
            binding.contactNameHeader.text = it.name
            binding.contactEmail.text = it.email
            binding.contactLocation.text = it.location
            binding.contactPhone.text = it.telephone
            binding.contactOffice.text = it.office

            // A null image skips loading, so detailImage keeps whatever the previous contact
            // showed. Glide shows the default circle while loading and on failure, and circleCrop
            // runs after centerCrop.
            it.image?.let {img ->
                binding.detailImage?.let {ci ->
                    Glide.with(requireContext())
                        .load(img)
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.drawable.staff_directory_default_image_circle)
                        .error(R.drawable.staff_directory_default_image_circle)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(ci)
                }
            }
        }
    }

    private fun setUpSearch() {
        // Submit and text change both filter, so results update while typing. Returning false
        // leaves the SearchView's default handling in place.
        binding.directorySearchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.filterContacts(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.filterContacts(newText)
                return false
            }
        })
    }

    private fun navigateToHomeFragment() {
        // Home pops just one back-stack entry, which is the same effect as the toolbar's primary
        // button.
        findNavController().popBackStack()
    }

}
