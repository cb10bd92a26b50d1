/*
 * Room stores a list of RoleCache in one column as a JSON array and reads it back. A null or empty
 * value gives emptyList().
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.RoleCache

class RoleTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<RoleCache> {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<RoleCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(roles: List<RoleCache>?): String? {
        // A null list becomes a null column; an empty list becomes "[]".
        return if (roles != null) Gson().toJson(roles) else null
    }

}
