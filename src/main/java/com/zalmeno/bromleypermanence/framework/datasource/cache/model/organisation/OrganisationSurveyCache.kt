/*
 * Holds one cached organisation survey; username is typed Any?, so callers must check its type
 * before use.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class OrganisationSurveyCache(
    val created_time: String?,
    val id: String?,
    val link: String?,
    val name: String?,
    val roles: List<String>?,
    val username: Any?
)
