/*
 * Describes a role as Gson reads it, with the same fields as RoleResponse, all nullable.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class RoleObject(
    @Expose val age_group: String?,
    @Expose val emailOptional: Boolean?,
    @Expose val id: String?,
    @Expose val name: String?,
    @Expose val push_channel: String?,
)
