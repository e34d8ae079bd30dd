/*
 * Loads point history records a page at a time through the repository and publishes each page on
 * recordPageBean. Any request failure instead posts true to isLoadFail, which this code never
 * resets.
 */
package com.ellarix.me.ui.record

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.exception.ResponseThrowable
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.PointRecordPageBean

class RecordViewModel : BaseViewModel() {

    private val meRepository by lazy { MeRepository.getInstance(MeNetWork.getInstance()) }

    //积分历史记录数据
    val recordPageBean = MutableLiveData<PointRecordPageBean>()

    val isLoadFail = MutableLiveData<Boolean>()

    /**
     * Tab position 0 is sent to the repository as null, and any other position is passed as is, so
     * tab 2 requests with 2. isShowDialog is passed on to launchGo.
     */
    fun geFollowingList(cursor: Int?, rows: Int, tabPosition: Int,isShowDialog: Boolean = false) {
        launchGo({
            recordPageBean.postValue(
                meRepository.getRecordList(
                    cursor,
                    rows,
                    if (tabPosition == 0) null else tabPosition
                )
            )
        }, { _: ResponseThrowable ->
            isLoadFail.postValue(true)
        } ,isShowDialog = isShowDialog)
    }
}
