/*
 * Wires the organisation feature into a Dagger graph as two chains that meet in one use-case
 * bundle. The network chain runs from a qualified, Gson-backed Retrofit through OrganisationApi
 * and OrganisationRetrofitService to OrganisationNetworkDataSource, with OrganisationNetworkMapper
 * passed in alongside the service. The cache chain runs from RoomDb's DAO through
 * OrganisationDaoService, which also takes OrganisationCacheMapper, to
 * OrganisationCacheDataSource. Every binding is a singleton, so all interactors share one instance
 * of each data source. Dagger orders construction from parameter types, so the order of
 * declarations here does not matter.
 */
package com.zalmeno.bromleypermanence.di

import com.google.gson.Gson
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.organisation.OrganisationCacheDataSource
import com.zalmeno.bromleypermanence.business.data.cache.implementation.organisation.OrganisationCacheDataSourceImpl
import com.zalmeno.bromleypermanence.business.data.network.abstraction.organisation.OrganisationNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.domain.model.organisation.OrganisationFactory
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationFromCache
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationFromNetworkAndInsertToCache
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationTimeStampFromCache
import com.zalmeno.bromleypermanence.business.interactors.organisation.GetOrganisationTimeStampFromNetwork
import com.zalmeno.bromleypermanence.business.interactors.organisation.InsertOrganisationTimeStamp
import com.zalmeno.bromleypermanence.business.interactors.organisation.OrganisationInteractors
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.organisation.OrganisationDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.OrganisationDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.organisation.OrganisationApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.organisation.OrganisationRetrofitServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper
import com.zalmeno.bromleypermanence.util.SharedPreferencesManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object OrganisationModule {

    /**
     * The qualifier keeps this Retrofit apart from the other Retrofit bindings in the graph,
     * "retrofitPdfApi" and "Rss Retrofit"; without qualifiers Dagger would reject them as
     * duplicate bindings. The Gson converter means OrganisationApi bodies are parsed as JSON with
     * the graph's Gson instance.
     */
    @JvmStatic
    @Singleton
    @Provides
    @Named("organisationRetrofit")
    fun provideOrganisationRetrofitBuilder(gsonBuilder: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://app-backend.example/")
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .build()

    /**
     * Shares the graph's single DateUtil with the factory and the cache mapper below.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideOrganisationNetworkMapper(dateUtil: DateUtil): OrganisationNetworkMapper = OrganisationNetworkMapper(dateUtil)

    /**
     * Callers depend only on the OrganisationRetrofitService interface; the OrganisationApi it
     * wraps comes from provideOrganisationAPIService.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideRetrofitService(api: OrganisationApi) : OrganisationRetrofitService =
        OrganisationRetrofitServiceImpl(api)

    /**
     * Pairs the Retrofit service with the network mapper; this is the network side that the
     * interactors receive.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideOrganisationNetworkDataSource(
        service: OrganisationRetrofitService,
        mapper: OrganisationNetworkMapper,
    ): OrganisationNetworkDataSource = OrganisationNetworkDataSourceImpl(service, mapper)


    @Singleton
    @Provides
    fun provideOrganisationAPIService(
        @Named("organisationRetrofit") retrofit: Retrofit
    ): OrganisationApi = retrofit.create(OrganisationApi::class.java)

    /**
     * Exposes the DAO under the "organisationDao" qualifier for injection sites that ask for it by
     * that name. The unqualified binding further down is the one that
     * provideOrganisationDaoService receives.
     */
    @JvmStatic
    @Singleton
    @Provides
    @Named("organisationDao")
    fun provideOrganisationDao(roomDb: RoomDb): OrganisationDao = roomDb.organisationDao()

    /**
     * Puts the unqualified OrganisationDao and OrganisationCacheMapper behind the
     * OrganisationDaoService interface, which the cache data source wraps.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideOrganisationDaoService(
        dao: OrganisationDao,
        mapper: OrganisationCacheMapper,
        dateUtil: DateUtil,
    ): OrganisationDaoService = OrganisationDaoServiceImpl(
        dao = dao,
        mapper = mapper
    )

    /**
     * Builds the organisation use cases around one shared cache data source and one shared network
     * data source. Because this provider is a singleton, every consumer of OrganisationInteractors
     * gets the same use-case instances.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideOrganisationInteractors(
        cacheDataSource: OrganisationCacheDataSource,
        organisationNetworkDataSource: OrganisationNetworkDataSource,
        organisationFactory: OrganisationFactory,
        sharedPreferencesManager: SharedPreferencesManager
    ): OrganisationInteractors {
        // Only the network-to-cache use case receives the factory and SharedPreferencesManager.
        // The two timestamp readers are split by source, one reading the cache and one the
        // network, and InsertOrganisationTimeStamp depends on the cache alone.
        return OrganisationInteractors(
            getOrganisationFromNetworkAndInsertToCache = GetOrganisationFromNetworkAndInsertToCache(
                cacheDataSource = cacheDataSource,
                networkDataSource = organisationNetworkDataSource,
                factory = organisationFactory,
                sharedPreferencesManager = sharedPreferencesManager
            ),
            getOrganisationFromCache = GetOrganisationFromCache(
                cacheDataSource = cacheDataSource
            ),
            getOrganisationTimeStampFromCache = GetOrganisationTimeStampFromCache(cacheDataSource),
            getOrganisationTimeStampFromNetwork = GetOrganisationTimeStampFromNetwork(organisationNetworkDataSource),
            insertOrganisationTimeStamp = InsertOrganisationTimeStamp(cacheDataSource)
        )
    }

    /**
     * The factory and both mappers share the singleton DateUtil.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideOrganisationFactory(dateUtil: DateUtil): OrganisationFactory =
        OrganisationFactory(dateUtil)

    /**
     * Supplies the mapper that provideOrganisationDaoService combines with the DAO.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideOrganisationCacheMapper(dateUtil: DateUtil): OrganisationCacheMapper =
        OrganisationCacheMapper(
            dateUtil = dateUtil,
        )

    /**
     * Unqualified binding for the same roomDb.organisationDao() call as the named one, and both
     * come from the single RoomDb. Plain OrganisationDao parameters match this binding.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideLayoutPayloadDao(roomDb: RoomDb): OrganisationDao = roomDb.organisationDao()

    /**
     * Last step of the cache chain: the singleton OrganisationDaoService becomes the
     * OrganisationCacheDataSource shared by the organisation interactors.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideOrganisationCacheDataSource(
        service: OrganisationDaoService,
    ): OrganisationCacheDataSource = OrganisationCacheDataSourceImpl(service)
}
