/*
 * Loads the user's challenge history one page at a time with a cursor. Each call requests the
 * records after cursorId, posts them with a success state to challengesHistoryList, and then
 * stores the returned cursor for the next page. isRefreshLoad records whether the latest call was
 * a refresh, so observers can choose between replacing and appending.
 */
package com.ellarix.me.ui.mychallenges

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.ChallengeRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean

class MyChallengesViewModel : BaseViewModel() {

    private var challengeRepository: ChallengeRepository = InjectorUtil.geChallengeRepository()

    val challengesHistoryList = StateLiveData<List<ChallengeTabsListBean>>()
    var cursorId = 0L
    var isRefreshLoad = true

    fun getIsRefreshLoad(): Boolean = isRefreshLoad


    fun getMyChallenges(refreshLoad: Boolean, isShowDialog: Boolean = true) {
        if (refreshLoad) {
            // A refresh resets the cursor to 0; otherwise the cursor saved from the last
            // successful response is sent.
            cursorId = 0L
        }
        isRefreshLoad = refreshLoad
        launchGo({
            challengeRepository.getMyChallengesHistory(cursorId).let {
                challengesHistoryList.postValueAndSuccess(it.records)
                cursorId = it.cursorId
            }

        }, {
            // On failure cursorId is left unchanged, so a later load-more asks for the same page
            // again.
            challengesHistoryList.postError()
        }, isShowDialog = isShowDialog)
    }


}
