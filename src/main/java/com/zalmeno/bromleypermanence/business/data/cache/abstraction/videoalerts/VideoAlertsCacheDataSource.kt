/*
 * Local storage contract for video alerts: single and list inserts returning Long and LongArray,
 * reads of the list or one model, and a nullable entry count.
 */
package com.zalmeno.bromleypermanence.business.data.cache.abstraction.videoalerts

import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel

interface VideoAlertsCacheDataSource {
    suspend fun insert(video: VideoAlertsModel): Long
    suspend fun insertList(videos: List<VideoAlertsModel>): LongArray
    suspend fun getAllList(): List<VideoAlertsModel>
    suspend fun getAll(): VideoAlertsModel?
    suspend fun getNumEntries(): Int?
}
