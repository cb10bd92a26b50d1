/*
 * Lets Room store a list of SubmissionCacheEntity as a JSON array in one text column, serialising
 * and parsing it with Gson.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests.SubmissionCacheEntity

class DigitalTestSubmissionTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<SubmissionCacheEntity> {
        // Null or empty text returns an empty list, so a column never written still reads back as
        // a list.
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val type = object : TypeToken<List<SubmissionCacheEntity>>(){}.type
        return Gson().fromJson(data, type)
    }

    @TypeConverter
    fun listToString(sections: List<SubmissionCacheEntity>): String {
        return Gson().toJson(sections)
    }
}
