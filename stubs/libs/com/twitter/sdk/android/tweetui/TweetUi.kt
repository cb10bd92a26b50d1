// Stand-in for the Twitter kit's tweet-ui (com.twitter.sdk.android:tweet-ui, not served): a user timeline
// description and a RecyclerView adapter over its tweets. With no Twitter service to reach, the timeline
// has no tweets, so the adapter shows none.
package com.twitter.sdk.android.tweetui

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.models.Tweet

class UserTimeline private constructor(
    val screenName: String?, val includeReplies: Boolean, val includeRetweets: Boolean, val maxItemsPerRequest: Int
) {
    val tweets: List<Tweet> = emptyList()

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

    override fun getItemCount(): Int = timeline?.tweets?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TweetViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.textView.text = timeline?.tweets?.get(position)?.text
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
