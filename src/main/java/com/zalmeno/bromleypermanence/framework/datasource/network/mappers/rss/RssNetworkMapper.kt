/*
 * Turns parsed RSS network entities into domain RSS models, one at a time or as a list. Channel
 * items, build date, title and description are copied as they are, with no defaults filled in.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.rss

import com.zalmeno.bromleypermanence.business.domain.model.rss.ChannelModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.ItemModel
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.rss.RssNetworkEntity
import javax.inject.Inject

class RssNetworkMapper @Inject constructor(): EntityMapper<RssNetworkEntity, RssModel> {

    /**
     * Applies mapFromEntity to each entity in turn, so the output keeps the input's order and
     * length, and an empty list gives an empty list.
     */
    fun mapFromEntityList(entities: List<RssNetworkEntity>): List<RssModel> = entities.map { mapFromEntity(it) }

    /**
     * A missing channel still yields a ChannelModel with every field null; id starts
     * empty and the last argument is always null.
     */
    override fun mapFromEntity(entity: RssNetworkEntity): RssModel = RssModel(
        id = "",
        channel = ChannelModel(
            items = entity.channel?.item?.map {
                // Each item keeps only link, title and pubDate, and a channel whose item list is
                // null leaves items null rather than empty.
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
        null
    )

    override fun mapToEntity(domainModel: RssModel): RssNetworkEntity {
        TODO("Not yet implemented")
    }

}
