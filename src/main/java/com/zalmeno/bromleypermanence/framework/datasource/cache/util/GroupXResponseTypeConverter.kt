/*
 * Converts a list of GroupXResponseCache to JSON text for one Room column and back with Gson, so
 * it is stored as text rather than rows.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.GroupXResponseCache

class GroupXResponseTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<GroupXResponseCache> {
        // Null or empty column text reads back as an empty list rather than reaching Gson.
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<GroupXResponseCache>>(){}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<GroupXResponseCache>): String {
        return Gson().toJson(surveys)
    }
}
