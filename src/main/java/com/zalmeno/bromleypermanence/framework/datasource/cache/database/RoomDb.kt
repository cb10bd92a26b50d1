/*
 * Defines the app's Room database. The @Database list registers nine entity tables, and each
 * abstract accessor hands out one DAO, with Room supplying the implementations. DATABASE_NAME
 * names the file that holds all these tables.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests.DigitalTestResultEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.html.HtmlCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.RssCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.support.SupportCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.UserCacheEntity
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.VideoAlertsCacheEntity
import com.zalmeno.sbni.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity

/**
 * Changing any listed entity's schema requires raising version = 4 together with a migration or a
 * destructive fallback. exportSchema = false stops Room from writing schema JSON files.
 */
@Database(entities = [UserCacheEntity::class,
    OrganisationCacheEntity::class,
    OrganisationTimeStampCacheEntity::class,
    RssCacheEntity::class,
    SupportCacheEntity::class,
    DigitalTestResultEntity::class,
    HtmlCacheEntity::class,
    ConsolidatedFeedCacheEntity::class,
    VideoAlertsCacheEntity::class], version = 4, exportSchema = false)
/**
 * OrganisationTimeStampCacheEntity has no DAO of its own; OrganisationDao reads and writes it.
 */
abstract class RoomDb : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun organisationDao(): OrganisationDao

    abstract fun rssDao(): RssDao

    abstract fun supportDao(): SupportDao

    abstract fun digitalTestDao(): DigitalTestDao

    abstract fun htmlDao(): HtmlDao

    abstract fun consolidatedFeedDao(): ConsolidatedFeedDao

    abstract fun videoAlertsDao(): VideoAlertsDao

    companion object {

        /**
         * Database file name, kept as a constant so every builder of this database opens the same
         * file.
         */
        const val DATABASE_NAME: String = "application.db"

    }
}
