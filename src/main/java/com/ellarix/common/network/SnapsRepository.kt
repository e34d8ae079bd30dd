/*
 * Sends snaps requests for the home feed, image upload, image deletion and date change to a
 * SnapsNetWork, running each one through netCall inherited from BaseModel. One shared instance is
 * built lazily by getInstance.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.snaps.SnapsBean
import java.io.File

class SnapsRepository private constructor(
    private val snapsNetWork: SnapsNetWork
) : BaseModel() {

    /**
     * 未指定 size 时默认每页 20 条
     */
    suspend fun getHomeData(page: Int, size: Int? = null) : SnapsBean {
        // A null size becomes 20, so getHomeData(3) asks for page 3 with 20 items; getHomeData(3,
        // 50) passes 50 unchanged.
        return netCall { snapsNetWork.getHomeData(page, size ?: 20) }
    }

    suspend fun uploadSnapsImages(files : ArrayList<File>?): Any? {
        return netCall { snapsNetWork.uploadSnapsImages(files) }
    }

    suspend fun deleteSnapsImage(files: ArrayList<String>?): Any? {
        return netCall { snapsNetWork.deleteSnapsImage(files) }
    }

    suspend fun modifySnapDate(id: String, snapDate: String): Any? {
        return netCall { snapsNetWork.modifySnapDate(id,snapDate) }
    }

    companion object {

        @Volatile
        private var instance: SnapsRepository? = null

        /**
         * The argument is used only when the first instance is built; later calls return that same
         * object whatever network object they pass.
         */
        fun getInstance(
            snapsNetWork: SnapsNetWork
        ): SnapsRepository =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                instance ?: SnapsRepository(snapsNetWork)
                    .also { instance = it }
            }
    }
}
