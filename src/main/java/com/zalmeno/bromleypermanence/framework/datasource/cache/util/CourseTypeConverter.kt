/*
 * Lets Room keep an optional list of CourseCache in one text column as a Gson JSON array, parsed
 * back with the element type kept by a TypeToken.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.CourseCache

class CourseTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<CourseCache>? {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val type = object : TypeToken<List<CourseCache>>(){}.type
        return Gson().fromJson(data, type)
    }

    /**
     * A null list is written by Gson as the text null, which reads back as null rather than empty.
     */
    @TypeConverter
    fun listToString(sections: List<CourseCache>?): String {
        return Gson().toJson(sections)
    }
}
