/*
 * Loads the grade page from MeRepository inside launchGo, posting it to gradePageBean on success
 * and true to isLoadFail on failure.
 */
package com.ellarix.me.ui.level

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.GradePageBean

class LevelViewModel: BaseViewModel() {
    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }
    val gradePageBean = MutableLiveData<GradePageBean>()
    val isLoadFail = MutableLiveData<Boolean>()

    /**
     * isShowDialog is passed straight to launchGo; the log line runs only after the value has been
     * posted.
     */
    fun getMyGradePage(isShowDialog : Boolean= false) {
        launchGo(
            {
                val data = meRepository.getMyGradePage()
                gradePageBean.postValue(data)
                LogUtils.v("getMyPointPage请求成功")
            },
            {
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog
        )
    }
}
