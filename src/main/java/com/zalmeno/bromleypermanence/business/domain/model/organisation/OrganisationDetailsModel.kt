/*
 * Holds one organisation's details with every property nullable, so a record with missing values
 * can still be built.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

/**
 * As a data class it gets value equality and copy. The groups, layoutPayloads,
 * organisation_surveys and roles lists may contain null elements, but the subMenus and
 * courseGroups lists may not.
 */
data class OrganisationDetailsModel(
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
    val groups: List<GroupModel?>?,
    val id: String?,
    val isPublic: Boolean?,
    val layoutPayload: LayoutPayloadModel?,
    val layoutPayloads: List<LayoutPayloadModel?>?,
    val name: String?,
    val news_url: String?,
    val organisation_surveys: List<OrganisationSurveyModel?>?,
    val parent_id: String?,
    val roles: List<RoleModel?>?,
    val schema: String?,
    val url: String?,
    val subMenus: List<SubMenuModel>?,
    val courseGroups: List<CourseGroupModel>?
)
