/*
 * Holds a nullable height, width and url; compared by value as a data class.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class DefaultModel(
    val height: Int?,
    val url: String?,
    val width: Int?
)
