/*
 * Room stores a list of OrganisationSurveyCache as one JSON array string and turns it back into
 * objects on read. Each call builds its own Gson with default settings.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationSurveyCache

class OrganisationSurveyTypeConverter {

    @TypeConverter
    fun stringToList(data: String?): List<OrganisationSurveyCache> {

        if (data.isNullOrEmpty()) {
            return emptyList()
        }
        // Captures List<OrganisationSurveyCache> at runtime so each element is deserialised as
        // that class.
        val listType =
            object : TypeToken<List<OrganisationSurveyCache>>() {}.type
        return Gson().fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(surveys: List<OrganisationSurveyCache>): String {
        return Gson().toJson(surveys)
    }

}
