/*
 * Loads heart-rate history page by page from the login repository and publishes each page, or an
 * error state, through heartRateHistor.
 */
package com.ellarix.indoor.ui.watchbandalldata

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.GetHeartRateHistoryBean
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.LoginRepository

class HeartRateWatchBandAllDataViewModel : BaseViewModel() {

    private val loginRepository: LoginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }

    var cursor = 0L
    var isRefresh = true

    val heartRateHistor = StateLiveData<GetHeartRateHistoryBean>()
    /**
     * A refresh sends a null cursor, and load-more sends the saved cursor. Each success then
     * stores the cursor from the result, so a page returning 42 makes the next load-more ask from
     * 42.
     */
    fun getHeartRateHistory(refresh: Boolean) {
        isRefresh = refresh
        launchGo({
            val result =
                loginRepository.getHeartRateHistory(if (refresh) null else cursor)
            cursor = result.cursor
            heartRateHistor.postValueAndSuccess(result)
        },{
            heartRateHistor.postError()
        })
    }

}
