/*
 * Lets Room keep a list of untyped values in one text column as JSON through Gson; null or empty
 * text reads back as an empty list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnyTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<Any> {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<Any>>(){}.type
        // With no element class given, Gson returns JSON objects as maps and numbers as doubles.
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<Any>): String {
        return Gson().toJson(surveys)
    }
}
