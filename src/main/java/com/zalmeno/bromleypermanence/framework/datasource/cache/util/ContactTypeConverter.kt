/*
 * Turns a list of ContactCache into JSON text for a single Room column and back again, building a
 * new Gson instance on each call.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.ContactCache

class ContactTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<ContactCache> {
        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // ContactCache objects rather than maps.
        val type = object : TypeToken<List<ContactCache>>(){}.type
        return Gson().fromJson(data, type)
    }

    @TypeConverter
    fun listToString(contacts: List<ContactCache>): String {
        return Gson().toJson(contacts)
    }
}
