/*
 * Room stores a list of SectionCache in one text column as a JSON array and rebuilds it on read.
 * Null or "" read back as an empty list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.SectionCache

class SectionTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<SectionCache> {

        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        // The anonymous TypeToken keeps the SectionCache element type for Gson at runtime.
        val listType =
            object : TypeToken<List<SectionCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(sections: List<SectionCache>): String {
        return Gson().toJson(sections)
    }

}
