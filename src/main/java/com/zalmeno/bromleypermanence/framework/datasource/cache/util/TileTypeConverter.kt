/*
 * Room stores a list of TileCache as one JSON array string and parses it back. A null or empty
 * column reads as emptyList(), and only non-null lists are written.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.TileCache

class TileTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<TileCache> {

        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        // Records the TileCache element type so Gson does not produce maps.
        val listType =
            object : TypeToken<List<TileCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(sections: List<TileCache>): String {
        return Gson().toJson(sections)
    }

}
