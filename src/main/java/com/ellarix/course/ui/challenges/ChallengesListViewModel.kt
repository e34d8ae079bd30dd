/*
 * Exposes a cursor-paged list of challenges and the details of a single challenge to observers
 * through two StateLiveData fields. Each list call sends the stored cursorId and then keeps the
 * cursor that comes back for the next page.
 */
package com.ellarix.course.ui.challenges

import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.ChallengeRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean

class ChallengesListViewModel(var challengeRepository: ChallengeRepository = InjectorUtil.geChallengeRepository()) : BaseViewModel() {

    /**
     * Paging cursor sent to the repository: it is 0 for a first page, and after each success it
     * holds the cursor returned, e.g. 0 then 20 then 40.
     */
    var cursorId = 0L
     val challengesList: StateLiveData<List<ChallengeListItemBean>> = StateLiveData()

    /**
     * Records whether the latest request was a refresh, so observers can choose to replace or
     * append the posted page.
     */
    var isRefreshLoad = true
        private set

    val challengeDetailsBean = StateLiveData<ChallengeDetailsBean>()

    fun getCourseDetails(refreshLoad: Boolean) {
        isRefreshLoad = refreshLoad
        if (refreshLoad) {
            // A refresh restarts paging from the beginning rather than from where the last load
            // stopped.
            cursorId = 0L
        }
        launchGo({
            val result = challengeRepository.getChallengeList(cursorId)
            challengesList.postValueAndSuccess(result.records)
            // Updated only on success, so after a failed request the same page is asked for again.
            cursorId = result.cursorId
        }, {
            challengesList.postError()
        })
    }

    fun getChallengeDetails(activityId: Long) {
        // No failure block is passed, so a failed lookup posts nothing to challengeDetailsBean.
        launchGo({
            val result = challengeRepository.getChallengeDetails(activityId)
            challengeDetailsBean.postValueAndSuccess(result)
        })
    }
}
