/*
 * Routes UserCacheDataSource calls to UserDaoService unchanged for the cached LoginResponseModel:
 * insert stores it, get reads it back or null, and delete takes no key.
 */
package com.zalmeno.bromleypermanence.business.data.cache.implementation.user

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.user.UserDaoService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserCacheDataSourceImpl
@Inject constructor(
    private val daoService: UserDaoService
): UserCacheDataSource {

    override suspend fun insert(loginResponseModel: LoginResponseModel): Long
        = daoService.insert(loginResponseModel)


    // Callers must handle null, since nothing here puts a default login response in its place.
    override suspend fun get(): LoginResponseModel?
        = daoService.get()

    override suspend fun delete(): Int
        = daoService.delete()
}
