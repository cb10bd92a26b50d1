/*
 * Wires the user and authentication feature into Dagger. RoomDb supplies UserDao, which
 * UserDaoServiceImpl combines with LoginResponseCacheMapper behind UserCacheDataSource. A Retrofit
 * qualified as organisationRetrofit produces UserApi, which UserRetrofitServiceImpl pairs with
 * four response mappers before UserNetworkDataSourceImpl wraps it. provideUserInteractors joins
 * the cache source, the network source and UserFactory into eight use cases. Every binding is
 * @Singleton, so all of those use cases share the same data-source instances.
 */
package com.zalmeno.bromleypermanence.di

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.data.cache.implementation.user.UserCacheDataSourceImpl
import com.zalmeno.bromleypermanence.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.user.UserNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.domain.model.user.UserFactory
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.user.CreateAccount
import com.zalmeno.bromleypermanence.business.interactors.user.DeleteUserFromCache
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserAuthorizationToken
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserFromCache
import com.zalmeno.bromleypermanence.business.interactors.user.LoginAndCache
import com.zalmeno.bromleypermanence.business.interactors.user.ReAuthenticateAndCacheUser
import com.zalmeno.bromleypermanence.business.interactors.user.RefreshUserToken
import com.zalmeno.bromleypermanence.business.interactors.user.ResetPassword
import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.user.UserDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.UserDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.user.UserDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user.LoginResponseCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.user.UserCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.user.UserRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.user.UserApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.user.UserRetrofitServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RefreshTokenMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.RegisterResponseNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.SubmitResponseNetworkMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.user.UserNetworkMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object UserModule {

    @Singleton
    @Provides
    @JvmStatic
    fun provideUserCacheDataSource(
        service: UserDaoService
    ): UserCacheDataSource {
        // The cache data source depends only on the DAO service, never on the DAO or the mappers
        // directly.
        return UserCacheDataSourceImpl(service)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideUserFactory(
        dateUtil: DateUtil
    ): UserFactory {
        // UserFactory needs DateUtil. Of the use cases built below, only LoginAndCache and
        // ReAuthenticateAndCacheUser receive the factory.
        return UserFactory(dateUtil)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideUserCacheMapper(): UserCacheMapper {
        return UserCacheMapper()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideUserInteractors(
        cacheDataSource: UserCacheDataSource,
        userNetworkDataSource: UserNetworkDataSource,
        userFactory: UserFactory
    ): UserInteractors {
        // GetUserFromCache, DeleteUserFromCache and GetUserAuthorizationToken use only the cache,
        // while CreateAccount and ResetPassword use only the network. RefreshUserToken takes the
        // network source first and the cache second, the reverse of LoginAndCache. The named
        // arguments keep each use case in its own slot on UserInteractors.
        return UserInteractors(
            getUserFromCache = GetUserFromCache(cacheDataSource),
            deleteUserFromCache = DeleteUserFromCache(cacheDataSource),
            loginAndCache = LoginAndCache(cacheDataSource, userNetworkDataSource, userFactory),
            createAccount = CreateAccount(userNetworkDataSource),
            resetPassword = ResetPassword(userNetworkDataSource),
            getUserAuthorizationToken = GetUserAuthorizationToken(cacheDataSource),
            reAuthenticateAndCacheUser = ReAuthenticateAndCacheUser(cacheDataSource, userNetworkDataSource, userFactory),
            refreshUserToken = RefreshUserToken(userNetworkDataSource, cacheDataSource)
        )
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideUserDao(roomDb: RoomDb): UserDao {
        // UserDao is taken from the shared RoomDb, so every user query runs against that one
        // database binding.
        return roomDb.userDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideUserDaoService(
        dao: UserDao,
        loginresponseCacheMapper: LoginResponseCacheMapper
    ): UserDaoService {
        // Rows are mapped through LoginResponseCacheMapper, the only mapper this provider passes
        // to the service.
        return UserDaoServiceImpl(dao, loginresponseCacheMapper)
    }

    @Singleton
    @Provides
    fun provideUserRetrofitService(@Named("organisationRetrofit") retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }


    /**
     * Despite its name, this provider returns the UserRetrofitService implementation. The four
     * mappers are passed positionally, so reordering the constructor's parameters means reordering
     * these arguments to match.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideUserApiService(
        userApi: UserApi,
        loginResponseNetworkMapper: LoginResponseNetworkMapper,
        registerResponseNetworkMapper: RegisterResponseNetworkMapper,
        submitResponseNetworkMapper: SubmitResponseNetworkMapper,
        refreshTokenMapper: RefreshTokenMapper
    ): UserRetrofitService {
        return UserRetrofitServiceImpl(
            userApi,
            loginResponseNetworkMapper,
            registerResponseNetworkMapper,
            submitResponseNetworkMapper,
            refreshTokenMapper
        )
    }

    /**
     * The mapper providers from here on take no dependencies. As singletons, each mapper instance
     * is shared by every consumer in the component.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideRefreshTokenMapper(): RefreshTokenMapper {
        return RefreshTokenMapper()
    }


    /**
     * Named for login but bound to LoginResponseCacheMapper, which provideUserDaoService requires.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideLoginCacheMapper(): LoginResponseCacheMapper {
        return LoginResponseCacheMapper()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideLoginNetworkMapper(): LoginResponseNetworkMapper {
        return LoginResponseNetworkMapper()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideRegisterNetworkMapper(): RegisterResponseNetworkMapper {
        return RegisterResponseNetworkMapper()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSubmitNetworkMapper(): SubmitResponseNetworkMapper {
        return SubmitResponseNetworkMapper()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideUserNetworkMapper(): UserNetworkMapper {
        return UserNetworkMapper()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSendUserToServerDataSource(
        userRetrofitService: UserRetrofitService
    ): UserNetworkDataSource {
        // The network data source sees only the retrofit service; the response mapping happens
        // inside that service, below this layer.
        return UserNetworkDataSourceImpl(userRetrofitService)
    }



}
