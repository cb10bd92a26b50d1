/*
 * Adapts the user DAO to the domain layer. Each call converts between LoginResponseModel and its
 * cache entity through the mapper, then delegates to the DAO, so callers never handle the entity
 * type.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.user

import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.user.UserDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.UserDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user.LoginResponseCacheMapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDaoServiceImpl
@Inject
constructor(
    private val dao: UserDao,
    private val mapper: LoginResponseCacheMapper
) : UserDaoService {

    override suspend fun insert(loginResponseModel: LoginResponseModel): Long {
        return dao.insert(mapper.mapToEntity(loginResponseModel))
    }

    // When the DAO returns null because nothing is stored, that null is passed through without
    // being mapped.
    override suspend fun get(): LoginResponseModel? {
        return dao.get()?.let {
            mapper.mapFromEntity(it)
        }
    }

    override suspend fun delete(): Int {
        return dao.delete()
    }

}
