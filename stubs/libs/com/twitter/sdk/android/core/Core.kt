// Stand-in for the Twitter kit's core (com.twitter.sdk.android:twitter-core, not served), with only the
// members the app calls: the SDK set-up keeps its configuration; no network is reached.
package com.twitter.sdk.android.core

import android.content.Context
import android.util.Log

interface Logger {
    fun log(priority: Int, tag: String, message: String)
}

class DefaultLogger(private val level: Int) : Logger {
    override fun log(priority: Int, tag: String, message: String) {
        if (priority >= level) Log.println(priority, tag, message)
    }
}

class TwitterAuthConfig(val consumerKey: String, val consumerSecret: String)

class TwitterConfig private constructor(val context: Context?, val logger: Logger?, val twitterAuthConfig: TwitterAuthConfig?) {
    class Builder(private val context: Context?) {
        private var logger: Logger? = null
        private var authConfig: TwitterAuthConfig? = null
        fun logger(logger: Logger) = apply { this.logger = logger }
        fun twitterAuthConfig(config: TwitterAuthConfig) = apply { authConfig = config }
        fun build() = TwitterConfig(context, logger, authConfig)
    }
}

object Twitter {
    var config: TwitterConfig? = null
        private set

    @JvmStatic
    fun initialize(config: TwitterConfig) {
        this.config = config
    }
}

open class TwitterException(message: String) : RuntimeException(message)

class Result<T>(@JvmField val data: T)

abstract class Callback<T> {
    abstract fun success(result: Result<T>)
    abstract fun failure(exception: TwitterException)
}
