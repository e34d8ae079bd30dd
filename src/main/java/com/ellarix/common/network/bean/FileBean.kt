package com.ellarix.common.network.bean

/**
 * 文件下载信息
 * @param url 文件地址
 * @param uri 存储本地地址
 */
data class FileBean(
    val url: String,
    val uri: String
)
