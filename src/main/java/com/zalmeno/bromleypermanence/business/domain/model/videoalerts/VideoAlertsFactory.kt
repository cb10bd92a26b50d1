/*
 * Builds a VideoAlertsModel by passing the four given values through unchanged and adding the
 * current timestamp from the injected DateUtil; one singleton instance serves all callers.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoAlertsFactory
@Inject
constructor(
    private val dateUtil: DateUtil
){

    fun createVideoAlert(
        etag: String?,
        items: List<ItemModel>?,
        kind: String?,
        pageInfo: PageInfoModel?
    ): VideoAlertsModel {

        // The timestamp is read on each call, so every built model records the moment it was made.
        val currentTime = dateUtil.getCurrentTimestampYYYYMMDDHHMMSS()

        return VideoAlertsModel(
            id = "1",
            kind = kind,
            etag = etag,
            items = items,
            pageInfo = pageInfo,
            lastUpdated = currentTime

        )
    }

}
