/*
 * Gives a user record whose properties all have defaults, so DefaultUser() needs no arguments.
 */
package com.zalmeno.bromleypermanence.business.domain.model.user

/**
 * With no arguments, id is "999", and name and pushChannel are "All".
 */
data class DefaultUser(
    val id: String = "999",
    val name: String = "All",
    val pushChannel: String = "All",
    val ageGroup: String = "",
    val emailOptional: Boolean = false
)
