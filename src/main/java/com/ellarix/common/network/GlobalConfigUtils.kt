/*
 * Holds one process-wide GlobalConfig, starting as an empty implementation that uses the
 * interface's defaults until install replaces it.
 */
package com.ellarix.common.network

import com.ellarix.common.network.exception.GlobalConfig

object GlobalConfigUtils {
    private val DEFULT =object : GlobalConfig {}
    private var mConfig: GlobalConfig =  DEFULT

    fun install(config: GlobalConfig) {
        mConfig = config
    }

    fun getConfig(): GlobalConfig {
        return mConfig
    }
}
