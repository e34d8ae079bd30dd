/*
 * Fetches one page of subjects for a cursor inside launchGo and posts the page to listBean, or on
 * failure posts true to isLoadFail and toasts the error.
 */
package com.ellarix.home.ui.subject

import androidx.lifecycle.MutableLiveData

import com.ellarix.common.base.BaseViewModel
import com.ellarix.home.api.HomeNetWork
import com.ellarix.home.api.HomeRepository
import com.ellarix.home.bean.SubjectPageBean

/**
 *  @Description :合集列表
 **/
class WTSubjectListViewModel :BaseViewModel() {

    private val repository by lazy { HomeRepository.getInstance(HomeNetWork.getInstance()) }
    
    val listBean = MutableLiveData<SubjectPageBean>()
    val isLoadFail = MutableLiveData<Boolean>()
    /**
     * isShowDialog is passed through to launchGo and defaults to true.
     */
    fun getWTSubjectList(cursorId: Long,isShowDialog:Boolean = true) {
        launchGo({
            val resp = repository.getWTSubjectList(cursorId = cursorId)
            listBean.postValue(resp)
        }, {
            isLoadFail.postValue(true)
            errorToast(it)}, isShowDialog = isShowDialog)

    }

}
