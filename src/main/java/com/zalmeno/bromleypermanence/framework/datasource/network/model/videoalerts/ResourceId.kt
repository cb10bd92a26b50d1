/*
 * Points an item at its video through kind and videoId, both nullable.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.videoalerts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResourceId(
    @Expose
    @SerializedName("kind")
    val kind: String?,
    @Expose
    @SerializedName("videoId")
    val videoId: String?
)
