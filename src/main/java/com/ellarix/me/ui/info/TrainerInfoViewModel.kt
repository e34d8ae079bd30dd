/*
 * Backs a trainer profile screen: it loads the profile and more pages of posts, uploads a
 * background picture, follows or unfollows the user, likes or unlikes posts and removes posts.
 * Each public method runs its request through launchGo and gives the result to the screen by
 * posting it to a LiveData field instead of returning it. Failures go to errorToast or, when
 * loading the profile, to the refresh-failure and error-code fields. The follow pair and the like
 * pair each share a private busy flag, so a second call in the same pair is ignored while one is
 * still running.
 */
package com.ellarix.me.ui.info

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.common.network.UploadFileNetWork
import com.ellarix.common.network.UploadFileRepository
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.api.MeNetWork
import com.ellarix.me.api.MeRepository
import com.ellarix.me.bean.MePagePostBean
import com.ellarix.me.bean.TrainerPageBean

import java.io.File

import org.greenrobot.eventbus.EventBus

class TrainerInfoViewModel : BaseViewModel() {
    /**
     * Each repository is built from its network singleton on first use, so a screen that never
     * uploads never creates the upload repository.
     */
    private val uploadFileRepository: UploadFileRepository by lazy {
        UploadFileRepository.getInstance(UploadFileNetWork.getInstance())
    }

    internal val repository: MeRepository by lazy {
        MeRepository.getInstance(MeNetWork.getInstance())
    }

    private val friendsRepository: FriendsRepository by lazy {
        FriendsRepository.getInstance(FriendsNetWork.getInstance())
    }

    private val commentRepository: CommentCommonRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }

    /**
     * 上传背景图成功
     */
    val backPic = MutableLiveData<String>()
    val mePageBean = MutableLiveData<TrainerPageBean>()
    val mePagePostMoreBean = MutableLiveData<MePagePostBean>()

    val followChangeEvent: MutableLiveData<FollowChangeEvent> = MutableLiveData()
    val favorChangeBean: MutableLiveData<FavorChangeBean> = MutableLiveData()

    val favorPostSuccessToast: MutableLiveData<String> = MutableLiveData()
    val removePostSuccessId: MutableLiveData<Long> = MutableLiveData()

    val isRefreshFail: MutableLiveData<Boolean> = MutableLiveData()
    val userInfoErrorCode: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts as false because the guards below compare with == false, and a null value there would
     * block every like or unlike call.
     */
    private val isLikeLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Shared by cancelFollow and rightFollow, so only one follow change can run at a time.
     */
    private val isFollowLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * 上传背景图
     */
    fun uploadFile(file: File) {
        launchGo({
            // The upload must finish first because the second request stores its uri as the
            // background, while its url is what the screen displays.
            val fileBean = uploadFileRepository.upLoadBackPic(file)
            launchGo({
                val bean = repository.setUserBackPic(fileBean.uri)
                // The returned user data is saved locally before the new picture is posted, and
                // the event then tells other listeners to reload user info.
                SpUtils.saveUserInformation(bean)
                backPic.postValue(fileBean.url)
                EventBus.getDefault().post(UpdateUserInfoEvent())
            })
        })
    }

    fun geTrainerInfo(fid: Long, rows: Int, isShowDialog: Boolean = false) {
        launchGo({
            mePageBean.postValue(repository.geTrainerInfo(fid, rows))
        }, {
            isRefreshFail.postValue(true)
            if (it.code == 303) userInfoErrorCode.postValue(it.code)
            else errorToast(it)
        }, isShowDialog = isShowDialog)
    }

    fun geMeInfoMorePost(fid: Long, cursor: Int, rows: Int, isShowDialog: Boolean = false) {
        launchGo({
            // Later pages go to their own field, so they stay separate from the first load held in
            // mePageBean.
            mePagePostMoreBean.postValue(repository.geMeInfoMorePost(fid, cursor, rows))
        }, {
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }

    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        // A call made while a follow request is pending is dropped, not queued.
        if (isFollowLoading.value == false) {
            launchGo({
                // The flag is raised inside the block, and both the success path and the error
                // path lower it again.
                isFollowLoading.value = true
                followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("cancelFollow请求成功")
            }, {
                isFollowLoading.value = false
                errorToast(it)
            }, isShowDialog = isShowDialog)
        }
    }

    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        if (isFollowLoading.value == false) {
            launchGo({
                isFollowLoading.value = true
                followChangeEvent.postValue(friendsRepository.rightFollow(userId))
                isFollowLoading.value = false
                LogUtils.v("rightFollow请求成功")
            }, {
                isFollowLoading.value = false
                errorToast(it)
            }, isShowDialog = isShowDialog)
        }
    }

    fun favorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo({
                isLikeLoading.value = true
                val bean = commentRepository.favorPost(pid)
                // The toast text is posted only when the response, its toast and its content are
                // all non-null.
                bean?.toast?.content?.let { favorPostSuccessToast.postValue(it) }
                // The new count is worked out here, not taken from the server. A post shown with 5
                // likes is reported as 6 with state 1.
                favorChangeBean.postValue(
                    FavorChangeBean(
                        pid,
                        count + 1,
                        1,
                        FavorTypeEnum.USER_OTHER.type
                    )
                )
                isLikeLoading.value = false
                LogUtils.v("favorPost请求成功")
            }, {
                isLikeLoading.value = false
                errorToast(it)
            }, isShowDialog = isShowDialog)
        }
    }

    fun cancelfavorPost(pid: Long, count: Long, isShowDialog: Boolean = false) {
        if (isLikeLoading.value == false) {
            launchGo({
                isLikeLoading.value = true
                commentRepository.cancelfavorPost(pid)
                // This mirrors favorPost: a post at 5 likes is reported as 4 with state 0, and the
                // response of the cancel call is not read.
                favorChangeBean.postValue(
                    FavorChangeBean(
                        pid,
                        count - 1,
                        0,
                        FavorTypeEnum.USER_OTHER.type
                    )
                )
                isLikeLoading.value = false
                LogUtils.v("cancelfavorPost请求成功")
            }, {
                isLikeLoading.value = false
                errorToast(it)
            }, isShowDialog = isShowDialog)
        }
    }

    fun removePost(pid: Long, isShowDialog: Boolean = false) {
        launchGo({
            commentRepository.removePost(pid)
            // The removed id is posted only after the server call returns, so the screen can drop
            // that post from its list.
            removePostSuccessId.postValue(pid)
            LogUtils.v("getReviewMore请求成功")
        }, {
            errorToast(it)
        }, isShowDialog = isShowDialog)
    }
}
