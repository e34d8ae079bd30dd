/*
 * Keeps small pieces of app state in the default MMKV store so they survive restarts: cached
 * screen data, drafts, one-time guide flags, per-day markers, video bookmarks and a few settings.
 * Most keys are a fixed prefix followed by a user id. That id is either passed in or read by
 * parsing SpUtils.getUserInfo() into a UserBean, so each account on the device gets its own
 * values. Each save method has a matching getter that must build the same key. JSON entries are
 * written as strings and turned back into beans with GsonUtils on read. Day markers store a
 * yyyy-MM-dd string from DateUtils and compare it with the current one.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.IndoorSaveBean
import com.ellarix.common.bean.OutdoorSaveBean
import com.ellarix.common.bean.WarmUpSaveData
import com.ellarix.common.bean.post.NewPostRequest
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.device.DeviceViewableFreeModeBean
import com.tencent.mmkv.MMKV

object MmkvUtils {


    /**
     * 存储室内首页数据
     */
    fun saveIndoorHomePageData(data: String) {
        // The key has no user id, so every account on the device shares one cached copy of this
        // string.
        MMKV.defaultMMKV().encode("IndoorHomePageData", data)
    }

    /**
     * 获取室内首页数据
     */
    fun getIndoorHomePageData(): String? {
        // decodeString returns null when the key was never written.
        return MMKV.defaultMMKV().decodeString("IndoorHomePageData")
    }



    /**
     * 存储热身动前的数据
     */
    fun saveUserWarmUpCoolDownData(useId: Long, courseId: Long, data: String) {
        // Prefix, user id and course id are joined with no separator, e.g. user 7 and course 42
        // give WarmUpCoolDownData742; the getter must build exactly the same text.
        MMKV.defaultMMKV().encode("WarmUpCoolDownData${useId}$courseId", data)
    }

    /**
     * 获取热身动前的数据
     */
    fun getUserWarmUpCoolDownData(useId: Long, courseId: Long): WarmUpSaveData? {
        var json =  MMKV.defaultMMKV().decodeString("WarmUpCoolDownData${useId}$courseId")
        // isNullOrEmpty covers both a key never written and a value cleared to an empty string, so
        // callers get either null or a parsed bean.
        if(json.isNullOrEmpty()){
            return null
        }
        // The stored text must be JSON of a WarmUpSaveData as passed to the save method; the
        // caller serialises it, this class does not.
        return GsonUtils.fromJson(json, WarmUpSaveData::class.java)
    }



    /**
     * 存储户外设备的数据
     */
    fun saveOutdoorSportsData(useId: Long, data: String) {
        // The caller passes ready-made JSON; it should encode an OutdoorSaveBean so
        // getOutdoorSportsData can parse it back.
        MMKV.defaultMMKV().encode("OutDoorData${useId}", data)
    }

    /**
     * 获取户外设备的数据
     */
    fun getOutdoorSportsData(useId: Long): OutdoorSaveBean? {
        var json =  MMKV.defaultMMKV().decodeString("OutDoorData${useId}")
        if(json.isNullOrEmpty()){
            return null
        }
        return GsonUtils.fromJson(json, OutdoorSaveBean::class.java)
    }

    /**
     * 存储户内设备的数据
     */
    fun saveIndoorSportsData(useId: Long, data: String) {
        // Same contract as the outdoor entry, but the getter parses the text as IndoorSaveBean.
        MMKV.defaultMMKV().encode("IndoorData${useId}", data)
    }

    /**
     * 获取户内设备的数据
     */
    fun getIndoorSportsData(useId: Long): IndoorSaveBean? {
        var json =  MMKV.defaultMMKV().decodeString("IndoorData${useId}")
        if(json.isNullOrEmpty()){
            return null
        }
        return GsonUtils.fromJson(json, IndoorSaveBean::class.java)
    }

    /**
     * 存储草稿箱的数据
     */
    fun saveDraftsBox(useId: Long, data: String) {
        MMKV.defaultMMKV().encode("DraftsBoxData${useId}", data)
    }

    /**
     * 获取草稿箱的数据
     */
    fun getDraftsBoxData(useId: Long): NewPostRequest? {
        // Drafts are read back as NewPostRequest, so saveDraftsBox must be given JSON of that
        // type.
        var json =  MMKV.defaultMMKV().decodeString("DraftsBoxData${useId}")
        if(json.isNullOrEmpty()){
            return null
        }
        return GsonUtils.fromJson(json, NewPostRequest::class.java)
    }

    /**
     * 清空草稿箱数据
     */
    fun  cleanDraftsBox(useId:Long){
        // The key is overwritten with an empty string rather than removed; getDraftsBoxData treats
        // empty as absent and returns null.
        MMKV.defaultMMKV().encode("DraftsBoxData${useId}", "")
    }


    /**
     * 存储社区动态的数据
     */
    fun savePublishDynamic(useId: Long, data: String) {
        MMKV.defaultMMKV().encode("PublishDynamicData${useId}", data)

    }

    /**
     * 获取社区动态的数据
     */
    fun getPublishDynamicData(useId: Long): NewPostRequest? {
        // Uses the same NewPostRequest type as the drafts box but a separate key, so clearing one
        // leaves the other intact.
        var json =  MMKV.defaultMMKV().decodeString("PublishDynamicData${useId}")
        if(json.isNullOrEmpty()){
            return null
        }
        return GsonUtils.fromJson(json, NewPostRequest::class.java)
    }


    /**
     * 清空社区动态的数据
     */
    fun  cleanPublishDynamic(useId:Long){
        // An empty string makes getPublishDynamicData return null, just as after a fresh install.
        MMKV.defaultMMKV().encode("PublishDynamicData${useId}", "")
    }

    /**
     * 记录今日已领取每日任务
     */
    fun setTodayCheckDailyTask() {
        // Each per-user method starts by parsing the stored user info into a UserBean to get uid;
        // when no user parses, nothing is written here.
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return
        val userId = userBean.uid
        // A date string is stored instead of a flag, so the mark expires by itself once DateUtils
        // returns a different day.
        MMKV.defaultMMKV().encode(
            "to_day_check_daily_task${userId}",
            DateUtils.getUTCTimeStr("yyyy-MM-dd")
        )
    }

    /**
     * 检查今日已领取每日任务
     */
    fun checkTodayDailyTask(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // With no user this reports true, so callers behave as if the task was already claimed
        // today.
        if (userBean == null) return true
        val userId = userBean.uid
        // String?.equals gives false when nothing was stored, so a new user, or a mark saved on
        // day D and checked on day D+1, both give false.
        return MMKV.defaultMMKV().decodeString("to_day_check_daily_task${userId}")
            .equals(DateUtils.getUTCTimeStr("yyyy-MM-dd"))

    }

    /**
     * 用户在个人中心点击徽章墙展示提示词
     */
    fun isUserBadgeTips(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return false
        val userId = userBean.uid
        // decodeBool defaults to false, so the tips count as not shown until
        // saveUserBadgeTipsIsTrue writes true for this uid.
        return MMKV.defaultMMKV()
            .decodeBool("user_badge_tips${userId}")
    }

    /**
     * save 并用户在个人中心点击徽章墙展示提示词
     */
    fun saveUserBadgeTipsIsTrue() {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return
        val userId = userBean.uid
        MMKV.defaultMMKV().encode("user_badge_tips${userId}", true)
    }

    /**
     * 首页Tab 首次引导气泡
     */
    fun isTabHomeGuide(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return false
        val userId = userBean.uid
        // Each tab guide has its own key, so saving one tab's flag leaves the other tabs' guides
        // reading false.
        return MMKV.defaultMMKV()
            .decodeBool("main_tab_home_guide${userId}")
    }

    /**
     * 保存 用户是否点击过首页Tab 首次引导气泡
     */
    fun saveTabHomeGuideIsTrue() {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return
        val userId = userBean.uid
        // Only true is ever written, so once set the guide stays marked for this uid until the
        // store is cleared.
        MMKV.defaultMMKV().encode("main_tab_home_guide${userId}", true)
    }

    /**
     * 训练Tab 首次引导气泡
     */
    fun isTabWorkoutGuide(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return false
        val userId = userBean.uid
        return MMKV.defaultMMKV()
            .decodeBool("main_tab_workout_guide${userId}")
    }

    /**
     * 保存 用户是否点击过训练Tab 首次引导气泡
     */
    fun saveTabWorkooutIsTrue() {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return
        val userId = userBean.uid
        MMKV.defaultMMKV().encode("main_tab_workout_guide${userId}", true)
    }

    /**
     * 挑战Tab 首次引导气泡
     */
    fun isTabChallengeGuide(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return false
        val userId = userBean.uid
        return MMKV.defaultMMKV()
            .decodeBool("main_tab_challenge_guide${userId}")
    }

    /**
     * 保存 用户是否点击过挑战Tab 首次引导气泡
     */
    fun saveTabChallengeIsTrue() {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return
        val userId = userBean.uid
        MMKV.defaultMMKV().encode("main_tab_challenge_guide${userId}", true)
    }

    /**
     * 社交圈Tab 首次引导气泡
     */
    fun isTabSocialGuide(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return false
        val userId = userBean.uid
        return MMKV.defaultMMKV()
            .decodeBool("main_tab_social_guide${userId}")
    }

    /**
     * 记录是否点击过社交圈tab
     */
    fun saveTabSocialIsTrue() {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return
        val userId = userBean.uid
        MMKV.defaultMMKV().encode("main_tab_social_guide${userId}", true)
    }

    /**
     *
     * 每日一练 banne是否关闭
     */
    fun isBannerDailyTen(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return false
        val userId = userBean.uid
        // The key has a 1 after the prefix, and saveBannerDailyTenIsTrue writes the same spelling,
        // so both must change together.
        return MMKV.defaultMMKV()
            .decodeBool("user_banner_daily_ten1${userId}")
    }

    /**
     * 每日一练 banne点击关闭后设置 true
     */
    fun saveBannerDailyTenIsTrue() {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return
        val userId = userBean.uid
        MMKV.defaultMMKV().encode("user_banner_daily_ten1${userId}", true)
    }

    /**
     *
     * 每日一练 是否点击过提示
     */
    fun isDailyTenDetails(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return false
        val userId = userBean.uid
        // False until saveDailyTenDetailsIsTrue runs for the current uid, and also when no user
        // parses.
        return MMKV.defaultMMKV()
            .decodeBool("user_daily_ten_details1${userId}")
    }

    /**
     *
     * 每日一练 点击提示后设置为true
     */
    fun saveDailyTenDetailsIsTrue() {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean == null) return
        val userId = userBean.uid
        MMKV.defaultMMKV().encode("user_daily_ten_details1${userId}", true)
    }

    /**
     * 首页当天运营广告是否点击关闭
     */
    fun isMarketingCloseToday(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean != null) {

            var todayTime = DateUtils.getUTCTimeStr("yyyy-MM-dd")
            val userId = userBean.uid
            // Compares this uid's saved close date with today; a close saved yesterday no longer
            // matches, so the advert counts as open again the next day.
            return MMKV.defaultMMKV().decodeString("home_marketing_close_today${userBean.uid}")
                .equals(todayTime)
        } else {
            // With no user the advert is treated as closed.
            return true
        }
    }

    /**
     * 点击关闭是今天的日期 保存下来
     */
    fun saveMarketingCloseTodayIsTrue() {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean != null) {
            var todayTime = DateUtils.getUTCTimeStr("yyyy-MM-dd")
            val userId = userBean.uid
            MMKV.defaultMMKV()
                .encode("home_marketing_close_today${userBean.uid}", todayTime)
        }
    }

    /**
     * loading 第二步新手引导
     */
    fun isPlanGuideStep2(): Boolean {
        var userBean: UserBean? =
            GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        if (userBean != null) {
            val userId = userBean.uid
            // Unlike the tab guides, the default is true, so with nothing saved the step reads
            // true; only savePlanGuideStep2(false) makes it return false.
            return MMKV.defaultMMKV().decodeBool("plan_guide_step_2${userId}", true)
        }
        return true;

    }

    fun savePlanGuideStep2(isGuided: Boolean) {
        // The ?. and ?: return from the method without writing when the user info does not parse
        // to a UserBean.
        val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid ?: return
        MMKV.defaultMMKV().encode("plan_guide_step_2${userId}", isGuided)
    }

    /**
     * loading 第三步新手引导
     */
    fun isPlanGuideStep3(): Boolean {
        // With no user this also returns true, matching the missing-key default below.
        val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid ?: return true
        return MMKV.defaultMMKV().decodeBool("plan_guide_step_3${userId}", true)
    }

    fun savePlanGuideStep3(isGuided: Boolean) {
        val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid ?: return
        MMKV.defaultMMKV().encode("plan_guide_step_3${userId}", isGuided)
    }


    /**
     * 开始快照引导
     */
    fun isShowStartSnapGuide(): Boolean {
        val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid ?: return false
        // Defaults to false both with no user and when the key is unset; only saveStartSnapGuide
        // turns it true.
        return MMKV.defaultMMKV().decodeBool("start_snap_guide${userId}", false)
    }

    fun saveStartSnapGuide() {
        val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid ?: return
        MMKV.defaultMMKV().encode("start_snap_guide${userId}", true)
    }

    /**
     * 结束快照引导
     */
    fun isShowEndSnapGuide(): Boolean {
        val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid ?: return false
        // Same rules as the start guide, under a separate key.
        return MMKV.defaultMMKV().decodeBool("end_snap_guide${userId}", false)
    }

    fun saveEndSnapGuide() {
        val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid ?: return
        MMKV.defaultMMKV().encode("end_snap_guide${userId}", true)
    }

    /**
     * 视频书签标记播放时间
     */
    fun getBookMark(courseId: Long, videoUrl: String): Int {
        try {
            // The parsed user is not null-checked; if it is null, the dereference throws and the
            // catch returns 0, the same value as no bookmark.
            val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java).uid
            // The key joins uid, course id and the full video URL, so each video in a course keeps
            // its own position; 0 is the default when none was saved.
            return MMKV.defaultMMKV()
                .decodeInt("book_mark${userId}${courseId}${videoUrl}", 0)
        } catch (e: Exception) {

        }
        return 0
    }

    fun saveBookMark(courseId: Long, videoUrl: String,bookMarkTime:Int) {
        try {
            val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java).uid
            MMKV.defaultMMKV()
                .encode("book_mark${userId}${courseId}${videoUrl}", bookMarkTime)
        } catch (e: Exception) {

        }

    }

    fun cleanBookMark(courseId: Long, videoUrl: String) {
        try {
            val userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java).uid
            // Writes 0 rather than removing the key, and getBookMark cannot tell that apart from a
            // missing entry.
            MMKV.defaultMMKV()
                .encode("book_mark${userId}${courseId}${videoUrl}", 0)
        } catch (e: Exception) {

        }

    }

    /**
     * 记录每日自动弹出挑战列表,每日只弹一次消息
     */
    fun setTodayClickChallenges() {
        try {
            // ?.uid gives null instead of throwing, and the string template then turns it into the
            // text null inside the key.
            var userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid

            MMKV.defaultMMKV().encode(
                "today_click_challenges${userId}",
                DateUtils.getUTCTimeStr("yyyy-MM-dd")
            )
        } catch (e: Exception) {

        }

    }

    /**
     * 检查是否是否是一天，一天不弹2次
     */
    fun checkTodayClickChallenges(): Boolean {
        try {
            var userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid
            // The stored day is compared with today, so a record from an earlier day gives false;
            // any exception also gives false.
            return MMKV.defaultMMKV().decodeString("today_click_challenges${userId}")
                .equals(DateUtils.getUTCTimeStr("yyyy-MM-dd"))
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 保存日历tab小红点最后修改时间
     */
    fun saveCalendarTabRedTime(lastTime: Long) {
        try {
            var userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid
            MMKV.defaultMMKV().encode(
                "calendar_tab_red_time${userId}", lastTime
            )
        } catch (e: Exception) {

        }
    }

    /**
     * 获取日历tab小红点最后修改时间
     */
    fun getCalendarTabRedTime(): Long {
        try {
            var userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid
            // decodeLong returns 0 for an unset key, and the catch also returns 0L.
            return MMKV.defaultMMKV().decodeLong("calendar_tab_red_time${userId}")
        } catch (e: Exception) {
            return 0L
        }
    }

    /**
     * 保存 徽章墙引导
     */
    fun saveBadgeGuide() {
        try {
            var userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid
            MMKV.defaultMMKV().encode(
                "me_badge_guide${userId}", true
            )
        } catch (e: Exception) {

        }
    }

    /**
     * 获取 徽章墙引导
     */
    fun getBadgeGuide(): Boolean {
        try {
            var userId = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.uid
            // False until saveBadgeGuide has run for this uid; exceptions give false.
            return MMKV.defaultMMKV().decodeBool("me_badge_guide${userId}")
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 保存最大心率
     */
    fun saveMaxHeartRate(maxValue: Int) {
        // Not keyed by user, so one value is shared by every account on the device.
        MMKV.defaultMMKV().encode(
            "max_heart_rate", maxValue
        )
    }

    /**
     * 获取最大心率
     */
    fun getMaxHeartRate(): Int {
        // Returns 180 until saveMaxHeartRate has been called.
        return MMKV.defaultMMKV().decodeInt("max_heart_rate", 180)
    }

    /**
     * 保存设备可查看的免费模式
     */
    fun savetDeviceViewableFreeMode(data: MutableList<DeviceViewableFreeModeBean>) {
        // The whole list is stored as one JSON string; each save replaces the previous list
        // entirely.
        MMKV.defaultMMKV().encode(
            "device_viewable_free_mode", GsonUtils.toJson(data)
        )
    }

    /**
     * 获取设备可查看的免费模式
     */
    fun getDeviceViewableFreeMode(): MutableList<DeviceViewableFreeModeBean>? {
        val data = MMKV.defaultMMKV().decodeString("device_viewable_free_mode")
        // GsonUtils.getListType supplies the element type so Gson can build
        // DeviceViewableFreeModeBean items; with nothing saved, the result can be null.
        return GsonUtils.fromJson(data, GsonUtils.getListType(DeviceViewableFreeModeBean::class.java))
    }

}
