/*
 * Turns push-message payloads and deep-link URLs into in-app navigation. The Int-typed
 * jumpActivity does the routing: it parses the JSON payload into a MessageJumpBean, reads objId as
 * a Long and compares the redirect type against SunnyMessageTypeEnum values, often decoding objExt
 * into a MessageExtBean for extra routing fields. urlAnalysis and the DeeplinkSourceEnum overload
 * of jumpActivity both rebuild a MessageJumpBean from a URL query string, serialize it with Gson
 * and pass it back into that routing method. jumpForAirshipOrSingular runs before them: a link
 * carrying a non-empty key is posted on EventBus instead of being opened here. The object holds no
 * state besides its log tag.
 */
package com.ellarix.common.utils

import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.application.SampleAutopilot
import com.ellarix.common.bean.MessageExtBean
import com.ellarix.common.bean.MessageJumpBean
import com.ellarix.common.bean.Record
import com.ellarix.common.enum_.DeeplinkSourceEnum
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.eventbus.CourseCategoryEvent
import com.ellarix.common.eventbus.DeepLinkBean
import com.ellarix.common.eventbus.DeepLinkBridgeBean
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.service.SunnyMessageTypeEnum

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 消息跳转工具类
 */
object MessageJumpUtils {

    /**
     * Log tag for most messages in this object; the CHALLENGES branch and one NEW_COURSE_LIST log
     * pass their own literal tag instead.
     */
    val tagName = "MessageJumpUtils"

    /**
     * 根据消息类型跳转到对应页面
     *
     * @param fragmentActivity 上下文
     * @param redirectType 消息类型
     * @param redirectData 跳转数据（MessageJumpBean 的 JSON）
     */
    fun jumpActivity(fragmentActivity: FragmentActivity?, redirectType: Int, redirectData: String? = null,extInfo:String?=null) {
        // Logs the raw inputs before any parsing, so a payload that later fails to parse can still
        // be seen in the log.
        KLogUtils.e(tagName, "redirectType:$redirectType,redirectData:$redirectData")

        // The JSON string is decoded once here; every branch below reads objId, objExt and url
        // from this bean. The other two entry points build this string themselves with
        // GsonUtils.toJson, so the same fields arrive whichever way the jump starts.
        val messageJumpBean = GsonUtils.fromJson(redirectData, MessageJumpBean::class.java)

        // Stays 0 when objId is missing, empty or not a whole number. Several branches below treat
        // 0 as "no target", such as APP_RATING, PLAN_COMPLETE and SUBJECT_DETAILS.
        var objId = 0L
        messageJumpBean?.objId?.let {

            if (it.isNotEmpty()) {

                try {
                    // A parse failure is swallowed and objId keeps 0. For example, "123" gives
                    // 123, while "abc" or "1.5" gives 0.
                    objId = messageJumpBean.objId!!.toLong()
                } catch (ex: Exception) {

                }

            }
        }

        // An if/else-if chain over the redirect type, so only the first matching branch runs. A
        // type that matches no branch does nothing.
        if (redirectType == SunnyMessageTypeEnum.NO_JUMP.value) {//不跳转
            return
        } else if (redirectType == SunnyMessageTypeEnum.COMMUNITY_ACTIVITY.value) {//跳转社群活动
            // Community activity messages open the topic details page for objId.
            FeedModuleJumpUtils.goTopicDetails(objId)
        } else if (redirectType == SunnyMessageTypeEnum.APP_RATING.value) {//跳转AppRating弹窗
            // Only objId being zero matters here. For example, objId "0" or a missing objId calls
            // openAppRating(false), and "7" calls openAppRating(true).
            if (objId == 0L) {
                SampleAutopilot.openAppRating(false)
            } else {
                SampleAutopilot.openAppRating(true)
            }


        } else if (redirectType == SunnyMessageTypeEnum.FANS.value) { //跳转粉丝

            try {
                // userType comes from objExt. A missing or malformed objExt throws, and the catch
                // below only logs it, so no page opens.
                val messageExtBean = GsonUtils.fromJson(messageJumpBean.objExt.toString(), MessageExtBean::class.java)

                MeModuleJumpUtils.goPeoplePage(messageExtBean.userType, objId)

            } catch (ex: Exception) {
                KLogUtils.e(tagName, "Type 31 缺少userType")
            }

        } else if (redirectType == SunnyMessageTypeEnum.COURSE_DAY.value ||//每日推送
            redirectType == SunnyMessageTypeEnum.USER_COURSE.value ||
            redirectType == SunnyMessageTypeEnum.USER_COURSE_DOWN.value ||
            redirectType == SunnyMessageTypeEnum.USER_COURSE_NEW.value ||
            redirectType == SunnyMessageTypeEnum.USER_COURSE_DOWN_NEW.value
        ) {

            // If objExt is absent, the plain course details page opens. Otherwise the scene field
            // from objExt chooses the page.
            if (messageJumpBean.objExt == null) {
                CourseListJumpUtils.goCourseDetails(objId)
            } else {
                val scene = GsonUtils.fromJson(messageJumpBean.objExt.toString(), MessageExtBean::class.java).scene
                when (scene) {
                    // Scene 4 opens the real-scene details page. That page receives a Record
                    // filled with empty strings and zeros, except for objId as the fourth argument
                    // and 1 as the fifth.
                    4 -> {//实景课程
                        val imageDetails = ImageDetails(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            null,
                            0.0
                        )

                        val record = Record(
                            0.0,
                            "",
                            0L,
                            objId,
                            1,
                            "",
                            "",
                            "",
                            imageDetails
                        )

                        RrouterCourseModuleJump.jumpRealSceneDetailsActivity(record)
                    }
                    // Scene 5 and every other scene, including a missing one, open the same course
                    // details page as the objExt-null case.
                    5 -> {
                        CourseListJumpUtils.goCourseDetails(objId)
                    }
                    else -> {
                        CourseListJumpUtils.goCourseDetails(objId)
                    }
                }
            }


        } else if (redirectType == SunnyMessageTypeEnum.COURSE_UPCOMING.value) {
            //跳转即将到来的课程详情
            CourseListJumpUtils.goUpComingDetails(objId)

        } else if (redirectType == SunnyMessageTypeEnum.UPCOMING_COURSE.value ||
            redirectType == SunnyMessageTypeEnum.UPCOMING_COURSE_DOWN.value
        ) {

            //跳转即将到来的课程详情
            CourseListJumpUtils.goUpComingDetails(objId)

        } else if (redirectType == SunnyMessageTypeEnum.LIVE_BOOKING_MESSAGE.value) {
            // LIVE_BOOKING_MESSAGE opens the live advance page; LIVE_UPCOMING_ADVANCE further down
            // calls the same method.
            FeedModuleJumpUtils.startLiveAdvanceActivity(objId)
        } else if (redirectType == SunnyMessageTypeEnum.LIVE_ONLINE_MESSAGE.value ||
            redirectType == SunnyMessageTypeEnum.LIVE_ONLINE_START_MESSAGE.value

        ) {

            // Both live-online types open the live page for objId; LIVE_DETAIL further down does
            // the same.
            FeedModuleJumpUtils.startLiveActivity(objId)


        } else if (redirectType == SunnyMessageTypeEnum.LIVE_REPLAY_MESSAGE.value) {
            // Replay messages open the live playback-end page, the same as LIVE_ENCORE further
            // down.
            FeedModuleJumpUtils.startLivePlaybackEndActivity(objId)
        } else if (redirectType == SunnyMessageTypeEnum.GRADE_CHANGE.value) {//等级提升
            MeModuleJumpUtils.goLevelPage()

        } else if (redirectType == SunnyMessageTypeEnum.GOT_BADGE.value) {

            // Opens the badge info page for the badge identified by objId.
            MeModuleJumpUtils.goMyBadgeInfoPage(objId)

        } else if (redirectType == SunnyMessageTypeEnum.MY_POINTS.value) {//跳转累计点数
            MeModuleJumpUtils.goPointPage()
        } else if (redirectType == SunnyMessageTypeEnum.TRAINER_COURSE.value ||
            redirectType == SunnyMessageTypeEnum.TRAINER_COURSE_DOWN.value
        ) {//跳转对应教练的主页
            // The false second argument differs from TRAINER_DETAILS further down, which calls
            // goTrainerDetails with objId only.
            CourseListJumpUtils.goTrainerDetails(objId, false)

        } else if (redirectType == SunnyMessageTypeEnum.PLAN_COMPLETE.value) {//计划完成
            // The newer payload needs both objExt and a non-zero objId. Without either, the code
            // falls back to the generic workout plan route below. This branch has no try, so a
            // malformed objExt throws out of jumpActivity.
            if (messageJumpBean?.objExt != null && objId != 0L) {//新
                val planObjExtBean = GsonUtils.fromJson(messageJumpBean.objExt.toString(), MessageExtBean::class.java)
                // newFlag 1 picks a finished-plan page by planType. Any other newFlag opens the
                // generic plan route.
                if (planObjExtBean.newFlag == 1) {
                    // An empty name, or a planType other than "1", "2" or "3", opens nothing at
                    // all; it does not fall back to the generic route.
                    if (!planObjExtBean?.name.isNullOrEmpty()) {
                        when (planObjExtBean?.planType) {
                            "1"->{
                                CourseListJumpUtils.goPlanTragetCustomizeFinished(planObjExtBean?.name!!, objId)
                            }
                            "2"->{
                                CourseListJumpUtils.goPlanAiRecommendedFinished(planObjExtBean?.name!!, objId)
                            }
                            "3"->{
                                CourseListJumpUtils.goPlanTrainingProgramFinished(planObjExtBean?.name!!, objId)
                            }
                        }


                    }
                } else {
                    // Navigates by ARouter path string; this route has no wrapper in the
                    // Rrouter*ModuleJump helpers.
                    ARouter.getInstance().build("/course/WorkoutPlanActivity")
                        .navigation()
                }

            } else {//老
                ARouter.getInstance().build("/course/WorkoutPlanActivity")
                    .navigation()
            }

        } else if (redirectType == SunnyMessageTypeEnum.MARKETING.value) {//营销
            // sunny-nebula:// 为应用内链接，其余按网页打开
            messageJumpBean?.url?.let {

                // An empty url does nothing. The scheme test and the "newyear" and "marketing"
                // tests below look at the raw url, but the decoded copy is what gets passed on.
                if (it.isNotEmpty()) {
                    var url = Uri.decode(messageJumpBean!!.url)
                    // The scheme prefix is matched case-insensitively. In-app links go back
                    // through urlAnalysis, which may call jumpActivity again with the type found
                    // in that link.
                    if (messageJumpBean!!.url!!.startsWith("sunny-nebula://", true)) {//app应用内连接
                        urlAnalysis(fragmentActivity, url)
                    } else {//http连接
                        // A url ending in "newyear", or containing "marketing" anywhere, opens the
                        // universal H5 page. Every other http url opens the plain web activity.
                        if (messageJumpBean!!.url!!.endsWith("newyear")) {
                            RrouterLoginModuleJump.jumpUniversalH5(url)
                            return
                        }
                        //营销活动
                        if (messageJumpBean!!.url!!.contains("marketing")) {
                            RrouterLoginModuleJump.jumpUniversalH5(url)
                            return
                        }
                        RrouterLoginModuleJump.jumpWebActivity(url)

                    }
                }
            }

        } else if (redirectType == SunnyMessageTypeEnum.LIVE_COURSE_DAY.value ||
            redirectType == SunnyMessageTypeEnum.LIVE_COURSE_INVITE.value
        ) {

            // Live course day and invite messages open the same real-scene details page as scene 4
            // above, with an identical Record built around objId.
            val imageDetails = ImageDetails(
                "",
                "",
                "",
                "",
                "",
                "",
                null,
                0.0
            )

            val record = Record(
                0.0,
                "",
                0L,
                objId,
                1,
                "",
                "",
                "",
                imageDetails
            )

            RrouterCourseModuleJump.jumpRealSceneDetailsActivity(record)

        } else if (redirectType == SunnyMessageTypeEnum.COURSE_INVITE.value) {

            // Course invites always open course details, with no scene lookup.
            CourseListJumpUtils.goCourseDetails(objId)

        } else if (redirectType == SunnyMessageTypeEnum.CHALLENGES.value ||
            redirectType == SunnyMessageTypeEnum.CHALLENGE_KICKED_OUT.value || //踢出队伍
            redirectType == SunnyMessageTypeEnum.CHALLENGE_TRANSFER_CAPTAIN.value || //变队长
            redirectType == SunnyMessageTypeEnum.CHALLENGE_JOIN_TEAM.value || //成员加入
            redirectType == SunnyMessageTypeEnum.CHALLENGE_LEAVE_TEAM.value
        ) {//成员离开

            // Logs objExt under its own tag before the team check below reads it.
            KLogUtils.e("MessageJumpUtils-CHALLENGES", "objExt:" + messageJumpBean.objExt)

            // -1 is passed for CHALLENGES and CHALLENGE_KICKED_OUT; the other three team events
            // pass 3.
            var requestHelpType = -1//默认
            when (redirectType) {
                SunnyMessageTypeEnum.CHALLENGE_TRANSFER_CAPTAIN.value -> {//转让
                    requestHelpType = 3
                }
                SunnyMessageTypeEnum.CHALLENGE_JOIN_TEAM.value -> {//成员加入
                    requestHelpType = 3
                }
                SunnyMessageTypeEnum.CHALLENGE_LEAVE_TEAM.value -> {//成员离开
                    requestHelpType = 3
                }
            }

            // The team id is taken from objExt only when objExt's text contains "teamId" and is
            // not exactly "{teamId=}". In every other case an empty team id is passed along with
            // requestHelpType.
            if (messageJumpBean.objExt != null && messageJumpBean.objExt.toString() != "{teamId=}" && messageJumpBean.objExt.toString()
                    .contains("teamId")
            ) {
                val challengesObjExtBean =
                    GsonUtils.fromJson(messageJumpBean.objExt.toString(), MessageExtBean::class.java)
                RrouterLoginModuleJump.jumpChallenge(objId, challengesObjExtBean.teamId, requestHelpType)
            } else {
                RrouterLoginModuleJump.jumpChallenge(objId, "", requestHelpType)
            }


        } else if (redirectType == SunnyMessageTypeEnum.CHALLENGES_INVITE.value) {//竞赛邀请

            // Same teamId test as the branch above, but jumpChallenge is called without a
            // requestHelpType argument.
            if (messageJumpBean.objExt != null && messageJumpBean.objExt.toString() != "{teamId=}" && messageJumpBean.objExt.toString()
                    .contains("teamId")
            ) {
                val challengesObjExtBean =
                    GsonUtils.fromJson(messageJumpBean.objExt.toString(), MessageExtBean::class.java)
                RrouterLoginModuleJump.jumpChallenge(objId, challengesObjExtBean.teamId)
            } else {
                RrouterLoginModuleJump.jumpChallenge(objId)
            }

        } else if (redirectType == SunnyMessageTypeEnum.TRAINER_LIST.value) {//教练列表
            // Opens the trainer list; no payload field is read.
            CourseListJumpUtils.goTrainerList()

        } else if (redirectType == SunnyMessageTypeEnum.EQUIPMENT_LIST.value) {
            // 此类型不跳转

        } else if (redirectType == SunnyMessageTypeEnum.WORLD_TOUR_LIST.value) {
            // A missing bean opens the world tour page with its default tab.
            if (messageJumpBean == null) {
                RrouterCourseModuleJump.jumpCourseWordTourActivity()
            } else {
                // Any parse error, or a missing objExt, falls to the catch and opens the default
                // tab.
                try {
                    val messageExtBean = GsonUtils.fromJson(
                        messageJumpBean.objExt.toString(), MessageExtBean::class.java)
                    if(!messageExtBean.tagId.isNullOrEmpty()){

                        // The tag id maps to the tab index one higher. For example, "1" gives 2
                        // and "4" gives 5. Any other non-empty tagId gives tab 1.
                        val selectTab = when (messageExtBean.tagId) {
                            "1" -> {
                                2
                            }
                            "2" -> {
                                3
                            }
                            "3" -> {
                                4
                            }
                            "4" -> {
                                5
                            }
                            else -> {
                                1
                            }
                        }

                        RrouterCourseModuleJump.jumpCourseWordTourActivity(selectTab)

                    }else{
                        RrouterCourseModuleJump.jumpCourseWordTourActivity()
                    }

                }catch (ex:Exception){
                    RrouterCourseModuleJump.jumpCourseWordTourActivity()
                }
            }
        } else if (redirectType == SunnyMessageTypeEnum.LATEST_COURSES_LIST.value) {//最新课程
            // Latest courses opens the tag list page with no argument; the category branch below
            // passes a categoryId or "".
            RrouterCourseModuleJump.jumpCourseTagerListActivity()
        } else if (redirectType == SunnyMessageTypeEnum.BADGE_LIST.value) {//徽标
            MeModuleJumpUtils.goBadgePage()
        } else if (redirectType == SunnyMessageTypeEnum.NEW_COURSE_LIST.value) {
            // A null bean or null objExt opens nothing.
            if (messageJumpBean != null && messageJumpBean.objExt != null) {
                try {
                    // A string objExt is used as is, and any other value is turned into JSON
                    // first, so both shapes parse the same way.
                    val messageExtBean = GsonUtils.fromJson(
                        (messageJumpBean.objExt as? String) ?: GsonUtils.toJson(messageJumpBean.objExt),
                        MessageExtBean::class.java
                    )
                    val tagGroupId = messageExtBean?.tagGroupId
                    // Without a tagGroupId nothing opens.
                    if (!tagGroupId.isNullOrEmpty()) {
                        var classType = 0
                        val classTypeStr = messageExtBean?.classType
                        if (!classTypeStr.isNullOrEmpty()) {
                            // classType is parsed through Float so a decimal string still works:
                            // "2.0" becomes 2.0f and then 2. A non-numeric value throws and is
                            // logged by the catch below.
                            classType = classTypeStr.toFloat().toInt()
                        }
                        KLogUtils.e("MessageJumpUtils", "classType:" + classType)

                        CourseListJumpUtils.jumpPushCourseList(tagGroupId, classType)
                    }
                } catch (ex: java.lang.Exception) {
                    KLogUtils.e(tagName, "error:" + ex?.message)
                }
            }

        } else if (redirectType == SunnyMessageTypeEnum.REVIEW_AUDIT.value) {//社区帖子，审核失败
            FeedModuleJumpUtils.goDynamicDetails(objId)
        } else if (redirectType == SunnyMessageTypeEnum.PLAN_RECOMMEND_COURSE.value) {//跳转计划

            // A null bean or null objExt opens nothing; parse errors are only logged.
            if (messageJumpBean != null && messageJumpBean.objExt != null) {
                try {
                    val planObjExtBean =
                        GsonUtils.fromJson(messageJumpBean.objExt.toString(), MessageExtBean::class.java)

                    if (!planObjExtBean?.name.isNullOrEmpty()) {
                        if (!planObjExtBean?.planType.isNullOrEmpty()) {
                            // Current time in seconds, compared with planEndDate from objExt,
                            // which is therefore read as seconds too.
                            var currentTime = TimeUtils.getNowMills() / 1000
                            // The plan counts as over once now reaches planEndDate. For example,
                            // planEndDate 1000 with now 999 opens the active page, and now 1000
                            // opens the finished page.
                            val goBackTab: Boolean = currentTime >= planObjExtBean.planEndDate

                            // Each plan type "1", "2" or "3" has an active and a finished page.
                            // Any other planType opens nothing.
                            when (planObjExtBean?.planType) {
                                "1"->{
                                    if (goBackTab) {
                                        CourseListJumpUtils.goPlanTragetCustomizeFinished( planObjExtBean?.name!!, objId)
                                    } else {
                                        CourseListJumpUtils.goPlanTragetCustomize( planObjExtBean?.name!!, objId)
                                    }
                                }
                                "2"->{
                                    if (goBackTab) {
                                        CourseListJumpUtils.goPlanAiRecommendedFinished( planObjExtBean?.name!!, objId)
                                    } else {
                                        CourseListJumpUtils.goPlanAiRecommended( planObjExtBean?.name!!, objId)
                                    }
                                }
                                "3"->{
                                    if (goBackTab) {
                                        CourseListJumpUtils.goPlanTrainingProgramFinished( planObjExtBean?.name!!, objId)
                                    } else {
                                        CourseListJumpUtils.goPlanTrainingProgram( planObjExtBean?.name!!, objId)
                                    }
                                }
                            }
                        }

                    }

                } catch (ex: java.lang.Exception) {
                    KLogUtils.e(tagName, "error:" + ex?.message)
                }
            }

        } else if (redirectType == SunnyMessageTypeEnum.SUBJECT_DETAILS.value) {//专题详情页

            // Topic pages open only for a non-zero objId, so an unparsable id does nothing.
            if (objId != 0L) {
                RrouterLoginModuleJump.jumpSubjectPage(objId)
            }

        } else if (redirectType == SunnyMessageTypeEnum.NICKNAME_AUDIT.value) {//昵称，审核失败
            // Nickname audit failures open the profile edit page; objId is not used.
            RrouterMeModuleJump.jumpMeUpdateActivity()

        } else if (redirectType == SunnyMessageTypeEnum.TOPIC_AUDIT.value ||
            redirectType == SunnyMessageTypeEnum.POST_AUDIT.value) {//社区帖子，审核失败
            // Topic and post audit failures share the post-audit page.
            FeedModuleJumpUtils.goPostAudit(objId)
        } else if (redirectType == SunnyMessageTypeEnum.POST_DETAILS.value) {//帖子详情
            FeedModuleJumpUtils.goDynamicDetails(objId)
        } else if (redirectType == SunnyMessageTypeEnum.POST_VIDEO_DETAILS.value) {//帖子视频
            // Video posts go through the deep-link variant of the details call, unlike
            // POST_DETAILS above.
            FeedModuleJumpUtils.deeplinkGoDynamicDetails(objId)
        } else if (redirectType == SunnyMessageTypeEnum.SNAPS_HOME.value) {//snaps主页
            // Navigates by ARouter path string, like the workout plan route.
            ARouter.getInstance()
                .build("/home/SnapsTransition")
                .navigation()
        } else if (redirectType == SunnyMessageTypeEnum.RANKINGS_LIST.value) {//排行榜页面
            // category, type and timeRange from objExt go to the ranking page unchanged. A null
            // bean or null objExt opens nothing.
            if (messageJumpBean != null && messageJumpBean.objExt != null) {
                try {
                    val messageExtBean = GsonUtils.fromJson(messageJumpBean.objExt.toString(), MessageExtBean::class.java)
                    messageExtBean?.let {
                        RrouterMeModuleJump.jumpRankingActivity(it.category, it.type, it.timeRange)
                    }
                } catch (ex: java.lang.Exception) {
                    KLogUtils.e(tagName, "error:" + ex?.message)
                }
            }
        } else if (redirectType == SunnyMessageTypeEnum.WORKOUT_TAB.value) {//跳转到workout tab
            // 0 is the workout sub-type used when none is given; NEW_WORKOUT_TAB below passes
            // objExt.type instead.
            RrouterMainModuleJump.jumpMainActivityToWorkout(0)

        } else if (redirectType == SunnyMessageTypeEnum.CHALLENGES_LIST.value) {//挑战列表页面
            RrouterCourseModuleJump.jumpChallengesListActivity()
        } else if (redirectType == SunnyMessageTypeEnum.WARM_UP_COURSES_LIST.value//暖身课
            || redirectType == SunnyMessageTypeEnum.COOL_DOWN_COURSES_LIST.value//缓降课
            || redirectType == SunnyMessageTypeEnum.COURSES_CATEGORY.value) {//跳转categoryId参数
            // Reads the top activity of the app's own stack. last() throws if that stack is empty,
            // and this line is outside any try.
            val targetListActivity = BaseApplication.instance.activityStack.last()

            val courseTargetListActivityClazz = "/course/CourseTargetListActivity"
            // Takes the last path segment, "CourseTargetListActivity", to compare with the top
            // activity's simple class name.
            val lastName = courseTargetListActivityClazz.split('/').last()

            // 当前已在课程分类列表页时，只通知切换分类
            if (messageJumpBean == null) {
                // With no bean, the list opens with an empty category, but only if it is not
                // already on top.
                if (targetListActivity.javaClass.simpleName != lastName) RrouterCourseModuleJump.jumpCourseTagerListActivity("")
            } else {
                // A bean whose objExt is null opens nothing.
                if (messageJumpBean?.objExt != null) {
                    try {
                        val messageExtBean =
                            GsonUtils.fromJson(messageJumpBean?.objExt.toString(), MessageExtBean::class.java)
                        if (!messageExtBean.categoryId.isNullOrEmpty()) {
                            // When the list is already on top, a CourseCategoryEvent is posted so
                            // that page can switch category, instead of opening a second copy.
                            if (targetListActivity.javaClass.simpleName != lastName) {
                                RrouterCourseModuleJump.jumpCourseTagerListActivity(messageExtBean.categoryId)
                            } else {
                                EventBus.getDefault().post(CourseCategoryEvent(messageExtBean.categoryId))
                            }
                        }else{
                            // An empty categoryId behaves like the no-bean case: the list opens
                            // with "" only if it is not already on top.
                            if (targetListActivity.javaClass.simpleName != lastName) RrouterCourseModuleJump.jumpCourseTagerListActivity("")
                        }

                    } catch (ex: Exception) {
                        // On a parse error the list opens with an empty category even if it is
                        // already on top.
                        RrouterCourseModuleJump.jumpCourseTagerListActivity("")
                        KLogUtils.e(tagName, "COURSES_CATEGORY,error:" + ex?.message)
                    }
                }
            }

        } else if (redirectType == SunnyMessageTypeEnum.COURSE_KIT_INFO.value) {//跳转课程套件

            // Opens the course kit page for objId.
            CourseListJumpUtils.goCourseKitInfo(objId)

        }else if (redirectType == SunnyMessageTypeEnum.TRAINER_DETAILS.value) {//跳转指定的教练
            CourseListJumpUtils.goTrainerDetails(objId)
        }else if (redirectType == SunnyMessageTypeEnum.AUDIO_COURSE_LIST.value) {//音频列表
            // Opens the course list filtered by the audio-courses title, with an empty list and 2
            // as the last argument.
            CourseListJumpUtils.jumpCourseList(FilterTypeEnum.AudioCourses.title, arrayListOf(),2  )
        }else if (redirectType == SunnyMessageTypeEnum.STAR_COURSE_LIST.value) {//课程列表
            // A null bean opens the default list.
            if (messageJumpBean == null) {
                RrouterCourseModuleJump.jumpAdvancedCoursesListActivity()
            } else {
                try {
                    // A null objExt opens nothing; a parse error opens the default list.
                    messageJumpBean?.objExt?.let{
                        val messageExtBean = GsonUtils.fromJson( it.toString(), MessageExtBean::class.java)
                        if(!messageExtBean.tagId.isNullOrEmpty()){
                            RrouterCourseModuleJump.jumpAdvancedCoursesListActivity(messageExtBean.tagId)
                        }else{
                            RrouterCourseModuleJump.jumpAdvancedCoursesListActivity()
                        }
                    }

                }catch (ex:Exception){
                    RrouterCourseModuleJump.jumpAdvancedCoursesListActivity()
                }
            }
        }else if (redirectType == SunnyMessageTypeEnum.SUBJECT_COURSE_LIST.value) {//跳转专辑课程列表
            RrouterCourseModuleJump.jumpSubjectListActivity()
        }else if (redirectType == SunnyMessageTypeEnum.POPULARLIST_DETAILS.value) {//跳转歌单
            // Opens the popular list details page for objId.
            CourseListJumpUtils.goPopularListDetails(objId)
        }else if (redirectType == SunnyMessageTypeEnum.COURSE_TAB.value) {//跳转课程模块
            RrouterMainModuleJump.jumpMainActivityToCourse()
        }else if (redirectType == SunnyMessageTypeEnum.SOCIAL_TAB.value) {//跳转社区模块
            RrouterMainModuleJump.jumpMainActivityToSocial()
        } else if (redirectType == SunnyMessageTypeEnum.NEW_WORKOUT_TAB.value) {//跳转到workout tab及运动子类型
            // Only objExt.type chooses the workout sub-type. A parse error falls back to sub-type
            // 0, and a null objExt opens nothing.
            if (messageJumpBean != null&&messageJumpBean?.objExt != null) {
                try {
                    val messageExtBean =
                        GsonUtils.fromJson(messageJumpBean?.objExt.toString(), MessageExtBean::class.java)
                    messageExtBean?.let {
                        RrouterMainModuleJump.jumpMainActivityToWorkout(it.type)
                    }
                }catch (ex: Exception) {
                    RrouterMainModuleJump.jumpMainActivityToWorkout(0)
                    KLogUtils.e(tagName, "error:" + ex?.message)
                }
            }
        }else if (redirectType == SunnyMessageTypeEnum.CHALLENGES_TAB.value) {//跳转到challenges tab
            // objId is passed to the challenges tab as is, so it is 0 when missing.
            RrouterMainModuleJump.jumpMainActivityToChallenges(objId)
        }else if (redirectType == SunnyMessageTypeEnum.ME_TAB.value) {//跳转到me tab
            RrouterMainModuleJump.jumpMainActivityToHome()
        }else if (redirectType == SunnyMessageTypeEnum.WORLD_TOUR_COLLECTION_LIST.value) {//跳转专题的列表页
            RrouterCourseModuleJump.jumpWTSubjectListActivity()
        }else if (redirectType == SunnyMessageTypeEnum.WORLD_TOUR_COLLECTION_DETAILS.value) {//跳转专题的详情页
            // Unlike SUBJECT_DETAILS above, this opens even when objId is 0.
            RrouterLoginModuleJump.jumpWTSubjectPage(objId)
        } else if (redirectType == SunnyMessageTypeEnum.LIVE_UPCOMING_ADVANCE.value) {//跳转Advance页
            FeedModuleJumpUtils.startLiveAdvanceActivity(objId)
        } else if (redirectType == SunnyMessageTypeEnum.LIVE_DETAIL.value) {//跳转Live页
            FeedModuleJumpUtils.startLiveActivity(objId)
        } else if (redirectType == SunnyMessageTypeEnum.LIVE_ENCORE.value) {//跳转playback页
            FeedModuleJumpUtils.startLivePlaybackEndActivity(objId)
        }


    }


    /**
     * 解析URL，并跳转
     */
    fun urlAnalysis(fragmentActivity: FragmentActivity?, url: String) {
        // One past the '?'. Without a '?', indexOf gives -1, so the index is 0 and the whole
        // string is read as the query.
        var index = url.indexOf("?") + 1

        // Any failure, such as a non-numeric type or mid or bad redirectData JSON, is caught below
        // and the whole jump is dropped silently.
        try {

            // A url ending in '?' has nothing after it, so nothing happens.
            if (index < url.length) {

                // Stays 0 unless a type is found, and 0 means no jump is made.
                var type = 0
                url.substring(index).apply {//截取部分匹配
                    // Splits into key=value pairs. Values are not URL-decoded here, and a later
                    // pair with the same key overwrites an earlier one.
                    var contenArr = this.split("&")
                    val messageJumpBean = MessageJumpBean()

                    contenArr.iterator().forEach {

                        if (it.startsWith("type=")) {

                            var tempType = it.substring(5)
                            // "type=" is 5 characters, so "type=12" gives 12. A non-numeric value
                            // throws and the outer catch drops the jump.
                            type = tempType.toInt()

                        } else if (it.startsWith("objId=")) {

                            // The objId text is kept as is; jumpActivity later turns it into a
                            // Long or 0.
                            messageJumpBean.objId = it.substring(6)

                        } else if (it.startsWith("url=")) {

                            messageJumpBean.url = it.substring(4)

                        } else if (it.startsWith("objExt=")) {

                            messageJumpBean.objExt = it.substring(7)

                        } else if (it.startsWith("mid=")) {

                            messageJumpBean.mid = it.substring(4).toLong()

                        }


                        // This is a separate if, not part of the chain above. It reads a whole
                        // JSON payload, and any field in that payload overwrites the value from an
                        // earlier pair.
                        if (it.startsWith("redirectData=")) {

                            var redirectData = it.substring(13)

                            val jsonObject = JSONObject(redirectData)
                            if (jsonObject.has("objExt")) {
                                val objExt = jsonObject.getJSONObject("objExt")
                                // objExt must be a JSON object here. It is stored as its JSON
                                // text, which is the string form that jumpActivity parses again.
                                messageJumpBean.objExt = objExt.toString()
                            }


                            if (jsonObject.has("type")) {//消息类型
                                type = jsonObject.getInt("type")
                            }

                            if (jsonObject.has("objId")) {//跳转ID
                                messageJumpBean.objId = jsonObject.getString("objId")
                            }

                            if (jsonObject.has("url")) {
                                messageJumpBean.url = jsonObject.getString("url")
                            }

                            if (jsonObject.has("mid")) {

                                messageJumpBean.mid = jsonObject.getLong("mid")
                            }

                        }

                    }

                    if (type != 0) {


                        // The rebuilt bean is serialized back to JSON so it goes through the same
                        // parsing as a push payload.
                        jumpActivity(fragmentActivity, type, GsonUtils.toJson(messageJumpBean))

                        // For the main tab types, the calling activity is finished after
                        // navigating, so only the main screen stays on top. Other types leave the
                        // caller open.
                        if (type == SunnyMessageTypeEnum.WORKOUT_TAB.value//跳转到workout tab
                            || type == SunnyMessageTypeEnum.COURSE_TAB.value//跳转到课程模块
                            || type == SunnyMessageTypeEnum.SOCIAL_TAB.value//跳转社区tab
                            || type == SunnyMessageTypeEnum.ME_TAB.value//跳转我的tab
                        ) {
                            fragmentActivity?.finish()
                        }

                    }

                }

            }

        } catch (ex: Exception) {

        }

    }




    /**
     * Turns a full deep-link URL into a MessageJumpBean and sends it to the Int-typed
     * jumpActivity. Query values come from Uri.getQueryParameter and are therefore decoded. Any
     * exception, such as a non-numeric type, mid or planEndDate, is printed and logged, and no
     * page opens.
     */
    fun jumpActivity(fragmentActivity: FragmentActivity?, deeplinkSourceEnum:DeeplinkSourceEnum,url:String){

        try {

            val uri = Uri.parse(url)

            //直接用 getQueryParameter("key") 获取参数
            val type = uri.getQueryParameter("type")
            // A missing type leaves typeInt null, which takes the fallback at the end. A
            // non-numeric type throws into the catch.
            val typeInt = type?.toInt()

            uri.getQueryParameter("fromType")

            var messageExtBean = MessageJumpBean()

            //直接用 getQueryParameter("key") 获取参数
            val objId = uri.getQueryParameter("objId")
            if (objId != null) {
                messageExtBean.objId = objId
            }

            // Only the presence of objExt matters; its own value is never read. The MessageExtBean
            // is built from separate top-level query parameters instead.
            val objExt = uri.getQueryParameter("objExt")
            if (objExt != null) {

                val objExtData = MessageExtBean()

                val scene = uri.getQueryParameter("scene")
                if(scene!=null){
                    objExtData.scene = scene.toInt()
                }

                val userType = uri.getQueryParameter("userType")
                if(userType!=null){
                    objExtData.userType = userType.toInt()
                }

                val teamId = uri.getQueryParameter("teamId")
                if(teamId!=null){
                    objExtData.teamId = teamId
                }

                val tagGroupId = uri.getQueryParameter("tagGroupId")
                if(tagGroupId!=null){
                    objExtData.tagGroupId = tagGroupId
                }

                val classType = uri.getQueryParameter("classType")
                if(classType!=null){
                    objExtData.classType = classType
                }

                val name = uri.getQueryParameter("name")
                if(name!=null){
                    objExtData.name = name
                }

                val planType = uri.getQueryParameter("planType")
                if(planType!=null){
                    objExtData.planType = planType
                }

                val planEndDate = uri.getQueryParameter("planEndDate")
                if(planEndDate!=null){
                    objExtData.planEndDate = planEndDate.toLong()
                }

                val newFlag = uri.getQueryParameter("newFlag")
                if(newFlag!=null){
                    objExtData.newFlag = newFlag.toInt()
                }

                // The same "type" parameter that selects the message type also fills
                // objExtData.type, so the two are always equal on this path.
                val type = uri.getQueryParameter("type")
                if(type!=null){
                    objExtData.type = type.toInt()
                }

                val category = uri.getQueryParameter("category")
                if(category!=null){
                    objExtData.category = category.toInt()
                }

                val timeRange = uri.getQueryParameter("timeRange")
                if(timeRange!=null){
                    objExtData.timeRange = timeRange.toInt()
                }

                val tagId = uri.getQueryParameter("tagId")
                if(tagId!=null){
                    objExtData.tagId = tagId
                }


                // Stored as JSON text, which is the form that jumpActivity decodes again with
                // GsonUtils.fromJson.
                messageExtBean.objExt = GsonUtils.toJson(objExtData)
            }

            // The decoded url value is set first and then replaced by the raw text, so percent
            // escapes survive. jumpActivity's MARKETING branch decodes it once itself.
            val urlTmp = uri.getQueryParameter("url")
            if (urlTmp != null) {
                messageExtBean.url = urlTmp

                // 取原始（未解码）的 url= 参数值
                val currentUrlTwo = "url="
                // Only pieces that start with "url=" after splitting on '&' match, and the last
                // match wins. If url is the first parameter, its piece still has the address
                // before '?' attached, so the decoded value stays. For example,
                // "...?type=1&url=a%2Fb" gives "a%2Fb".
                val filteredLinks = url.split("&").filter { it.startsWith(currentUrlTwo) }


                filteredLinks.forEach {//URL
                    messageExtBean.url = it.replaceFirst(currentUrlTwo,"")
                }

            }

            val mid = uri.getQueryParameter("mid")
            if (mid != null) {
                messageExtBean.mid = mid.toLong()
            }

            val messageExtBeanStr = GsonUtils.toJson(messageExtBean)

            if(typeInt!=null){
                jumpActivity(fragmentActivity, typeInt, messageExtBeanStr)
            }else{
                // With no type, the main screen opens only when at most one activity is in the
                // list; otherwise nothing happens.
                if(ActivityUtils.getActivityList().size<=1){
                    RrouterMainModuleJump.jumpMainActivity()
                }

            }


        } catch (e: Exception) {

            e.printStackTrace()

            LogUtils.e("统一跳转工具类  --> 跳转抛异常啦:   -->  ${e.message}")

        }

    }

    /**
     * Short form for callers without an activity: it passes a null activity and the SUNNY_FIT
     * source.
     */
    fun jumpForAirshipOrSingular(deepLink:String, isFromWeb:Boolean = false){
        jumpForAirshipOrSingular(deepLink, isFromWeb, null, DeeplinkSourceEnum.SUNNY_FIT)
    }

    /**
     * With a non-empty key, the link is posted on EventBus: DeepLinkBridgeBean when isFromWeb is
     * true, DeepLinkBean otherwise, with a null or empty type sent as "". Without a key, the link
     * is parsed and opened directly. The key check and the EventBus posts are outside any try.
     */
    fun jumpForAirshipOrSingular(deepLink:String, isFromWeb:Boolean = false, fragmentActivity: FragmentActivity?, deeplinkSourceEnum: DeeplinkSourceEnum = DeeplinkSourceEnum.SUNNY_FIT){

        val uri = Uri.parse(deepLink)
        //直接用 getQueryParameter("key") 获取参数
        val key = uri.getQueryParameter("key")
        val type = uri.getQueryParameter("type")

        if(isFromWeb){
            if(!key.isNullOrEmpty()){//有key时通过EventBus转交处理
                EventBus.getDefault().post(DeepLinkBridgeBean(if(type.isNullOrEmpty()) "" else type ,if(key.isNullOrEmpty()) "" else key!!))
            }else{//无key时直接解析并跳转
                jumpActivity(fragmentActivity,deeplinkSourceEnum,deepLink)
            }

        }else{

            if(!key.isNullOrEmpty()){//有key时通过EventBus转交处理

                EventBus.getDefault().post(DeepLinkBean(if(type.isNullOrEmpty()) "" else type ,if(key.isNullOrEmpty()) "" else key!!))

            }else{//无key时直接解析并跳转
                jumpActivity(fragmentActivity,deeplinkSourceEnum,deepLink)
            }

        }

    }




}
