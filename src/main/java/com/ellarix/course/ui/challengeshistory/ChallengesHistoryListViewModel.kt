/*
 * Loads the user's challenge history one cursor page at a time and posts each page, or an error,
 * to challengesList. A refresh resets the cursor to 0. Every success stores the returned cursor
 * for the following load-more.
 */
package com.ellarix.course.ui.challengeshistory

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.ChallengeRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean

class ChallengesHistoryListViewModel(var challengeRepository: ChallengeRepository = InjectorUtil.geChallengeRepository()) :
    BaseViewModel() {

    /**
     * 0 asks for the first page. After a success it holds the cursor from the response.
     */
    var cursorId = 0L
    val challengesList: StateLiveData<List<ChallengeListItemBean>> = StateLiveData()

    /**
     * Read by the fragment to decide whether to replace or append.
     */
    var isRefreshLoad = true
        private set

    fun getChallengeHistoryList(refreshLoad: Boolean) {
        isRefreshLoad = refreshLoad
        if (refreshLoad) {
            cursorId = 0L
        }
        launchGo({
            val result = challengeRepository.getChallengeHistoryList(cursorId)
            challengesList.postValueAndSuccess(result.records)
            // Set after the page is posted and only on success, so a failed load-more retries the
            // same cursor.
            cursorId = result.cursorId
        }, {
            challengesList.postError()
        })
    }
}
