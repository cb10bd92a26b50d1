/*
 * Exposes the injected VideoAlertsApi as a single shared VideoAlertsRetrofitService, passing each
 * suspend call straight through with no mapping, caching or error handling.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.implementation.videoalerts

import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.videoalerts.VideoAlertsRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.videosalerts.VideoAlertsApi
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.VideoAlertsNetworkEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoAlertsRetrofitServiceImpl @Inject constructor(
    private val videoAlertsApi: VideoAlertsApi,
) : VideoAlertsRetrofitService {

    /**
     * Returns the list exactly as the API call produces it, and any exception from that call
     * reaches the caller unchanged.
     */
    override suspend fun getAllVideosList(): List<VideoAlertsNetworkEntity> {
        return videoAlertsApi.getVideoAlertsList()
    }

    override suspend fun getAllVideos(): VideoAlertsNetworkEntity {
        return videoAlertsApi.getVideoAlerts()
    }
}
