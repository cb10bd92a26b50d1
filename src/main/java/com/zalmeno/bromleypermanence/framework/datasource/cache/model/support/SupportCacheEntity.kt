/*
 * Holds one support contact record with Room column names, keyed by id; only email may be null.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.model.support

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * The issue property is read and written under the person_being_supported column, not a column
 * named issue.
 */
data class SupportCacheEntity (

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "first_name")
    val firstName: String,

    @ColumnInfo(name = "last_name")
    val lastName: String,

    @ColumnInfo(name = "email")
    val email: String?,

    @ColumnInfo(name = "phone_number")
    val phoneNumber: String,

    @ColumnInfo(name = "person_being_supported")
    val issue: String

)
