/*
 * Carries cached payload values as read-only properties, nesting lists of ContactCache and
 * SurveyCache records.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

/**
 * Only latitude and longitude are non-nullable, so callers must always supply them; every other
 * property may be null.
 */
data class PayloadDataCache(
    val address: String?,
    val contacts: List<ContactCache>?,
    val headerImage: String?,
    val latitude: Double,
    val longitude: Double,
    val name: String?,
    val playlistId: String?,
    val surveys: List<SurveyCache>?,
    val twitterId: String?,
    val url: String?,
    val childMenuKey: String?,
    val courseGroupKey: String?
)
