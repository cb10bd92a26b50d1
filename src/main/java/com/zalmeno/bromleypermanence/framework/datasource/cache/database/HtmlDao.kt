/*
 * Room DAO for the html table: REPLACE inserts of one page or a batch, a full read and a
 * clear-all.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.html.HtmlCacheEntity

@Dao
interface HtmlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(htmlCacheEntity: HtmlCacheEntity): Long

    /**
     * Inserts the whole batch in one call; the LongArray holds each row id in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(htmlCacheEntityList: List<HtmlCacheEntity>): LongArray

    /**
     * Returns every cached page.
     */
    @Query("SELECT * FROM html")
    suspend fun get(): List<HtmlCacheEntity>

    /**
     * Returns the number of rows removed, which is 0 when the table is already empty.
     */
    @Query("DELETE FROM html")
    suspend fun deleteAll(): Int
}
