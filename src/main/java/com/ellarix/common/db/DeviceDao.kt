/*
 * Suspending Room access to stored devices: read all of them, look one up by id or by model,
 * insert with replace, and update.
 */
package com.ellarix.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DeviceDao {

    @Query("SELECT * FROM devicebean")
    suspend fun queryAllDevice(): List<DeviceBean>

    @Query("SELECT * FROM devicebean Where id = :id")
    suspend fun queryDevice(id: Long): DeviceBean?

    @Query("SELECT * FROM devicebean Where model = :model")
    suspend fun queryDevice(model: String): DeviceBean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDevice(deviceBean: DeviceBean)

    /**
     * REPLACE overwrites any row with the same id, so reinserting a full list refreshes the
     * existing devices in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeviceAll(list: List<DeviceBean>)

    @Update
    suspend fun updateDevice(deviceBean: DeviceBean)
}
