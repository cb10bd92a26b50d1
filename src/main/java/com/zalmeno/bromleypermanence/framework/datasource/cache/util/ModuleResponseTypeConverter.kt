/*
 * Room stores a list of ModuleResponseCache in one text column as a JSON array and rebuilds it on
 * read. An empty list is written as "[]", and a null or empty column reads back as emptyList().
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.ModuleResponseCache

class ModuleResponseTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<ModuleResponseCache> {

        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType =
            object : TypeToken<List<ModuleResponseCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<ModuleResponseCache>): String {
        return Gson().toJson(surveys)
    }

}
