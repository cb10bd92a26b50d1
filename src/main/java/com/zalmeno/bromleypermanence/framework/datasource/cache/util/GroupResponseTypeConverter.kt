/*
 * Converts a list of GroupResponseCache to JSON text for a single Room column and back, with Gson
 * doing both directions.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.GroupResponseCache

class GroupResponseTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<GroupResponseCache> {
        // Guarding null and empty text keeps Gson from parsing nothing; an empty list is returned
        // instead.
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<GroupResponseCache>>(){}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<GroupResponseCache>): String {
        return Gson().toJson(surveys)
    }
}
