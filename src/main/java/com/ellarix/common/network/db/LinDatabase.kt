/*
 * Declares the Room database that holds cached home banners and hands out one shared instance;
 * callers reach HomeDao through homeLocaData on that instance.
 */
package com.ellarix.common.network.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.ellarix.common.network.bean.BannerBean

/**
 * 网络数据的本地缓存数据库（首页 Banner）
 */
@Database(entities = [BannerBean::class], version = 1, exportSchema = false)
abstract class LinDatabase : RoomDatabase() {

    abstract fun homeLocaData(): HomeDao

    companion object {
        /**
         * Built on first call from the application context and reused afterwards.
         */
        fun getInstanse(): LinDatabase = SingletonHolder.INSTANCE
    }

    /**
     * The JVM runs this object's initializer once under its class-initialization lock, so
     * concurrent first calls share one database.
     */
    private object SingletonHolder {
        val INSTANCE: LinDatabase = Room.databaseBuilder(
            Utils.getApp(),
            LinDatabase::class.java,
            "sunny_home_db"//数据库名称
        ).build()
    }
}
