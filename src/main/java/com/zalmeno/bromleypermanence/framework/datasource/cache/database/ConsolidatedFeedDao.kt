/*
 * Room DAO for the consolidatedfeed table; it writes feed entities and reads back at most one row.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedCacheEntity

@Dao
interface ConsolidatedFeedDao {

    /**
     * REPLACE makes an insert with a clashing primary key overwrite the old row instead of
     * failing; the Long returned is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(consolidatedFeedCacheEntity: ConsolidatedFeedCacheEntity): Long

    /**
     * Reads the single cached feed row. Returns null when nothing is cached.
     */
    @Query("SELECT * FROM consolidatedfeed LIMIT 1" )
    suspend fun getAll(): ConsolidatedFeedCacheEntity?

}
