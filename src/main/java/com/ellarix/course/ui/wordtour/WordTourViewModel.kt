/*
 * Loads filter options and Kinomap video pages for the word-tour screen in coroutine jobs started
 * by launchGo, and publishes the results as LiveData. getFilter puts the filter list into
 * mConditionFilterLiveData. getKinomapVideoList turns multi-select filters into pipe-separated
 * strings, queries the Kinomap repository and posts a KinomapPageChangeBean tagged with the
 * request's scene type and a success flag. On success it also broadcasts a load event over
 * EventBus.
 */
package com.ellarix.course.ui.wordtour

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.KinomapPageChangeBean
import com.ellarix.common.bean.RealSceneScreeningCallbackBean
import com.ellarix.common.bean.RealSceneSearchCallbackBean
import com.ellarix.common.eventbus.WordTourLoadSuccessEvent
import com.ellarix.common.network.KinomapNetWork
import com.ellarix.common.network.KinomapRepository
import com.ellarix.common.network.bean.worldtour.ConditionFilter
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

class WordTourViewModel : BaseViewModel() {

    var showNoContent = false

    /**
     * Both repositories are created on first use, so no network singleton is touched until a
     * request runs.
     */
    private val courseRepository by lazy { CourseRepository.getInstance(CourseNetWork.getInstance()) }

    val kinomaprepository by lazy { KinomapRepository.getInstance(KinomapNetWork.getInstance()) }

    /**
     * Each posted value carries the realSceneType of the request that produced it, so observers
     * can tell results from different scene types apart.
     */
    val kinomapBean = StateLiveData<KinomapPageChangeBean>()   //自己内部发送给自己的   success 表示请求是否成功
    val realSceneScreeningCallbackBean = StateLiveData<RealSceneScreeningCallbackBean>()
    val searchCondition = StateLiveData<RealSceneSearchCallbackBean>()    //搜索

    //有没有更多的数据
    var hasNoData: MutableLiveData<Boolean> = MutableLiveData()

    //筛选器
    val mConditionFilterLiveData = MutableLiveData<ArrayList<ConditionFilter>>()

    fun getFilter() {

        launchGo({

            // postValue works from any thread, whatever dispatcher launchGo runs this block on.
            mConditionFilterLiveData.postValue(courseRepository.getFilter())
        }, isShowDialog = true)
    }


    fun getKinomapVideoList(
        realSceneType:Int,
        difficulties:MutableList<Int>? = null,
        minDuration:Int?=null,
        maxDuration:Int?=null,
        minLength:Int?,
        maxLength:Int? = null,
        page: Int?= null,
        sports:MutableList<String> ?= null,
        term: String?,
        isShowDialog:Boolean = false
    ){
        LogUtils.v("在哪里  --> 发起请求的类型  : $realSceneType ")
        // Built before the launch so the error handler can post this same bean, still tagged with
        // realSceneType, with isSuccess false and data left null.
        val tempkinomapBean = KinomapPageChangeBean(realSceneType, false, null)
        launchGo({
            val stringBuilder = StringBuilder()
            // Joins sports with "|", so ["a","b"] becomes "a|b"; a null or empty list gives "".
            sports?.apply {
                forEach {
                    if (stringBuilder.isNotEmpty()) stringBuilder.append("|")
                    stringBuilder.append(it)
                }
            }

            val stringBuilderDif = StringBuilder()
            // Same join for difficulties, so [1, 3] becomes "1|3".
            difficulties?.forEach { difficultie->
                if (stringBuilderDif.isNotEmpty()) stringBuilderDif.append("|")
                stringBuilderDif.append(difficultie.toString())
            }
            val difficultiesParam = stringBuilderDif.toString()

            val sportsParam = stringBuilder.toString()
            // Arguments are positional: the repository gets null second and minLength last, so
            // this order must match its signature.
            val kinomapBeans = kinomaprepository.getKinomapVideoList(
                difficultiesParam,
                null,
                minDuration,
                maxDuration,
                maxLength,
                page,
                sportsParam,
                term,
                minLength
            )
            tempkinomapBean.isSuccess = true
            tempkinomapBean.data = kinomapBeans

            LogUtils.v("在哪里  --> 发起请求的类型  成功: ${tempkinomapBean.realSceneType} ")
            kinomapBean.postValueAndSuccess(tempkinomapBean)
            // The success event is sent 300 ms after the value is posted. The error path sends no
            // event.
            delay(300)

            EventBus.getDefault().post(WordTourLoadSuccessEvent())

        }, {
            tempkinomapBean.isSuccess = false
            LogUtils.v("在哪里  --> 发起请求的类型  失败 ${tempkinomapBean.realSceneType} ")
            kinomapBean.postValueAndSuccess(tempkinomapBean)
        },isShowDialog = isShowDialog
        )

    }
}
