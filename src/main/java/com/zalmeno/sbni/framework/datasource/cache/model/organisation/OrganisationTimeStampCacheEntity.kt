/*
 * Cache-side counterpart of the timestamp model: a string id plus a TimeStampCache.
 */
package com.zalmeno.sbni.framework.datasource.cache.model.organisation

data class OrganisationTimeStampCacheEntity(
    val id : String,
    val timestamp : TimeStampCache
)
