/*
 * Gson reads a layout payload made of logo URLs, a list of sections, a theme and a role id.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The sections list and each Section in it may be null.
 */
data class LayOutPayLoad(
    @SerializedName("logoUrls")
    @Expose
    val logoUrls: LogoUrls?,
    @SerializedName("sections")
    @Expose
    val sections: List<Section?>?,
    @SerializedName("theme")
    @Expose
    val theme: Theme?,
    @SerializedName("roleId")
    @Expose
    val roleId: String?
)
