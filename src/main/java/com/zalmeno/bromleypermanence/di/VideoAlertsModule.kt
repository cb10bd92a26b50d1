/*
 * Registers the video-alerts feature with Dagger. RoomDb yields VideoAlertsDao, which
 * VideoAlertsDaoServiceImpl wraps with VideoAlertsCacheMapper, and the cache data source wraps
 * that. An unqualified Retrofit with a Gson converter creates VideoAlertsApi, which
 * VideoAlertsRetrofitServiceImpl wraps and VideoAlertsNetworkDataSourceImpl pairs with
 * VideoAlertsNetworkMapper. provideVideoAlertsInteractors combines both sources with
 * VideoAlertsFactory into a fetch-and-cache use case and a cache-read use case. Every binding is
 * @Singleton.
 */
package com.zalmeno.bromleypermanence.di

import com.google.gson.Gson
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.videoalerts.VideoAlertsCacheDataSource
import com.zalmeno.bromleypermanence.business.data.cache.implementation.videoalerts.VideoAlertsCacheDataSourceImpl
import com.zalmeno.bromleypermanence.business.data.network.abstraction.videoalerts.VideoAlertsNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.videoalerts.VideoAlertsNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.domain.model.videoalerts.VideoAlertsFactory
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.GetAllVideosFromCache
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.GetVideoListFromNetworkAndInsertToCache
import com.zalmeno.bromleypermanence.business.interactors.videoalerts.VideoAlertsInteractors
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.videoalerts.VideoAlertsDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.VideoAlertsDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.videoalerts.VideoAlertsDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.videoalerts.VideoAlertsCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.videoalerts.VideoAlertsRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.videosalerts.VideoAlertsApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.videoalerts.VideoAlertsRetrofitServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.videoalerts.VideoAlertsNetworkMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object VideoAlertsModule {

    @Singleton
    @Provides
    @JvmStatic
    fun provideVideoAlertsCacheDataSource(
        videoAlertsDaoService: VideoAlertsDaoService
    ): VideoAlertsCacheDataSource {
        return VideoAlertsCacheDataSourceImpl(videoAlertsDaoService)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideVideoAlertsFactory(
        dateUtil: DateUtil
    ): VideoAlertsFactory {
        return VideoAlertsFactory(dateUtil)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideVideoAlertsCacheMapper(): VideoAlertsCacheMapper {
        return VideoAlertsCacheMapper()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideVideoAlertsInteractors(
        cacheDataSource: VideoAlertsCacheDataSource,
        videoAlertsNetworkDataSource: VideoAlertsNetworkDataSource,
        videoAlertsFactory: VideoAlertsFactory
    ): VideoAlertsInteractors {
        // The long argument name must match the parameter name on VideoAlertsInteractors exactly.
        // The fetch use case gets cache, network and factory in that order, while the read use
        // case gets only the cache, so both work against the same singleton cache source.
        return VideoAlertsInteractors(
            getVideoListFromNetworkAndInsertToCacheAndInsertToCache = GetVideoListFromNetworkAndInsertToCache(
                cacheDataSource,
                videoAlertsNetworkDataSource,
                videoAlertsFactory
            ),
            getAllVideosFromCache = GetAllVideosFromCache(cacheDataSource)
        )
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideVideoAlertsDao(roomDb: RoomDb): VideoAlertsDao {
        // The DAO comes from the shared RoomDb, so video rows live in the same database binding as
        // the other features' tables.
        return roomDb.videoAlertsDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideVideoAlertsDaoService(
        videoAlertsDao: VideoAlertsDao,
        videoAlertsCacheMapper: VideoAlertsCacheMapper,
        dateUtil: DateUtil
    ): VideoAlertsDaoService {
        // The DAO service is built from the DAO and the cache mapper alone; all row conversion
        // happens inside it.
        return VideoAlertsDaoServiceImpl(videoAlertsDao, videoAlertsCacheMapper)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideVideoAlertsNetworkDataSource(
        videoAlertsRetrofitService: VideoAlertsRetrofitService,
        videoAlertsNetworkMapper: VideoAlertsNetworkMapper
    ): VideoAlertsNetworkDataSource {
        // Unlike the user and support network data sources, this one receives the mapper itself.
        // Mapping from network models therefore happens at the data-source layer rather than
        // inside the retrofit service.
        return VideoAlertsNetworkDataSourceImpl(videoAlertsRetrofitService, videoAlertsNetworkMapper)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideRetrofitService(
        videoAlertsApi: VideoAlertsApi
    ): VideoAlertsRetrofitService {
        // The retrofit service holds only the API and gets no mapper, so it passes raw network
        // models up to the data source.
        return VideoAlertsRetrofitServiceImpl(videoAlertsApi)
    }

    @Singleton
    @Provides
    fun provideVideoAlertsAPIService(retrofit: Retrofit): VideoAlertsApi {
        return retrofit.create(VideoAlertsApi::class.java)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideVideoAlertsRetrofitBuilder(
        gsonBuilder: Gson
    ): Retrofit {
        // The Gson parameter has no qualifier, so Dagger supplies the unqualified Gson binding
        // rather than supportGsonBuilder. GsonConverterFactory uses it to turn response bodies
        // into the return types declared on VideoAlertsApi, and those endpoint paths resolve
        // against this fixed base URL.
        return Retrofit.Builder()
            .baseUrl("https://www.googleapis.com")
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .build()
    }



    @Singleton
    @Provides
    @JvmStatic
    fun  provideVideoAlertsNetworkMapper(): VideoAlertsNetworkMapper {
        // The network mapper has no dependencies and is shared by the network data source as a
        // singleton.
        return VideoAlertsNetworkMapper()
    }
}
