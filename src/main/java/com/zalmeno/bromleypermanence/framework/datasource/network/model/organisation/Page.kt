/*
 * Gson decodes one page's JSON into a title, an icon string and its list of content items.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each of the three properties may be null.
 */
data class Page(
    @Expose
    @SerializedName("contentItems")
    val contentItems: List<ContentItem>?,
    @Expose
    @SerializedName("icon")
    val icon: String?,
    @Expose
    @SerializedName("title")
    val title: String?
)
