/*
 * Screen that loads a URL passed in its arguments into a web view, themes its background and back
 * button from the host's UIController, and hosts a MapView that shows one fixed marker. The
 * MapView gets no lifecycle of its own, so each fragment lifecycle callback forwards to it, and
 * its saved state is nested in the fragment's bundle under MAPVIEW_BUNDLE_KEY. onMapReady runs
 * once getMapAsync delivers the map.
 */
package com.zalmeno.bromleypermanence.framework.presentation

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.databinding.FragmentContactUsBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun
import com.zalmeno.bromleypermanence.util.extensionfunctions.setFABColor

class ContactUsFragment : BaseFragment(R.layout.fragment_contact_us), OnMapReadyCallback,
    View.OnClickListener {

    /**
     * Both cached from uiController in setupUI; either may stay null, and then the theming steps
     * are skipped.
     */
    private var theme: ThemeModel? = null
    private var gradientBackground: GradientDrawable? = null
    private val binding: FragmentContactUsBinding by viewBinding(FragmentContactUsBinding::bind)
    /**
     * A plain bundle key, not a resource lookup; initGoogleMap and onSaveInstanceState must use
     * the same value or saved map state is lost.
     */
    private val MAPVIEW_BUNDLE_KEY = "@string/google_maps_key"

    override fun inject() {
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the default address when there are no arguments or no "URL" entry.
        val workingURL = arguments?.getString("URL") ?: "https://www.google.com/"
        setupUI()
        setListeners()
        binding.contactUsWebView.loadUrl(workingURL)
        initGoogleMap(savedInstanceState)
    }

    private fun setupUI() = with(binding) {

        theme = uiController.getThemeModel()
        gradientBackground = uiController.getBackgroundGradientDrawable()


        theme?.let { theme ->
            mainContainer.setBackgroundFun(
                theme.backgroundModel?.mainColor,
                gradientBackground,
                theme.backgroundModel?.isGradient
            )

            // The back button is tinted only when both interfaceModel and accentColor are
            // non-null; otherwise it keeps its layout colour.
            theme.interfaceModel?.let { interfaceModel ->
                interfaceModel.accentColor?.let { accentColor ->
                    contactUsBackBtn.setFABColor(accentColor)
                }
            }
        }
    }

    private fun initGoogleMap(savedInstanceState: Bundle?) {
        // Stays null on first creation, so the map starts with no saved state.
        var mapViewBundle: Bundle? = null
        savedInstanceState?.let {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }
        // onCreate has to reach the MapView before getMapAsync or any other forwarded lifecycle
        // call.
        binding.map?.onCreate(mapViewBundle)
        binding.map?.getMapAsync(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a nested bundle already in outState or creates and stores one, so the map always
        // has a bundle to write into.
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }
        binding.map?.onSaveInstanceState(mapViewBundle)
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.map.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.map.onStop()
    }

    override fun onPause() {
        // The map pauses before the fragment's own pause, mirroring onResume, where it resumes
        // after.
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The map is destroyed here, before super, because binding is tied to the view that is
        // being torn down.
        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Low-memory callbacks can arrive while no view exists, and binding is only usable while
        // the view is alive.
        if (view != null) binding.map.onLowMemory()
    }

    private fun setListeners() = with(binding) {
        contactUsBackBtn.setOnClickListener(this@ContactUsFragment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back button is handled; clicks from any other id fall through and do
            // nothing.
            R.id.contactUsBackBtn -> findNavController().popBackStack()

        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Marker and camera use the same coordinates; zoom 5 gives a wide regional view rather
        // than street level.
        val locationMarker = MarkerOptions().position(LatLng(51.5436353, -0.0565413)).title("Location")
        googleMap.addMarker(locationMarker)
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(51.5436353, -0.0565413), 5f)
        )
    }

}
