/*
 * Holds a group entry with its nested groups and organisation code.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

/**
 * Because groups is List<Any>, Gson fills it with generic maps, lists or primitives, not typed
 * objects.
 */
data class GroupResponse(
    @Expose val groups: List<Any>?,
    @Expose val id: String?,
    @Expose val name: String?,
    @Expose val organisation_code: String?
)
