package com.ellarix.common.network.interceptor

/**
 * 上传进度回调
 */
interface ProgressCallback {
    /**
     * @param progress 已写出的字节数
     * @param total 总字节数
     */
    fun onProgressChangeListener(progress: Long, total: Long)
}
