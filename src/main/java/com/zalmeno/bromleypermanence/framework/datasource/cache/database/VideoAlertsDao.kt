package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.videoalerts.VideoAlertsCacheEntity

@Dao
interface VideoAlertsDao {

    /**
     * REPLACE overwrites a video with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(grow: VideoAlertsCacheEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(grow: List<VideoAlertsCacheEntity>): LongArray

    /**
     * Reads only the row whose videosCacheId is 0.
     */
    @Query("SELECT * FROM videos WHERE videosCacheId = 0  LIMIT 1")
    suspend fun getAll(): VideoAlertsCacheEntity

    /**
     * All videos, ascending by publishedAt as stored in the column.
     */
    @Query("""SELECT * FROM videos ORDER BY publishedAt""")
    suspend fun getAllList(): List<VideoAlertsCacheEntity>

}
