/*
 * Describes one organisation survey, and all of its fields are nullable.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

/**
 * username is typed Any?, so callers must check its runtime type.
 */
data class OrganisationSurveyModel(
    val created_time: String?,
    val id: String?,
    val link: String?,
    val name: String?,
    val roles: List<String?>?,
    val username: Any?
)
