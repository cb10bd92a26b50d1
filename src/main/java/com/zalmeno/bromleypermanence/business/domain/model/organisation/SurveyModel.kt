/*
 * Immutable value holding a survey's id, link and name, each possibly null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

data class SurveyModel (

    val id: String?,

    val link: String?,

    val name: String?
)
