/*
 * Sport screen view model whose outdoor repository is fetched from InjectorUtil only when the
 * property is first read.
 */
package com.ellarix.main.ui.sport

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OutdoorRepository

class SportViewModel:BaseViewModel(){

    /**
     * Created on first access and then reused for the life of this view model.
     */
    private val outdoorRepository: OutdoorRepository by lazy {
        InjectorUtil.getOutdoorRepository()
    }


}
