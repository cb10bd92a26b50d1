/*
 * Holds two image URL strings, each of which may be absent on its own.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class LogoUrlsCache(
    val logoImageUrl: String?,
    val headerImageUrl: String?
)
