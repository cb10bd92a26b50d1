/*
 * Holds an access token record along with the owning user's name, admin flag and organisation
 * details. Every field is declared non-null, unlike the nullable response models beside it.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * Data class equality compares all sixteen properties, including token, _ts and ttl.
 */
data class AccessTokenModel(
    val _attachments: String,
    val _etag: String,
    val _rid: String,
    val _self: String,
    val _ts: Int,
    val created_date: String,
    val fullUsername: String,
    val id: String,
    val isAdmin: Boolean,
    val organisationCode: String,
    val organisationId: String,
    val schema: String,
    val token: String,
    val ttl: Int,
    val type: String,
    val userID: String
)
