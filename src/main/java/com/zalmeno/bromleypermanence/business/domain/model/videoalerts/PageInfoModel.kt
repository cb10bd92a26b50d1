/*
 * Holds two nullable counts: results per page and total results.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class PageInfoModel(
    val resultsPerPage: Int?,
    val totalResults: Int?
)
