/*
 * Opens from a notification: it reads a Data parcelable from the "DATA" extra and picks a URL by
 * the text of its path. Alert and survey paths load the URL carried in the payload, while news and
 * calendar paths load URLs stored earlier in shared preferences. The chosen URL goes into a
 * JavaScript-enabled web view, and its progress bar hides when a page finishes.
 */
package com.zalmeno.bromleypermanence.framework.presentation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zalmeno.bromleypermanence.databinding.ActivityNotificationDestinationBinding
import com.zalmeno.bromleypermanence.notifications.Data
import com.zalmeno.bromleypermanence.util.SharedPreferencesManager

class NotificationDestinationActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by viewBinding(ActivityNotificationDestinationBinding::inflate)

    // Lazily inflates a view binding with the activity's layout inflater
    inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
        crossinline bindingInflater: (LayoutInflater) -> T
    ) = lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Null when the extra is missing, and then nothing is loaded.
        var destinationData = intent.getParcelableExtra<Data>("DATA")
        val path = destinationData?.path
        if (path != null) {
            // The checks are case-insensitive substrings and the first match wins, so a path such
            // as "Alerts/Survey" goes to the alerts branch; with no match or a null URL the web
            // view stays empty and the progress bar is never hidden.
            when {
                path.contains("alerts", ignoreCase = true) -> {
                    destinationData?.url?.let { setUpWebView(it) }
                }
                path.contains("organisation-survey", ignoreCase = true) -> {
                    destinationData?.url?.let { setUpWebView(it) }
                }
                path.contains("news-webview", ignoreCase = true) -> {
                    val sharedPrefs = SharedPreferencesManager(applicationContext)
                    sharedPrefs.getNewsUrl()?.let { setUpWebView(it) }
                }
                path.contains("calendar-webview", ignoreCase = true) -> {
                    val sharedPrefs = SharedPreferencesManager(applicationContext)
                    sharedPrefs.getCalendarUrl()?.let { setUpWebView(it) }
                }
            }
        }


    }

    private fun setUpWebView(url: String) {
        val webSettings: WebSettings = binding.destinationWebView.getSettings()
        // Lets pages served over HTTPS pull in some HTTP subresources instead of blocking all of
        // them.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // The client is set before loadUrl, so onPageFinished fires for this load.
        binding.destinationWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

            }

            override fun onPageFinished(view: WebView, url: String) {
                // Runs for every finished page, redirects included; nothing here shows the bar
                // again after it is hidden.
                binding.destinationProgressBar?.visibility = View.INVISIBLE
            }
        }

        binding.destinationWebView.loadUrl(url)
    }

}
