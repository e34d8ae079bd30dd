/*
 * Measures and clears the app's cache storage. clearAllCache and getTotalCacheSize both handle the
 * internal cache directory. They handle the external cache directory only when external storage
 * reports MEDIA_MOUNTED. Both walk the trees recursively, through deleteDir or getFolderSize, and
 * getFormatSize turns the byte total into a short string with a unit suffix.
 */
package com.ellarix.common.utils

import android.content.Context
import android.os.Environment

import java.io.File
import java.math.BigDecimal

object CacheUtils {
    /**
     * 清除应用缓存
     */
    fun clearAllCache(context: Context) {
        // The boolean from deleteDir is not checked here, and deleteDir removes the cache
        // directory itself after its contents.
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    private fun deleteDir(dir: File?): Boolean {

        // Children are removed depth-first before their parent, because File.delete only removes
        // empty directories; the first child that fails ends the walk with false and leaves later
        // siblings in place.
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            // 递归删除目录中的子目录下
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        // For a plain file this is the only step taken; a null dir returns false.
        return dir?.delete() ?: false
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     * @param file File 文件
     * @return Long 返回文件夹大小
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // If listing or reading fails, the exception is caught and printed, and the sum
            // gathered so far is returned instead of being thrown.
            val files = file.listFiles()
            for (f in files) {
                size += if (f.isDirectory) {
                    getFolderSize(f)
                } else {
                    f.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 获取缓存大小
     */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // The !! asserts that externalCacheDir is non-null whenever storage is mounted.
            cacheSize += getFolderSize(context.externalCacheDir!!)
        }
        return getFormatSize(cacheSize)
    }

    /**
     * 格式化字节为单位
     */
    fun getFormatSize(size: Long): String {
        // Each unit is an integer division of the previous one by 1024, so fractions are lost
        // before formatting: 1,572,864 bytes gives 1536 K, then 1 M, and returns "1.00 M";
        // anything under 1024 bytes gives "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result1 = BigDecimal(kiloByte.toDouble().toString())
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + " K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toDouble().toString())
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + " M"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toDouble().toString())
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + " GB"
        }
        // This is reached only when teraBytes is at least 1; it is built straight from the Long
        // and still formatted with two decimals.
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + " TB")
    }
}
