package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.VideoTypeConverter

/**
 * Room stores items as one text column through VideoTypeConverter, not as rows of a separate
 * table.
 */
data class VideoAlertsCacheEntity (
    @PrimaryKey
    var id: String,
    var etag: String?,
    @TypeConverters(VideoTypeConverter::class)
    var items: List<ItemCache>?,
    var kind: String?,
    var pageInfo: PageInfoCache?,
    var lastUpdated: String?,
)
