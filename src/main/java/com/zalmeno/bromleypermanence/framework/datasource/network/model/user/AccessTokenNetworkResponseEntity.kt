/*
 * Holds an access-token response as Gson reads it from JSON, each property matching its JSON key
 * by exact name, underscores included.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class AccessTokenNetworkResponseEntity(
    @Expose val _attachments: String,
    @Expose val _etag: String,
    @Expose val _rid: String,
    @Expose val _self: String,
    @Expose val _ts: Int,
    @Expose val created_date: String,
    @Expose val fullUsername: String,
    @Expose val id: String,
    @Expose val isAdmin: Boolean,
    @Expose val organisationCode: String,
    @Expose val organisationId: String,
    val schema: String,
    @Expose val token: String,
    @Expose val ttl: Int,
    @Expose val type: String,
    @Expose val userID: String
)
