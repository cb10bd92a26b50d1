/*
 * Holds an organisation's cached details as one immutable value, nesting the group, role, survey,
 * sub-menu, course-group and layout-payload cache types; every property is nullable, so readers
 * must handle absent values.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including the
 * nested lists.
 */
data class OrganisationDetailsCache(
    val _attachments: String?,
    val _etag: String?,
    val _rid: String?,
    val _self: String?,
    val _ts: Int?,
    val allowOnboarding: Boolean?,
    val calendar_url: String?,
    val terms_url: String?,
    val certificate_from: String?,
    val code: String?,
    val groups: List<GroupCache>?,
    val id: String?,
    val isPublic: Boolean?,
    val layoutPayload: LayOutPayLoadCacheEntity?,
    val layoutPayloads: List<LayOutPayLoadCacheEntity>?,
    val name: String?,
    val news_url: String?,
    val organisation_surveys: List<OrganisationSurveyCache>?,
    val parent_id: String?,
    val roles: List<RoleCache>?,
    val schema: String?,
    val url: String?,
    val subMenus: List<SubMenuCache>?,
    val courseGroups: List<CourseGroupCache>?,
)
