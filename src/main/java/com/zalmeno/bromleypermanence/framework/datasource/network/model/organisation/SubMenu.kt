/*
 * Groups a list of Section objects under a menuKey, and Gson fills the whole SubMenu, Section and
 * Tile tree in one parse.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubMenu(
    @Expose
    @SerializedName("menuKey")
    val menuKey: String?,
    @Expose
    @SerializedName("sections")
    val sections: List<Section>?
)
