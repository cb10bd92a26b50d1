/*
 * Holds a group and its organisation code, with every property nullable.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * groups is List<Any>?, so its elements have no static type and must be cast before use.
 */
data class GroupResponseModel(
    val groups: List<Any>?,
    val id: String?,
    val name: String?,
    val organisation_code: String?
)
