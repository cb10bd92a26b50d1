/*
 * Holds one cached user as an immutable value, where only primaryKey, results and role must be
 * present.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

/**
 * Equality covers every property, so two entities with the same primaryKey but different
 * last_cache_updated values are not equal.
 */
data class UserCacheEntity (
    val primaryKey : String,
    val id : String?,
    val created_time : String?,
    val image_url: String?,
    val name: String?,
    val organisation: String?,
    val organisationName: String?,
    val organisation_id: String?,
    val phone_number: String?,
    val results: List<ResultCache>,
    val role: RoleCache,
    val schema: String?,
    val ttl: Int?,
    val updated_time: String?,
    val user_type: String?,
    val username: String?,
    val last_cache_updated: String?
    )
