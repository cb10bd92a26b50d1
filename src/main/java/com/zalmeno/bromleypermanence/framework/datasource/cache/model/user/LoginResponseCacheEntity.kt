/*
 * Stores one login response as a row in loginResponseCache_table, keyed by a string the caller
 * supplies in the unique_Id column rather than a generated one. Tokens, profile fields and status
 * sit as plain columns, while courses, groups, organisation, role object and user are nested
 * objects each held in a single column.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room maps list and object columns only through type converters; organisation is the one such
 * column declared non-null, so every row must carry one.
 */
@Entity(tableName = "loginResponseCache_table")
data class LoginResponseCacheEntity(

        /* Login Response Important Fields*/
        @PrimaryKey
        @ColumnInfo(name = "unique_Id")
        val primaryKey: String,

        @ColumnInfo(name = "accessToken")
        val accessToken: String?,

        @ColumnInfo(name = "courses")
        val courses: List<CourseResponseCache>?,

        @ColumnInfo(name = "date")
        val date: String?,

        @ColumnInfo(name = "email")
        val email: String?,

        @ColumnInfo(name = "groups")
        val groups: List<GroupResponseCache>?,

        @ColumnInfo(name = "name")
        val name: String?,

        @ColumnInfo(name = "organisation")
        val organisation: OrganisationResponseCache,

        @ColumnInfo(name = "refreshToken")
        val refreshToken: String?,

        @ColumnInfo(name = "role")
        val role: String?,

        @ColumnInfo(name = "role_object")
        val role_object: RoleObjectCache?,

        @ColumnInfo(name = "status")
        val status: Int?,

        @ColumnInfo(name = "user")
        val user: UserResponseCache?,

        @ColumnInfo(name = "username")
        val username: String?

)
