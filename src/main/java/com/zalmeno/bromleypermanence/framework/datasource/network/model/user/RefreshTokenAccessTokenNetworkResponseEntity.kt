/*
 * Holds the refresh-token record from a token-refresh response, which Gson fills by matching each
 * property name to a JSON key.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

/**
 * Properties are non-null Kotlin types, but Gson sets fields by reflection, so a key absent from
 * the JSON can still leave one null.
 */
data class RefreshTokenAccessTokenNetworkResponseEntity(
        @Expose val _attachments: String,
        @Expose val _etag: String,
        @Expose val _rid: String,
        @Expose val _self: String,
        @Expose val _ts: Int,
        @Expose val id: String,
        @Expose val schema: String,
        @Expose val token: String,
        @Expose val ttl: Int,
        @Expose val type: String,
        @Expose val used_date: String,
        @Expose val userID: String
)
