/*
 * Immutable value holder of nullable strings and lists, plus two required doubles, latitude and
 * longitude.
 */
package com.zalmeno.bromleypermanence.business.domain.model.organisation

/**
 * Data-class equality compares every field, and it compares the lists by their contents.
 */
data class PayloadDataModel(
        val address: String?,
        val contactModels: List<ContactModel>?,
        val headerImage: String?,
        val latitude: Double,
        val longitude: Double,
        val name: String?,
        val playlistId: String?,
        val surveyModels: List<SurveyModel>?,
        val twitterId: String?,
        val url: String?,
        val childMenuKey: String?,
        val courseGroupKey: String?,
)
