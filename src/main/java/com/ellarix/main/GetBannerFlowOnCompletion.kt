/*
 * The onCompletion step of the banner flow hides the loading dialog through the model's defUI.
 */
package com.ellarix.main

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取Banner图()  flow  的完成
 */
internal class GetBannerFlowOnCompletion constructor(
    private val model: MainModel
) {

    /**
     * It runs after normal completion, failure or cancellation, with e null only on normal
     * completion, so the dialog is dismissed in every case.
     */
    suspend operator fun invoke(
        it: FlowCollector<BaseResult<List<BannerBean>>>,
        e: Throwable?
    ) {

        //隐藏加载弹窗
        model.defUI.dismissDialog.call()

    }

}
