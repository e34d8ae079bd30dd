/*
 * Loads a paged friends list and sends challenge or course invitations through the repository,
 * publishing each outcome through LiveData for observers. Every request goes to launchGo as a work
 * block plus a failure block, and postValue lets results be posted from either.
 */
package com.ellarix.me.ui.challenge

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.CommonFollowPageBean

class ChallengeFriendsViewModel : BaseViewModel() {

    /**
     * Created on first access, so no repository is built until a request runs.
     */
    private val meRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    val isLoadFail = MutableLiveData<Boolean>()

    val friendsPageBean = MutableLiveData<CommonFollowPageBean>()

    /**
     * Both invite methods post the friend's fid here, not the challenge or course id.
     */
    val inviteFriendsSuccess = MutableLiveData<Long>()// 邀请好友 id

    /**
     * 获取好友列表
     */
    fun geFriendsList(cursor: Long?, rows: Int, isShowDialog: Boolean = false) {
        launchGo(
            {
                friendsPageBean.postValue(meRepository.geFriendsList(cursor = cursor, rows = rows))
            },
            {
                // Only true is ever posted. friendsPageBean keeps its last page.
                isLoadFail.postValue(true)
            }, isShowDialog = isShowDialog
        )
    }

    /**
     *  邀请挑战好友 fid 好友ID
     */
    fun inviteChallengeFriend(fid: Long, id: Long, teamId: Long,isShowDialog: Boolean = false) {
        launchGo(
            {
                meRepository.inviteChallengeFriend(fid, id, teamId)
                // Reached only if the invite call returns normally. With an empty failure block, a
                // failed invite posts nothing.
                inviteFriendsSuccess.postValue(fid)
            },
            {

            }, isShowDialog = isShowDialog
        )
    }

    /**
     *  邀请好友参加课程（id为课程id）
     */
    fun inviteCourseFriend(fid: Long, id: Long, type: Int,isShowDialog: Boolean = false) {
        launchGo(
            {
                meRepository.inviteCourseFriend(fid, id, type)
                // Same rule as the challenge invite: the fid is posted only after the call
                // completes.
                inviteFriendsSuccess.postValue(fid)
            },
            {

            }, isShowDialog = isShowDialog
        )
    }
}
