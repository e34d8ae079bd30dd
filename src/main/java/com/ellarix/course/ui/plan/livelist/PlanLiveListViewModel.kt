package com.ellarix.course.ui.plan.livelist

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.LiveNetWork
import com.ellarix.common.network.LiveRepository
import com.ellarix.common.network.bean.plan.LiveDataBean

class PlanLiveListViewModel : BaseViewModel() {

    private val liveRepository: LiveRepository by lazy {
        LiveRepository.getInstance(LiveNetWork.getInstance())
    }


    /**
     * Set to true when the list fails to load.
     */
    val isLoadFail: MutableLiveData<Boolean> = MutableLiveData()

    val position: MutableLiveData<Int> = MutableLiveData()

    val liveBean: MutableLiveData<LiveDataBean> = MutableLiveData()

    fun getLiveList(cursorId: Long = 0L, isShowDialog: Boolean = true) {
        launchGo({
            LogUtils.v("LiveList接口请求  cursorId = $cursorId")
            liveRepository.getLiveList(cursorId).let {
                LogUtils.v("LiveList接口请求成功")
                liveBean.postValue(it)
            }
        }, error = { it, _ ->
            isLoadFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun unsubscribe(index: Int, streamId: Long, isShowDialog: Boolean = true) {
        launchGo({
            liveRepository.unsubscribeLive(streamId).let {
                LogUtils.v("unsubscribeLive 接口请求成功")
                // Posts the caller's list index, not streamId, so the observer can drop that row;
                // a failure posts nothing.
                position.postValue(index)
            }
        }, error = { _, _ ->
            // An unsubscribe failure is only logged; the loaded list stays as it is.
            LogUtils.e("unsubscribe failed")
        }, isShowDialog = isShowDialog)
    }
}
