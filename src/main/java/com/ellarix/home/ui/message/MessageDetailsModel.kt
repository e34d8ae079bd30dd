/*
 * Fetches a paged notification list and deletes single notifications through a lazily built
 * repository, passing results to the UI through LiveData. Each request runs inside launchGo with a
 * success block and a failure block. A fetched page goes to notificationPageBean, a failed fetch
 * sets isFinishedFail, and a completed delete posts the removed id.
 */
package com.ellarix.home.ui.message

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.home.api.MessageNetWork
import com.ellarix.home.api.MessageRepository
import com.ellarix.home.bean.message.NotificationPageBean

class MessageDetailsModel : BaseViewModel() {
    /**
     * Created on first use, not when the view model is constructed.
     */
    private val messageRepository: MessageRepository by lazy {
        MessageRepository.getInstance(MessageNetWork.getInstance())
    }

    //通知列表数据
    val notificationPageBean = MutableLiveData<NotificationPageBean>()
    //获取列表 接口失败
    val isFinishedFail = MutableLiveData<Boolean>()
    //删除 接口删除成功
    val isDeleteSuccess = MutableLiveData<Long>()


    /**
     * 获取通知列表
     *
     * @param type 通知类型
     * @param cursor 分页游标
     * @param isShowDialog 是否显示加载框
     */
    fun getNotifactionList(
        type:Int,
        cursor: Int?,
        isShowDialog: Boolean = true
    ) {
        launchGo({
            val bean =   messageRepository.getNotifactionList(type,cursor)
            LogUtils.v("消息列表接口请求成功")
            // postValue hands the page to the main thread whichever thread this block runs on.
            notificationPageBean.postValue(bean)
        }, {
            // The failure block posts true on every failed fetch.
            isFinishedFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    /**
     * 删除单条通知消息
     */
    fun messageDeleteNotificaiton(
        id: Long,
        isShowDialog: Boolean = true) {
        launchGo({
            messageRepository.messageDeleteNotificaiton(id)
            LogUtils.v("消息列表接口请求成功")
            // Posts the deleted id rather than a flag, so an observer can tell which notification
            // was removed.
            isDeleteSuccess.postValue(id)
        }, {

        }, isShowDialog = isShowDialog)

    }
}
