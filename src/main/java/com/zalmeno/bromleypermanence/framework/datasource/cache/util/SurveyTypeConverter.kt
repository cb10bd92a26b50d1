/*
 * Room stores a list of SurveyCache in one text column as a JSON array and rebuilds it on read.
 * For example, an empty list is written as "[]" and parsed back as empty.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.SurveyCache

class SurveyTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<SurveyCache> {

        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType =
            object : TypeToken<List<SurveyCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<SurveyCache>): String {
        return Gson().toJson(surveys)
    }

}
