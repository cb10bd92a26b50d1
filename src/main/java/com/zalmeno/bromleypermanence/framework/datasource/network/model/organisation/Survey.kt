/*
 * Carries a survey's id, name and link as Gson reads them from the organisation JSON, and any of
 * them is null when its key is absent.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Survey(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("link")
    val link: String?,
    @Expose
    @SerializedName("name")
    val name: String?
)
