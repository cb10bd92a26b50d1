/*
 * Pairs a non-null string key with a nullable response and a required UserResponseCache.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

data class RegisterResponseCacheEntity (
    val primaryKey: String,
    val response: String?,
    val user: UserResponseCache
)
