/*
 * Stores a list of GroupCache as JSON text in one Room column and reads it back with Gson.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.GroupCache

class GroupTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<GroupCache> {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        val listType = object : TypeToken<List<GroupCache>>(){}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(groups: List<GroupCache>?): String? {
        // A null list is stored as a null column, and stringToList turns that null back into an
        // empty list, so null does not survive a round trip.
        return if (groups != null)
            Gson().toJson(groups)
        else
            null
    }
}
