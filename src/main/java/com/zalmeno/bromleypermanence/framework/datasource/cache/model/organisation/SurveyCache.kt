/*
 * Holds a survey's id, link and name, all nullable strings.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class SurveyCache(
    val id: String?,
    val link: String?,
    val name: String?
)
