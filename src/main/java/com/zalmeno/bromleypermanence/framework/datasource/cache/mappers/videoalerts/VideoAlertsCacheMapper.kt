/*
 * Converts the cached form of a paged video list into its domain model and back, walking the same
 * nested shape on both sides: page info, then a list of items, each with a snippet holding a
 * resource id and three thumbnail sizes. Nullable sources are read with safe calls, so a missing
 * nested part turns into a wrapper object whose fields are null, not into a null wrapper. The item
 * list is the exception and stays null when absent. Reading and writing treat the id differently,
 * as noted on the two mapping methods. The list helpers repeat the single-object mapping for each
 * element, and the class keeps no state.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.videoalerts

import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.DefaultModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.HighModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.ItemModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.MediumModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.PageInfoModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.ResourceIdModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.SnippetModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.ThumbnailsModel
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.DefaultCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.HighCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.ItemCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.MediumCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.PageInfoCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.ResourceIdCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.SnippetCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.ThumbnailsCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.VideoAlertsCacheEntity

import javax.inject.Inject

/**
 * Created through an injected no-argument constructor and used as the EntityMapper for this cache
 * entity and domain model pair.
 */
class VideoAlertsCacheMapper
@Inject
constructor(): EntityMapper<VideoAlertsCacheEntity, VideoAlertsModel> {

    // Builds a fresh domain object tree from one cached entity, copying leaf values such as etag,
    // kind, URLs and sizes as they stand.
    override fun mapFromEntity(entity: VideoAlertsCacheEntity): VideoAlertsModel {
        // The id is fixed to "1" whatever the entity holds, so every model returned here, and by
        // entityListToList, carries that same id.
        return VideoAlertsModel(
            id = "1",
            etag = entity.etag,
            items = entity.items?.map{
                // Each cached item gives one ItemModel, in the same order. A SnippetModel,
                // ResourceIdModel, ThumbnailsModel and the three size models are always created,
                // even when the item has no snippet. For example, an item whose snippet is null
                // maps to a snippet with null title, channelId and other fields, a resourceId of
                // two nulls, and thumbnails whose three sizes each have null height, url and
                // width.
                ItemModel(
                    etag = it.etag,
                    id = it.id,
                    kind = it.kind,
                    snippet = SnippetModel(
                        channelId = it.snippet?.channelId,
                        channelTitle = it.snippet?.channelTitle,
                        description = it.snippet?.description,
                        playlistId = it.snippet?.playlistId,
                        position = it.snippet?.position,
                        publishedAt = it.snippet?.publishedAt,
                        resourceId = ResourceIdModel(
                            kind = it.snippet?.resourceId?.kind,
                            videoId = it.snippet?.resourceId?.videoId
                        ),
                        thumbnails = ThumbnailsModel(
                            default = DefaultModel(
                                height = it.snippet?.thumbnails?.default?.height,
                                url = it.snippet?.thumbnails?.default?.url,
                                width = it.snippet?.thumbnails?.default?.width
                            ),
                            high = HighModel(
                                height = it.snippet?.thumbnails?.high?.height,
                                url = it.snippet?.thumbnails?.high?.url,
                                width = it.snippet?.thumbnails?.high?.width
                            ),
                            medium = MediumModel(
                                height = it.snippet?.thumbnails?.medium?.height,
                                url = it.snippet?.thumbnails?.medium?.url,
                                width = it.snippet?.thumbnails?.medium?.width
                            )
                        ),
                        title = it.snippet?.title
                    )
                )
            },
            kind = entity.kind,
            pageInfo = PageInfoModel(
                resultsPerPage = entity.pageInfo?.resultsPerPage,
                totalResults = entity.pageInfo?.totalResults
            ),
            lastUpdated = entity.lastUpdated
        )
    }

    // Writes one domain model into a cache entity by mirroring mapFromEntity with the Cache types.
    // pageInfo is always built, so a model with no pageInfo gets a PageInfoCache whose two counts
    // are null.
    override fun mapToEntity(domain: VideoAlertsModel): VideoAlertsCacheEntity {
        // domain.id is asserted non-null, so a model without an id makes this throw a
        // NullPointerException before anything is built. A model that came from mapFromEntity
        // always has id "1" and passes.
        return VideoAlertsCacheEntity(
            id = domain.id!!,
            etag = domain.etag,
            items = domain.items?.map{
                // A null domain.items gives null entity items, and an empty list stays empty;
                // otherwise each item gets a full snippet tree, built as in mapFromEntity.
                ItemCache(
                    etag = it.etag,
                    id = it.id,
                    kind = it.kind,
                    snippet = SnippetCache(
                        channelId = it.snippet?.channelId,
                        channelTitle = it.snippet?.channelTitle,
                        description = it.snippet?.description,
                        playlistId = it.snippet?.playlistId,
                        position = it.snippet?.position,
                        publishedAt = it.snippet?.publishedAt,
                        resourceId = ResourceIdCache(
                            kind = it.snippet?.resourceId?.kind,
                            videoId = it.snippet?.resourceId?.videoId
                        ),
                        thumbnails = ThumbnailsCache(
                            default = DefaultCache(
                                height = it.snippet?.thumbnails?.default?.height,
                                url = it.snippet?.thumbnails?.default?.url,
                                width = it.snippet?.thumbnails?.default?.width
                            ),
                            high = HighCache(
                                height = it.snippet?.thumbnails?.high?.height,
                                url = it.snippet?.thumbnails?.high?.url,
                                width = it.snippet?.thumbnails?.high?.width
                            ),
                            medium = MediumCache(
                                height = it.snippet?.thumbnails?.medium?.height,
                                url = it.snippet?.thumbnails?.medium?.url,
                                width = it.snippet?.thumbnails?.medium?.width
                            )
                        ),
                        title = it.snippet?.title
                    )
                )
            },
            kind = domain.kind,
            pageInfo = PageInfoCache(
                resultsPerPage = domain.pageInfo?.resultsPerPage,
                totalResults = domain.pageInfo?.totalResults
            ),
            lastUpdated = domain.lastUpdated
        )
    }

    // Maps each entity in order through mapFromEntity into a new list; because mapFromEntity fixes
    // the id, every model in the result has id "1".
    fun entityListToList(entity: List<VideoAlertsCacheEntity>): List<VideoAlertsModel> {
        val list: ArrayList<VideoAlertsModel> = ArrayList()
        for (entityModel in entity) {
            list.add(mapFromEntity(entityModel)!!)
        }
        return list
    }

    // Writes each model through mapToEntity in order; the first model with a null id throws, and
    // then no list is returned.
    fun listToEntityList(reframes: List<VideoAlertsModel>): List<VideoAlertsCacheEntity> {
        val entitiesList: ArrayList<VideoAlertsCacheEntity> = ArrayList()
        for (model in reframes) {
            entitiesList.add(mapToEntity(model))
        }
        return entitiesList
    }

}
