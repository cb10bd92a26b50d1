/*
 * Wires the RSS feature into Dagger in the same shape as the organisation module, but with XML
 * instead of JSON. A Simple XML converter feeds a qualified Retrofit, which creates RssApi;
 * RssRetrofitServiceImpl wraps it, and RssNetworkMapper joins it in RssNetworkDataSource. On the
 * cache side, RoomDb's RssDao and RssCacheMapper go into RssDaoService and then into
 * RssCacheDataSource. Both data sources and RssFactory meet in RssInteractors, and as singletons
 * each is built once per component.
 */
package com.zalmeno.bromleypermanence.di

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.bromleypermanence.business.data.cache.implementation.rss.RssCacheDataSourceImpl
import com.zalmeno.bromleypermanence.business.data.network.abstraction.rss.RssNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.rss.RssNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.domain.model.rss.RssFactory
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.rss.GetRssFromCache
import com.zalmeno.bromleypermanence.business.interactors.rss.GetRssListFromNetwork
import com.zalmeno.bromleypermanence.business.interactors.rss.InsertRssListToCache
import com.zalmeno.bromleypermanence.business.interactors.rss.RssInteractors
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.rss.RssDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RssDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.rss.RssDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.rss.RssCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.rss.RssRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.rss.RssApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.rss.RssRetrofitServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.rss.RssNetworkMapper

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister

import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

@Module
object RssModule {

    /**
     * End of the cache chain; this single instance is passed to all three RSS use cases.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideRssCacheDataSource(
        rssDaoService: RssDaoService,
    ): RssCacheDataSource = RssCacheDataSourceImpl(rssDaoService)

    /**
     * RssFactory and RssCacheMapper share the graph's DateUtil, while RssNetworkMapper takes none.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideRssFactory(dateUtil: DateUtil): RssFactory = RssFactory(dateUtil)

    @JvmStatic
    @Singleton
    @Provides
    fun provideRssCacheMapper(dateUtil: DateUtil): RssCacheMapper = RssCacheMapper(dateUtil)

    /**
     * The DAO comes from the single RoomDb built in ProductionModule, so the RSS and organisation
     * DAOs share one database.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideRssDao(roomDb: RoomDb): RssDao = roomDb.rssDao()

    /**
     * Puts the DAO and RssCacheMapper behind the RssDaoService interface.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideRssDaoService(
        rssDao: RssDao,
        rssCacheMapper: RssCacheMapper,
        dateUtil: DateUtil,
    ): RssDaoService = RssDaoServiceImpl(rssDao, rssCacheMapper)

    /**
     * Groups the three RSS use cases, two of which share cacheDataSource and factory.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideRssInteractors(
        cacheDataSource: RssCacheDataSource,
        networkDataSource: RssNetworkDataSource,
        factory: RssFactory,
    ): RssInteractors {
        // GetRssListFromNetwork is the only use case that takes both the network and the cache
        // data source. InsertRssListToCache uses the cache and the factory without the network.
        return RssInteractors(
            getRssFromCache = GetRssFromCache(cacheDataSource),
            getRssListFromNetwork = GetRssListFromNetwork(
                networkDataSource,
                cacheDataSource,
                factory,
            ),
            insertRssListToCache = InsertRssListToCache(cacheDataSource, factory),
        )
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideRssRetrofitService(
        rssApi: RssApi,
    ): RssRetrofitService = RssRetrofitServiceImpl(rssApi)

    /**
     * The "Rss Retrofit" qualifier must match exactly, spaces included, or Dagger cannot find the
     * XML-configured Retrofit.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideRssApiService(
        @Named("Rss Retrofit") retrofit: Retrofit,
    ): RssApi = retrofit.create(RssApi::class.java)

    /**
     * Targets a different host from the organisation and PDF Retrofits, and parses bodies with the
     * XML converter from provideXmlBuilder.
     */
    @JvmStatic
    @Singleton
    @Provides
    @Named("Rss Retrofit")
    fun provideRssRetrofitBuilder(xml: SimpleXmlConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://publisher.example")
            .addConverterFactory(xml)
            .build()
    }

    /**
     * The mapper has no dependencies; as a singleton, the network data source reuses one instance
     * of it.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideRssNetworkMapper(): RssNetworkMapper = RssNetworkMapper()

    @JvmStatic
    @Singleton
    @Provides
    fun provideRssNetworkDataSource(
        rssRetrofitService: RssRetrofitService,
        rssNetworkMapper: RssNetworkMapper
    ): RssNetworkDataSource = RssNetworkDataSourceImpl(rssRetrofitService, rssNetworkMapper)

    @JvmStatic
    @Provides
    @Singleton
    fun provideXmlBuilder(): SimpleXmlConverterFactory =
        SimpleXmlConverterFactory.createNonStrict(Persister(AnnotationStrategy()))
}
