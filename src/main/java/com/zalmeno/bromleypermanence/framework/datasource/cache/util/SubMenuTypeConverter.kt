/*
 * Room stores a list of SubMenuCache as a JSON array string and rebuilds it on read. A null list
 * is saved as a null column, which reads back as an empty list rather than null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.SubMenuCache

class SubMenuTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<SubMenuCache> {

        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType =
            object : TypeToken<List<SubMenuCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(sections: List<SubMenuCache>?): String? {
        // Returns before Gson is called, so the column stays null instead of holding the text
        // "null".
        if (sections == null) {
            return null
        }
        return Gson().toJson(sections)
    }

}
