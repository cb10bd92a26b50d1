/*
 * Same nullable height, url and width shape as DefaultModel and MediumModel.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class HighModel(
    val height: Int?,
    val url: String?,
    val width: Int?
)
