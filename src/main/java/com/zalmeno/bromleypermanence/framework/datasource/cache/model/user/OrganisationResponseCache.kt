/*
 * Holds an organisation's cached details as plain properties, with no logic of its own.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

/**
 * As a data class, equality and copy cover all eleven properties, each of them nullable.
 */
data class OrganisationResponseCache(
    val _ts: Int?,
    val calendar_url: String?,
    val code: String?,
    val country_code: String?,
    val country_name: String?,
    val image_url: String?,
    val lea_url: String?,
    val mat_url: String?,
    val name: String?,
    val news_url: String?,
    val school_policy: String?
)
