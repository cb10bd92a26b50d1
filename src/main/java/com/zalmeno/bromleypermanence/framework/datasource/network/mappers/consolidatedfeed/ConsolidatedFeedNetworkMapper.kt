package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.consolidatedfeed

import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedListModel
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.consolidatedfeed.ConsolidatedFeedNetworkEntity
import javax.inject.Inject

/**
 * Network lists are turned into a feed through mapListToEntity, which returns a model whose
 * id starts empty.
 */
class ConsolidatedFeedNetworkMapper @Inject constructor() :
    EntityMapper<List<ConsolidatedFeedNetworkEntity>, ConsolidatedFeedModel> {
    override fun mapFromEntity(entity: List<ConsolidatedFeedNetworkEntity>): ConsolidatedFeedModel {
        TODO("Not yet implemented")
    }

    override fun mapToEntity(domainModel: ConsolidatedFeedModel): List<ConsolidatedFeedNetworkEntity> {
        TODO("Not yet implemented")
    }


    /**
     * Maps a custom entity List to a domain model class.
     *
     * @param entity The List entity model that the data will be mapped from.
     *
     * @return The domain model object which data has been mapped to.
     */
    fun mapListToEntity(entity: List<ConsolidatedFeedNetworkEntity>): ConsolidatedFeedModel =
        ConsolidatedFeedModel(
            id = "", list = entity.map {
                // Each missing network field becomes an empty string, so the feed holds one entry
                // per network item in the same order with no null fields; an empty list gives an
                // empty feed.
                ConsolidatedFeedListModel(
                    category = it.category ?: "",
                    code = it.code ?: "",
                    feedType = it.feedType ?: "",
                    link = it.link ?: "",
                    pubDate = it.pubDate ?: "",
                    thumbnail = it.thumbnail ?: "",
                    title = it.title ?: ""
                )
            }
        )
}
