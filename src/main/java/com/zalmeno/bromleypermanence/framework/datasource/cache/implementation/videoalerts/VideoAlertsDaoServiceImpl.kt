/*
 * Converts video-alert domain models to cache entities on the way in and back on the way out,
 * leaving storage to the DAO. The mapper's list helpers convert whole batches, so the DAO only
 * ever receives or returns entity types.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.videoalerts

import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.videoalerts.VideoAlertsDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.VideoAlertsDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.videoalerts.VideoAlertsCacheMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoAlertsDaoServiceImpl
@Inject
constructor(
    private val dao: VideoAlertsDao,
    private val mapper: VideoAlertsCacheMapper
) : VideoAlertsDaoService {

    override suspend fun insert(video: VideoAlertsModel): Long {
        return dao.insert(mapper.mapToEntity(video))
    }

    // The whole list is converted in one mapper call before a single batch insert, instead of
    // inserting items one by one.
    override suspend fun insertList(videos: List<VideoAlertsModel>): LongArray {
        return dao.insertList(mapper.listToEntityList(videos))
    }

    override suspend fun getNumEntries(): Int {
        TODO("Not yet implemented")
    }

    // The full cached list is fetched first and then converted in one pass, keeping the DAO's
    // order and size.
    override suspend fun getAllList(): List<VideoAlertsModel> {
        return mapper.entityListToList(dao.getAllList())
    }

    // Returns one model rather than a list, or null when nothing is cached.
    override suspend fun getAll(): VideoAlertsModel? {
        return dao.getAll()?.let { mapper.mapFromEntity(it) }
    }
}
