/*
 * Loads the synced state of each health type from the repository inside launchGo and posts the
 * result to listHealthCondition. A failure posts true to isLoadFail instead.
 */
package com.ellarix.me.ui.fitness.list

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.HealthConditionBean

class GoogleFitnessListViewModel : BaseViewModel() {
    private val meRepository by lazy { MeRepository.getInstance(MeNetWork.getInstance()) }
    val isLoadFail = MutableLiveData<Boolean>()
    val listHealthCondition = MutableLiveData<List<HealthConditionBean>>()

    /**
     * 获取已同步数据状态
     */
    fun getHealthCondition(isShowDialog: Boolean = false) {
        // isShowDialog is passed straight to launchGo, which decides whether a loading dialog is
        // shown.
        launchGo(
            {
                listHealthCondition.postValue(meRepository.getHealthCondition())
            },
            {
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }


}
