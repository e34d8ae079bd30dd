package com.ellarix.home.ui.message

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.home.api.MessageNetWork
import com.ellarix.home.api.MessageRepository
import com.ellarix.home.bean.message.MessageClickBean
import com.ellarix.home.bean.message.MessageDeleteBean
import com.ellarix.home.bean.message.MessageListBean
import com.ellarix.home.enum_.MessageType

class MessageModel : BaseViewModel() {
    private val messageRepository by lazy {
        MessageRepository.getInstance(
            MessageNetWork.getInstance()
        )
    }
    val messageListBean = MutableLiveData<MessageListBean>()
    val isFinishedFail = MutableLiveData<Boolean>()
    val isClearAllList = MutableLiveData<Boolean>()
    val notifications = MutableLiveData<MessageListBean>()
    val comments = MutableLiveData<MessageListBean>()
    val likes = MutableLiveData<MessageListBean>()
    val messageClickBean = MutableLiveData<MessageClickBean>()
    val messageDeleteBean = MutableLiveData<MessageDeleteBean>()
    val messageDeleteSysNotificationSuccess = MutableLiveData<Int>()
    val notificationsLoadSuccess = MutableLiveData<Boolean>()
    val commentsLoadSuccess = MutableLiveData<Boolean>()
    val likesLoadSuccess = MutableLiveData<Boolean>()

    fun getMessageListData(type: Int, cursor: Int?, isShowDialog: Boolean = true) {
        launchGo({
            messageRepository.getMessageList(type, cursor).run {
                LogUtils.v("消息列表接口请求成功")
                messageListBean.postValue(this)
                if (type == MessageType.NOTIFICATION.typeValue) {
                    this@MessageModel.notifications.postValue(this)
                    notificationsLoadSuccess.postValue(true)
                } else if (type == MessageType.COMMENT.typeValue) {
                    this@MessageModel.comments.postValue(this)
                    commentsLoadSuccess.postValue(true)
                } else if (type == MessageType.LIKE.typeValue) {
                    this@MessageModel.likes.postValue(this)
                    likesLoadSuccess.postValue(true)
                }
            }

        }, {
            isFinishedFail.postValue(true)
        }, isShowDialog = isShowDialog)
    }

    fun messageClearAll() {
        launchGo({
            messageRepository.messageClearAll()
            isClearAllList.postValue(true)
            LogUtils.v("清除消息列表接口请求成功")
        })
    }

    fun messageClear(type: Int, messageId: Long) {
        launchGo({
            messageRepository.messageClear(messageId)
            messageClickBean.postValue(MessageClickBean(type, messageId))
            postMessageRedCount(type)
            LogUtils.v("清除消息${messageId}接口请求成功")
        })
    }

    fun messageDeleteFavor(favorId: Long, isShowDialog: Boolean = true) {
        launchGo({
            messageRepository.messageDeleteFavor(favorId)
            messageDeleteBean.postValue(MessageDeleteBean(MessageType.LIKE.typeValue, favorId))
            postMessageRedCount(MessageType.LIKE.typeValue)
            LogUtils.v("删除favor${favorId}接口请求成功")
        }, {
        }, isShowDialog = isShowDialog)

    }

    fun messageDeleteReview(reviewId: Long, isShowDialog: Boolean = true) {
        launchGo({
            messageRepository.messageDeleteReview(reviewId)
            messageDeleteBean.postValue(MessageDeleteBean(MessageType.COMMENT.typeValue, reviewId))
            postMessageRedCount(MessageType.COMMENT.typeValue)
            LogUtils.v("删除Review${reviewId}接口请求成功")
        }, {
        }, isShowDialog = isShowDialog)

    }

    fun messageDeleteSysNotificaiton(type: Int, unreadCount: Int, isShowDialog: Boolean = true) {
        launchGo({
            messageRepository.messageDeleteSysNotificaiton(type)
            messageDeleteSysNotificationSuccess.postValue(type)
            postMessageRedCount(MessageType.NOTIFICATION.typeValue, unreadCount)
            LogUtils.v("删除系统消息单条所有${type}接口请求成功")
        }, {
        }, isShowDialog = isShowDialog)
    }

    private fun postMessageRedCount(type: Int, unreadCount: Int = 1) {
        if (type == MessageType.NOTIFICATION.typeValue) {
            messageListBean.value?.run {
                notificationCount -= unreadCount
                messageListBean.postValue(this)
            }
        } else if (type == MessageType.COMMENT.typeValue) {
            messageListBean.value?.run {
                commentCount -= unreadCount
                messageListBean.postValue(this)
            }
        } else if (type == MessageType.LIKE.typeValue) {
            messageListBean.value?.run {
                likeCount -= unreadCount
                messageListBean.postValue(this)
            }
        }
    }
}
