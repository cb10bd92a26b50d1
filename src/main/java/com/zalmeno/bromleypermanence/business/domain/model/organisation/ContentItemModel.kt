package com.zalmeno.bromleypermanence.business.domain.model.organisation

/**
 * One content entry with role, URL, header image and video id, all nullable.
 */
data class ContentItemModel(
    val headerImageUrl: String?,
    val role: String?,
    val url: String?,
    val videoId: String?
)
