/*
 * Holds two nullable URL strings, one for the logo and one for the header image.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class LogoUrlsModel(
    val logoImageUrl: String?,
    val headerImageUrl: String?
)
