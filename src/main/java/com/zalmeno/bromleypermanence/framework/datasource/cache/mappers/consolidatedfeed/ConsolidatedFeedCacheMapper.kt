/*
 * Maps a consolidated feed between its cache entity and its domain model in both directions. Each
 * direction copies the id directly and rebuilds the list item by item, copying the seven feed
 * fields one to one. No field is transformed, defaulted or filtered, so a round trip gives back
 * equal field values. Adding a field to either item type therefore needs a matching line in both
 * methods.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.consolidatedfeed

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedListModel
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedItemCacheEntity

class ConsolidatedFeedCacheMapper:
    EntityMapper<ConsolidatedFeedCacheEntity, ConsolidatedFeedModel> {

    override fun mapFromEntity(entity: ConsolidatedFeedCacheEntity): ConsolidatedFeedModel {
        return ConsolidatedFeedModel(
            id = entity.id,
            list = entity.list.map {
                ConsolidatedFeedListModel(
                    category = it.category,
                    code = it.code,
                    feedType = it.feedType,
                    link = it.link,
                    pubDate = it.pubDate,
                    thumbnail = it.thumbnail,
                    title = it.title
                )
            }
        )
    }

    override fun mapToEntity(domainModel: ConsolidatedFeedModel): ConsolidatedFeedCacheEntity {
        return ConsolidatedFeedCacheEntity(
            id = domainModel.id,
            list = domainModel.list.map {
                ConsolidatedFeedItemCacheEntity(
                    category = it.category,
                    code = it.code,
                    feedType = it.feedType,
                    link = it.link,
                    pubDate = it.pubDate,
                    thumbnail = it.thumbnail,
                    title = it.title
                )
            }
        )
    }
}
