/*
 * Builds share links for the app's H5 pages by filling ids and referral codes into fixed URLs on
 * two hosts. Many results pass through DistanceUnitUtils.setUnitTypeToH5, some first through
 * LocaleUtils.setLanguageToH5, and the rest are returned raw. Methods that have no referral code
 * or user id argument read these from the user info JSON stored by SpUtils, parsing it on every
 * call. Values are inserted as they are, with no URL encoding.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.network.bean.UserBean

/**
 * 分享活动链接
 */
object ShareUrlUtils {

    /**
     * 分享注册
     */
    fun shareRegistration(): String {
        return "https://share.demo-app.example/share/register.html"
    }


    /**
     * 分享训练课程 短链接
     */
    fun shareCourse(courseId: Long, referralCode: String): String {
        // This short-link overload and the one-argument version below point at different pages,
        // not at one page with optional parameters.
        return "https://share.demo-app.example/share/share-course.html?courseId=$courseId&referralCode=$referralCode"
    }

    /**
     * 分享训练课程
     */
    fun shareCourse(courseId: Long): String {
        // Ends in "isOuter=" with no value, so the page receives an empty isOuter.
        return "https://share.demo-app.example/share/course-share.html?courseId=$courseId&isOuter="
    }

    /**
     * 短链接分享实景课程详情
     */
    fun shareRealSceneDetails(courseId: Long, referralCode: String): String {
        return "https://share.demo-app.example/share/share-live-course.html?courseId=$courseId&referralCode=$referralCode"
    }


    /**
     * 分享对战详情  -->  实景
     */
    fun shareRealSceneDetails(courseId: Long): String {
        // Without a referral code this goes to the world-course page, again with an empty isOuter.
        return "https://share.demo-app.example/share/world-course-share.html?courseId=$courseId&isOuter="
    }

    /**
     * 分享用户室内运动记录结果
     */
    fun shareIndoor(workoutId: Long, referralCode: String): String {
        // Only the unit wrapper is applied here, not the language one.
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/share-indoor.html?workoutId=$workoutId&referralCode=$referralCode")
    }

    /**
     * 视频运动报告
     */
    fun shareReport(workoutId: Long, referralCode: String): String {
        // The overload is picked by the second argument: a String referral code selects this page,
        // and a Boolean selects the h5-host page below.
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/share-workout-report.html?workoutId=$workoutId&referralCode=$referralCode")
    }

    /**
     * 年度总报告
     */
    fun shareYearReport(userId: Long): String {
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/share-mid-year-report.html?userId=$userId")
    }


    /**
     * 社区报告
     */
    fun sharePostReport(workoutId: Long): String {
        // The language wrapper runs first and the unit wrapper takes its output; this host differs
        // from the share host used by most methods.
        return DistanceUnitUtils.setUnitTypeToH5(LocaleUtils.setLanguageToH5("https://h5.demo-app.example/share/workout-location-share.html?workoutId=$workoutId"))
    }

    /**
     * 视频运动报告
     */
    fun shareReport(workoutId: Long, isOuter: Boolean): String {
        // When isOuter is true, "&isOuter=1" is added before wrapping; when false, the parameter
        // is left out entirely.
        return DistanceUnitUtils.setUnitTypeToH5(LocaleUtils.setLanguageToH5("https://h5.demo-app.example/share/share-workout-report-pro.html?workoutId=$workoutId" + if (isOuter) "&isOuter=1" else ""))
    }

    /**
     * 个人中心 视频运动报告
     */
    fun shareReportApp(workoutId: Long): String {
        // workoutId and source=3 follow '#', so they sit in the URL fragment, which browsers do
        // not send to the server.
        return DistanceUnitUtils.setUnitTypeToH5(LocaleUtils.setLanguageToH5("https://h5.demo-app.example/#/workout_overview?workoutId=$workoutId&source=3"))
    }

    /**
     * 短链接分享目标挑战
     */
    fun shareGoalChallenge(activityId: Long, referralCode: String): String {
        // Takes a Long id and a code from the caller; the String overload below looks the code up
        // itself.
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/share-goal-chanlenge.html?activityId=$activityId&referralCode=$referralCode")
    }


    /**
     * 分享目标挑战
     */
    fun shareGoalChallenge(activityId: String, isOuter: Boolean): String {
        // The code stays null when no user info parses, and an exception while reading it leaves
        // the code empty.
        val userBean = GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
        var referralCode: String? = null
        if (null != userBean) {
            referralCode = ""
            try {
                referralCode = userBean.referralCode
            } catch (e: Exception) {

            }
        }
        // Both branches are unit-wrapped; isOuter only inserts "&isOuter=1" before the referral
        // code.
        return if (isOuter)
            DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/goal-chanlenge-share.html?activityId=$activityId&isOuter=1&referralCode=$referralCode")
        else
            DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/goal-chanlenge-share.html?activityId=$activityId&referralCode=$referralCode")
    }


    /**
     * 短链接分享视频对战结果页面
     */
    fun shareGameChallengeShortLink(workoutId: Long, referralCode: String): String {
        return "https://share.demo-app.example/share/share-game-report.html?workoutId=$workoutId&referralCode=$referralCode"
    }

    /**
     * 分享视频对战结果页面
     */
    fun shareGameChallenge(workoutId: Long, isOuter: Boolean): String {
        // Uses the same code lookup as shareGoalChallenge(String, Boolean), but the result is not
        // wrapped.
        val userBean = GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
        var referralCode: String? = null
        if (null != userBean) {
            referralCode = ""
            try {
                referralCode = userBean.referralCode
            } catch (e: Exception) {

            }
        }
        return if (isOuter)
            "https://share.demo-app.example/share/game-report-share.html?workoutId=$workoutId&isOuter=1&referralCode=$referralCode"
        else
            "https://share.demo-app.example/share/game-report-share.html?workoutId=$workoutId&referralCode=$referralCode"
    }

    /**
     * 分享邀请好友好友
     */
    fun shareInvitationLink(referralCode: String): String {
        return "https://share.demo-app.example/share/share-invite-pro.html?referralCode=$referralCode"
    }

    /**
     * 分享邀请好友挑战
     */
    fun shareInviteChallengesLink(referralCode: String, activityId: String, teamId: String?): String {
        // Each part is added with a trailing '&', and the last '&' is cut when no teamId follows.
        // E.g. code R, activityId "7" and teamId null give "...?referralCode=R&activityId=7";
        // activityId "" and teamId "3" give "...?referralCode=R&teamId=3".
        var url = "https://share.demo-app.example/share/share-challenge.html?referralCode=$referralCode&"
        if (activityId.isNotEmpty())
            url += "activityId=$activityId&"
        url = if (teamId.isNullOrEmpty())
            url.substring(0, url.length - 1)
        else
            url + "teamId=$teamId"
        return DistanceUnitUtils.setUnitTypeToH5(url)
    }


    /**
     * 分享用户户外运动记录结果
     */
    fun shareOutdoor(workoutId: Long, referralCode: String): String {
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/share-outdoor.html?workoutId=$workoutId&referralCode=$referralCode")
    }


    /**
     * 分享帖子
     */
    fun sharePost(postId: Long): String {
        return "https://share.demo-app.example/share/post-share.html?postId=$postId&isOuter="
    }

    /**
     * 短链接分享帖子
     */
    fun sharePost(postId: Long, referralCode: String): String {
        // The postId-only overload above goes to post-share with an empty isOuter; this one goes
        // to the short-link page.
        return "https://share.demo-app.example/share/share-post.html?postId=$postId&referralCode=$referralCode"
    }


    /**
     * 分享训练课程最新结果
     */
    fun shareCourseResults(workoutId: Long, referralCode: String): String {
        // This link and the next two result links differ only by page, and all three are returned
        // unwrapped.
        return "https://share.demo-app.example/share/share-video.html?workoutId=$workoutId&referralCode=$referralCode"
    }


    /**
     * 分享实景课程最新结果
     */
    fun shareRealSceneCourseResults(workoutId: Long, referralCode: String): String {
        return "https://share.demo-app.example/share/share-live-video.html?workoutId=$workoutId&referralCode=$referralCode"
    }

    /**
     * 分享挑战课程最新结果
     */
    fun shareChallengeResults(workoutId: Long, referralCode: String): String {
        return "https://share.demo-app.example/share/share-challenge-video.html?workoutId=$workoutId&referralCode=$referralCode"
    }

    /**
     * 分享挑战邀请链接
     */
    fun ShareInvitationLink(activityId: String, teamId: String?): String {
        // Uses the same trailing-'&' scheme without a referral code, then appends "&isOuter=".
        // E.g. activityId "5" and teamId null give "...?activityId=5&isOuter="; with teamId "9"
        // they give "...?activityId=5&teamId=9&isOuter=".
        var url = if (activityId.isEmpty())
            "https://share.demo-app.example/share/challenge-share.html?"
        else
            "https://share.demo-app.example/share/challenge-share.html?activityId=$activityId&"
        url = if (teamId.isNullOrEmpty())
            url.substring(0, url.length - 1)
        else
            url + "teamId=$teamId"
        return "$url&isOuter="
    }

    /**
     * 分享用户报告结果  -->  户外  -->  海报
     */
    fun shareReportResults(workoutId: Long): String {
        // The poster link always carries isOuter=1.
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/workout-report-share.html?workoutId=$workoutId&isOuter=1")
    }

    /**
     * 分享用户报告结果  -->  户外  -->  卡片
     */
    fun shareReportResultsCardForInside(workoutId: Long): String {
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/workout-report-share-card.html?workoutId=$workoutId")
    }

    /**
     * 分享用户报告结果  -->  户外  -->  卡片  -->  有地图
     */
    fun shareReportResultsCardForInsideMap(workoutId: Long): String {
        // Same card page as above; isOutdoor=1 selects the variant with a map.
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/workout-report-share-card.html?workoutId=$workoutId&isOutdoor=1")
    }

    /**
     * 分享用户徽章结果
     */
    fun shareBadgeResults(bid: Long): String {
        // The code is read inline from stored user info and falls back to an empty string; no
        // wrapper is applied.
        return "https://share.demo-app.example/share/share-badge-preview.html?bid=$bid&referralCode=${GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)?.referralCode ?: ""}"
    }

    /**
     * 分享用户徽章结果  -->  卡片
     */
    fun shareBadgeResultsCardForInside(bid: Long): String {
        val userBean = GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)
        // Only the language wrapper is applied here, not the unit wrapper.
        return LocaleUtils.setLanguageToH5("https://share.demo-app.example/share/badge-preview-share.html?bid=$bid&referralCode=${userBean?.referralCode ?: ""}")
    }

    /**
     * 分享年度报告结果  -->  卡片
     */
    fun shareYearReportResults(userId: Long, date: Long): String {
        // date is inserted as the raw Long, with no formatting.
        return DistanceUnitUtils.setUnitTypeToH5("https://share.demo-app.example/share/mid-year-report-share.html?userId=$userId&date=$date")
    }

    /**
     * H5 海报页面（计划、挑战、排行）: the page shows the signed-in user's data, so the user id is
     * sent; isOuter adds "&isOuter=1" for the version shared outside the app.
     */
    private fun shareH5Poster(page: String, isOuter: Boolean = false): String {
        // Falls back to user id 0 when the stored user info yields no uid.
        val userId = GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java)?.uid ?: 0L
        // page becomes the file name under /share/. For "goal-ranking-share" with uid 42 and
        // isOuter false, the URL before wrapping is ".../share/goal-ranking-share.html?userId=42".
        return DistanceUnitUtils.setUnitTypeToH5(LocaleUtils.setLanguageToH5("https://share.demo-app.example/share/$page.html?userId=$userId" + if (isOuter) "&isOuter=1" else ""))
    }

    /**
     * Each method below only names its page; the four that take isOuter forward it, and the rest
     * use the default false.
     */
    fun selfAdvancedPlan(): String = shareH5Poster("self-advanced-plan-share")
    fun traineePlan(): String = shareH5Poster("trainee-plan-share")
    fun historyPlan(): String = shareH5Poster("history-plan-share")
    fun weightLosingPlan(): String = shareH5Poster("weight-losing-plan-share")
    fun bodyPlateShape(): String = shareH5Poster("body-plate-shape-share")
    fun planPosterShare(): String = shareH5Poster("plan-poster-share")
    fun cyclingChallengeLevel(): String = shareH5Poster("cycling-challenge-level-share")
    fun cyclingChallengeRoute(): String = shareH5Poster("cycling-challenge-route-share")
    fun goalChallengeDetails(isOuter: Boolean): String = shareH5Poster("goal-challenge-details-share", isOuter)
    fun soulmateDetailsH5Url(isOuter: Boolean): String = shareH5Poster("soulmate-details-share", isOuter)
    fun trainingRecordSharing(isOuter: Boolean): String = shareH5Poster("training-record-share", isOuter)
    fun planRecordForLast7Days(): String = shareH5Poster("plan-record-last-7-days-share")
    fun goalChallengeEnded(isOuter: Boolean): String = shareH5Poster("goal-challenge-ended-share", isOuter)
    fun promotionPoster(): String = shareH5Poster("promotion-poster-share")
    fun goalRanking(): String = shareH5Poster("goal-ranking-share")
    fun enduranceRankingCommon(): String = shareH5Poster("endurance-ranking-common-share")
    fun enduranceRankingElite(): String = shareH5Poster("endurance-ranking-elite-share")
    fun powerRankingCommon(): String = shareH5Poster("power-ranking-common-share")
    fun powerRankingElite(): String = shareH5Poster("power-ranking-elite-share")

}
