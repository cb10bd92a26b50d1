/*
 * Wires the support-form feature into Dagger. On the cache side, a DAO taken from RoomDb feeds
 * SupportDaoServiceImpl, which sits behind the cache data source. On the network side, a named
 * Retrofit instance creates SupportApi, which SupportRetrofitServiceImpl wraps and the network
 * data source then wraps in turn. Both data sources meet SupportFactory in
 * provideSupportInteractors, which hands them to the three support use cases. Every binding is
 * @Singleton, so within one component each provider runs at most once and all consumers share that
 * instance.
 */
package com.zalmeno.bromleypermanence.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.bromleypermanence.business.data.cache.implementation.support.SupportCacheDataSourceImpl
import com.zalmeno.bromleypermanence.business.data.network.abstraction.support.SupportNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.support.SupportNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.domain.model.support.SupportFactory
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.support.GetSupportFormFromCache
import com.zalmeno.bromleypermanence.business.interactors.support.InsertSupportFormToCache
import com.zalmeno.bromleypermanence.business.interactors.support.PostSupportFormToNetwork
import com.zalmeno.bromleypermanence.business.interactors.support.SupportInteractors
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.support.SupportDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.SupportDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.support.SupportDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.support.SupportCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.support.SupportRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.support.SupportApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.support.SupportRetrofitServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.support.SupportNetworkMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object SupportModule {

    @Singleton
    @Provides
    @JvmStatic
    fun provideSupportCacheDataSource(
        supportDaoService: SupportDaoService
    ): SupportCacheDataSource {
        // The cache data source talks to storage only through the DAO service, so changing how
        // forms are stored means changing provideSupportDaoService, not this provider.
        return SupportCacheDataSourceImpl(supportDaoService)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSupportFactory(
        dateUtil: DateUtil
    ): SupportFactory {
        return SupportFactory(dateUtil)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSupportCacheMapper(
        dateUtil: DateUtil
    ): SupportCacheMapper {
        return SupportCacheMapper(dateUtil)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSupportInteractors(
        cacheDataSource: SupportCacheDataSource,
        networkDataSource: SupportNetworkDataSource,
        factory: SupportFactory
    ): SupportInteractors {
        // GetSupportFormFromCache and InsertSupportFormToCache receive the same singleton
        // cacheDataSource, so reads and writes go through one shared object. Only the insert path
        // also gets the factory, and PostSupportFormToNetwork sees only the network source.
        return SupportInteractors(
            getSupportFormFromCache = GetSupportFormFromCache(cacheDataSource),
            insertSupportFormToCache = InsertSupportFormToCache(cacheDataSource, factory),
            postSupportFormToNetwork = PostSupportFormToNetwork(networkDataSource)
        )
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSupportDao(roomDb: RoomDb): SupportDao {
        // The DAO comes from the injected RoomDb binding, so it belongs to whichever database
        // instance that binding supplies.
        return roomDb.supportDao()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSupportDaoService(
        dao: SupportDao,
        cacheMapper: SupportCacheMapper,
        dateUtil: DateUtil
    ): SupportDaoService {
        return SupportDaoServiceImpl(dao, cacheMapper)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSupportNetworkDataSource(
        retrofitService: SupportRetrofitService
    ): SupportNetworkDataSource {
        return SupportNetworkDataSourceImpl(retrofitService)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideRetrofitService(
        api: SupportApi,
        networkMapper: SupportNetworkMapper
    ): SupportRetrofitService {
        return SupportRetrofitServiceImpl(api, networkMapper)
    }

    @Singleton
    @Provides
    @Named("supportGsonBuilder")
    @JvmStatic
    fun provideGsonBuilder(): Gson {
        // setLenient lets the parser accept JSON that strict mode rejects.
        // excludeFieldsWithoutExposeAnnotation means only fields marked @Expose are read or
        // written, so a new model field without @Expose is silently left out.
        return GsonBuilder()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    @Singleton
    @Provides
    @Named("retrofitSupportForm")
    @JvmStatic
    fun provideRetrofitBuilderGson(
        @Named("supportGsonBuilder") gsonBuilder: Gson
    ): Retrofit {
        // Relative endpoint paths declared on SupportApi resolve against this fixed base URL.
        return Retrofit.Builder()
            .baseUrl("https://forms.hubspot.com/")
            .build()
    }

    @Singleton
    @Provides
    fun provideSupportAPIService(@Named("retrofitSupportForm") retrofit: Retrofit): SupportApi {
        // The @Named parameter picks the form Retrofit above. create then returns a proxy that
        // implements SupportApi from its annotated methods.
        return retrofit.create(SupportApi::class.java)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideSupportNetworkMapper(): SupportNetworkMapper {
        // The network mapper has no dependencies, so Dagger can build it first.
        return SupportNetworkMapper()
    }
}
