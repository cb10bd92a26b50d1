/*
 * Room DAO for the supportForm table: REPLACE insert, read of one row and a clear-all.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.support.SupportCacheEntity

@Dao
interface SupportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(supportForm: SupportCacheEntity): Long

    /**
     * Reads one row from supportForm, or null when the table is empty.
     */
    @Query("SELECT * FROM supportForm LIMIT 1")
    suspend fun get(): SupportCacheEntity?

    @Query("DELETE FROM supportForm")
    suspend fun deleteSupportForm(): Int

}
