/*
 * Room DAO for the videoalerts table: REPLACE inserts of one row or a batch, a read of one row and
 * a list ordered by id.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.VideoAlertsCacheEntity

@Dao
interface VideoAlertsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(grow: VideoAlertsCacheEntity): Long

    /**
     * Inserts a batch; the LongArray gives each row id in list order, and REPLACE overwrites rows
     * whose keys already exist.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(grow: List<VideoAlertsCacheEntity>): LongArray

    /**
     * Reads the single cached row. Returns null when nothing is cached.
     */
    @Query("SELECT * FROM videoalerts LIMIT 1")
    suspend fun getAll(): VideoAlertsCacheEntity?

    /**
     * All rows, ascending by id.
     */
    @Query("""SELECT * FROM videoalerts ORDER BY id""")
    suspend fun getAllList(): List<VideoAlertsCacheEntity>

}
