/*
 * Room database that holds the device and configuration tables and uses the JSON converters. It is
 * exposed as a single lazily built instance through instanse.
 */
package com.ellarix.common.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.blankj.utilcode.util.Utils

@Database(entities = [DeviceBean::class, ConfigureBean::class], version = 3, exportSchema = false)
@TypeConverters(DatabaseConverter::class)
abstract class DeviceDatabase : RoomDatabase() {

    abstract fun deviceLocaDatabase(): DeviceDao

    abstract fun configureDatabase(): ConfigureDao

    companion object {
        val instanse: DeviceDatabase
            get() = SingletonHolder.INSTANCE
    }

    private object SingletonHolder {

        /**
         * The database is built on the first read of instanse. The holder object is initialized
         * only once, so every caller shares this one instance.
         */
        val INSTANCE: DeviceDatabase = Room.databaseBuilder(
            Utils.getApp(),
            DeviceDatabase::class.java,
            "sunny_device_db_release_1_9"//数据库名称
        ).build()
    }
}
