package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.consolidatedfeed.ConsolidatedFeedCacheEntity

@Dao
interface ConsolidatedFeedDao {

    /**
     * REPLACE overwrites the row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(consolidatedFeedCacheEntity: ConsolidatedFeedCacheEntity): Long

    /**
     * Reads only the row whose id is 0. Rows stored under any other id are never returned here.
     */
    @Query("SELECT * FROM consolidated_feed WHERE consolidatedFeedCacheId = 0" )
    suspend fun getAll(): ConsolidatedFeedCacheEntity

}
