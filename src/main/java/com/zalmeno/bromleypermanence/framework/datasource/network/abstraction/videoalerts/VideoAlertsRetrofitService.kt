/*
 * Fetches the video alerts as suspend calls, either as a list of entities or as a single entity.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.videoalerts

import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.VideoAlertsNetworkEntity

interface VideoAlertsRetrofitService {

    suspend fun getAllVideosList(): List<VideoAlertsNetworkEntity>

    suspend fun getAllVideos(): VideoAlertsNetworkEntity
}
