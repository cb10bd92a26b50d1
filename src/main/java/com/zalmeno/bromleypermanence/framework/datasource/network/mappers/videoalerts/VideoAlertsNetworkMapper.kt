/*
 * Converts video alert feeds between the network shape and the domain shape in both directions by
 * rebuilding each nested level: page info, each item, its snippet, its resource id and three
 * thumbnail sizes. mapFromEntity and mapToEntity walk the same tree in the same order, so adding
 * or renaming a field usually means changing both. Missing network parts are read through safe
 * calls, so absent branches come out as null fields instead of throwing. Below the item level,
 * wrapper objects are always built, even when their source is null. mapFromEntityList applies
 * mapFromEntity to each entry of a list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.videoalerts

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
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.Default
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.High
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.Item
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.Medium
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.PageInfo
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.ResourceId
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.Snippet
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.Thumbnails
import com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts.VideoAlertsNetworkEntity

import javax.inject.Inject

class VideoAlertsNetworkMapper
@Inject
constructor() : EntityMapper<VideoAlertsNetworkEntity, VideoAlertsModel> {
    override fun mapFromEntity(entity: VideoAlertsNetworkEntity): VideoAlertsModel {
        val eTag = entity.etag

        // A null items list stays null in the model rather than becoming empty, while an empty
        // list maps to an empty list; callers must handle both cases.
        val itemModels = entity.items?.map { item ->
            val snippet = item.snippet
            // Both snippet and thumbnails may be null, and every read below goes through safe
            // calls. A missing snippet therefore yields null leaf values rather than an exception.
            val thumbnails = snippet?.thumbnails

            // All three size models are created even when no thumbnails arrive. For example, a
            // snippet with only a default thumbnail gives a HighModel and a MediumModel whose
            // height, url and width are all null.
            val thumbnailsModel = ThumbnailsModel(
                default = DefaultModel(
                    height = thumbnails?.default?.height,
                    url = thumbnails?.default?.url,
                    width = thumbnails?.default?.width
                ),
                high = HighModel(
                    height = thumbnails?.high?.height,
                    url = thumbnails?.high?.url,
                    width = thumbnails?.high?.width
                ),
                medium = MediumModel(
                    height = thumbnails?.medium?.height,
                    url = thumbnails?.medium?.url,
                    width = thumbnails?.medium?.width
                )
            )

            // ResourceIdModel is always present. Its kind and videoId are null when the snippet or
            // its resourceId is missing.
            val resourceIdModel = ResourceIdModel(
                kind = snippet?.resourceId?.kind,
                videoId = snippet?.resourceId?.videoId
            )

            // Built even when snippet itself is null, so domain code always gets a non-null
            // SnippetModel for each item, possibly with every field null.
            val snippetModel = SnippetModel(
                channelId = snippet?.channelId,
                channelTitle = snippet?.channelTitle,
                description = snippet?.description,
                playlistId = snippet?.playlistId,
                position = snippet?.position,
                publishedAt = snippet?.publishedAt,
                resourceId = resourceIdModel,
                thumbnails = thumbnailsModel,
                title = snippet?.title
            )

            // The lambda's last expression is the mapped item. Its etag, id and kind are read
            // straight from item, which the code treats as non-null.
            ItemModel(
                etag = item.etag,
                id = item.id,
                kind = item.kind,
                snippet = snippetModel
            )
        }

        val kind = entity.kind

        // Always created, with both counts null when the network response has no pageInfo.
        val pageInfoModel = PageInfoModel(
            resultsPerPage = entity.pageInfo?.resultsPerPage,
            totalResults = entity.pageInfo?.totalResults
        )

        // id and lastUpdated are not taken from the entity. They are always blank
        // strings here.
        return VideoAlertsModel(
            id = "",
            kind = kind,
            etag = eTag,
            items = itemModels,
            pageInfo = pageInfoModel,
            lastUpdated = ""
        )
    }
    // Mirrors mapFromEntity field by field. id and lastUpdated are not passed on, so a
    // round trip through both mappers loses them.
    override fun mapToEntity(domain: VideoAlertsModel): VideoAlertsNetworkEntity {
        val eTag = domain.etag

        // Despite its name, this list holds network Item objects. A null items list in the domain
        // model stays null in the entity.
        val itemModels = domain.items?.map { item ->
            val snippet = item.snippet
            val thumbnails = snippet?.thumbnails

            // As in mapFromEntity, each size object is built unconditionally. A domain model with
            // null thumbnails therefore produces a Thumbnails entity with three objects whose
            // fields are null, not a null thumbnails field.
            val thumbnailsEntity = Thumbnails(
                default = Default(
                    height = thumbnails?.default?.height,
                    url = thumbnails?.default?.url,
                    width = thumbnails?.default?.width
                ),
                high = High(
                    height = thumbnails?.high?.height,
                    url = thumbnails?.high?.url,
                    width = thumbnails?.high?.width
                ),
                medium = Medium(
                    height = thumbnails?.medium?.height,
                    url = thumbnails?.medium?.url,
                    width = thumbnails?.medium?.width
                )
            )

            val resourceIdEntity = ResourceId(
                kind = snippet?.resourceId?.kind,
                videoId = snippet?.resourceId?.videoId
            )

            // Because a null snippet becomes a Snippet whose fields are all null, mapping a
            // network entity in and back out does not restore a null snippet.
            val snippetEntity = Snippet(
                channelId = snippet?.channelId,
                channelTitle = snippet?.channelTitle,
                description = snippet?.description,
                playlistId = snippet?.playlistId,
                position = snippet?.position,
                publishedAt = snippet?.publishedAt,
                resourceId = resourceIdEntity,
                thumbnails = thumbnailsEntity,
                title = snippet?.title
            )

            Item(
                etag = item.etag,
                id = item.id,
                kind = item.kind,
                snippet = snippetEntity
            )
        }

        val kind = domain.kind

        val pageInfoEntity = PageInfo(
            resultsPerPage = domain.pageInfo?.resultsPerPage,
            totalResults = domain.pageInfo?.totalResults
        )

        // The network entity takes only kind, etag, items and pageInfo, which are the four values
        // mapFromEntity reads from it.
        return VideoAlertsNetworkEntity(
            kind = kind,
            etag = eTag,
            items = itemModels,
            pageInfo = pageInfoEntity
        )
    }

    // Keeps the order and size of the input, so an empty list gives an empty list; each element is
    // mapped on its own, with no merging of pages or items.
    fun mapFromEntityList(entities: List<VideoAlertsNetworkEntity>):List<VideoAlertsModel>{
        return entities.map {
            mapFromEntity(it)
        }

    }
}
