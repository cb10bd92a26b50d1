/*
 * Wires the digital-test feature for Dagger, with two chains feeding one interactor bundle. On the
 * cache side, the RoomDb supplies a DigitalTestDao, which is wrapped with the cache mapper in a
 * DaoService and then in the cache data source. On the network side, a Retrofit built with a
 * lenient, @Expose-only Gson produces DigitalTestsApi, which is wrapped with the network mapper in
 * a RetrofitService and then in the network data source. Named qualifiers tie the Gson to its
 * Retrofit and that Retrofit to the API. Every binding is @Singleton, so each class has one shared
 * instance per component.
 */
package com.zalmeno.bromleypermanence.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.digitaltests.DigitalTestCacheDataSource
import com.zalmeno.bromleypermanence.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.bromleypermanence.business.data.cache.implementation.digitaltests.DigitalTestCacheDataSourceImpl
import com.zalmeno.bromleypermanence.business.data.network.abstraction.digitaltests.DigitalTestsNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.abstraction.pdf.PdfNetworkDataSource
import com.zalmeno.bromleypermanence.business.data.network.implementation.digitaltests.DigitalTestsNetworkDataSourceImpl
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.DeleteAllDigitalTestsFromCache
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.DigitalTestsInteractors
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.GetAllResultsFromCache
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.GetDigitalTestResultByIdFromCache
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.InsertDigitalTestsFromLoginResponse
import com.zalmeno.bromleypermanence.business.interactors.digitaltest.PostDigitalTestsToNetworkCacheResult
import com.zalmeno.bromleypermanence.business.interactors.pdf.DownloadPdf
import com.zalmeno.bromleypermanence.business.interactors.user.GetUserFromCache
import com.zalmeno.bromleypermanence.framework.datasource.cache.abstraction.digitaltests.DigitalTestDaoService
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.DigitalTestDao
import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.datasource.cache.implementation.digitaltests.DigitalTestDaoServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.cache.mappers.digitaltests.DigitalTestCacheMapper
import com.zalmeno.bromleypermanence.framework.datasource.network.abstraction.digitaltests.DigitalTestsRetrofitService
import com.zalmeno.bromleypermanence.framework.datasource.network.api.digitaltests.DigitalTestsApi
import com.zalmeno.bromleypermanence.framework.datasource.network.implementation.digitaltests.DigitalTestsRetrofitServiceImpl
import com.zalmeno.bromleypermanence.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.bromleypermanence.framework.datasource.network.mappers.digitaltests.DigitalTestsNetworkMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object DigitalTestsModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideDigitalTestsInteractors(
        networkDataSource: DigitalTestsNetworkDataSource,
        userCacheDataSource: UserCacheDataSource,
        pdfNetworkDataSource: PdfNetworkDataSource,
        digitalTestCacheDataSource: DigitalTestCacheDataSource,
        dateUtil: DateUtil
    ): DigitalTestsInteractors {
        // The first five interactors are passed by position and the last two by name, so
        // positional order must match the DigitalTestsInteractors constructor. Every interactor
        // that takes digitalTestCacheDataSource receives the same singleton instance.
        return DigitalTestsInteractors(
            PostDigitalTestsToNetworkCacheResult(
                digitalTestCacheDataSource, networkDataSource
            ),
            GetUserFromCache(userCacheDataSource),
            DownloadPdf(pdfNetworkDataSource),
            GetAllResultsFromCache(digitalTestCacheDataSource),
            InsertDigitalTestsFromLoginResponse(digitalTestCacheDataSource, dateUtil),
            deleteAllDigitalTestsFromCache = DeleteAllDigitalTestsFromCache(digitalTestCacheDataSource),
            getDigitalTestResultByIdFromCache = GetDigitalTestResultByIdFromCache(digitalTestCacheDataSource)
        )
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideDigitalTestsNetworkDataSource(
        retrofitService: DigitalTestsRetrofitService
    ): DigitalTestsNetworkDataSource {
        // The network data source only sees the RetrofitService abstraction, so swapping the HTTP
        // layer needs no change here.
        return DigitalTestsNetworkDataSourceImpl(retrofitService)
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideDigitalTestDao(roomDb: RoomDb): DigitalTestDao {
        // The DAO is taken from the injected RoomDb rather than constructed, so it is tied to that
        // database instance.
        return roomDb.digitalTestDao()
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideDigitalTestDaoService(
        digitalTestDao: DigitalTestDao,
        digitalTestCacheMapper: DigitalTestCacheMapper
    ): DigitalTestDaoService {
        // The mapper converts between stored and domain test objects, and the DaoService combines
        // it with the raw DAO.
        return DigitalTestDaoServiceImpl(digitalTestDao, digitalTestCacheMapper)
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideDigitalTestsCacheDataSource(
        digitalTestDaoService: DigitalTestDaoService
    ): DigitalTestCacheDataSource {
        // The cache data source receives only the DaoService, never the DAO or mapper directly.
        return DigitalTestCacheDataSourceImpl(digitalTestDaoService)
    }


    // Networking
    @Singleton
    @JvmStatic
    @Provides
    fun provideRetrofitService(
        api: DigitalTestsApi,
        networkMapper: DigitalTestsNetworkMapper
    ): DigitalTestsRetrofitService {
        // The Retrofit-generated API and the network mapper come together here, so mapping of
        // network models happens at this layer.
        return DigitalTestsRetrofitServiceImpl(api, networkMapper)
    }

    @Singleton
    @JvmStatic
    @Named("digitalTestsGsonBuilder")
    @Provides
    fun provideGsonBuilder(): Gson {
        // setLenient lets Gson accept relaxed JSON syntax. excludeFieldsWithoutExposeAnnotation
        // makes Gson read and write only fields marked @Expose, so any unannotated model field
        // keeps its default value after parsing.
        val gsonBuilder = GsonBuilder()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
        return gsonBuilder.create()
    }

    /**
     * The "digitalTestsGsonBuilder" qualifier selects the Gson above rather than any other Gson
     * binding in the graph.
     */
    @Singleton
    @JvmStatic
    @Named("retrofitDigitalTestsForm")
    @Provides
    fun provideRetrofitBuilderGson(
        @Named("digitalTestsGsonBuilder") gsonBuilder: Gson,
        customInterceptor: CustomInterceptor
    ): Retrofit {
        // A new OkHttpClient with customInterceptor is built here, so every request through this
        // Retrofit passes through that interceptor. Retrofit rejects a base URL whose path lacks a
        // trailing slash, so keep the slash when changing it.
        return Retrofit.Builder()
            .baseUrl("https://prod.portal.example/")
            .client(OkHttpClient().newBuilder().addInterceptor(customInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .build()
    }

    @Singleton
    @Provides
    fun provideDigitalTestsAPIService(
        @Named("retrofitDigitalTestsForm") retrofit: Retrofit
    ): DigitalTestsApi {
        // Retrofit.create returns a runtime proxy implementing the annotated methods of
        // DigitalTestsApi, using the "retrofitDigitalTestsForm" instance with the interceptor
        // client and Gson converter.
        return retrofit
            .create(DigitalTestsApi::class.java)
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideDigitalTestsNetworkMapper(): DigitalTestsNetworkMapper {
        // Created without arguments; as a singleton, it is the one instance shared by the
        // RetrofitService.
        return DigitalTestsNetworkMapper()
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideDigitalTestsCacheMapper(): DigitalTestCacheMapper {
        // Created without arguments; as a singleton, it is the one instance shared by the
        // DaoService.
        return DigitalTestCacheMapper()
    }
}
