package com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts

import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zalmeno.bromleypermanence.framework.datasource.cache.util.ItemCacheTypeConverter

/**
 * Room stores items as one text column through ItemCacheTypeConverter, not as rows of a separate
 * table.
 */
data class VideoAlertsCacheEntity (
    @PrimaryKey
    var id: String,
    var etag: String?,
    @TypeConverters(ItemCacheTypeConverter::class)
    var items: List<ItemCache>?,
    var kind: String?,
    var pageInfo: PageInfoCache?,
    var lastUpdated: String?,
)
