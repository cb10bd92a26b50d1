/*
 * One survey entry with id, title, link, published flag and roles.
 */
package com.zalmeno.bromleypermanence.business.domain.model.surveys

data class SurveyItem(
    val id: String,
    val is_published: Boolean,
    val link: String,
    val role: List<String>,
    val title: String
)
