/*
 * Room stores a list of the videoalerts ItemCache as a JSON array string and rebuilds it on read.
 * A null or empty column reads as an empty list, and only non-null lists are written.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.ItemCache

class VideoTypeConverter {
    @TypeConverter
    fun stringToList(data: String?): List<ItemCache> {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<ItemCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(list: List<ItemCache>): String {
        return Gson().toJson(list)
    }
}
