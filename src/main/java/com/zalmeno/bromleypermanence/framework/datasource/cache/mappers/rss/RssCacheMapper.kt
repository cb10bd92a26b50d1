/*
 * Converts cached RSS feeds to and from the domain model, rebuilding the nested channel and two
 * item lists: the channel's items and the top-level item list. Each item carries only link, title
 * and pubDate. Both directions always build a channel object, so a null channel comes back as a
 * channel whose fields are all null rather than as null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.rss

import com.zalmeno.bromleypermanence.business.domain.model.rss.ChannelModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.ItemModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.ChannelCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.ItemCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.RssCacheEntity

import javax.inject.Inject

class RssCacheMapper @Inject constructor(dateUtil: DateUtil) :
    EntityMapper<RssCacheEntity, RssModel> {

    /**
     * Maps every cached feed in order; the input list itself must be non-null.
     */
    fun entityListToList(entity: List<RssCacheEntity>): List<RssModel> {
        return entity.map { mapFromEntity(it) }
    }

    /**
     * Unlike the HTML mapper's helper, this takes a non-null list and has no null fallback.
     */
    fun listToEntityList(list: List<RssModel>): List<RssCacheEntity> {
        return list.map { mapToEntity(it) }
    }

    /**
     * A missing channel still produces a ChannelModel, and each of its fields reads through
     * entity.channel?. and so becomes null. A null items list stays null rather than turning
     * empty.
     */
    override fun mapFromEntity(entity: RssCacheEntity): RssModel {
        return RssModel(
            id = entity.id,
            channel = ChannelModel(
                items = entity.channel?.items?.map {
                    ItemModel(
                        link = it.link,
                        title = it.title,
                        pubDate = it.pubDate
                    )
                },
                lastBuildDate = entity.channel?.lastBuildDate,
                title = entity.channel?.title,
                description = entity.channel?.description
            ),
            item = entity.item?.map {
                // The top-level item list is mapped apart from channel.items but with the same
                // three fields, and a null list gives a null item on the model.
                ItemModel(
                    link = it.link,
                    title = it.title,
                    pubDate = it.pubDate
                )
            }
        )
    }

    /**
     * Mirrors mapFromEntity: a ChannelCache is created even for a null domain channel, and both
     * item lists keep null as null and keep their order.
     */
    override fun mapToEntity(domain: RssModel): RssCacheEntity {
        return RssCacheEntity(
            id = domain.id,
            channel = ChannelCache(
                items = domain.channel?.items?.map {
                ItemCache(
                    link = it.link,
                    title = it.title,
                    pubDate = it.pubDate
                )
            },
            lastBuildDate = domain.channel?.lastBuildDate,
            title = domain.channel?.title,
                description = domain.channel?.description
        ),
            item = domain.item?.map {
                ItemCache(
                    link = it.link,
                    title = it.title,
                    pubDate = it.pubDate
                )
            }
        )
    }

}
