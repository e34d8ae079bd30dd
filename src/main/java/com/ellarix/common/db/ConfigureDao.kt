/*
 * Suspending Room access to the configuration row: read it, insert or replace it, or update it,
 * with reads defaulting to id 1.
 */
package com.ellarix.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ConfigureDao {

    @Query("SELECT * FROM configurebean Where id = :id")
    suspend fun queryConfigure(id: Long = 1): ConfigureBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfigure(configureBean: ConfigureBean)

    @Update
    suspend fun updateConfigure(configureBean: ConfigureBean)
}
