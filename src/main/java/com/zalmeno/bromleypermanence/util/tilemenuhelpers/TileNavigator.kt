/*
 * Maps a tile's metadata to a navigation destination and argument bundle. getNavigationData
 * switches on the metadata type string, writes type-specific values into the bundle given at
 * construction, and picks a fragment id, falling back to the web view fragment. The same bundle
 * instance is filled on every call and returned inside NavigationData. Keys from earlier calls
 * therefore stay in it, so after a "SubMenu" call and then a "Twitter" call it holds both "KEY"
 * and "twitterId".
 */
package com.zalmeno.bromleypermanence.util.tilemenuhelpers

import android.content.Context
import android.os.Bundle
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.business.domain.model.organisation.MetaDataModel
import com.zalmeno.bromleypermanence.util.ScreenHelper

class TileNavigator(
    private val bundle : Bundle,
    private val context: Context
) {

    /**
     * A null metaData gives a null type and lands in the else branch. Every other branch matched a
     * literal, so metaData is non-null there. Matching is exact and case-sensitive, so "Go
     * Premium" needs its space.
     */
    fun getNavigationData(metaData : MetaDataModel?): NavigationData {

        // This default is kept by "Go Premium", by unknown types and by null metadata.
        var destinationId = R.id.webViewFragment

        when (metaData?.type) {

            "SubMenu" -> {
                // Navigate to Sub Menu Fragment with the key of the Sub Menu
                // Store the key in a bundle.
                val subMenuKey = metaData.payloadDataModel?.childMenuKey

                // Written even when childMenuKey is null, which stores null under "KEY".
                bundle.putString("KEY", metaData.payloadDataModel?.childMenuKey)
                destinationId = R.id.subMenuFragment
            }

            "Courses" -> {
                // Navigate to Courses Fragment (tablet or group list)
                bundle.putString("courseGroupKey", metaData.payloadDataModel?.courseGroupKey)


                // Tablets go to the tablet course fragment and other screens go to the group list;
                // the bundle is the same either way.
                destinationId = if (ScreenHelper(context).isTablet()) {
                    R.id.courseTabletFragment
                } else {
                    R.id.courseGroupFragment
                }

            }

            "Twitter" -> {
                // Navigate to twitter Fragment
                // Get the key from payload
                bundle.putString("twitterId", metaData.payloadDataModel?.twitterId)
                destinationId = R.id.twitterFragment
            }

            "MenuMaps" -> {
                // A missing payload URL is replaced by a fixed default, as in the web view and
                // fallback branches.
                bundle.putString("URL", metaData.payloadDataModel?.url ?: "https://www.google.com/")

                destinationId = R.id.contactUsFragment
            }

            "RssFeed" -> {
                destinationId = R.id.rssFragment
            }

            "YouTubeFeed" -> {
                destinationId = R.id.videoAlertsFragment
            }

            "Directory" -> {
                // Navigate to directory list fragment

                val contactKey = metaData.payloadDataModel?.contactModels

                destinationId = R.id.directoryListFragment
            }

            "Test" -> {

                destinationId = R.id.confidenceTestFragment

            }

            "Survey" -> {

                destinationId = R.id.surveyListFragment

            }

            "MenuWebView" -> {

                bundle.putString("URL", metaData.payloadDataModel?.url ?: "https://www.google.com/")
                // HeaderURL is stored as null when the payload has no header image.
                bundle.putString("HeaderURL", metaData.payloadDataModel?.headerImage)

                destinationId = R.id.webViewWithHeaderImageFragment

            }

            "Go Premium" -> {
                // Load the url in webview
                bundle.putString("URL", metaData.payloadDataModel?.url ?: "https://www.google.com/")
            }

            "ConsolidatedFeed" -> {
                destinationId = R.id.consolidatedFeedFragment
            }

            "Support" -> {
                bundle.putString("URL", metaData.payloadDataModel?.url ?: "https://www.google.com")
                destinationId = R.id.technicalSupportFragment
            }

            else -> {
                // Unknown or missing type: fall back to the web view with the payload URL
                bundle.putString("URL", metaData?.payloadDataModel?.url ?: "https://www.google.com/")
            }
        }

        // metaDataType is the raw type string, or null when metaData itself was null.
        return NavigationData(
            destinationFragmentId = destinationId,
            bundle = bundle,
            metaDataType = metaData?.type
        )
    }

}
