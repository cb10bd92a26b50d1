/*
 * Network contract for video alerts, fetching either one combined model or a list of models.
 */
package com.zalmeno.bromleypermanence.business.data.network.abstraction.videoalerts

import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel

interface VideoAlertsNetworkDataSource {
    suspend fun getAll(): VideoAlertsModel
    suspend fun getAllList(): List<VideoAlertsModel>
}
