/*
 * Paging counts of the video response, items per page and total results, both null when the key is
 * missing.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageInfo(
    @Expose
    @SerializedName("resultsPerPage")
    val resultsPerPage: Int?,
    @Expose
    @SerializedName("totalResults")
    val totalResults: Int?
)
