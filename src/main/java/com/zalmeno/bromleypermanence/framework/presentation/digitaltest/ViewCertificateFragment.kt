/*
 * Shows a certificate PDF from a URL passed in the arguments: once the view exists it asks the
 * view model to download the PDF, and on a success message it fetches the stored file and draws
 * its first page into an image view. Other state messages go to the UI controller; an empty result
 * opens the URL in an external viewer and leaves, and an error just leaves. Toolbar buttons save
 * the PDF through the system DownloadManager after a storage permission check, share the URL as
 * text, or navigate. A download-complete receiver is registered when the view is created and
 * unregistered when it is destroyed. The url must be read in onCreate before onViewCreated uses
 * it.
 */
package com.zalmeno.bromleypermanence.framework.presentation.digitaltest

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.ThemeModel
import com.zalmeno.bromleypermanence.business.domain.state.StateMessageCallback
import com.zalmeno.bromleypermanence.business.interactors.pdf.DownloadPdf
import com.zalmeno.bromleypermanence.databinding.FragmentViewCertificateBinding
import com.zalmeno.bromleypermanence.framework.presentation.common.BaseFragment
import com.zalmeno.bromleypermanence.framework.presentation.common.setBtnTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setColourFilterHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setIconTintHex
import com.zalmeno.bromleypermanence.framework.presentation.common.setTextColourHex
import com.zalmeno.bromleypermanence.framework.presentation.common.viewBinding
import com.zalmeno.bromleypermanence.framework.presentation.digitaltest.state.DigitalTestsStateEvent
import com.zalmeno.bromleypermanence.util.TodoCallback
import com.zalmeno.bromleypermanence.util.extensionfunctions.setBackgroundFun

import java.io.File
import java.util.UUID

import kotlin.properties.Delegates

import kotlinx.coroutines.launch

class ViewCertificateFragment(
    viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_view_certificate), TodoCallback {

    /**
     * Read in onCreate from the "URL" argument, and used by the download, share and external-view
     * paths; checkUrlAndDownloadPdf treats an empty value as an error.
     */
    private lateinit var url: String
    private val binding by viewBinding(FragmentViewCertificateBinding::bind)
    private val viewModel by viewModels<DigitalTestsViewModel> { viewModelFactory }
    private val TAG = "ViewCertificateFragment"
    /**
     * Holds the id that DownloadManager returns for each queued download; the notNull delegate
     * throws if it is read before downloadFile first assigns it.
     */
    private var enqueueId by Delegates.notNull<Long>()
    /**
     * Created in listenToDownloadManager and unregistered in onDestroyView, so each view lifetime
     * registers and releases exactly one receiver.
     */
    private var broadCastReceiver: BroadcastReceiver? = null
    private var downloadManager: DownloadManager? = null
    /**
     * Keeps the permission-denied dialog and is cleared in onDestroyView so the fragment does not
     * keep it after the view is gone.
     */
    private var dialog: MaterialDialog? = null
    private var gradientBackground: GradientDrawable? = null
    private var theme: ThemeModel? = null

    companion object RequestCode {
        /**
         * Code sent with the storage permission request.
         */
        private const val requestCode = 3232
    }

    override fun inject() {
        appComponent.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("URL", "")
        }

    }


    /**
     * Observers are attached before checkUrlAndDownloadPdf fires the download event. The receiver
     * registered last is balanced by the unregister in onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()
        setupUI()
        checkUrlAndDownloadPdf()
        setListeners()
        listenToDownloadManager()
    }

    /**
     * Every colour comes from the theme model; if uiController returns no theme, only the default
     * layout styling remains.
     */
    private fun setupUI() = binding.apply {
        gradientBackground = uiController.getBackgroundGradientDrawable()
        theme = uiController.getThemeModel()
        theme?.let {
            mainContainer.setBackgroundFun(
                it.backgroundModel?.mainColor,
                gradientBackground,
                it.backgroundModel?.isGradient,
            )
            // toolbars
            toolbarHeading.title.text = getString(R.string.certificate)
            toolbarHeading.title.setTextColourHex(it.textModel?.primaryColor)
            toolbarHeading.titleDivider.visibility = View.GONE
            toolbarMenuWebLayout.toolbarDownload.setColourFilterHex(it.textModel?.primaryColor)
            toolbarMenuWebLayout.toolbarShare.setColourFilterHex(it.textModel?.primaryColor)
            toolbarLayout.toolbarHome.setColourFilterHex(it.textModel?.primaryColor)
            toolbarLayout.toolbarSearch.setColourFilterHex(it.textModel?.primaryColor)
            toolbarLayout.toolbarPrimaryBtn.apply {
                setIconTintHex(it.textModel?.primaryColor)
                setBtnTextColourHex(it.textModel?.primaryColor)
            }
        }
    }

    private fun subscribeObservers() {
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) { shouldDisplay ->
            uiController.displayProgressBar(shouldDisplay)
        }


        // A success message triggers rendering. Any other message is shown by the UI controller
        // and may also close the screen.
        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.response?.let { response ->
                if (response.message == DownloadPdf.NETWORK_SUCCESS) {
                    // Cleared before rendering so the same success message is not handled again,
                    // since LiveData re-delivers its latest value to a new observer, for example
                    // after the view is recreated.
                    viewModel.clearStateMessage()

                    // checkPdf is a suspend function, and renderPdf touches views, so it runs on
                    // the main thread in the view's scope, which cancels it when the view goes.
                    viewLifecycleOwner.lifecycleScope.launch {
                        checkPdf()
                    }
                } else {
                    uiController.onResponseReceived(
                        response = response,
                        stateMessageCallback = object : StateMessageCallback {
                            override fun removeMessageFromStack() {
                                viewModel.clearStateMessage()
                            }
                        }
                    )
                    // NETWORK_EMPTY hands the URL to an external app and leaves this screen, ERROR
                    // only leaves, and any other message keeps the screen open.
                    when (response.message) {
                        DownloadPdf.NETWORK_EMPTY -> {
                            openCertificateInWebView()
                            findNavController().popBackStack()
                        }
                        DownloadPdf.ERROR -> findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Also reached through execute(). If no installed app can open the URL, an error dialog is
     * shown.
     */
    private fun openCertificateInWebView() {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val title = getString(R.string.text_error)
            val message = getString(R.string.unable_to_load)
            uiController.displayDialogWithCallback(title, message, true, null)
        }
    }

    /**
     * The view model writes the downloaded PDF to a file first and then returns that file; the !!
     * throws if it returns null.
     */
    private suspend fun checkPdf() {
        viewModel.createPdfFile()
        val file = viewModel.getPdfFile()
        renderPdf(file!!)
    }

    /**
     * PERMISSION_GRANTED saves the file at once. PERMISSION_DENIED asks the user, and the answer
     * arrives in onRequestPermissionsResult.
     */
    private fun requestStoragePermission() {
        when (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )) {
            PackageManager.PERMISSION_GRANTED -> {
                downloadFile(pdfFile = url)
            }
            PackageManager.PERMISSION_DENIED -> requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is examined. An empty array, as returned when the request is
        // interrupted, does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadFile(pdfFile = url)
        } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            showDialog()
        }
    }

    /**
     * Each download is saved in the public Downloads folder under a random UUID name, so repeated
     * downloads do not overwrite each other. A notification is shown while it runs and after it
     * completes.
     */
    private fun downloadFile(pdfFile: String) {
        val uri = Uri.parse(pdfFile)
        val request = DownloadManager.Request(uri).apply {
            setMimeType("application/pdf")
            setTitle(getString(R.string.download))
            setDescription(getString(R.string.downloading_certificate))
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "${UUID.randomUUID()}.pdf"
            )
        }

        downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Only queues the request; completion is reported later through the receiver from
        // listenToDownloadManager.
        enqueueId = downloadManager!!.enqueue(request)
        val message = getString(R.string.download_queued)
        uiController.displayToast(message, Toast.LENGTH_SHORT)
    }

    private fun renderPdf(file: File) = binding.apply {
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val pdfRenderer = PdfRenderer(fileDescriptor)

        // The bitmap is sized to the image view's current width and height. createBitmap needs
        // both to be positive, so this relies on the view having been laid out.
        val bitMap = Bitmap.createBitmap(
            certificateImageView.width,
            certificateImageView.height,
            Bitmap.Config.ARGB_8888,
        )

        // Only the first page is drawn. With null clip and transform, the page is scaled to fill
        // the whole bitmap.
        pdfRenderer.openPage(0).apply {
            render(bitMap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            certificateImageView.setImageBitmap(bitMap)
            // The page has to be closed before the renderer is closed, because PdfRenderer throws
            // if it is closed while a page is still open.
            close()
        }
        // Closing the renderer also closes the file descriptor it was given.
        pdfRenderer.close()
    }

    private fun setListeners() = binding.apply {
        toolbarMenuWebLayout.toolbarDownload.setOnClickListener {
            // The permission is checked here and again in requestStoragePermission. A granted
            // permission goes straight to downloadFile.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestStoragePermission()
            } else {
                downloadFile(pdfFile = url)
            }
        }
        toolbarMenuWebLayout.toolbarShare.setOnClickListener {
            sharePdfUrl()
        }
        toolbarLayout.toolbarHome.setOnClickListener {
            navigateToHomeFragment()
        }
        toolbarLayout.toolbarSearch.setOnClickListener {
            navigateToSearchFragment()
        }
        toolbarLayout.toolbarPrimaryBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Shares the URL as plain text through the system chooser rather than sending the PDF file.
     */
    private fun sharePdfUrl() {
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle(getString(R.string.share_pdf))
            .setText(url)
            .startChooser()
    }

    override fun execute() {
        openCertificateInWebView()
    }

    /**
     * A non-empty url starts the download through the view model, whose result arrives in the
     * stateMessage observer. An empty url shows an error dialog and leaves the screen.
     */
    private fun checkUrlAndDownloadPdf() {
        if (url.isNotEmpty()) {
            viewModel.setStateEvent(DigitalTestsStateEvent.DownloadPdfFromNetworkEvent(url = url))
        } else {
            val title = getString(R.string.error_downloading_certificate)
            val message = getString(R.string.empty_certificate_url)
            uiController.displayDialogWithCallback(title, message)
            findNavController().popBackStack()
        }
    }

    private fun listenToDownloadManager() {
        broadCastReceiver = object : BroadcastReceiver() {
            // Shows a toast for every broadcast that matches the filter.
            override fun onReceive(contxt: Context, intent: Intent?) {
                val action = intent?.action
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                    val message = getString(R.string.download_complete)
                    uiController.displayToast(message, Toast.LENGTH_SHORT)
                }
            }
        }
        activity?.registerReceiver(
            broadCastReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    private fun showDialog() {
        // Tells the user the storage permission was refused. The only button just dismisses it.
        dialog = MaterialDialog(requireContext()).apply {
            title(null, getString(R.string.permission_denied))
            message(null, getString(R.string.storage_permission_msg))
            cornerRadius(res = R.dimen.dialog_corner_radius)
            positiveButton(click = {
                dismiss()
            })
            show()
        }
    }

    private fun navigateToHomeFragment() {
        // Navigates only while this fragment is the current destination. A second quick tap after
        // navigation has started would otherwise look up the action from the new destination, and
        // Navigation throws when it cannot find it there.
        if (findNavController().currentDestination?.id == R.id.viewCertificateFragment) {
            findNavController().navigate(R.id.action_viewCertificateFragment_to_homePageFragment)
        }
    }

    private fun navigateToSearchFragment() {
        if (findNavController().currentDestination?.id == R.id.viewCertificateFragment) {
            findNavController().navigate(R.id.action_viewCertificateFragment_to_searchFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the registerReceiver call in listenToDownloadManager, so the receiver does not
        // outlive the view.
        activity?.unregisterReceiver(broadCastReceiver)
        dialog = null
    }

}
