package com.ellarix.common.network.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellarix.common.network.bean.BannerBean

/**
 * 首页数据的本地缓存
 */
@Dao
interface HomeDao {

    /**
     * 缓存的 Banner，按 order 排列；没有缓存时为空列表
     */
    @Query("SELECT * FROM bannerbean ORDER BY `order`")
    suspend fun getBannerList(): List<BannerBean>

    /**
     * REPLACE overwrites banners with the same id, so saving a fetched list again refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanner(list: List<BannerBean>)

    @Query("DELETE FROM bannerbean")
    suspend fun deleteBannerAll()
}
