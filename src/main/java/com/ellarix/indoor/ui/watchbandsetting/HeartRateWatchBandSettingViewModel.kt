/*
 * Handles saving the maximum heart rate chosen on the settings screen: the value goes to the
 * repository first and then into MMKV local storage.
 */
package com.ellarix.indoor.ui.watchbandsetting

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.utils.MmkvUtils

class HeartRateWatchBandSettingViewModel : BaseViewModel() {
    private val commentRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    /**
     * Despite its name this stores the value: inside launchGo it calls the repository first, and
     * MMKV is written only if that call returns without throwing.
     */
    fun getMaxHeartRate(maxHeartRate: Int) {
        launchGo {
            //保存最大心率
            commentRepository.saveMaxHeartRate(maxHeartRate)
            MmkvUtils.saveMaxHeartRate(maxHeartRate)
        }
    }
}
