/*
 * Loads a trainer's profile, that trainer's course pages and a course-kit list, and sends follow,
 * unfollow and reminder changes, publishing each outcome through a LiveData field. Every request
 * goes through the inherited launchGo with a request block and a failure block. Results are
 * delivered with postValue, so they can be set from any thread, and observers see only the latest
 * value pending before delivery. Profile and course-kit failures both set isLoadFail, while course
 * page failures set isLoadPageFail. The two reminder calls share the isRemindLoading flag, and a
 * reminder call that finds it set does nothing.
 */
package com.ellarix.course.ui.trainers

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.FriendsNetWork
import com.ellarix.common.network.FriendsRepository
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.api.TrainerNetWork
import com.ellarix.course.api.TrainerRepository
import com.ellarix.course.bean.CourseListBean
import com.ellarix.course.bean.TrainersCourseListBean
import com.ellarix.course.bean.trainer.TrainerDetails

class TrainerDetailsViewModel : BaseViewModel() {
    /**
     * All three repositories are built lazily on their first use, each from its network object.
     */
    private val trainerRepository by lazy {
        TrainerRepository.getInstance(
            TrainerNetWork.instance
        )
    }

    //关注取消关注
    private val friendsRepository by lazy {
        FriendsRepository.getInstance(
            FriendsNetWork.getInstance()
        )

    }

    private val courseRepository by lazy {
        CourseRepository.getInstance(
            CourseNetWork.getInstance()
        )
    }

    /**
     * 教练信息
     */

    val trainerDetails: MutableLiveData<TrainerDetails> =
        MutableLiveData<TrainerDetails>()


    /**
     *教练课程表Page
     */

    val trainerDetailsCoursePage: MutableLiveData<TrainersCourseListBean> =
        MutableLiveData<TrainersCourseListBean>()


    /**
     *关注取消关注
     */
    val followChangeEvent: MutableLiveData<FollowChangeEvent> =
        MutableLiveData<FollowChangeEvent>()

    /**
     * 是否正在更新课程提醒中
     */
    var isRemindLoading = false


    /**
     * 课程提醒状态：1 已提醒，0 已取消
     */
    val isChangeReminder: MutableLiveData<Int> =
        MutableLiveData<Int>()
    /**
     * Set to true when the profile request or the course-kit request fails; nothing in this class
     * sets it back to false.
     */
    val isLoadFail: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    /**
     * Set to true only when a course page request fails.
     */
    val isLoadPageFail: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()


    /**
     *课程表Page
     */

    val courseListBean: MutableLiveData<CourseListBean> =
        MutableLiveData<CourseListBean>()



    /**
     * 教练详情
    tid	int64	教练ID
    type	int32	排序类型
    rows	int32	每页展示数量
     */

    fun getTrainerDetails(
        tid: Long,
        type: Int,
        rows: Int,
        isShowDialog: Boolean = true
    ) {
        // The profile is posted to trainerDetails only after the request returns; on failure the
        // old value stays and isLoadFail plus a toast report it.
        launchGo({
            val details = trainerRepository.getTrainerDetailsNew(
                tid,
                type,
                rows
            )
            LogUtils.v("教练接口请求成功")
            trainerDetails.postValue(details)
        },
            {
                isLoadFail.postValue(true)
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }

    fun getTrainerDetailsCourse(
        tid: Long,
        type: Int,
        cursor: Long,
        rows: Int,
        isShowDialog: Boolean = true
    ) {
        // Each page replaces the previous value in trainerDetailsCoursePage rather than being
        // appended, so any merging of pages is left to the observer.
        launchGo({
            trainerDetailsCoursePage.postValue(
                trainerRepository.getTrainerDetailsCourse(
                    tid,
                    type,
                    cursor,
                    rows
                )
            )
            LogUtils.v("教练Page接口请求成功")

        },
            {
                isLoadPageFail.postValue(true)
                errorToast(it)
            },
            isShowDialog = isShowDialog
        )
    }
    /**
     * 查看全部课程
     */
    fun getCourseKitsList(
        cursorId:Long?=null,
        trainerId:Long?=null,
        isShowDialog: Boolean=true
    ){

        launchGo({
            // 0 视为未指定教练
            var mTrainerId:Long?=trainerId
            // 0 and null both mean no trainer: trainerId 0 is sent as null, 42 is sent as 42, and
            // null stays null. courseId is always sent as null.
            if(mTrainerId==0L){
                mTrainerId=null
            }
            var mCursorId:Long?=cursorId
            val bean = courseRepository.getCourseKitsList(
                cursorId=mCursorId,
                courseId = null,
                trainerId = mTrainerId
            )
            LogUtils.v("UpcomingList接口请求成功")
            courseListBean.postValue(bean)
        },{
            // This failure shares isLoadFail with getTrainerDetails but shows no toast.
            isLoadFail.postValue(true)
        },isShowDialog = isShowDialog)

    }


    /**
     * 取消关注
     */
    fun cancelFollow(userId: Long, isShowDialog: Boolean = false) {
        launchGo({
            // Both follow calls post the repository's result to the same followChangeEvent, so
            // observers must read the event to tell them apart.
            followChangeEvent.postValue(friendsRepository.cancelFollow(userId))
            LogUtils.v("cancelFollow请求成功")

        },
            {
                errorToast(it)

            }, isShowDialog = isShowDialog
        )
    }

    /**
     * 右关注
     */
    fun rightFollow(userId: Long, isShowDialog: Boolean = false) {
        launchGo({
            followChangeEvent.postValue(friendsRepository.rightFollow(userId))
            LogUtils.v("rightFollow请求成功")

        },
            {
                errorToast(it)

            }, isShowDialog = isShowDialog
        )
    }


    fun trainerRemind(userId: Long, isShowDialog: Boolean = false) {
        launchGo({

            // While another remind or cancel is in flight, this call skips the request and posts
            // nothing, not even a failure.
            if (!isRemindLoading) {
                isRemindLoading = true
                trainerRepository.trainerRemind(userId)
                // 1 means reminded; trainerCancel posts 0 to the same field.
                isChangeReminder.postValue(1)
                isRemindLoading = false
                LogUtils.v("trainerRemind请求成功")
            }


        },
            {
                // Clearing the flag on failure stops a failed request from blocking later reminder
                // calls.
                isRemindLoading = false
                errorToast(it)
            }, isShowDialog = isShowDialog
        )
    }

    fun trainerCancel(userId: Long, isShowDialog: Boolean = false) {
        launchGo({

            if (!isRemindLoading) {
                isRemindLoading = true
                trainerRepository.trainerCancel(userId)
                isChangeReminder.postValue(0)
                isRemindLoading = false
                LogUtils.v("trainerCancel请求成功")
            }

        },
            {
                // Same reset as in trainerRemind, so a failed cancel does not block later reminder
                // calls.
                isRemindLoading = false
                errorToast(it)
            }, isShowDialog = isShowDialog
        )
    }

}
