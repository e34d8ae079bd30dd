/*
 * Fetches from the login repository whether new following posts exist and publishes the answer to
 * redPointLiveData. deleteFollowingPost only calls the repository. Both calls run without a dialog
 * and pass an empty second block.
 */
package com.ellarix.feed.ui.home

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.InjectorUtil

class FeedViewModel : BaseViewModel() {
    private val loginRepository by lazy { InjectorUtil.geLoginRepository() }
    //有无关注未读信息
    val redPointLiveData = MutableLiveData<Boolean>()

    fun newFollowingPost() {
        launchGo({
            // postValue allows the result to be set from a background thread.
            redPointLiveData.postValue(loginRepository.newFollowingPost())
        }, {
        }, isShowDialog = false)
    }

    fun deleteFollowingPost() {
        launchGo({
            loginRepository.deleteFollowingPost()
        }, {
        }, isShowDialog = false)
    }


}
