/*
 * Room DAO for the login_response table: REPLACE insert, read of one row and a delete-all.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.user.LoginResponseCacheEntity

@Dao
interface UserDao {

    /**
     * REPLACE overwrites a stored login response with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(loginResponseCacheEntity: LoginResponseCacheEntity): Long

    @Query("SELECT * FROM login_response LIMIT 1")
    suspend fun get(): LoginResponseCacheEntity?

    @Query("DELETE FROM login_response")
    suspend fun delete(): Int

}
