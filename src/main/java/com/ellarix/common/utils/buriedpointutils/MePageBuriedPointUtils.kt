/*
 * Gathers the tracking calls for the Me page, its settings screens and its equipment page. Every
 * method hands one event name, the value string of an enum entry, to
 * MultiPlatformBuriedPointUtils.buriedPointEvent. Most pass no parameters. The equipment delete
 * method and the privacy and push edit methods also build a list of BuriedPointEventBean pairs,
 * keyed by MePageLogEventEnum values and holding the caller's strings. Two enums feed this object:
 * the methods up to mySettingsPushPageEditClick use MePageLogEventEnum, and the me-prefixed
 * methods after them use MeLogEventEnum, so methods that look alike send different event names.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.MeLogEventEnum
import com.ellarix.common.enum_.MePageLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object MePageBuriedPointUtils {

    /**
     * 社交主页
     */
    fun socialProfileClick() {
        // Uses MePageLogEventEnum, like every method up to mySettingsPushPageEditClick.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_SOCIALPROFILE_CLICK.value
        )
    }

    /**
     * 日历按钮
     */
    fun calendarClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_CALENDAR_CLICK.value
        )
    }

    /**
     * 消息通知按钮
     */
    fun notificationsClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_NOTIFICATIONS_CLICK.value
        )
    }

    /**
     * 好友
     */
    fun friendsClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_FRIENDS_CLICK.value
        )
    }

    /**
     * 我的徽章
     */
    fun myBadgesClick() {
        // meBadgedsClick further down is a separate method that sends
        // MeLogEventEnum.ME_BADGEDS_CLICK instead, so pick the method whose enum entry matches the
        // event to record.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_MYBADGES_CLICK.value
        )
    }

    /**
     * 排名
     */
    fun rankingClick() {
        // meRankingClick is the counterpart that sends its event from MeLogEventEnum rather than
        // MePageLogEventEnum.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_RANKING_CLICK.value
        )
    }

    /**
     * 我的等级
     */
    fun myLevelClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_MY_LEVEL_CLICK.value
        )
    }

    /**
     * 我的奖励
     */
    fun myRewardsClick() {
        // meRewardsClick also exists and sends a different event name from MeLogEventEnum.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_MY_REWARDS_CLICK.value
        )
    }

    /**
     * 我的计划
     */
    fun myPlanClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_MY_PLAN_CLICK.value
        )
    }

    /**
     * 锻炼概况
     */
    fun workoutOverviewClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_WORKOUT_OVERVIEW_CLICK.value
        )
    }

    /**
     * 训练历史
     */
    fun trainingHistoryClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_TRAINING_HISTORY_CLICK.value
        )
    }

    /**
     * 我的挑战
     */
    fun myChallengesClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_MY_CHALLENGES_CLICK.value
        )
    }

    /**
     * 收藏夹
     */
    fun favsClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_FAVS_CLICK.value
        )
    }

    /**
     * 我的器材
     */
    fun myEqpClick() {
        // meMyEquipmentClick below sends MeLogEventEnum.ME_MY_EQUIPMENT_CLICK instead of this
        // entry.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_MYEQP_CLICK.value
        )
    }

    /**
     * 支持的器材
     */
    fun supportedEqpClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_SUPPORTED_EQP_CLICK.value
        )
    }

    /**
     * 商店
     */
    fun shopClick() {
        // meShopClick below is the MeLogEventEnum counterpart of this call.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_SHOP_CLICK.value
        )
    }

    /**
     * 新手引导
     */
    fun guideClick() {
        // This method and faqsClick have MeLogEventEnum counterparts, meBeginnerGuideClick and
        // meFaqsClick.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_GUIDE_CLICK.value
        )
    }

    /**
     * 常见问题
     */
    fun faqsClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_PAGE_FAQS_CLICK.value
        )
    }

    /**
     * 我的账户页的开始注销的打点
     */
    fun settingsMyAccountPageAcctcancelStart() {
        // Account cancellation is split into a start event here and a confirm event in the next
        // method. Each call sends only its own event, so the flow has to call both, each at its
        // own step, for both to be sent.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_SETTINGS_MY_ACCOUNT_PAGE_ACCTCANCEL_START.value
        )
    }

    /**
     * 我的账户页的注销的打点
     */
    fun settingsMyAccountPageAcctcancelConfirm() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_SETTINGS_MY_ACCOUNT_PAGE_ACCTCANCEL_CONFIRM.value
        )
    }

    /**
     * 软件更新点击
     */
    fun settingsUpdateClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_SETTINGS_UPDATE_CLICK.value
        )
    }

    /**
     * 我的设置的退出登录的打点
     */
    fun settingsLogoutConfirm() {
        // Unlike account cancellation, logout has only a confirm event in this object.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_SETTINGS_LOGOUT_CONFIRM.value
        )
    }

    /**
     * 删除添加的设备
     */
    fun myEquipmentPageDeleteClick(equipmentId: String) {
        // Sends the delete event with a single parameter keyed by EQUIPMENT_ID.value. For
        // equipmentId "A1" the list holds one bean pairing EQUIPMENT_ID.value with "A1". toString
        // on a String yields the same text, so the id is passed on as given.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_MYEQP_PAGE_DELETE_CLICK.value,
            arrayListOf(BuriedPointEventBean(MePageLogEventEnum.EQUIPMENT_ID.value,equipmentId.toString()))
        )
    }

    /**
     * 选择隐私
     */
    fun mySettingsPrivacyPageEditClick(statOn : String,statOff : String) {
        // Builds two beans in a fixed order, stat-on first and stat-off second, keyed by
        // PRIVACY_OPTION_STAT_ON and PRIVACY_OPTION_STAT_OFF. For ("x", "y") the list is [(STAT_ON
        // value, "x"), (STAT_OFF value, "y")]. Both strings go through unchanged, so any
        // formatting of them falls to the caller.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_SETTINGS_PRIVACY_PAGE_EDIT_CLICK.value,
            arrayListOf(BuriedPointEventBean(MePageLogEventEnum.PRIVACY_OPTION_STAT_ON.value,statOn),
            BuriedPointEventBean(MePageLogEventEnum.PRIVACY_OPTION_STAT_OFF.value,statOff))
        )
    }

    /**
     * 选择推送
     */
    fun mySettingsPushPageEditClick(statOn : String,statOff : String) {
        // Same shape as the privacy method, but it uses the push edit event and the
        // PUSH_OPTION_STAT_ON and PUSH_OPTION_STAT_OFF keys. Swapping the two arguments would
        // attach each value to the other key.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MePageLogEventEnum.ME_SETTINGS_PUSH_PAGE_EDIT_CLICK.value,
            arrayListOf(BuriedPointEventBean(MePageLogEventEnum.PUSH_OPTION_STAT_ON.value,statOn),
                BuriedPointEventBean(MePageLogEventEnum.PUSH_OPTION_STAT_OFF.value,statOff))
        )
    }

    /**
     * 进入我的奖励
     */
    fun meRewardsClick() {
        // From here to the end, every method uses MeLogEventEnum and sends no parameters.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_REWARDS_CLICK.value
        )
    }

    /**
     * 进入我的徽章
     */
    fun meBadgedsClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_BADGEDS_CLICK.value
        )
    }

    /**
     * 进入我的排名
     */
    fun meRankingClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_RANKING_CLICK.value
        )
    }

    /**
     * 点击我的snaps的整个item
     */
    fun meSnapsClick() {
        // The snaps area has four separate events (whole item, more, camera and photo), and each
        // of these methods sends exactly one of them.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_SNAPS_CLICK.value
        )
    }

    /**
     * 点击我的snaps的more
     */
    fun meSnapsMoreClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_SNAPS_MORE_CLICK.value
        )
    }

    /**
     * 点击我的snaps的camera图标
     */
    fun meSnapsCameraClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_SNAPS_CAMERA_CLICK.value
        )
    }

    /**
     * 点击我的snaps的photo图标
     */
    fun meSnapsPhotoClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_SNAPS_PHOTO_CLICK.value
        )
    }

    /**
     * 点击我的设备
     */
    fun meMyEquipmentClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_MY_EQUIPMENT_CLICK.value
        )
    }

    /**
     * 点击健康APP
     */
    fun meHealthAppClick() {
        // The health app click has no MePageLogEventEnum counterpart in this object.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_HEALTH_APP_CLICK.value
        )
    }

    /**
     * 点击商店
     */
    fun meShopClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_SHOP_CLICK.value
        )
    }

    /**
     * 点击新手指导
     */
    fun meBeginnerGuideClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_BEGINNER_GUIDE_CLICK.value
        )
    }

    /**
     * 点击常见问题
     */
    fun meFaqsClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_FAQS_CLICK.value
        )
    }

    /**
     * 点击支持的器材
     */
    fun meSupportEquipmentClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_SUPPORT_EQUIPMENT_CLICK.value
        )
    }

    /**
     * 点击联系我们
     */
    fun meContactUsClick() {
        // Like the health app click, contact us exists only as a MeLogEventEnum event here.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_CONTACT_US_CLICK.value
        )
    }

    /**
     * 点击设置
     */
    fun meSettingsClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MeLogEventEnum.ME_SETTING_CLICK.value
        )
    }
}
