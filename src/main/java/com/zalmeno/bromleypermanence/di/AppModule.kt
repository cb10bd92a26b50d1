/*
 * Supplies app-wide shared objects: a Gson-backed Retrofit whose OkHttp client passes every
 * request through CustomInterceptor, a preferences editor, a shared Bundle with the TileNavigator
 * built on it, and named SimpleDateFormat patterns bundled into one DateUtil. Every provider is
 * singleton-scoped, so each object is built at most once per component and all consumers share it.
 * The qualifier names, not the method names, decide which date format or Retrofit a parameter
 * receives.
 */
package com.zalmeno.bromleypermanence.di

import android.content.SharedPreferences
import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalmeno.bromleypermanence.business.domain.util.DateUtil
import com.zalmeno.bromleypermanence.business.interactors.user.UserInteractors
import com.zalmeno.bromleypermanence.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication
import com.zalmeno.bromleypermanence.notifications.FirebaseTopicManager
import com.zalmeno.bromleypermanence.util.tilemenuhelpers.TileNavigator

import dagger.Module
import dagger.Provides

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object AppModule {

    /**
     * Retrofit requires a base URL that ends in a slash so that relative endpoint paths resolve
     * under it. The OkHttpClient is built inline here rather than injected.
     */
    @JvmStatic
    @Singleton
    @Provides
    @Named("interceptorRetrofit")
    fun provideInterceptorRetrofitBuilderGson(
        gsonBuilder: Gson,
        customInterceptor: CustomInterceptor
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://app.example/")
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .client(OkHttpClient.Builder().addInterceptor(customInterceptor).build())
            .build()

    /**
     * The editor comes from the injected SharedPreferences and is itself scoped, so every injector
     * writes through one editor; changes persist only after a caller applies or commits them.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideSharedPrefsEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor =
        sharedPreferences.edit()

    /**
     * FirebaseTopicManager is a Kotlin object, so this provider returns that existing instance
     * instead of constructing a new one.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideFirebaseTopicManager(): FirebaseTopicManager =
        FirebaseTopicManager

    @JvmStatic
    @Singleton
    @Provides
    fun providesCustomInterceptor(userInteractors: UserInteractors): CustomInterceptor = CustomInterceptor(userInteractors)

    /**
     * A single Bundle is shared by TileNavigator and by anything else that injects Bundle, so a
     * value put in by one is visible to all.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideBundle(): Bundle = Bundle()

    @JvmStatic
    @Singleton
    @Provides
    fun provideTileNavigator(bundle: Bundle, application: BaseApplication): TileNavigator =
        TileNavigator(bundle, application)

    /**
     * Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names or
     * single-quoted strings; this instance feeds each converter that injects Gson.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideGsonBuilder(): Gson =
        GsonBuilder()
            .setLenient()
            .create()

    @JvmStatic
    @Singleton
    @Provides
    fun provideScalarsBuilder(): ScalarsConverterFactory =
        ScalarsConverterFactory.create()

    @JvmStatic
    @Singleton
    @Provides
    @Named("YYYY_MM_DD_HH_MM_SS")
    fun provideDateFormatYYYYMMDDHHMMSS(): SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)

    @JvmStatic
    @Singleton
    @Provides
    @Named("YYYY_MM_DD_HH_MM")
    fun provideDateFormatYYYYMMDDHHMM(): SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)

    @JvmStatic
    @Singleton
    @Provides
    @Named("YYYY_MM_DD")
    fun provideDateFormatYYYYMMDD(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Three y letters still print the year in full, because SimpleDateFormat shortens the year
     * only when exactly two letters are given.
     */
    @JvmStatic
    @Singleton
    @Provides
    @Named("DDMMYYYY")
    fun provideDateFormatDDMMYYYY(): SimpleDateFormat = SimpleDateFormat("dd/MM/yyy", Locale.ENGLISH)

    @JvmStatic
    @Singleton
    @Provides
    @Named("DD_MMM_YYYY")
    fun provideDateFormatDDMMMYYYY(): SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    @JvmStatic
    @Singleton
    @Provides
    @Named("DD_MMMM_YYYY")
    fun provideDateFormatDDMMMMYYYY(): SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

    @JvmStatic
    @Singleton
    @Provides
    @Named("E_DD_MMM_YYYY_HH_MM")
    fun provideDateFormatEDDMMMYYYHHMM(): SimpleDateFormat = SimpleDateFormat("E, dd MMM yyyy HH:mm", Locale.ENGLISH)

    @JvmStatic
    @Singleton
    @Provides
    @Named("E_DD_MMM_YYYY")
    fun provideDateFormatEDDMMMYYYY(): SimpleDateFormat = SimpleDateFormat("E, dd MMM yyyy", Locale.ENGLISH)

    @JvmStatic
    @Singleton
    @Provides
    @Named("E_D_MMMM")
    fun provideDateFormatEDMMMM(): SimpleDateFormat = SimpleDateFormat("E, d MMMM", Locale.ENGLISH)

    @JvmStatic
    @Singleton
    @Provides
    @Named("HH_MM")
    fun provideDateFormatHHMM(): SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

    /**
     * DateUtil receives its arguments by position in constructor order, which differs from this
     * parameter list; for example, DDMMYYYY is passed before DD_MMM_YYYY. When adding a format,
     * match its position in DateUtil's constructor.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideDateUtil(
        @Named("YYYY_MM_DD_HH_MM_SS") formatYYYYMMDDHHMMSS: SimpleDateFormat,
        @Named("YYYY_MM_DD_HH_MM") formatYYYYMMDDHHMM: SimpleDateFormat,
        @Named("YYYY_MM_DD") formatYYYYMMDD: SimpleDateFormat,
        @Named("DD_MMM_YYYY") formatDDMMMYYYY: SimpleDateFormat,
        @Named("DDMMYYYY") formatDDMMYYYY: SimpleDateFormat,
        @Named("DD_MMMM_YYYY") formatDDMMMMYYYY: SimpleDateFormat,
        @Named("E_DD_MMM_YYYY_HH_MM") formatEDDMMMYYYHHMM: SimpleDateFormat,
        @Named("E_DD_MMM_YYYY") formatEDDMMMYYYY: SimpleDateFormat,
        @Named("E_D_MMMM") formatEDMMMM: SimpleDateFormat,
        @Named("HH_MM") formatHHMM: SimpleDateFormat
    ): DateUtil =
        DateUtil(
            formatYYYYMMDDHHMMSS,
            formatYYYYMMDDHHMM,
            formatYYYYMMDD,
            formatDDMMYYYY,
            formatDDMMMYYYY,
            formatDDMMMMYYYY,
            formatEDDMMMYYYHHMM,
            formatEDDMMMYYYY,
            formatEDMMMM,
            formatHHMM
        )

}
