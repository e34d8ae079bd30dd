/*
 * Declares the ARouter provider contract that other modules use to open course, plan, search,
 * trainer, kit and history screens without depending on the course module. Callers obtain an
 * implementation through ARouter and call one navigation method per screen. No method declares a
 * return type, so every call returns Unit and any result appears only on the opened screen.
 * Parameters with defaults may be omitted at call sites, and goPlanHistoryList has an empty
 * default body, so implementations need not override it.
 */
package com.ellarix.common.routerservice

import com.alibaba.android.arouter.facade.template.IProvider
import java.util.ArrayList

/**
 * Extending IProvider lets ARouter create the implementation and hand it out by type or route
 * path, so call sites depend only on this interface.
 */
interface CourseService : IProvider {

    /**
     * 跳转计划调整
     */
    fun goAdjustPlan(pId: Long, isShowDelete: Boolean = false)

    /**
     * 跳转收藏列表
     */
    fun goCollectionList()

    /**
     * 跳转推荐课程列表
     */
    fun goRecommendedCoursesList(contentPlan: String)


    /**
     * 跳转Plan目标定制
     */
    fun goPlanTragetCustomize(planName: String, planId: Long)

    /**
     * 跳转Plan目标定制_完成页
     */
    fun goPlanTragetCustomizeFinished(planName: String, planId: Long)

    /**
     * 跳转ai 推荐
     */
    fun goPlanAiRecommended(planName: String, planId: Long)

    /**
     * 跳转ai 推荐完成
     */
    fun goPlanAiRecommendedFinished(planName: String, planId: Long)

    /**
     * 跳转Plan训练计划
     */
    fun goPlanTrainingProgram(planName: String, planId: Long)

    /**
     * 跳转Plan训练计划完成
     */
    fun goPlanTrainingProgramFinished(planName: String, planId: Long)

    /**
     * 跳转计划列表
     */
    fun goWorkoutPlan()

    /**
     * 跳转课程详情
     */
    fun goCourseDetails(
        courseId: Long,
        isOtherEnable: Boolean = false,
        isTenCourse: Boolean = false,
        rootIndex: Int = 1,
        isActive: Int
    )

    /**
     * 跳转计划详情
     */
    fun goPlanDetails(planId: Long, isFromWeb: Boolean = false)

    /**
     * 跳转搜索界面
     */
    fun goCourseSearch()

    /**
     * 跳转世界锦标赛搜索界面
     */
    fun goWorldTourSearch()

    /**
     * 跳转AI 计划界面
     */
    fun goAiPlan(isFromHome: Boolean = false)

    /**
     * 跳转选择计划
     *
     * isFromHome: 是否来自首页的逻辑
     */
    fun goSelectPlan(isFromHome: Boolean)

    /**
     * 跳转定制训练计划
     */
    fun goTrainingProgram(isFromHome: Boolean = false)

    /**
     * 跳转定制训练目标
     */
    fun goTargetCustomize(isFromHome: Boolean = false)

    /**
     * Unlike goCourseDetails, this takes only the course ID, with no flags or defaults.
     */
    fun goUpComingDetails(courseId: Long)

    /**
     * 跳转热门课表详情
     */
    fun goPopularListDetails(pId: Long)

    /**
     * 执行跳转All course
     */
    fun goAllCourseList(classType: Int)

    /**
     * 热身动作列表
     */
    fun goWarmUpCourseList(tagId: String = "")

    /**
     * 放松动作列表
     */
    fun goCoolDownCourseList(tagId: String = "")

    /**
     * 订阅训练中，Latest课列表
     */
    fun jumpPushCourseList(tagGroupId: String, classType: Int)

    /**
     * 课表列表
     */
    fun goCourseList(name: String, type: Int, tagIds: ArrayList<Int>)

    /**
     * 跳转记录
     */
    fun goMyHistoryList()

    /**
     * 跳转计划记录
     */
    fun goPlanHistoryList() {}

    /**
     * Course counterpart of goPlanUpcomingList below; it takes no arguments.
     */
    fun goCourseUpcomingList()

    /**
     * 跳转计划 Upcoming 列表
     */
    fun goPlanUpcomingList()

    /**
     * 跳转课表目标列表
     * @param classType 大目标类型
     * @param titleName 具体Title
     * @param position 具体位置
     */
    fun goCourseTargetList(classType: Int, titleName: String, position: Int)

    /**
     * 教练列表
     */
    fun goTrainerList()

    /**
     * 教练详情
     * @param tid 教练ID
     * @param isFromPage 是否来自详情
     */
    fun goTrainerDetails(tid: Long, isFromPage: Boolean)

    /**
     * 跳课程工具页面
     */
    fun goCourseKitInfo(programId: Long)


}
