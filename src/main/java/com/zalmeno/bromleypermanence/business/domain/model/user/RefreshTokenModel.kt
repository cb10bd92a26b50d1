/*
 * Holds a refresh token record as an immutable value whose twelve fields are all non-null.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

data class RefreshTokenModel(
    val `_attachments`: String,
    val `_etag`: String,
    val `_rid`: String,
    val `_self`: String,
    val `_ts`: Int,
    val id: String,
    val schema: String,
    val token: String,
    val ttl: Int,
    val type: String,
    val used_date: String,
    val userID: String
)
