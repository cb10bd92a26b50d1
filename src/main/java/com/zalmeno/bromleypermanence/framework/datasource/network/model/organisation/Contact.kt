/*
 * Holds one organisation contact mapped by Gson: name, title, office, location, email, telephone
 * and image.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Contact(
    @Expose
    @SerializedName("email")
    val email: String?,
    @Expose
    @SerializedName("location")
    val location: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("office")
    val office: String?,
    @Expose
    @SerializedName("telephone")
    val telephone: String?,
    @Expose
    @SerializedName("title")
    val title: String?,
    @Expose
    @SerializedName("image")
    val image: String?
)
