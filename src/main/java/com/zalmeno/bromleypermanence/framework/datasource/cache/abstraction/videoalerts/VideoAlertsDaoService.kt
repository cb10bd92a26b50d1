/*
 * Contract for caching VideoAlertsModel entries: single and batch inserts, a nullable single read,
 * a nullable entry count and a full list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.videoalerts

import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel

interface VideoAlertsDaoService {

    suspend fun insert(videoAlertsModel: VideoAlertsModel): Long

    suspend fun insertList(videos: List<VideoAlertsModel>): LongArray

    suspend fun getAll(): VideoAlertsModel?

    suspend fun getNumEntries(): Int?

    suspend fun getAllList(): List<VideoAlertsModel>

}
