/*
 * Holds a group id, name and parent_id read from JSON, each nullable when the key is absent.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class GroupXResponse(
    @Expose val id: String?,
    @Expose val name: String?,
    @Expose val parent_id: String?
)
