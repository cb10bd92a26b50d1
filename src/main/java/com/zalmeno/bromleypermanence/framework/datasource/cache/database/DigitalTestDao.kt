/*
 * Room DAO for the digital_test table: REPLACE inserts, a full read, a lookup by course code and a
 * clear-all.
 */
package com.zalmeno.bromleypermanence.framework.datasource.cache.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalmeno.bromleypermanence.framework.datasource.cache.model.digitaltests.DigitalTestResultEntity

@Dao
interface DigitalTestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(digitalTestResultEntity: DigitalTestResultEntity): Long

    /**
     * Returns one row id per entity, in list order; rows whose primary key already exists are
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(digitalTestResultEntity: List<DigitalTestResultEntity>): List<Long>

    @Query("SELECT * FROM digital_test")
    suspend fun getAll(): List<DigitalTestResultEntity>

    /**
     * If several rows share a course code, Room maps only the first row returned; no match gives
     * null.
     */
    @Query("SELECT * FROM digital_test WHERE resultCourseCode = :courseId")
    suspend fun getById(courseId: String): DigitalTestResultEntity?

    @Query("DELETE FROM digital_test")
    suspend fun deleteAll(): Int
}
