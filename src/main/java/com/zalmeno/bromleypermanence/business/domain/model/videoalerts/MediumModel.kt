/*
 * Same nullable height, url and width shape as DefaultModel and HighModel.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class MediumModel(
    val height: Int?,
    val url: String?,
    val width: Int?
)
