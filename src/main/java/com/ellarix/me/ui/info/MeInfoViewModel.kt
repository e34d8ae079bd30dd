/*
 * Backs a user's profile page. It loads the page data and further posts, and sends follow, like,
 * delete, report, block and background-picture requests through several repositories, publishing
 * each result on a MutableLiveData that the page observes. Each action runs through launchGo from
 * BaseViewModel with a block that posts the repository result, and most actions also pass a second
 * block that calls errorToast. Follow and like calls are gated by the private flags
 * isFollowLoading and isLikeLoading, and other actions have no such gate. A background change
 * takes two requests, an upload and then saving its uri, and it also updates stored user info and
 * posts UpdateUserInfoEvent on EventBus.
 */
package com.ellarix.me.ui.info

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.BlockNetWork
import com.ellarix.common.network.BlockRepository
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.UploadFileNetWork
import com.ellarix.common.network.UploadFileRepository
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.MePageBean
import com.ellarix.me.bean.MePagePostBean
import org.greenrobot.eventbus.EventBus
import java.io.File

class MeInfoViewModel : BaseViewModel() {
    /**
     * Each repository is built on first use through lazy, from its network singleton; repository
     * is internal so other classes in the module can reach it.
     */
    private val blockRepository by lazy { BlockRepository.getInstance(BlockNetWork.getInstance(),) }
    private val uploadFileRepository by lazy { UploadFileRepository.getInstance(UploadFileNetWork.getInstance()) }
    internal val repository by lazy { MeRepository.getInstance(MeNetWork.getInstance()) }
    private val friendsRepository by lazy { FriendsRepository.getInstance(FriendsNetWork.getInstance()) }
    private val commentRepository by lazy { CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance()) }

    val backPic = MutableLiveData<String>()
    val mePageBean = MutableLiveData<MePageBean>()
    val mePagePostMoreBean = MutableLiveData<MePagePostBean>()
    val followChangeEvent = MutableLiveData<FollowChangeEvent>()
    val favorChangeBean = MutableLiveData<FavorChangeBean>()
    val favorPostSuccessToast = MutableLiveData<String>()
    val removePostSuccessId = MutableLiveData<Long>()
    val isRefreshFail = MutableLiveData<Boolean>()
    val userInfoErrorCode = MutableLiveData<Int>()
    /**
     * Starts at false so the first call passes the ==false check, because a null value would fail
     * that check too. The flag is read by both favorPost and cancelfavorPost, so one flag covers
     * liking and unliking.
     */
    private val isLikeLoading = MutableLiveData<Boolean>().apply { value = false }
    private val isFollowLoading = MutableLiveData<Boolean>().apply { value = false }
    val reportPostSuccess = MutableLiveData<Boolean>()
    val blockLiveData = MutableLiveData<FollowBean>()
    val cancelBlockLiveData = MutableLiveData<FollowBean>()

    /**
     * Uploads the file, then sends the returned uri to setUserBackPic in a nested launchGo, so the
     * second request starts only after the upload returns. Neither launchGo is given a failure
     * block.
     */
    fun uploadFile(file: File) {
        launchGo({
            val dataSource = uploadFileRepository.upLoadBackPic(file)
            launchGo(
                {
                    val body = repository.setUserBackPic(dataSource.uri)
                    // When the returned backPic is null, empty or the literal text "null", nothing
                    // is saved, posted or broadcast.
                    if (!body.backPic.isNullOrEmpty() && body.backPic != "null"){
                        Log.e("MeInfoViewModel", "backPic:${body.backPic}")
                        SpUtils.saveUserInformation(body)
                        // Observers receive the upload's url, while saveUserInformation stores the
                        // body returned by setUserBackPic.
                        backPic.postValue(dataSource.url)
                        EventBus.getDefault().post(UpdateUserInfoEvent())
                    }
                }
            )
        })
    }

    /**
     * 获取MeInfo页面数据
     */
    fun geMeInfo(fid:Long,rows:Int,isShowDialog:Boolean = false) {
        // On success the whole page bean is posted. On any failure isRefreshFail becomes true, and
        // the code goes to userInfoErrorCode only when it equals 303, before the toast is shown.
        launchGo(
            {
                mePageBean.postValue(repository.geMeInfo(fid,rows))
            }, {
                isRefreshFail.postValue(true)
                if (it.code ==303){
                    userInfoErrorCode.postValue( it.code )
                }
                errorToast(it)
            }, isShowDialog = isShowDialog
        )
    }

    /**
     * 获取MeInfo页面更多帖子
     */
    fun geMeInfoMorePost(fid:Long,cursor:Int,rows:Int,isShowDialog:Boolean = false) {
        // Loads rows more posts starting at cursor. A failure only shows a toast and, unlike
        // geMeInfo, leaves isRefreshFail unchanged.
        launchGo(
            {
                mePagePostMoreBean.postValue(repository.geMeInfoMorePost(fid,cursor,rows))
            }, {
                errorToast(it)
            }, isShowDialog = isShowDialog
        )
    }


    /**
     * 取消关注
     */
    fun cancelFollow( userId: Long,isShowDialog: Boolean = false) {
        // A call made while isFollowLoading is true is dropped with no callback. The flag is reset
        // on both success and failure, so a failed request does not block later follow calls.
        if(isFollowLoading.value==false) {
            launchGo(
                {
                    isFollowLoading.value=true
                    followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                    isFollowLoading.value=false
                    LogUtils.v("cancelFollow请求成功")
                }, {
                    isFollowLoading.value=false
                    errorToast(it)
                }, isShowDialog = isShowDialog
            )
        }
    }

    /**
     * 关注
     */
    fun rightFollow( userId: Long,isShowDialog: Boolean = false) {
        // Reads and resets the same flag as cancelFollow, and the result of either call goes to
        // followChangeEvent.
        if(isFollowLoading.value==false) {
            launchGo(
                {
                    isFollowLoading.value=true
                    followChangeEvent.postValue(friendsRepository.rightFollow(userId))
                    isFollowLoading.value=false
                    LogUtils.v("rightFollow请求成功")
                }, {
                    isFollowLoading.value=false
                    errorToast(it)
                }, isShowDialog = isShowDialog
            )
        }
    }

    /**
     * 点赞帖子
     */
    fun favorPost(pid:Long,count:Long,isShowDialog:Boolean = false) {
        // Gated by isLikeLoading in the same way as the follow calls.
        if(isLikeLoading.value==false) {
            launchGo(
                {
                    isLikeLoading.value=true
                    val bean = commentRepository.favorPost(pid)
                    // The toast text is posted only when the bean, its toast and the content are
                    // all non-null, and the like change below is posted either way.
                    if (bean != null && bean.toast != null && bean.toast?.content != null) {
                        favorPostSuccessToast.postValue(bean.toast!!.content!!)
                    }
                    // The new count is computed locally rather than read from the response. For
                    // count 5 this posts 6 with third argument 1, while cancelfavorPost posts 4
                    // and 0 for the same input.
                    favorChangeBean.postValue(
                        FavorChangeBean(
                            pid,
                            count + 1,
                            1,
                            FavorTypeEnum.USER_ME.type
                        )
                    )
                    isLikeLoading.value=false
                    LogUtils.v("favorPost请求成功")
                }, {
                    isLikeLoading.value=false
                    errorToast(it)
                }, isShowDialog = isShowDialog
            )
        }
    }

    /**
     * 取消点赞帖子
     */
    fun cancelfavorPost(pid:Long,count:Long,isShowDialog:Boolean = false) {
        if(isLikeLoading.value==false) {
            launchGo(
                {
                    isLikeLoading.value=true
                    // The response is not used. Reaching the next line means the call returned,
                    // and the local count is lowered, for example from 5 to 4.
                    commentRepository.cancelfavorPost(pid)
                    favorChangeBean.postValue(
                        FavorChangeBean(
                            pid,
                            count - 1,
                            0,
                            FavorTypeEnum.USER_ME.type
                        )
                    )
                    isLikeLoading.value=false
                    LogUtils.v("cancelfavorPost请求成功")
                }, {
                    isLikeLoading.value=false
                    errorToast(it)
                }, isShowDialog = isShowDialog
            )
        }
    }

    /**
     * 删除帖子
     * pid 帖子id
     */
    fun removePost(pid:Long,isShowDialog:Boolean = false) {
        // The pid is posted only after removePost returns, and observers receive the same pid that
        // was passed in.
        launchGo(
            {
                commentRepository.removePost(pid)
                removePostSuccessId.postValue(pid)
                LogUtils.v("getReviewMore请求成功")
            }, {
                errorToast(it)
            }, isShowDialog = isShowDialog
        )
    }

    /**
     * 举报帖子
     */
    fun reportPost(postId:Long,isShowDialog:Boolean = false) {
        // Only true is ever posted here, so observers see only successful reports.
        launchGo({
            commentRepository.reportPost(postId)
            reportPostSuccess.postValue(true)
            LogUtils.v("reportPost请求成功")
        }, {
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

    /**
     * 屏蔽用户
     * */
    fun addBlockList(fid: Long) {
        // Always shows the dialog and posts the returned FollowBean to blockLiveData. No failure
        // block is passed.
        launchGo({
            val bean = blockRepository.addBlockList(fid,)
            blockLiveData.postValue(bean)
        },
            isShowDialog = true
        )
    }

    /**
     * 取消屏蔽用户
     * */
    fun cancelBlockList(fid: Long) {
        // Mirrors addBlockList, but its result goes to cancelBlockLiveData.
        launchGo({
            val bean = blockRepository.cancelBlockList(fid,)
            cancelBlockLiveData.postValue(bean)
        },
            isShowDialog = true
        )
    }

}
