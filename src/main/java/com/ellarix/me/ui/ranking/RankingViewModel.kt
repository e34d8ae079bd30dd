/*
 * Loads exercise rankings and handles follow, unfollow and unblock actions for the ranking screen.
 * Each request runs inside BaseViewModel's launchGo, and its result is published through LiveData
 * for the UI to observe. Follow results carry back the caller's type and position, so one list
 * item can be refreshed without reloading the whole list.
 */
package com.ellarix.me.ui.ranking

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.ExerciseRecordRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.RankingCallbackBean
import com.ellarix.common.network.bean.comment.FollowBean

class RankingViewModel : BaseViewModel() {


    /**
     * Created lazily, on the first ranking request.
     */
    private val exerciseRecordRepository: ExerciseRecordRepository by lazy { InjectorUtil.getExerciseRecordRepository() }

    private val friendsRepository: FriendsRepository by lazy { FriendsRepository.getInstance(FriendsNetWork.getInstance()) }

    /**
     * Holds the type together with the data, so an observer can tell which ranking the result
     * belongs to.
     */
    val rankingCallbackBean = MutableLiveData<RankingCallbackBean>()


    /**
     * 关注/取关 返回的实体与上个页面的index绑定  用于刷新特定的item
     */
    val rightResult = StateLiveData<FollowChangeEvent>()
    val cancelFollowResult = StateLiveData<FollowChangeEvent>()


    fun getRankRanking(cursorId: Int, startDate: Long, endDate: Long, item: Int, type: Int) {

        launchGo(
            {
                val data = exerciseRecordRepository.getRankRanking(cursorId, startDate, endDate, item, type)
                LogUtils.v("在哪里  -->  获取指定日期范围内的运动排行 :  $data ")
                // This sets value directly, which LiveData only allows on the main thread; the
                // other methods use postValue instead.
                rankingCallbackBean.value = RankingCallbackBean(type, data)
            }
        )
    }


    fun rightFollow(userId: Long, type: Int, position: Int) {
        launchGo(
            {

                // The type and position are copied onto the returned event so the observer can
                // locate the item to update.
                val event = friendsRepository.rightFollow(userId)!!.apply {
                    this.type = type
                    this.position = position
                }
                rightResult.postValueAndSuccess(event)
                LogUtils.v("在哪里  rightFollow请求成功  $event")
            }
            ,
            { _, error ->
                errorToast(error)
            }
        )
    }


    /**
     * Same flow as rightFollow, but no error callback is passed, so failures here raise no error
     * toast from this method.
     */
    fun cancelFollow(userId: Long, type: Int, position: Int) {
        launchGo(
            {
                val event = friendsRepository.cancelFollow(userId)!!.apply {
                    this.type = type
                    this.position = position
                }
                cancelFollowResult.postValueAndSuccess(event)
                LogUtils.v("在哪里  cancelFollow请求成功  $event")
            }
        )
    }


    private val blockRepository: BlockRepository by lazy {
        BlockRepository.getInstance(BlockNetWork.getInstance())
    }
    val cancelBlockLiveData = MutableLiveData<FollowBean>()

    fun cancelBlockList(fid: Long, nickname: String) {
        // isShowDialog is true only for this request; the ranking and follow calls leave it at its
        // default.
        launchGo(
            {
                val data = blockRepository.cancelBlockList(fid)
                cancelBlockLiveData.postValue(data)
                // Runs only after the unblock call returns, inserting the user's nickname into the
                // success message.
                ToastUtils.showLong(StringUtils.getString(R.string.unblcok_successful, nickname))
            }, isShowDialog = true
        )
    }
}
