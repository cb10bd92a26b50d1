/*
 * Carries an organisation's name, codes, country, image and various URLs as read from the login
 * reply.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class OrganisationResponse (
    @Expose
    val _ts: Int?,
    @Expose
    val calendar_url: String?,
    @Expose
    val code: String?,
    @Expose
    val country_code: String?,
    @Expose
    val country_name: String?,
    @Expose
    val image_url: String?,
    @Expose
    val lea_url: String?,
    @Expose
    val mat_url: String?,
    @Expose
    val name: String?,
    @Expose
    val news_url: String?,
    @Expose
    val school_policy: String?
)
