/*
 * Loads one page of blogs from the shared repository for a given cursor. The first block posts the
 * page bean, and the second block posts true to isLoadFail, which the fragment handles as a
 * failure. The loading dialog is on by default, and callers can turn it off.
 */
package com.ellarix.home.ui.blog

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.home.api.HomeNetWork
import com.ellarix.home.api.HomeRepository
import com.ellarix.home.bean.blog.BlogListBean

class BlogListViewModel : BaseViewModel() {

    private val repository by lazy { HomeRepository.getInstance(HomeNetWork.getInstance()) }

    val blogListBean = MutableLiveData<BlogListBean>()
    val isLoadFail = MutableLiveData<Boolean>()

    fun getBlogList(cursorId: Long, isShowDialog: Boolean = true) {
        launchGo(
            {
                val result = repository.getBlogList(cursorId = cursorId)
                LogUtils.v("BlogList请求成功")

                blogListBean.postValue(result)
            }, {
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }
}
