/*
 * Bundles nullable logo URLs, a theme, a list of sections and a role id.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class LayoutPayloadModel(
    val logoUrlsModel: LogoUrlsModel?,
    val themeModel: ThemeModel?,
    val sectionModels: List<SectionModel>?,
    val roleId: String?
)
