/*
 * Room stores a list of ResultCache as a JSON array string and parses it back. Null lists are
 * allowed on both sides.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.ResultCache

class ResultsTypeConverter {
    @TypeConverter
    fun stringToList(data: String?): List<ResultCache> {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<ResultCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(results: List<ResultCache>?): String? {
        // Null is kept as a null column, and stringToList later turns it into an empty list, so
        // null does not survive a round trip.
        return if (results != null) Gson().toJson(results) else null
    }
}
