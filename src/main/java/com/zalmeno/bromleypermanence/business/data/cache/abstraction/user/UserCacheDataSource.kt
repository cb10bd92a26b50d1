/*
 * Local storage contract for the login response: an insert, a nullable read and a delete that
 * returns an Int.
 */
package com.zalmeno.bromleypermanence.business.data.cache.abstraction.user

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel

interface UserCacheDataSource {
    suspend fun insert(loginResponseModel: LoginResponseModel): Long
    suspend fun get(): LoginResponseModel?
    suspend fun delete(): Int
}
