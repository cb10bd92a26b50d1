/*
 * Both endpoints GET the YouTube playlistItems resource with a query fixed at compile time. They
 * differ only in whether the body is parsed as a list or as one entity.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.api.videosalerts

import com.zalmeno.bromleypermanence.util.Constants.API_MAX_RESULTS
import com.zalmeno.bromleypermanence.util.Constants.YOUTUBE_API_KEY
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.VideoAlertsNetworkEntity
import retrofit2.http.GET

interface VideoAlertsApi {

    /**
     * String templates are allowed inside the annotation only because both imported values are
     * compile-time constants.
     */
    @GET("youtube/v3/playlistItems?part=snippet&maxResults=$API_MAX_RESULTS&key=$YOUTUBE_API_KEY")
    suspend fun getVideoAlertsList(): List<VideoAlertsNetworkEntity>

    @GET("youtube/v3/playlistItems?part=snippet&maxResults=$API_MAX_RESULTS&key=$YOUTUBE_API_KEY")
    suspend fun getVideoAlerts(): VideoAlertsNetworkEntity
}
