/*
 * Network source for video alerts: it fetches entities through VideoAlertsRetrofitService and
 * converts them to domain models with VideoAlertsNetworkMapper before returning. The fetch runs
 * first, so a failed request throws before any mapping happens.
 */
package com.zalmeno.bromleypermanence.business.data.network.implementation.videoalerts

import com.zalmeno.bromleypermanence.business.data.network.abstraction.videoalerts.VideoAlertsNetworkDataSource
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.videoalerts.VideoAlertsRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.videoalerts.VideoAlertsNetworkMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoAlertsNetworkDataSourceImpl
@Inject
constructor(
    private val videoAlertsRetrofitService: VideoAlertsRetrofitService,
    private val videoAlertsNetworkMapper: VideoAlertsNetworkMapper
): VideoAlertsNetworkDataSource {

    override suspend fun getAll(): VideoAlertsModel {
        return videoAlertsNetworkMapper.mapFromEntity(videoAlertsRetrofitService.getAllVideos())
    }

    // The list form hands the whole fetched list to the mapper's list conversion in one call.
    override suspend fun getAllList(): List<VideoAlertsModel> {
        return videoAlertsNetworkMapper.mapFromEntityList(videoAlertsRetrofitService.getAllVideosList())
    }
}
