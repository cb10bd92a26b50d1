/*
 * Contract for caching the LoginResponseModel: store it, read it back or get null, and delete it
 * for an Int.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.user

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel

interface UserDaoService {

    suspend fun insert(loginResponseModel: LoginResponseModel): Long

    suspend fun get(): LoginResponseModel?

    suspend fun delete(): Int

}
