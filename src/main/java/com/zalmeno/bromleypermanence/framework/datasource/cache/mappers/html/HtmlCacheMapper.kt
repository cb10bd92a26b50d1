/*
 * Copies cached HTML pages to and from the domain model, field by field: title, eTag, url, html,
 * icon, role and headerImg. The list helpers apply the single-item mappings to every element in
 * order.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.html

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.html.HtmlCacheEntity

import javax.inject.Inject

class HtmlCacheMapper @Inject constructor(dateUtil: DateUtil) :
    EntityMapper<HtmlCacheEntity, HtmlModel> {

    /**
     * Maps each cached row in order, and an empty input gives an empty list.
     */
    fun entityListToList(entity: List<HtmlCacheEntity>): List<HtmlModel> {
        return entity.map { mapFromEntity(it) }
    }

    /**
     * Accepts null and returns an empty list for it, so a caller that stores the result never
     * receives null.
     */
    fun listToEntityList(entityList: List<HtmlModel>?): List<HtmlCacheEntity> {
        return entityList?.map { mapToEntity(it) } ?: listOf()
    }

    override fun mapFromEntity(entity: HtmlCacheEntity): HtmlModel {
        return HtmlModel(
            title = entity.title,
            eTag = entity.eTag,
            url = entity.url,
            html = entity.html,
            icon = entity.icon,
            role = entity.role,
            headerImg = entity.headerImg
        )
    }

    /**
     * Writes the same seven fields that mapFromEntity reads, so a round trip keeps every field
     * value.
     */
    override fun mapToEntity(domain: HtmlModel): HtmlCacheEntity {
        return HtmlCacheEntity(
            title = domain.title,
            eTag = domain.eTag,
            url = domain.url,
            icon = domain.icon,
            html = domain.html,
            role = domain.role,
            headerImg = domain.headerImg
        )
    }

}
