/*
 * Holds one cached HTML page with its metadata as non-null strings; it is a plain class, so
 * equality is by reference.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.html

class HtmlCacheEntity(
    val title: String,
    val eTag: String,
    val url: String,
    val html: String,
    val icon: String,
    val role: String,
    val headerImg: String,
)
