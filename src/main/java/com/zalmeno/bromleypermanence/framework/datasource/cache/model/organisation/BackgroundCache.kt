/*
 * Holds background colours and a gradient flag; every field may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

data class BackgroundCache(
    val isGradient: Boolean?,
    val mainColor: String?,
    val secondaryColor: String?,
)
