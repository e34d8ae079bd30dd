/*
 * Fetches free-mode home data from the indoor repository and posts it to freeModeHomeData.
 */
package com.ellarix.main.ui.indoorsportshome

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.IndoorRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.FreeModeHomeDataBean

/**
 * The repository defaults to the injector's instance, but any IndoorRepository can be passed in.
 */
class FreeModeViewModel(var indoorRepository: IndoorRepository = InjectorUtil.getIndoorRepository()) : BaseViewModel() {

    val freeModeHomeData = MutableLiveData<FreeModeHomeDataBean>()

    fun getFreeModeHomeData(isShowDialog: Boolean = true) {
        launchGo({
            // No failure block is given to launchGo, so nothing is posted here when the fetch
            // fails.
            freeModeHomeData.postValue(indoorRepository.getFreeModeHomeData())
        }, isShowDialog = isShowDialog)
    }
}
