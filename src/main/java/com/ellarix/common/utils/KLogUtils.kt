package com.ellarix.common.utils

/**
 * 自定义log类
 */
object KLogUtils {

    /**
     * 自定义TAG的日志，目前不输出任何内容
     * @param tag string 日志的TAG
     * @param content string 日志的内容
     */
    fun e(tag: String, content: String) {
    }
}
