package com.ellarix.common.utils

import com.blankj.utilcode.util.Utils

object StorageUtil {

    /**
     * App 的缓存目录路径：优先外部存储的应用缓存目录，不可用时为内部缓存目录。
     * Neither needs a storage permission, and both are cleared with the app's cache.
     */
    fun getCacheDir(): String {
        val context = Utils.getApp()
        return (context.externalCacheDir ?: context.cacheDir).absolutePath
    }
}
