/*
 * Read-only HTML holder; not a data class, so equality is by identity.
 */
package com.zalmeno.bromleypermanence.business.domain.model.html

class HtmlModel(
    val title: String,
    val eTag: String,
    val url: String,
    val html: String,
    val icon: String,
    val role: String,
    val headerImg:String
)
