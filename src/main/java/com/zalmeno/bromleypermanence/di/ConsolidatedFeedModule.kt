/*
 * Wires the consolidated feed feature from two sources into one ConsolidatedFeedInteractors
 * object. On the network side, a Retrofit qualified as consolidatedFeedRetrofit produces
 * ConsolidatedFeedApi, which ConsolidatedFeedRetrofitServiceImpl wraps, and a data source then
 * applies ConsolidatedFeedNetworkMapper on top of it. On the cache side, RoomDb yields
 * ConsolidatedFeedDao, which is combined with ConsolidatedFeedCacheMapper into a DAO service and
 * then wrapped in a cache data source. Every provider is singleton-scoped, so the objects along
 * both chains are built once per component.
 */
package com.zalmeno.bromleypermanence.di

import com.google.gson.Gson
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.consolidatedfeed.ConsolidatedFeedDataCacheSource
import com.zalmeno.bromleypermanence.business.data.cache.implementation.consolidatedfeed.ConsolidatedFeedDataCacheSourceImpl
import com.zalmeno.bromleypermanence.business.data.network.abstraction.consolidatedfeed.ConsolidatedFeedNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.consolidatedfeed.ConsolidatedFeedNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.domain.model.consolidatedfeed.ConsolidatedFeedFactory
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.ConsolidatedFeedInteractors
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.GetConsolidatedFeedFromCache
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.GetConsolidatedFeedFromNetwork
import com.zalmeno.bromleypermanence.business.interactors.consolidatedfeed.InsertConsolidatedFeedIntoCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.consolidatedfeed.ConsolidatedFeedDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.ConsolidatedFeedDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.consolidatedfeed.ConsolidatedFeedDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.consolidatedfeed.ConsolidatedFeedCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.consolidatedfeed.ConsolidatedFeedRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.consolidatedfeed.ConsolidatedFeedApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.consolidatedfeed.ConsolidatedFeedRetrofitServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.consolidatedfeed.ConsolidatedFeedNetworkMapper

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ConsolidatedFeedModule {

    /**
     * Both cache interactors receive the same cacheDataSource, so reads and inserts go through one
     * object; only the insert step also takes the factory.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideConsolidatedFeedInteractors(
        networkDataSource: ConsolidatedFeedNetworkDataSource,
        cacheDataSource: ConsolidatedFeedDataCacheSource,
        factory: ConsolidatedFeedFactory
    ): ConsolidatedFeedInteractors =
        ConsolidatedFeedInteractors(
            GetConsolidatedFeedFromCache(cacheDataSource),
            GetConsolidatedFeedFromNetwork(networkDataSource),
            InsertConsolidatedFeedIntoCache(cacheDataSource, factory)
        )

    @Singleton
    @Provides
    @JvmStatic
    fun provideConsolidatedFeedFactory(): ConsolidatedFeedFactory =
        ConsolidatedFeedFactory()

    /**
     * Dagger chooses providers by return type and qualifier, so this method's name has no effect
     * on the wiring; the API it wraps comes from the qualified Retrofit below.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideRssRetrofitService(
        consolidatedFeedApi: ConsolidatedFeedApi,
    ): ConsolidatedFeedRetrofitService =
        ConsolidatedFeedRetrofitServiceImpl(consolidatedFeedApi)

    @Singleton
    @Provides
    @JvmStatic
    fun provideConsolidatedFeedApiService(
        @Named(
            "consolidatedFeedRetrofit"
        ) retrofit: Retrofit
    ): ConsolidatedFeedApi =
        retrofit.create(ConsolidatedFeedApi::class.java)

    /**
     * This is a second Retrofit, kept apart from interceptorRetrofit by its qualifier because it
     * targets a different host. It reuses the lenient Gson and the CustomInterceptor but builds
     * its own OkHttpClient. A base URL with no path, as here, is accepted, and endpoint paths
     * resolve from the host root.
     */
    @Singleton
    @Provides
    @JvmStatic
    @Named("consolidatedFeedRetrofit")
    fun provideRssRetrofitBuilder(
        gsonBuilder: Gson,
        customInterceptor: CustomInterceptor
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://feed.example")
            .client(OkHttpClient.Builder().addInterceptor(customInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .build()

    @Singleton
    @Provides
    @JvmStatic
    fun provideConsolidatedFeedNetworkMapper(): ConsolidatedFeedNetworkMapper =
        ConsolidatedFeedNetworkMapper()

    @Singleton
    @Provides
    @JvmStatic
    fun provideConsolidatedFeedNetworkDataSource(
        consolidatedFeedNetworkDataSource: ConsolidatedFeedRetrofitService,
        consolidatedFeedNetworkMapper: ConsolidatedFeedNetworkMapper
    ): ConsolidatedFeedNetworkDataSource =
        ConsolidatedFeedNetworkDataSourceImpl(
            consolidatedFeedNetworkDataSource,
            consolidatedFeedNetworkMapper
        )

    /**
     * The DAO is taken from the injected RoomDb, so it works on the same database instance as any
     * other DAO obtained from it.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideConsolidatedFeedDao(roomDb: RoomDb): ConsolidatedFeedDao =
        roomDb.consolidatedFeedDao()

    @Singleton
    @Provides
    @JvmStatic
    fun provideConsolidatedFeedCacheDataSource(
        consolidatedFeedDaoService: ConsolidatedFeedDaoService
    ): ConsolidatedFeedDataCacheSource =
        ConsolidatedFeedDataCacheSourceImpl(consolidatedFeedDaoService)

    /**
     * The constructor takes the DAO first and the mapper second, the reverse of this method's
     * parameter order.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideConsolidatedDaoService(
        consolidatedFeedCacheMapper: ConsolidatedFeedCacheMapper,
        consolidatedFeedDao: ConsolidatedFeedDao
    ): ConsolidatedFeedDaoService =
        ConsolidatedFeedDaoServiceImpl(
            consolidatedFeedDao,
            consolidatedFeedCacheMapper
        )

    /**
     * Both mappers are built with no dependencies and are each shared as a singleton by their
     * consumer in this module.
     */
    @Singleton
    @Provides
    @JvmStatic
    fun providesConsolidatedFeedCacheMapper(): ConsolidatedFeedCacheMapper =
        ConsolidatedFeedCacheMapper()

}
