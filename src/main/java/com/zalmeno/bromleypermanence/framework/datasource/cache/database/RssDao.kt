package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.rss.RssCacheEntity

@Dao
interface RssDao {

    /**
     * REPLACE overwrites an entry with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(rss: RssCacheEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(rss: List<RssCacheEntity>): LongArray

    /**
     * Reads only rows with id 0. For a single-entity return, Room takes the first matching row.
     */
    @Query("""SELECT * FROM rss WHERE rssCacheId = 0 ORDER BY pubDate""")
    suspend fun getAll(): RssCacheEntity

    /**
     * All entries, ascending by pubDate as stored in the column.
     */
    @Query("""SELECT * FROM rss ORDER BY pubDate""")
    suspend fun getAllList(): List<RssCacheEntity>
}
