/*
 * Converts a list of CourseResponseCache to JSON text for one Room column and back with Gson, so
 * the list needs no table of its own.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.CourseResponseCache

class CourseResponseTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<CourseResponseCache> {
        // A null or empty column reads back as an empty list, so callers never get null here.
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<CourseResponseCache>>(){}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<CourseResponseCache>): String {
        return Gson().toJson(surveys)
    }
}
