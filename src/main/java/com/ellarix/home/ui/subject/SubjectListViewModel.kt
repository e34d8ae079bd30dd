/*
 * Loads one page of subjects for a cursor through the repository inside launchGo, forwarding the
 * caller's isShowDialog flag. Success posts the page to listBean. Failure posts true to isLoadFail
 * and shows an error toast.
 */
package com.ellarix.home.ui.subject

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.home.api.HomeNetWork
import com.ellarix.home.api.HomeRepository
import com.ellarix.home.bean.SubjectPageBean

class SubjectListViewModel : BaseViewModel() {
    private val repository: HomeRepository by lazy {
        HomeRepository.getInstance(HomeNetWork.getInstance())
    }
    val listBean = MutableLiveData<SubjectPageBean>()
    val isLoadFail  = MutableLiveData<Boolean>()

    fun getSubjectList(
        cursorId: Long,isShowDialog: Boolean = true
    ){
        launchGo({
            val list = repository.getSubjectList(cursorId)
            listBean.postValue(list)
        }, error = {
            isLoadFail.postValue(true)
            errorToast(it)
        },isShowDialog = isShowDialog)
    }
}
