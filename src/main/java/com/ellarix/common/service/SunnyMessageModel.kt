/*
 * Gives screens two network calls through a view model: messageClear sends a clear request for a
 * message id and only logs success, while getDeepLinkDetails fetches the deeplink text for a key
 * id and reports it through two live data fields, the text on success or true on failure.
 */
package com.ellarix.common.service

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.MessageCommonNetWork
import com.ellarix.common.network.MessageCommonRepository

class SunnyMessageModel : BaseViewModel() {


    private val messageRepository: MessageCommonRepository by lazy {
        MessageCommonRepository.getInstance(MessageCommonNetWork.getInstance())
    }

    private val commentRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    fun messageClear(messageID:Long) {
        launchGo({

            messageRepository.messageClear(messageID)
            LogUtils.v("清除消息${messageID}接口请求成功")
        })
    }

    var deeplinkDetails = MutableLiveData<String>()
    var getDeepLinkDetailsFail = MutableLiveData<Boolean>()

    /**
     * Runs with no loading dialog; observers react to whichever of the two live data fields gets
     * posted.
     */
    fun getDeepLinkDetails(keyId: Long) {
        launchGo(block = {
            deeplinkDetails.postValue(commentRepository.getDeeplinkDetails(keyId))

        }, error = { getDeepLinkDetailsFail.postValue(true) }, isShowDialog = false)
    }
}
