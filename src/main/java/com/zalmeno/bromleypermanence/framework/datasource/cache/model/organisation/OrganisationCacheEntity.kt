/*
 * Organisation record whose only required field is its id.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class OrganisationCacheEntity (
    val id: String,
    val children: List<Any>?,
    val parent: ParentCache?,
    val organisationCache: OrganisationDetailsCache?,
    val lastUpdated: String?
)
