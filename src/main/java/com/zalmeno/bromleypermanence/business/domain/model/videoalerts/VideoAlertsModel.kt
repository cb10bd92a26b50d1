/*
 * Carries kind, etag, items and pageInfo plus a lastUpdated stamp; every field except id may be
 * null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class VideoAlertsModel(
    val id: String, // VideoAlertsFactory always sets this to "1"

    val kind: String?,
    val etag: String?,
    val items: List<ItemModel>?,
    val pageInfo: PageInfoModel?,
    val lastUpdated: String?
)
