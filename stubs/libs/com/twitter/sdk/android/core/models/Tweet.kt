// Stand-in for the Twitter kit's Tweet model (not served).
package com.twitter.sdk.android.core.models

class Tweet(@JvmField val id: Long, @JvmField val text: String?)
