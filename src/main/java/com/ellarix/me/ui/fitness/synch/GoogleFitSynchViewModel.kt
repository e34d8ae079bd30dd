/*
 * Loads health-condition records and imports new ones for the UI. Each public method runs one
 * repository call inside a BaseViewModel launcher and posts the result to its LiveData. The
 * launcher's second callback ignores its two arguments and posts true to the matching fail flag.
 */
package com.ellarix.me.ui.fitness.synch

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.HealthConditionBean
import com.ellarix.me.bean.HealthConditionImportRequest
import com.ellarix.me.bean.HealthConditionImportResponseBean

class GoogleFitSynchViewModel : BaseViewModel() {
    /**
     * Created lazily, so no repository is obtained until the first load or import runs.
     */
    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }
    val isLoadFail = MutableLiveData<Boolean>()
    val listHealthCondition = MutableLiveData<List<HealthConditionBean>>()
    val listHealthImportResponse = MutableLiveData<List<HealthConditionImportResponseBean>>()
    val isImportFail = MutableLiveData<Boolean>()


    fun getHealthCondition(isShowDialog: Boolean = false) {
        launchGoNoOperationDialog({
            // postValue lets the launcher's block publish its result from any thread.
            listHealthCondition.postValue(meRepository.getHealthCondition())
        }, { _, _ ->
            isLoadFail.postValue(true)

        }, isShowDialog = isShowDialog)
    }

    fun importHealthCondition(
        healthRequest: HealthConditionImportRequest,
        isShowDialog: Boolean = false
    ) {
        launchGo({
            listHealthImportResponse.postValue(meRepository.importHealthCondition(healthRequest))
        }, { _, _ ->
            isImportFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }


}
