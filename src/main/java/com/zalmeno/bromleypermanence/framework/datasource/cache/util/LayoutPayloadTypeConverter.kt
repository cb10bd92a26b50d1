/*
 * Room stores a list of LayOutPayLoadCacheEntity in one text column as a JSON array and rebuilds
 * it on read. A null list is saved as a null column and comes back as an empty list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.LayOutPayLoadCacheEntity

class LayoutPayloadTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<LayOutPayLoadCacheEntity> {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        // The anonymous TypeToken keeps the List element type past erasure, so Gson builds
        // entities rather than generic maps.
        val listType = object : TypeToken<List<LayOutPayLoadCacheEntity>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(groups: List<LayOutPayLoadCacheEntity>?): String? {
        return if (groups != null) Gson().toJson(groups) else null
    }
}
