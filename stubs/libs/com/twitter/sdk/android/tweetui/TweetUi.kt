// Stand-in for the Twitter kit's tweet-ui (com.twitter.sdk.android:tweet-ui, not served): a user timeline
// that loads the user's tweets from the Twitter API's user-timeline path on api.twitter.com (which stubs/hosts
// leads to the stand-in server), and a RecyclerView adapter that loads them off the main thread and lists
// each tweet's text. A failed load lists no tweets.
package com.twitter.sdk.android.tweetui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class UserTimeline private constructor(
    val screenName: String?, val includeReplies: Boolean, val includeRetweets: Boolean, val maxItemsPerRequest: Int
) {
    /** The user's newest tweets, at most [maxItemsPerRequest] of them (a blocking call). */
    internal fun load(): List<Tweet> {
        val query = "screen_name=${URLEncoder.encode(screenName.orEmpty(), "UTF-8")}&count=$maxItemsPerRequest"
        val connection = URL("https://api.twitter.com/1.1/statuses/user_timeline.json?$query").openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) throw TwitterException("user timeline: HTTP ${connection.responseCode}")
            return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonArray.map {
                val tweet = it.asJsonObject
                Tweet(tweet["id"].asLong, tweet["text"]?.takeUnless { text -> text.isJsonNull }?.asString)
            }
        } finally {
            connection.disconnect()
        }
    }

    class Builder {
        private var screenName: String? = null
        private var includeReplies = false
        private var includeRetweets = true
        private var maxItemsPerRequest = 30
        fun screenName(screenName: String?) = apply { this.screenName = screenName }
        fun includeReplies(include: Boolean) = apply { includeReplies = include }
        fun includeRetweets(include: Boolean) = apply { includeRetweets = include }
        fun maxItemsPerRequest(max: Int) = apply { maxItemsPerRequest = max }
        fun build() = UserTimeline(screenName, includeReplies, includeRetweets, maxItemsPerRequest)
    }
}

class TweetTimelineRecyclerViewAdapter private constructor(
    private val context: Context?, val timeline: UserTimeline?, val actionCallback: Callback<Tweet>?, val styleResId: Int
) : RecyclerView.Adapter<TweetTimelineRecyclerViewAdapter.TweetViewHolder>() {

    class TweetViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var tweets: List<Tweet> = emptyList()

    init {
        Thread {
            val loaded = try {
                timeline?.load().orEmpty()
            } catch (e: Exception) {
                Log.w("TweetUi", "could not load the timeline of ${timeline?.screenName}", e)
                emptyList()
            }
            Handler(Looper.getMainLooper()).post {
                tweets = loaded
                notifyDataSetChanged()
            }
        }.start()
    }

    override fun getItemCount(): Int = tweets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TweetViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.textView.text = tweets[position].text
    }

    class Builder(private val context: Context?) {
        private var timeline: UserTimeline? = null
        private var callback: Callback<Tweet>? = null
        private var styleResId = 0
        fun setTimeline(timeline: UserTimeline) = apply { this.timeline = timeline }
        fun setOnActionCallback(callback: Callback<Tweet>) = apply { this.callback = callback }
        fun setViewStyle(styleResId: Int) = apply { this.styleResId = styleResId }
        fun build() = TweetTimelineRecyclerViewAdapter(context, timeline, callback, styleResId)
    }
}
