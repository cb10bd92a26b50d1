/*
 * Groups three nullable thumbnail variants, each with its own model type.
 */
package com.zalmeno.bromleypermanence.business.domain.model.videoalerts

data class ThumbnailsModel(
    val default: DefaultModel?,
    val high: HighModel?,
    val medium: MediumModel?
)
