/*
 * Holds two nullable counts; no other record shown here references this class.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

data class PageInfoCache (
    val resultsPerPage: Int?,
    val totalResults: Int?
)
