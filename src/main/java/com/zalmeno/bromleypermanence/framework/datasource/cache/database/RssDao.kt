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
     * Reads the single cached row. Returns null when nothing is cached.
     */
    @Query("""SELECT * FROM rss LIMIT 1""")
    suspend fun getAll(): RssCacheEntity?

    /**
     * All entries, ascending by id.
     */
    @Query("""SELECT * FROM rss ORDER BY id""")
    suspend fun getAllList(): List<RssCacheEntity>
}
