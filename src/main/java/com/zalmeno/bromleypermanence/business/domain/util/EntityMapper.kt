/*
 * Declares a two-way conversion between a stored entity type and a domain model type.
 */
package com.zalmeno.bromleypermanence.business.domain.util

interface EntityMapper<Entity, DomainModel> {

    fun mapFromEntity(entity: Entity): DomainModel

    fun mapToEntity(domainModel: DomainModel): Entity
}
