/*
 * Describes an organisation as an immutable value: its code and name, country details, several URL
 * fields and a school policy text.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * Data-class equality compares all eleven fields, so two instances differ if any one URL differs.
 */
data class OrganisationResponseModel(val _ts: Int?,
                                     val calendar_url: String?,
                                     val code: String?,
                                     val country_code: String?,
                                     val country_name: String?,
                                     val image_url: String?,
                                     val lea_url: String?,
                                     val mat_url: String?,
                                     val name: String?,
                                     val news_url: String?,
                                     val school_policy: String?)
