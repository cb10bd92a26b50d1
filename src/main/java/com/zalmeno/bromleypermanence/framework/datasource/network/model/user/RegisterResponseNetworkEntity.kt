/*
 * Carries a registration reply: a response string alongside the user object Gson decodes from the
 * same JSON.
 */
package com.zalmeno.bromleypermanence.framework.datasource.network.model.user

import com.google.gson.annotations.Expose

data class RegisterResponseNetworkEntity(
        @Expose
        val response: String,

        @Expose
        val user: UserResponse
)
