package com.zalmeno.bromleypermanence.util

import android.content.Context

/**
 * Keeps the organisation's news and calendar page urls, which notifications open later. The values
 * live in the app's preferences file, so every instance reads what another one saved.
 */
class SharedPreferencesManager(context: Context) {

    private val sharedPreferences =
        context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)

    fun saveNewsUrl(url: String?) {
        sharedPreferences.edit().putString(NEWS_URL, url).apply()
    }

    fun saveCalendarUrl(url: String?) {
        sharedPreferences.edit().putString(CALENDAR_URL, url).apply()
    }

    fun getNewsUrl(): String? = sharedPreferences.getString(NEWS_URL, null)

    fun getCalendarUrl(): String? = sharedPreferences.getString(CALENDAR_URL, null)

    companion object {
        const val PREFERENCES_FILE = "APP_PREFERENCES"
        const val NEWS_URL = "NEWS_URL"
        const val CALENDAR_URL = "CALENDAR_URL"
    }
}
