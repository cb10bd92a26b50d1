/*
 * Puts VideoAlertsDaoService behind VideoAlertsCacheDataSource with the same shape as the RSS
 * source minus paging: single and bulk inserts, a list read, a single read and a count, all
 * forwarded unchanged.
 */
package com.zalmeno.bromleypermanence.business.data.cache.implementation.videoalerts

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.videoalerts.VideoAlertsCacheDataSource
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.videoalerts.VideoAlertsDaoService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoAlertsCacheDataSourceImpl
@Inject constructor(
    private val daoService: VideoAlertsDaoService,
): VideoAlertsCacheDataSource {

    override suspend fun insert(video: VideoAlertsModel): Long
        = daoService.insert(video)

    // The LongArray from the bulk insert is returned without checking it against the size of
    // videos.
    override suspend fun insertList(videos: List<VideoAlertsModel>): LongArray
        = daoService.insertList(videos)

    override suspend fun getAllList(): List<VideoAlertsModel>
        = daoService.getAllList()

    override suspend fun getAll(): VideoAlertsModel?
        = daoService.getAll()

    override suspend fun getNumEntries(): Int?
        = daoService.getNumEntries()
}
