/*
 * Runs the Google Fit sync screen's two repository calls inside launchGo: fetching one page of
 * sync results by cursor, and importing chosen activities. Fetched pages and failures are posted
 * to LiveData fields for observers, while a successful import posts nothing.
 */
package com.ellarix.me.ui.workoutoverviewsync

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.bean.GoogleFitActivitySyncPageBean
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.ActivitySyncImportBean

/*
* mvvm Viewmodel层
* */

class WorkoutOverViewSyncResultViewModel : BaseViewModel() {
    /**
     * Created on first access.
     */
    private val meRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }
    val isLoadFail = MutableLiveData<Boolean>()
    val isImportFail = MutableLiveData<Boolean>()
    val googleFitActivitySyncPageBean = MutableLiveData<GoogleFitActivitySyncPageBean>()

    /**
     * 保存导入的列表
     * */
    fun importGoogleFitActivity(
        activityList: ArrayList<ActivitySyncImportBean>,
        isShowDialog: Boolean = false
    ) {
        // The import result is discarded; only the error path reports, by posting true to
        // isImportFail.
        launchGo({
            meRepository.importGoogleFitActivity(activityList)

        }, { e ->
            isImportFail.postValue(true)

        }, isShowDialog = isShowDialog)
    }

    /**
     * 获取导入的列表
     * */
    fun getGoogleFitActivitySyncList(cursorId: Long?, isShowDialog: Boolean = false) {
        launchGo({
            // postValue lets this run off the main thread; cursorId is passed through as given,
            // null included.
            googleFitActivitySyncPageBean.postValue(meRepository.getGoogleFitActivitySyncList(cursorId))

        }, { e ->
            isLoadFail.postValue(true)

        }, isShowDialog = isShowDialog)
    }

}
