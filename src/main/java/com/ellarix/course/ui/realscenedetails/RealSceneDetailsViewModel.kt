/*
 * Backs a screen that shows the details of a Kinomap video course. It loads the details, turns
 * them into label and value rows for a list, and sends favorite, subscribe, calendar, share-image,
 * points and multi-device sport requests through repositories. Each request method runs inside
 * launchGo from BaseViewModel and returns nothing. Results reach the screen only as values posted
 * to the LiveData and StateLiveData fields it observes. getKinomapVideoDetails passes its bean
 * straight to refreshRealSceneDetailsAdpter, so the row list is posted right after the details.
 */
package com.ellarix.course.ui.realscenedetails

import kotlinx.parcelize.parcelableCreator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.CommonBean
import com.ellarix.common.bean.KinomapDetailsBean
import com.ellarix.common.bean.LatestPointsBean
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.KinomapNetWork
import com.ellarix.common.network.KinomapRepository
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.PayRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.course.CourseSubscribeListBean
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class RealSceneDetailsViewModel : BaseViewModel() {
    //课程通用接口仓库
    private val courseRepository by lazy {
        CourseRepository.getInstance(
            CourseNetWork.getInstance()
        )
    }
    private val kinomaprepository by lazy {
        KinomapRepository.getInstance(
            KinomapNetWork.getInstance()
        )
    }

    private val calendarRepository by lazy {
        CourseCommonRepository.getInstance(
            CourseCommonNetWork.getInstance()
        )
    }

    //分享接口仓库
    private val shareRepository by lazy { ShareRepository.getInstance(ShareNetWork.getInstance()) }


    //Kinomap视频详情
    val kinomapDetailsBean: StateLiveData<KinomapDetailsBean> = StateLiveData()

    //适配器数据
    val adpterList: StateLiveData<MutableList<CommonBean>> = StateLiveData()

    /**
     * 获取范围内的所有日程接口数据
     */
    val calendarAllDataDetails = MutableLiveData<List<CalendarDataDetails>>()


    /**
     * Only ever posted as true, after the favorite request returns without throwing.
     */
    val isCourseFavoriteSuccess = MutableLiveData<Boolean>()//收藏
    /**
     * courseSubscribeKinamap always posts true here. courseSubscribeMultiple may post true or
     * false, so observers must check the value rather than just react to a change.
     */
    val isCourseSubscribeSuccess = MutableLiveData<Boolean>()//订阅成功
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    /**
     * Posted only from the outer error lambda of getShareImgUrl.
     */
    val shareImgUrlFail = MutableLiveData<Boolean>()

    private var payRepository: PayRepository = InjectorUtil.getPayNetWork()


    /**
     * 兑换点数
     */
    val mLatestPoints = MutableLiveData<LatestPointsBean>()
    val mRedemptionPoints = MutableLiveData<Boolean>()

    /**
     * 多端运动检查 all end sport check
     */
    private var otherPlatformsRepository: OtherPlatformsRepository =
        InjectorUtil.getOtherPlatformsNetWork()
    val multiEndMotionCheckBean = StateLiveData<MultiEndMotionCheckBean>()
    /**
     * Carries a result code: 1 after a successful select request, 2 after a failed one.
     */
    val mMultiEndMotionSelectReturn = StateLiveData<Int>()


    //获取Kinomap视频详情
    fun getKinomapVideoDetails(id: Long) {
        launchGo({
            // The same bean is posted and then used to build the adapter rows, so both fields
            // describe one response.
            val bean = kinomaprepository.getKinomapVideoDetails(id)
            LogUtils.v("在哪里  -->  Kinomap视频详情  请求成功  ${bean}")
            kinomapDetailsBean.postValueAndSuccess(bean)
            refreshRealSceneDetailsAdpter(bean)
        })
    }


    //课程收藏KI
    fun courseFavoriteKinamap(courseId: Long, type: Int, isShowDialog: Boolean = true) {
        launchGo({
            kinomaprepository.courseFavoriteKinamap(courseId, type)
            isCourseFavoriteSuccess.postValue(true)
        }, {}, isShowDialog = isShowDialog)
    }

    //课程预订K
    fun courseSubscribeKinamap(courseId: Long, startDate: Long, type: Int, isShowDialog: Boolean = true) {
        launchGo({
            kinomaprepository.courseSubscribeKinamap(courseId, startDate, type)
            isCourseSubscribeSuccess.postValue(true)
        }, {}, isShowDialog = isShowDialog)
    }

    /**
     * The request is sent first. The flag then reports true only if at least one start date was in
     * the list, so an empty list yields false even when the call succeeds.
     */
    fun courseSubscribeMultiple(listBean: CourseSubscribeListBean) {
        launchGo({
            kinomaprepository.courseSubscribeMultiple(listBean)
            if (listBean.startDateList.isNotEmpty())
                isCourseSubscribeSuccess.postValue(true)
            else
                isCourseSubscribeSuccess.postValue(false)

        }, {}, isShowDialog = true)
    }

    //刷新适配器
    fun refreshRealSceneDetailsAdpter(kinomapDetailsBean: KinomapDetailsBean) {
        // Rows are added in a fixed order: country, distance, calories, speed, sport type,
        // elevation and views. The country row is skipped when countryStart or its name is null,
        // so the list has six or seven entries.
        val list = ArrayList<CommonBean>()
        kinomapDetailsBean.countryStart?.name?.let { parcelableCreator<CommonBean>().run { list.add(CommonBean(StringUtils.getString(R.string.workout_wt_detail_country), it)) } }
        // The user's unit setting is read from stored JSON on every refresh. It decides whether
        // speed and elevation are shown in metric or imperial form.
        val userInfoBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // The distance passes through distanceConversion before formatting, and the unit label
        // comes from DistanceUnitUtils rather than from the stored user setting.
        parcelableCreator<CommonBean>().run { list.add(CommonBean(StringUtils.getString(R.string.workout_wt_detail_dis), NumberFormattingUtils.setCountInternation(UnitUtils.divisionKeep2DecimalPlaceNoRounding(NumberFormattingUtils.distanceConversion(kinomapDetailsBean.distance).toDouble(), 1.toDouble())) + " " + DistanceUnitUtils.getUnitLowerCase())) }
        parcelableCreator<CommonBean>().run { list.add(CommonBean(StringUtils.getString(R.string.common_workout_calroie), NumberFormattingUtils.setCountInternation(kinomapDetailsBean.burnKcal) + " " + StringUtils.getString(R.string.kcal))) }
        // Metric users see avg_speed as stored. Any other unit value goes through
        // kilometersToMilesRatio.
        val avg_speed =
            if (userInfoBean.unit == UnitType.Metric.id) kinomapDetailsBean.avg_speed else UnitUtils.kilometersToMilesRatio(kinomapDetailsBean.avg_speed)
        parcelableCreator<CommonBean>().run { list.add(CommonBean(StringUtils.getString(R.string.workout_wt_detail_speed), NumberFormattingUtils.setCountInternation(UnitUtils.divisionKeep2DecimalPlaceNoRounding(avg_speed, 1.toDouble())) + " " + DistanceUnitUtils.getSpeedUnitShorthandLowerCase())) }
        parcelableCreator<CommonBean>().run { list.add(CommonBean(StringUtils.getString(R.string.workout_wt_detail_type), kinomapDetailsBean.sport)) }
        // The suffix is chosen by unit: " m" for metric, " ft" otherwise. Only the metric branch
        // converts the raw value before formatting.
        val elevationAscent =
            if (userInfoBean.unit == UnitType.Metric.id) NumberFormattingUtils.setCountInternation(UnitUtils.divisionKeep2DecimalPlaceNoRounding(UnitUtils.ftAndInToMi(kinomapDetailsBean.elevation_ascent), 1.toDouble())) + " m" else NumberFormattingUtils.setCountInternation(UnitUtils.divisionKeep2DecimalPlaceNoRounding(kinomapDetailsBean.elevation_ascent, 1.toDouble())) + " ft"
        parcelableCreator<CommonBean>().run { list.add(CommonBean(StringUtils.getString(R.string.workout_wt_detail_elevation), elevationAscent)) }
        parcelableCreator<CommonBean>().run { list.add(CommonBean(StringUtils.getString(R.string.workout_course_detail_paly), NumberFormattingUtils.setCountInternation(kinomapDetailsBean.views_count))) }
        // Posts the whole list in one step, so the adapter always gets a complete set of rows.
        adpterList.postValueAndSuccess(list)
    }

    /**
     * 获取范围内的所有日程接口数据
     */
    fun getAllSubscribedDates(courseId: Long) {
        launchGo({
            val data = calendarRepository.getAllSubscribedDates(courseId)
            LogUtils.v("获取范围内的所有日程接口请求成功")
            // Failures skip this post and go to errorToast in the error lambda instead.
            calendarAllDataDetails.postValue(data)
        }, { errorBlock -> errorToast(errorBlock) }, isShowDialog = true)
    }


    //获取Kinomap分享地址
    fun getShareImgUrl(url: String, isShowDialog: Boolean = false) {
        launchGo({
            var url1 = ""
            var url2 = ""
            LogUtils.v("获取分享地址Url")

            // The dialog is shown and hidden here by hand, separately from the isShowDialog flag
            // passed to launchGo.
            defUI.showAsyncDialog.call()
            // A separate coroutine is started, so the launchGo block returns at once. Exceptions
            // inside it are handled here and do not reach the outer error lambda.
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> defUI.dismissAsyncDialog.call() }) {
                try {
                    // Both requests run concurrently. The URL with suffix "0" fills url1 and the
                    // one with "1" fills url2, so a base of "abc" requests "abc0" and "abc1".
                    val sharePicUrlUrl1Async= async { url1 = shareRepository.getShareImgUrl("${url}0") }
                    val sharePicUrlUrl2Async= async { url2 = shareRepository.getShareImgUrl("${url}1") }
                    // The bean is posted only after both requests finish. If either throws,
                    // nothing is posted.
                    awaitAll(sharePicUrlUrl1Async,sharePicUrlUrl2Async)
                    sharePicUrlBean.postValue(SharePicUrlBean(url1, url2))
                } catch (e: Exception) {
                    //请求失败时不提示，只关闭加载框
                } finally {
                    // Runs on success and on failure, so the dialog shown above is always
                    // dismissed.
                    defUI.dismissAsyncDialog.call()
                }

            }


        }, {
            shareImgUrlFail.postValue(true)
        }, {
        }, isShowDialog)
    }

    /**
     * 获取最新点数
     */
    fun getLatestPoints() {
        launchGo({
            val bean = payRepository.getLatestPoints()
            mLatestPoints.postValue(bean)
        })
    }

    /**
     * 兑换点数
     */
    fun redemptionPoints(commodityId: String) {
        launchGo({
            payRepository.redemptionPoints(commodityId)
            // Set to true only when the redemption call returns without throwing.
            mRedemptionPoints.postValue(true)
        })
    }


    /**
     * 多端运动检查 all end sport check
     */
    fun multiEndMotionCheck() {
        launchGo({
            // The server receives seconds, not milliseconds. For example, 12_345 ms becomes 12 s
            // after integer division.
            val timestamp = TimeUtils.getNowMills() / 1000
            val bean = otherPlatformsRepository.multiEndMotionCheck(timestamp)
            multiEndMotionCheckBean.postValueAndSuccess(bean)
        }, {
            LogUtils.e("在哪里  -->  多端运动检查:  ${it.message} ")
            // Puts the StateLiveData into its error state so observers can tell a failed check
            // from one that has not run.
            multiEndMotionCheckBean.postError()
        })
    }

    /**
     * 多端运动选择 all end sport select
     */
    fun multiEndMotionSelect(discardUuid: String, reserveUuid: String) {
        launchGo({
            otherPlatformsRepository.multiEndMotionSelect(discardUuid, reserveUuid)
            // Both UUIDs are sent in one request. The outcome is reported as code 1 or 2 on
            // mMultiEndMotionSelectReturn.
            mMultiEndMotionSelectReturn.postValue(1)
        }, {
            LogUtils.e("在哪里  -->  多端运动选择:  ${it.message} ")
            mMultiEndMotionSelectReturn.postValue(2)
        })
    }

    /**
     * 多端运动取消 all end sport cancel
     */
    fun multiEndMotionCancel(discardUuid: String) {
        // No field is posted for this request. Failures are only logged, and no dialog is shown.
        launchGo({
            otherPlatformsRepository.multiEndMotionCancel(discardUuid)
        }, {
            LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
        }, isShowDialog = false)
    }


}
