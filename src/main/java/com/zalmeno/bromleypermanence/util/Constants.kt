/*
 * Shared constants for the app: debug logging switches, API settings, key strings for extras and
 * actions, date-format patterns, UI values and time spans in milliseconds. Everything here is a
 * compile-time constant, so each use is inlined where it is referenced.
 */
package com.zalmeno.bromleypermanence.util

object Constants {

    /**
     * Logging switch and the tag that goes with it.
     */
    const val DEBUG: Boolean = true
    const val TAG: String = "AppDebug"

    const val YOUTUBE_API_KEY: String = "YOUR_YOUTUBE_API_KEY"
    /**
     * Kept as a String rather than a number, so it can be used as text without conversion.
     */
    const val API_MAX_RESULTS: String = "100"

    /**
     * The extra and action names below must match their counterparts character for character, or
     * lookups by these keys will find nothing.
     */
    const val LIBRARY_NAME = "Lock.Android"
    const val EXPIRES_IN_EXTRA = "com.auth0.android.lock.extra.ExpiresIn"
    const val ID_TOKEN_EXTRA = "com.auth0.android.lock.extra.IdToken"
    const val REFRESH_TOKEN_EXTRA = "com.auth0.android.lock.extra.RefreshToken"
    const val ACCESS_TOKEN_EXTRA = "com.auth0.android.lock.extra.AccessToken"
    const val USERNAME_EXTRA = "com.auth0.android.lock.extra.Username"
    const val EMAIL_EXTRA = "com.auth0.android.lock.extra.Email"
    const val TOKEN_TYPE_EXTRA = "com.auth0.android.lock.extra.TokenType"
    const val OPTIONS_EXTRA = "com.auth0.android.lock.key.Options"
    const val ERROR_EXTRA = "com.auth0.android.lock.extra.Error"

    const val AUTHENTICATION_ACTION = "com.auth0.android.lock.action.Authentication"
    const val CANCELED_ACTION = "com.auth0.android.lock.action.Canceled"
    const val SIGN_UP_ACTION = "com.auth0.android.lock.action.SignUp"
    const val INVALID_CONFIGURATION_ACTION = "com.auth0.android.lock.action.InvalidConfiguration"

    const val FRAGMENT_TITLE = "title"
    const val CONNECTION_SCOPE_KEY = "connection_scope"
    /**
     * Matches a '#' followed by exactly six or exactly three hex digits of either case, so
     * "#1a2B3c" and "#fff" match but "#ffff" and "1a2b3c" do not.
     */
    const val HEX_COLOUR_PATTERN = "^#([a-fA-F0-9]{6}|[a-fA-F0-9]{3})$"
    const val BLUR_RADIUS = 80F

    const val STATE_MESSAGE_GET_ALL_PAGINATED_VIDEOS = "Get all paginated videos success"
    const val STATE_MESSAGE_GET_ALL_PAGINATED_VIDEOS_NO_RESULTS = "Paginated videos - no matching results found"
    const val STATE_MESSAGE_GET_ALL_PAGINATED_VIDEOS_FAILED = "Paginated search failed"
    const val STATE_MESSAGE_INSERT_VIDEOS_CACHE = "Videos Inserted to cache"

    const val YYYY_MM_DD_HH_MM_SS = "yyyy/MM/dd HH:mm:ss"
    const val YYYY_MM_DD_HH_MM = "yyyy/MM/dd HH:mm"
    const val HH_MM = "HH:mm"
    const val E_DD_MMM_YYYY_HH_MM = "E, dd MMM yyyy HH:mm"

    /**
     * This pattern is the same text as DDMMYYYY below.
     */
    const val dd_MM_yyyy = "dd/MM/yyyy"

    const val E_D_MMMM = "E, d MMMM"
    const val E_DD_MMM_YYYY = "E, dd MMM yyyy"
    const val DD_MMM_YYYY = "dd MMM yyyy"
    const val DD_MMMM_YYYY = "dd MMMM yyyy"
    const val DDMMYYYY = "dd/MM/yyyy"
    const val DDMMYYY = "dd/MM/yyy"
    const val YYYY_MM_DD = "yyyy-MM-dd"

    /**
     * Three seconds.
     */
    const val SPLASH_LOADING_DURATION = 3000L

    const val ONE_MINUTE_MILLI = 60000L
    const val ONE_HOUR_MILLI = 3600000L
    const val ONE_DAY_MILLI: Long = 86400000
    const val ONE_WEEK_MILLI: Long = 604800000
    /**
     * Month and year use average lengths rather than whole days: 31556926000 ms is about 365.24
     * days. Both values are above the Int limit of 2147483647, so they must be Long.
     */
    const val ONE_MONTH_MILLI: Long = 2629743000
    const val ONE_YEAR_MILLI: Long = 31556926000
}
