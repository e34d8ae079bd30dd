/*
 * Loads the indoor sports home data, caches it as JSON through MmkvUtils and publishes it through
 * LiveData. If the load fails, the cached JSON is used instead. updateListData turns a
 * SportsHomeBean into ordered list sections for sportsHomeList. indoorRecommended patches only the
 * recommended courses into the bean already held, so it needs a loaded indoorHomeBean first. The
 * multi-end motion calls go to OtherPlatformsRepository and report their outcome through
 * StateLiveData.
 */
package com.ellarix.main.ui.indoorsportshome

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.enumtype.CourseTypeEnum
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.enumtype.SportsHomeTypeEnum
import com.ellarix.common.network.IndoorRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.bean.SportsHomeBean
import com.ellarix.common.network.bean.SportsHomeListBean
import com.ellarix.common.utils.MmkvUtils

/**
 * indoorRepository defaults to the InjectorUtil instance, and a caller may pass a different one.
 */
class IndoorSportsHomeViewModel(var indoorRepository: IndoorRepository = InjectorUtil.getIndoorRepository()) : BaseViewModel() {

    //通用Repository
    private var otherPlatformsRepository: OtherPlatformsRepository =
        InjectorUtil.getOtherPlatformsNetWork()

    /**
     * 网络请求结果
     */
    var homeDataResult = MutableLiveData<Boolean>()

    //多端运动检查对象
    val multiEndMotionCheckBean = StateLiveData<MultiEndMotionCheckBean>()

    //多端运动检查选择 (1: 操作状态成功，2: 操作状态失败)
    val mMultiEndMotionSelectReturn = StateLiveData<Int>()

    /**
     * Holds the last home data, whether it came from the network or the cache; indoorRecommended
     * reads and mutates its value.
     */
    val indoorHomeBean = MutableLiveData<SportsHomeBean>()
    // 首页列表
    val sportsHomeList = MutableLiveData<List<SportsHomeListBean>>()

    /**
     * 总首页
     */
    fun getIndoorSportsHome() {
        launchGo(
            {
                // The fresh result is saved before it is posted, so a later failed load can fall
                // back to it.
                val newIndoorHomeBean = indoorRepository.indoorSportsHome()
                val json = GsonUtils.toJson(newIndoorHomeBean)
                MmkvUtils.saveIndoorHomePageData(json)
                indoorHomeBean.postValue(newIndoorHomeBean)
                homeDataResult.postValue(true)
                updateListData(newIndoorHomeBean)
            }, {
                LogUtils.e("在哪里  -->  室内运动首页失败:  ${it.message} ")
                // Only an empty or missing cache reports false and shows the error toast;
                // otherwise the cached bean is shown as a success.
                val data = MmkvUtils.getIndoorHomePageData()
                when {
                    data.isNullOrEmpty() -> {
                        homeDataResult.postValue(false)
                        errorToast(it)
                    }
                    else -> {
                        // The cached string was written by GsonUtils.toJson of a SportsHomeBean,
                        // so it parses back into the same type.
                        val mData = GsonUtils.fromJson(data, SportsHomeBean::class.java)
                        indoorHomeBean.postValue(mData)
                        homeDataResult.postValue(true)
                        updateListData(mData)
                    }
                }
            }
        )
    }

    // 列表数据变更
    fun updateListData(bean : SportsHomeBean) {
        // This local list shadows the field of the same name. Sections are added in a fixed order:
        // world tour, trending, challenge, recommended. A section is skipped when its records are
        // null or empty. For example, if worldTour has no records and challenge has two items, the
        // list starts with the challenge section.
        val sportsHomeList = mutableListOf<SportsHomeListBean>()
        if (bean.course.worldTour != null) {
            bean.course.worldTour?.let {
                if (!it.records.isNullOrEmpty())
                    sportsHomeList.add(
                        SportsHomeListBean(
                        StringUtils.getString(
                            R.string.recommended_world_tour),
                            CourseTypeEnum.WorldTour.type, it.records , it.tagId,
                        SportsHomeTypeEnum.WorldTour.type))
            }
        }
        if (bean.course.trending != null) {
            bean.course.trending?.let {
                if (!it.records.isNullOrEmpty())
                    // Unlike the other sections, this title is a fixed literal rather than a
                    // string resource.
                    sportsHomeList.add(SportsHomeListBean("Trending Courses",
                        CourseTypeEnum.Video.type, it.records , it.tagId,
                    SportsHomeTypeEnum.Trending.type))
            }
        }
        if (!bean.course.challenge.isNullOrEmpty()) {
            // The challenge section passes null records and tag 0, and carries its items in the
            // last argument instead.
            sportsHomeList.add(SportsHomeListBean(FilterTypeEnum.Challenges.title,
                CourseTypeEnum.Challenges.type, null, 0, SportsHomeTypeEnum.Challenge.type,
                bean.course.challenge))
        }
        if (bean.course.rcdCourse != null) {
            bean.course.rcdCourse?.let {
                if (it.isNotEmpty()) {
                    sportsHomeList.add(SportsHomeListBean(
                        StringUtils.getString(R.string.workout_course_recom),
                        CourseTypeEnum.Recommended.type, it, 0,
                        SportsHomeTypeEnum.Recommended.type))
                }
            }
        }
        // Each call replaces the whole list rather than appending to it.
        this.sportsHomeList.postValue(sportsHomeList)
    }

    // 推荐课程
    fun indoorRecommended() {
        launchGo({
            val indoorRecommendedBean = indoorRepository.indoorRecommended()
            // If no home data is held yet, the recommended result is dropped. postValue sets the
            // value later, so the value may still be null right after a load.
            indoorHomeBean.value?.let {
                // The bean is changed in place, so indoorHomeBean itself is not posted again; only
                // the list and the cache see the change.
                it.course.rcdCourse = indoorRecommendedBean
                val json = GsonUtils.toJson(it)
                MmkvUtils.saveIndoorHomePageData(json)
                updateListData(it)
            }
        }, {
            LogUtils.e("在哪里  -->  运动-室内运动-推荐课程:  ${it.message} ")
        }
        )
    }

    /**
     * 多端运动检查
     */
    fun multiEndMotionCheck() {
        launchGo(
            {
                val currentTimeMillis = TimeUtils.getNowMills()
                // Milliseconds become whole seconds by integer division, e.g. 1700000000999 gives
                // 1700000000.
                val mcheck = otherPlatformsRepository.multiEndMotionCheck(currentTimeMillis / 1000)
                multiEndMotionCheckBean.postValueAndSuccess(mcheck)
            }, {
                LogUtils.e("在哪里  -->  多端运动检查:  ${it.message} ")
                multiEndMotionCheckBean.postError()
            }
        )
    }

    fun multiEndMotionSelect(discardUuid: String, reserveUuid: String) {
        launchGo(
            {
                otherPlatformsRepository.multiEndMotionSelect(discardUuid, reserveUuid)
                // 1 and 2 follow the field's codes for success and failure.
                mMultiEndMotionSelectReturn.postValue(1)
            }, {
                LogUtils.e("在哪里  -->  多端运动选择:  ${it.message} ")
                mMultiEndMotionSelectReturn.postValue(2)
            }
        )
    }

    fun multiEndMotionCancel(discardUuid: String) {
        launchGo(
            {
                // The result is ignored, no dialog is shown, and a failure is only logged.
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            }, {
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            },
            isShowDialog = false
        )
    }
}
