/*
 * Carries a single nullable role name read by Gson.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class Role(
    @Expose val name: String?,
)
