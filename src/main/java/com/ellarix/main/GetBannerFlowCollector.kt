/*
 * The terminal collector for the banner flow holds a MainModel and receives each BaseResult that
 * the flow emits.
 */
package com.ellarix.main

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取Banner图()  flow  的请求
 */
internal class GetBannerFlowCollector constructor(
    private val model: MainModel
) : FlowCollector<BaseResult<List<BannerBean>>> {

    override suspend fun emit(value: BaseResult<List<BannerBean>>) {

        //请求完成的业务处理
        LogUtils.v("在哪里  -->  getBanner()  请求完成  ${value.data}  ")
        // Only a successful result is written to bannerData, and a failed one is just logged
        // above. postValue lets emit run off the main thread.
        if (value.isSuccess()) {
            //设置Banner数据
            model.bannerData.postValue(value.data)
        }

    }

}
