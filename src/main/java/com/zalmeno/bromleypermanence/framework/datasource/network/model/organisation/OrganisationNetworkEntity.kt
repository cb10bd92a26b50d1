/*
 * Top-level Gson response that wraps an Organisation with its parent and children.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Children are typed List<Any?>, so Gson yields generic maps, strings or numbers per element, not
 * typed models.
 */
data class OrganisationNetworkEntity(
    @SerializedName("children")
    @Expose
    val children: List<Any?>?,
    @SerializedName("organisation")
    @Expose
    val organisation: Organisation?,
    @SerializedName("parent")
    @Expose
    val parent: Parent?
)
