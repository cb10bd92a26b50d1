package com.zalmeno.bromleypermanence.framework.datasource.network.mappers.html

import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlModel
import com.zalmeno.bromleypermanence.business.domain.util.EntityMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.model.html.HtmlNetworkEntity
import javax.inject.Inject

/**
 * Null network fields become empty strings in the model, and role always starts empty
 * because the entity has no such field.
 */
class HtmlNetworkMapper @Inject constructor() :
    EntityMapper<HtmlNetworkEntity, HtmlModel> {

    /**
     * Maps a list of entity [HtmlNetworkEntity] objects to a list of domain
     * model [HtmlModel] objects.
     *
     * @param entity The list of network entity objects to map.
     *
     * @return List of domain model objects.
     */
    fun entityListToList(entity: List<HtmlNetworkEntity>): List<HtmlModel> = ArrayList<HtmlModel>().apply {
        // Order is kept and each entity maps to exactly one model; an empty list gives an empty
        // list.
        entity.forEach { network ->
            add(mapFromEntity(network))
        }
    }

    /**
     * Maps a list of domain model [HtmlModel] objects to a list of entity
     * objects [HtmlNetworkEntity].
     *
     * @param entityList The list of domain model objects to map.
     *
     * @return List of network entity objects.
     */
    fun listToEntityList(entityList: List<HtmlModel>): List<HtmlNetworkEntity> = ArrayList<HtmlNetworkEntity>().apply {
        // mapToEntity drops role, so a model that goes to an entity and back comes out
        // with role empty again.
        entityList.forEach { domain ->
            add(mapToEntity(domain))
        }
    }

    /**
     * Maps an entity [HtmlNetworkEntity] object to a domain model [HtmlModel] object.
     *
     * @param entity The network entity object to map.
     *
     * @return The domain model object.
     */
    override fun mapFromEntity(entity: HtmlNetworkEntity): HtmlModel = HtmlModel(
        role          = "",
        title         = entity.title ?: "",
        eTag          = entity.eTag ?: "",
        url           = entity.url ?: "",
        icon          = entity.icon ?: "",
        headerImg     = entity.headerImg ?: "",
        html          = entity.html ?: ""
    )

    /**
     * Maps a domain model [HtmlModel] object to an entity [HtmlNetworkEntity] object.
     *
     * @param domain The domain model object to map.
     *
     * @return The network entity object.
     */
    override fun mapToEntity(domain: HtmlModel): HtmlNetworkEntity = HtmlNetworkEntity(
        title         = domain.title,
        eTag          = domain.eTag,
        url           = domain.url,
        icon          = domain.icon,
        headerImg     = domain.headerImg,
        html          = domain.html
    )
}
