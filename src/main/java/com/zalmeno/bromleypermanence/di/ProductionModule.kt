/*
 * Provides app-wide singletons backed by the BaseApplication context: the Room database that the
 * feature modules take their DAOs from, and the shared-preferences objects.
 */
package com.zalmeno.bromleypermanence.di

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import com.zalmeno.bromleypermanence.framework.datasource.cache.database.RoomDb
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication
import com.zalmeno.bromleypermanence.util.SharedPreferencesManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object ProductionModule {

    /**
     * With fallbackToDestructiveMigration, Room drops and recreates the tables when the schema
     * version changes and no migration is provided. Cached data is then lost, rather than the
     * database failing to open.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideAppDb(
        application: BaseApplication,
    ): RoomDb = Room
        .databaseBuilder(application, RoomDb::class.java, RoomDb.DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build()

    @JvmStatic
    @Singleton
    @Provides
    fun provideSharedPreferences(
        application: BaseApplication,
    ): SharedPreferences = application.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * The manager is built from the application itself, not from the SharedPreferences binding
     * above. That binding is used only where SharedPreferences is injected directly.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideSharedPreferencesManager(
        application: BaseApplication,
    ): SharedPreferencesManager = SharedPreferencesManager(application)

}
