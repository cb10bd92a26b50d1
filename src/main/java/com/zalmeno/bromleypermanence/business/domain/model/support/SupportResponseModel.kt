/*
 * Support submission reply whose success value is held as text.
 */
package com.zalmeno.bromleypermanence.business.domain.model.support

data class SupportResponseModel(
    val success: String
)
