/*
 * Wrapper around a non-null list of SurveyItem entries.
 */
package com.zalmeno.bromleypermanence.business.domain.model.surveys

data class Survey(
    val surveys: List<SurveyItem>
)
