/*
 * Holds a role record from the network with the same nullable fields as RoleObject.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class RoleResponse(
    @Expose val age_group: String?,
    @Expose val emailOptional: Boolean?,
    @Expose val id: String?,
    @Expose val name: String?,
    @Expose val push_channel: String?
)
