/*
 * Fetches one page of level records from MeRepository inside launchGo and posts the result to
 * recordPageBean, or posts true to isLoadFail when the request fails.
 */
package com.ellarix.me.ui.level

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.PointRecordPageBean

class LevelRecordViewModel :BaseViewModel() {
    private val meRepository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }
    val recordPageBean = MutableLiveData<PointRecordPageBean>()
    val isLoadFail = MutableLiveData<Boolean>()
    /**
     * A null cursor asks for the first page; rows is the page size, which the fragment sets to 10.
     */
    fun getLevelRecordList(cursor: Int?,rows : Int, isShowDialog : Boolean= false) {
        launchGo(
            {
                recordPageBean.postValue(meRepository.getLevelRecordList(cursor,rows))
            },
            {
                isLoadFail.postValue(true)
            },
            isShowDialog = isShowDialog
        )
    }
}
