/*
 * Fetches the commodity combo list from the pay repository inside launchGo and publishes it
 * through commodityComboListBean for observers to read. The repository defaults to the one
 * supplied by InjectorUtil.
 */
package com.ellarix.me.ui.membertranslation

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.PayRepository
import com.ellarix.common.network.bean.pay.CommodityComboListBean

class MemberTranslationViewModel(private val payRepository: PayRepository = InjectorUtil.getPayNetWork()):
    BaseViewModel() {


    val commodityComboListBean = MutableLiveData<CommodityComboListBean>()


    fun getCommodityComboList(){
        launchGo(
            {
                val bean = payRepository.getCommodityComboList()
                // postValue may be called from any thread, so this works wherever launchGo runs
                // the block.
                commodityComboListBean.postValue(bean)
            }
        )
    }

}
