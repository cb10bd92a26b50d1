/*
 * Gson fills an id, a name and a parent reference for a group from JSON.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * parent_id is typed Any?, so Gson stores whatever JSON value arrives there and callers must cast
 * it.
 */
data class Group(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("parent_id")
    @Expose
    val parent_id: Any?
)
