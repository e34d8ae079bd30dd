/*
 * The onStart step of the banner flow shows the loading dialog before the request runs.
 */
package com.ellarix.main

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取Banner图()  flow  的开始
 */
internal class GetBannerFlowOnStart constructor(
    private val model: MainModel
) {

    suspend operator fun invoke(it: FlowCollector<BaseResult<List<BannerBean>>>) {

        //显示加载弹窗
        model.defUI.showDialog.postValue(null)

    }

}
