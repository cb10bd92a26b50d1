/*
 * Room stores a list of the rss ItemCache as JSON text and rebuilds it on read. Gson writes a null
 * list as "null", and parsing "null" yields null, so the read side returns a nullable list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.ItemCache

class RssTypeConverter {
    @TypeConverter
    fun stringToList(data: String?): List<ItemCache>? {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<ItemCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(list: List<ItemCache>?): String {
        return Gson().toJson(list)
    }
}
