/*
 * Room stores a list of ResultResponseCache in one text column as JSON and parses it back. The
 * write side only accepts non-null lists.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.ResultResponseCache

class ResultResponseTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<ResultResponseCache> {

        // Both a null column and "" skip Gson and return an empty list instead of null.
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType =
            object : TypeToken<List<ResultResponseCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<ResultResponseCache>): String {
        return Gson().toJson(surveys)
    }

}
