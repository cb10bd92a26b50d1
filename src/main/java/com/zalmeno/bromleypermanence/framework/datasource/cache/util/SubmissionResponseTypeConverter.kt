/*
 * Room stores a list of SubmissionResponseCache in one text column as a JSON array and parses it
 * back. Saving accepts only a non-null list, and reading null or "" gives an empty list.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.SubmissionResponseCache

class SubmissionResponseTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<SubmissionResponseCache> {

        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        // Keeps List<SubmissionResponseCache> at runtime for Gson.
        val listType =
            object : TypeToken<List<SubmissionResponseCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<SubmissionResponseCache>): String {
        return Gson().toJson(surveys)
    }

}
