/*
 * Wires the HTML feature for Dagger, with a cache chain and a network chain that meet in
 * HtmlInteractors. On the cache side, the RoomDb supplies an HtmlDao, which is wrapped with
 * HtmlCacheMapper in HtmlDaoServiceImpl and then in HtmlCacheDataSourceImpl. On the network side,
 * a Retrofit named "retrofitDevHtml" that uses only a scalars converter produces HtmlApi, so
 * response bodies come back as plain text rather than parsed JSON. That API is wrapped in
 * HtmlRetrofitServiceImpl and then in HtmlNetworkDataSourceImpl. DateUtil is shared by the
 * HtmlFactory and the cache mapper.
 */
package com.zalmeno.bromleypermanence.di

import com.zalmeno.bromleypermanence.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.bromleypermanence.business.data.cache.implementation.html.HtmlCacheDataSourceImpl
import com.zalmeno.bromleypermanence.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.html.HtmlNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.domain.model.html.HtmlFactory
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.html.DeleteAllCachedHtml
import com.zalmeno.bromleypermanence.business.interactors.html.GetHtmlFromCache
import com.zalmeno.bromleypermanence.business.interactors.html.GetHtmlFromNetwork
import com.zalmeno.bromleypermanence.business.interactors.html.HtmlInteractors
import com.zalmeno.bromleypermanence.business.interactors.html.InsertHtmlListToCache
import com.zalmeno.bromleypermanence.business.interactors.html.InsertHtmlToCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.html.HtmlDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.HtmlDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.html.HtmlDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.html.HtmlCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.html.HtmlRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.html.HtmlApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.html.HtmlRetrofitServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.html.HtmlNetworkMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object HtmlModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideHtmlCacheDataSource(
        htmlDaoService: HtmlDaoService
    ): HtmlCacheDataSource {
        // The cache data source depends only on the DaoService abstraction, not on Room directly.
        return HtmlCacheDataSourceImpl(htmlDaoService)
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideHtmlFactory(
        dateUtil: DateUtil
    ): HtmlFactory {
        // The factory gets DateUtil so that the HTML models it builds can carry time values.
        return HtmlFactory(dateUtil)
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideHtmlCacheMapper(
        dateUtil: DateUtil
    ): HtmlCacheMapper {
        // The mapper also receives DateUtil for the date fields it converts between cached and
        // domain HTML.
        return HtmlCacheMapper(dateUtil)
    }




    @JvmStatic
    @Singleton
    @Provides
    fun provideHtmlInteractors(
        cacheDataSource: HtmlCacheDataSource,
        networkDataSource: HtmlNetworkDataSource,
        factory: HtmlFactory
    ): HtmlInteractors {
        // The arguments are positional, so their order must match the HtmlInteractors constructor.
        // Both insert interactors share the same singleton factory and cache data source.
        return HtmlInteractors(
            GetHtmlFromNetwork(networkDataSource),
            GetHtmlFromCache(cacheDataSource),
            InsertHtmlToCache(cacheDataSource, factory),
            InsertHtmlListToCache(cacheDataSource, factory),
            DeleteAllCachedHtml(cacheDataSource)
        )
    }

    // CACHE

    @JvmStatic
    @Singleton
    @Provides
    @Named("htmlDao")
    fun provideHtmlDao(roomDb: RoomDb): HtmlDao {
        // This DAO is bound under @Named("htmlDao"), so only injection points with that qualifier
        // receive it. Unqualified HtmlDao requests resolve to provideCachedHtmlDao instead.
        return roomDb.htmlDao()
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideDaoService(
        htmlDao: HtmlDao,
        htmlCacheMapper: HtmlCacheMapper,
        dateUtil: DateUtil
    ): HtmlDaoService {
        // The unqualified HtmlDao parameter is resolved through provideCachedHtmlDao, not the
        // named binding.
        return HtmlDaoServiceImpl(htmlDao, htmlCacheMapper)
    }

    /////////////// NETWORK //////

    @JvmStatic
    @Singleton
    @Provides
    fun provideNetworkDataSource(
        htmlRetrofitService: HtmlRetrofitService
    ): HtmlNetworkDataSource {
        // The network data source sees only the RetrofitService abstraction.
        return HtmlNetworkDataSourceImpl(htmlRetrofitService)
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideHtmlRetrofitService (
        htmlApi: HtmlApi
    ): HtmlRetrofitService {
        // The service wraps the Retrofit-generated HtmlApi proxy.
        return HtmlRetrofitServiceImpl(htmlApi)
    }

    @Singleton
    @Provides
    fun provideHtmlAPIService(
        @Named("retrofitDevHtml") retrofit: Retrofit
    ): HtmlApi {
        // The "retrofitDevHtml" qualifier selects the scalars-only Retrofit, so the API's return
        // types must be types that converter handles, such as String.
        return retrofit
            .create(HtmlApi::class.java)
    }

    //  Used for network calls
    @JvmStatic
    @Singleton
    @Provides
    fun provideHtmlNetworkMapper(): HtmlNetworkMapper {
        return HtmlNetworkMapper()
    }

    @Singleton
    @JvmStatic
    @Named("retrofitDevHtml")
    @Provides
    fun provideRetrofitBuilderHtml(
        scalars: ScalarsConverterFactory
    ): Retrofit {
        // No client is set, so Retrofit uses a default OkHttpClient without the custom interceptor
        // the digital-test Retrofit adds. Retrofit rejects a base URL whose path lacks a trailing
        // slash.
        return Retrofit.Builder()
            .baseUrl("https://blob.storage.example/")
            .addConverterFactory(scalars)
            .build()
    }

    @Singleton
    @JvmStatic
    @Named("htmlScalers")
    @Provides
    fun provideScalarsBuilder(): ScalarsConverterFactory {
        // ScalarsConverterFactory converts String, primitive and boxed primitive bodies as plain
        // text.
        return ScalarsConverterFactory.create()
    }

    @Singleton
    @JvmStatic
    @Provides
    fun provideCachedHtmlDao(
        roomDb: RoomDb
    ): HtmlDao {
        // This is the unqualified HtmlDao binding, the one that provideDaoService receives.
        return roomDb.htmlDao()
    }
}
