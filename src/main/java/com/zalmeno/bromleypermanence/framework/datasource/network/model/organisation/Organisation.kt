/*
 * Gson model of one organisation record: identity, flags, link fields, groups, roles, surveys,
 * sub-menus, course groups and layout payloads. It holds no behaviour, and all nested lists are
 * read straight from the JSON.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.organisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Organisation(
    @SerializedName("_attachments")
    @Expose
    val _attachments: String?,
    @SerializedName("_etag")
    @Expose
    val _etag: String?,
    @SerializedName("_rid")
    @Expose
    val _rid: String?,
    @SerializedName("_self")
    @Expose
    val _self: String?,
    @SerializedName("_ts")
    @Expose
    val _ts: Int?,
    @SerializedName("allowOnboarding")
    @Expose
    val allowOnboarding: Boolean?,
    @SerializedName("calendar_url")
    @Expose
    val calendar_url: String?,
    @SerializedName("terms_url")
    @Expose
    val terms_url: String?,
    @SerializedName("certificate_from")
    @Expose
    val certificate_from: String?,
    @SerializedName("code")
    @Expose
    val code: String?,
    @SerializedName("groups")
    @Expose
    val groups: List<Group>?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("isPublic")
    @Expose
    val isPublic: Boolean?,
    @SerializedName("layoutPayload")
    @Expose
    val layOutPayLoad: LayOutPayLoad?,
    @SerializedName("layoutPayloads")
    @Expose
    val layOutPayLoads: List<LayOutPayLoad>,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("news_url")
    @Expose
    val news_url: String?,
    @SerializedName("organisation_surveys")
    @Expose
    val organisation_surveys: List<OrganisationSurvey>?,
    @SerializedName("parent_id")
    @Expose
    val parent_id: String?,
    @SerializedName("roles")
    @Expose
    val roles: List<Role>?,
    @SerializedName("schema")
    @Expose
    val schema: String?,
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("subMenus")
    @Expose
    val subMenus: List<SubMenu>?,
    @SerializedName("courseData")
    @Expose
    val courseGroups: List<CourseGroup>?
)
