/*
 * The source step of the banner flow returns the BaseResult from the model's
 * homeRepository.getBannerFlow() unchanged as the value to emit.
 */
package com.ellarix.main

import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.BannerBean

/**
 * 获取Banner图()  flow
 */
internal class GetBannerFlowRequest constructor(
    private val model: MainModel
) {

    suspend operator fun invoke(): BaseResult<List<BannerBean>> {

        //真正请求的部分

        return model.homeRepository.getBannerFlow()

    }

}
