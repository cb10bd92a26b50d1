/*
 * An in-memory UserCacheDataSource and a session builder shared by the business tests.
 * InTestUserCache keeps a single session in its user field. session() puts the given id and access
 * token where GetUserAuthorizationToken and the login interactors read them.
 */
package com.zalmeno.bromleypermanence.business

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.domain.model.user.LoginResponseModel
import com.zalmeno.bromleypermanence.business.domain.model.user.UserResponseModel

/** The cached session, as the Room-backed source would hold it; fails every call when broken. */
class InTestUserCache(var user: LoginResponseModel? = null, private val broken: Boolean = false) : UserCacheDataSource {
    /**
     * Each insert replaces the single session and reports one row written.
     */
    override suspend fun insert(loginResponseModel: LoginResponseModel): Long = check().let { user = loginResponseModel; 1 }
    override suspend fun get(): LoginResponseModel? = check().let { user }
    /**
     * Reports 0 when nothing is stored. Otherwise it reports 1 and clears the session.
     */
    override suspend fun delete(): Int = check().let { if (user == null) 0 else 1.also { user = null } }
    private fun check() { if (broken) throw IllegalStateException("database closed") }
}

/**
 * accessToken goes in the second argument and id in the user record. Either one may be null to
 * test the missing-value paths.
 */
fun session(id: String?, accessToken: String?) = LoginResponseModel(
    "1", accessToken, null, null, null, null, "Ann", null, "refresh", "2", null, 1,
    UserResponseModel(null, null, null, null, null, null, null, null, id, null, null, null, null, null,
        null, null, null, null, null, null, null, "ann"),
    "ann"
)
