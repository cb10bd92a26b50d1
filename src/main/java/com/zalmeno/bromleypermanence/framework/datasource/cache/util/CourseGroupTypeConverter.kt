/*
 * Stores an optional list of CourseGroupCache as JSON text for Room and reads it back with Gson;
 * null or empty text reads back as an empty list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.CourseGroupCache

class CourseGroupTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<CourseGroupCache>? {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val type = object : TypeToken<List<CourseGroupCache>>(){}.type
        return Gson().fromJson(data, type)
    }

    /**
     * Gson writes a null list as the text null, which stringToList passes on to Gson, yielding
     * null.
     */
    @TypeConverter
    fun listToString(sections: List<CourseGroupCache>?): String {
        return Gson().toJson(sections)
    }
}
