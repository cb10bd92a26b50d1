/*
 * Room DAO for the organisation and organisation_timestamp tables. Each table is written with
 * REPLACE inserts and read back as at most one row.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.organisation.OrganisationCacheEntity
import com.zalmeno.sbni.framework.datasource.cache.model.organisation.OrganisationTimeStampCacheEntity

@Dao
interface OrganisationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(organisationCache: OrganisationCacheEntity): Long

    @Delete
    suspend fun deleteOrganisation(organisationCache: OrganisationCacheEntity)

    /**
     * LIMIT 1 with no ORDER BY gives a predictable row only while the table holds one row; an
     * empty table gives null.
     */
    @Query("SELECT * FROM organisation LIMIT 1")
    suspend fun get(): OrganisationCacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrganisationTimeStamp(organisationTimeStampCacheEntity: OrganisationTimeStampCacheEntity): Long

    /**
     * Null when no timestamp row has been stored.
     */
    @Query("SELECT * FROM organisation_timestamp LIMIT 1")
    suspend fun getTimestamp(): OrganisationTimeStampCacheEntity?

}
