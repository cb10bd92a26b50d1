/*
 * Lets Room store a list of ConsolidatedFeedItemCacheEntity in one text column by writing it as a
 * JSON array with Gson and parsing it back with the same element type.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedItemCacheEntity

class ConsolidatedFeedItemTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<ConsolidatedFeedItemCacheEntity> {
        // Null or empty column text gives an empty list instead of being handed to Gson.
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<ConsolidatedFeedItemCacheEntity>>(){}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(consolidatedFeedItems: List<ConsolidatedFeedItemCacheEntity>): String {
        return Gson().toJson(consolidatedFeedItems)
    }
}
