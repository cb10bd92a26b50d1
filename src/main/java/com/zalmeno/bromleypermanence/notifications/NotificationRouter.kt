/*
 * Maps a notification's Data to a destination in the current NavController. routeNotification
 * checks path against a fixed sequence of case-insensitive substrings and takes the first match.
 * alerts and safety-centre open the web view with link, and organisation-survey opens it with url.
 * news-webview and calendar-webview open it with the organisation's stored URLs, and
 * h2bsafer-updates opens the video fragment with code as "id". A null path or no match does
 * nothing.
 */
package com.zalmeno.bromleypermanence.notifications

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationModel
import com.zalmeno.bromleypermanence.util.FragmentTransitionAnimations

class NotificationRouter(
    private val navController: NavController,
    private val organisationModel: OrganisationModel,
) {
    fun routeNotification(data: Data) {
        val path = data.path
        // Order matters: a path that contains both alerts and another keyword is routed as alerts,
        // because only the first matching branch runs.
        if (path?.contains("alerts", true) == true) {
            // When link is null the navigate call is skipped, so the notification opens nothing.
            data.link?.let {
                navController.navigate(
                    R.id.webViewFragment,
                    bundleOf("URL" to it),
                    FragmentTransitionAnimations.transitionAnimation
                )
            }
        } else if (path?.contains("safety-centre", true) == true) {
            data.link?.let {
                navController.navigate(
                    R.id.webViewFragment,
                    bundleOf("URL" to it),
                    FragmentTransitionAnimations.transitionAnimation
                )
            }
        } else if (path?.contains("organisation-survey", true) == true) {
            data.url?.let {
                navController.navigate(
                    R.id.webViewFragment,
                    bundleOf("URL" to it),
                    FragmentTransitionAnimations.transitionAnimation
                )
            }
        } else if (path?.contains("news-webview", true) == true) {
            // Navigates unconditionally; when organisation or news_url is null, the bundle carries
            // a null "URL".
            val url = organisationModel.organisation?.news_url
            navController.navigate(
                R.id.webViewFragment,
                bundleOf("URL" to url),
                FragmentTransitionAnimations.transitionAnimation
            )
        } else if (path?.contains("calendar-webview", true) == true) {
            // Same as the news branch: a null organisation or calendar_url still navigates, with a
            // null "URL".
            val url = organisationModel.organisation?.calendar_url
            navController.navigate(
                R.id.webViewFragment,
                bundleOf("URL" to url),
                FragmentTransitionAnimations.transitionAnimation
            )
        } else if (path?.contains("h2bsafer-updates", true) == true) {
            // code is passed under the key "id"; a null code skips navigation.
            data.code?.let {
                navController.navigate(
                    R.id.videoAlertsVideoFragment,
                    bundleOf("id" to it),
                    FragmentTransitionAnimations.transitionAnimation
                )
            }
        }
    }
}
