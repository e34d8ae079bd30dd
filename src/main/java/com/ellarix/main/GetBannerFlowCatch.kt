/*
 * The catch step of the banner flow turns any Throwable into an exception with a code and errMsg
 * through the global config's handler, then logs them.
 */
package com.ellarix.main

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.GlobalConfigUtils
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取Banner图()  flow  的异常
 */
internal class GetBannerFlowCatch {

    suspend operator fun invoke(
        it: FlowCollector<BaseResult<List<BannerBean>>>,
        e: Throwable
    ) {

        val exception = GlobalConfigUtils.getConfig().globalExceptionHandle(e)

        // Nothing is emitted to the collector here, so a failed flow ends without giving a value
        // downstream.
        LogUtils.d("${exception.code}: ${exception.errMsg}")

    }

}
