/*
 * Keeps login data, user preferences and one-time flags in the default SPUtils store, each under a
 * fixed string key with its own save and read method. Login data enters through
 * saveUserInformation, which turns a UserBean into JSON and copies parts of it to the UserInfo,
 * UserInfoWithUser, Token, Uid and Trace_sfid keys. getWhetherLogin and getUserUnit later read the
 * UserInfo key back. Keys for member orders and buzzer mode add a suffix per user or model, so
 * each of those has its own entry.
 */
package com.ellarix.common.utils

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.ellarix.common.network.bean.UserBean

object SpUtils {

    //存储用户信息
    fun saveUserInfo(userInfo: String) {
        SPUtils.getInstance().put("UserInfo", userInfo)
        // An empty string skips the UserInfoWithUser copy, so that key keeps its last value until
        // cleanUserInfoWithUser empties it.
        if (userInfo.isNotEmpty()) {
            saveUserInfoWithUser(userInfo)
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): String {
        return SPUtils.getInstance().getString("UserInfo")
    }

    //存储抽屉用户信息
    fun saveDrawerUserBean(userInfo: String) {
        SPUtils.getInstance().put("DrawerUserInfo", userInfo)
    }

    /**
     * 获取抽屉用户信息
     */
    fun getDrawerUserBean(): String {
        return SPUtils.getInstance().getString("DrawerUserInfo")
    }

    //存储用户信息(uid)
    fun saveUserInfoWithUser(userInfo: String) {
        SPUtils.getInstance().put("UserInfoWithUser", userInfo)
    }

    /**
     * 获取用户信息(uid)
     */
    fun getUserInfoWithUser(): String {
        return SPUtils.getInstance().getString("UserInfoWithUser")
    }

    //清理用户信息(uid)
    fun cleanUserInfoWithUser() {
        SPUtils.getInstance().put("UserInfoWithUser", "")
    }

    //存储用户信息accessToken
    fun saveAccessToken(accessToken: String) {
        Log.e("accessTokenInfo", "saveAccessToken")
        SPUtils.getInstance().put("AccessToken", accessToken)
    }

    /**
     * 获取用户信息accessToken
     */
    fun getAccessToken(): String {
        // Passing "" as the default means a token that was never saved reads as an empty string.
        return SPUtils.getInstance().getString("AccessToken","")
    }

    //存储一键登录Token数据
    fun saveOneClickLoginInfo(oneClickLoginInfo: String) {
        SPUtils.getInstance().put("OneClickLoginInfo", oneClickLoginInfo)
    }

    /**
     * 获取一键登录Token数据
     */
    fun getOneClickLoginInfo(): String {
        return SPUtils.getInstance().getString("OneClickLoginInfo","")
    }

    /**
     * 判断是否登录
     */
    fun getWhetherLogin(): Boolean {
        val string = SPUtils.getInstance().getString("UserInfo")
        // Login state depends only on UserInfo being non-empty; Token and Uid are not checked, so
        // saveUserInfo("") alone is enough for this to return false.
        return !(string.isNullOrEmpty())
    }

    /**
     * 存储用户信息Uid
     */
    fun saveUid(uid: String) {
        SPUtils.getInstance().put("Uid", uid)
    }

    /**
     * 存储 trace_sfid
     */
    fun saveTraceSFID(uid: String) {
        SPUtils.getInstance().put("Trace_sfid", uid)
    }

    fun getTraceSFID(): String {
        return SPUtils.getInstance().getString("Trace_sfid")
    }

    /**
     * 获取用户信息Uid
     */
    fun geUid(): String {
        return SPUtils.getInstance().getString("Uid")
    }

    /**
     * 存储用户信息Token
     */
    fun saveToken(token: String) {
        SPUtils.getInstance().put("Token", token)
    }

    /**
     * 获取用户信息Token
     */
    fun geToken(): String {
        return SPUtils.getInstance().getString("Token")
    }

    /**
     * 获取用户单位
     */
    fun getUserUnit(): Int {
        // Parses the whole UserInfo JSON on every call and reads its unit field, so it relies on a
        // UserBean-shaped string having been saved earlier.
        return GsonUtils.fromJson(getUserInfo(), UserBean::class.java).unit
    }

    /**
     * 统一保存登录用户数据
     */
    fun saveUserInformation(bean: UserBean) {
        // UserInfo is written first, which also fills UserInfoWithUser. The uid is then saved as
        // text under both Uid and Trace_sfid, so uid 42 is stored as "42" twice.
        val toJson = GsonUtils.toJson(bean)
        saveUserInfo(toJson)
        saveToken(bean.token)
        saveUid(bean.uid.toString())
        saveTraceSFID(bean.uid.toString())
    }


    fun saveUserAgreementCheck(check: Boolean) {
        SPUtils.getInstance().put("UserAgreementCheck", check)
    }

    fun getUserAgreementCheck(): Boolean {
        return SPUtils.getInstance().getBoolean("UserAgreementCheck")
    }

    /**
     * 清除登录用户数据
     */
    fun clearUserInformation() {
        // Writes empty strings rather than removing keys. Trace_sfid is not touched, and
        // UserInfoWithUser keeps its value because saveUserInfo skips the copy for an empty
        // string.
        saveUserInfo("")
        saveToken("")
        saveUid("")
    }

    /**
     * 存储设备列表版本号
     */
    fun saveDeviceListVersionNumber(lastVer: Int) {
        SPUtils.getInstance().put("DeviceListVersionNumber", lastVer)
    }

    /**
     * 获取设备列表版本号
     */
    fun getDeviceListVersionNumber(): Int {
        return SPUtils.getInstance().getInt("DeviceListVersionNumber")
    }

    //存储公英制
    fun saveIsMetric(isMetric: Boolean) {
        SPUtils.getInstance().put("IsMetric", isMetric)
    }

    /**
     * 获取公英制
     */
    fun geIsMetric(): Boolean {
        return SPUtils.getInstance().getBoolean("IsMetric", false)
    }

    //存储户外运动首页弹窗显示状态
    fun saveOutdoorSportsHomeDialogIsShow(isMetric: Boolean) {
        SPUtils.getInstance().put("OutdoorSportsHomeDialogIsShow", isMetric)
    }

    /**
     * 获取户外运动首页弹窗显示状态
     */
    fun getOutdoorSportsHomeDialogIsShow(): Boolean {
        // Defaults to true, so the dialog counts as shown until false has been saved.
        return SPUtils.getInstance().getBoolean("OutdoorSportsHomeDialogIsShow", true)
    }

    //存储引导页状态
    fun saveGuideStart() {
        // Only ever writes true, and nothing here resets it, so the guide state changes once and
        // stays.
        SPUtils.getInstance().put("IsGuide", true)
    }

    /**
     * 获取引导页状态
     */
    fun getGuideStart(): Boolean {
        return SPUtils.getInstance().getBoolean("IsGuide", false)
    }

    //存储音量比例
    fun saveMusicVolumeRatio(volumeRatio: Int) {
        SPUtils.getInstance().put("MusicVolumeRatio", volumeRatio)
    }

    /**
     * 获取音量比例
     */
    fun getMusicVolumeRatio(): Int {
        // Returns -1 before any save, so callers can tell an unset ratio from a stored one.
        return SPUtils.getInstance().getInt("MusicVolumeRatio", -1)
    }

    //存储会员订单信息
    fun saveMemberOrderInformation(uid:Long,orderInformation: String) {
        // The uid is appended to the key, so uid 42 uses "MemberOrderInformation42", and different
        // accounts keep separate order data.
        SPUtils.getInstance().put("MemberOrderInformation" + uid, orderInformation)
    }

    /**
     * 获取会员订单信息
     */
    fun getMemberOrderInformation(uid:Long): String {
        return SPUtils.getInstance().getString("MemberOrderInformation" + uid)
    }

    //存储世界路线引导页状态
    fun saveWorldTourGuideStatus() {
        SPUtils.getInstance().put("IsWorldTourGuide", true)
    }

    /**
     * 获取世界路线引导页状态
     */
    fun getWorldTourGuideStatus(): Boolean {
        return SPUtils.getInstance().getBoolean("IsWorldTourGuide", false)
    }

    /**
     * 获取高级付费引导状态
     */
    fun getAdvancedCoursesGuideStatus(): Boolean {
        return SPUtils.getInstance().getBoolean("IsAdvancedCoursesGuide", false)
    }

    //存储高级付费引导状态
    fun saveAdvancedCoursesGuideStatu() {
        SPUtils.getInstance().put("IsAdvancedCoursesGuide", true)
    }

    /**
     * 获取蜂鸣器模式
     */
    fun getBuzzerMode(model: String): Int {
        // The model string is appended to the key, so model "X1" reads "BuzzerModeX1", and it
        // returns -1 when nothing has been saved for that model.
        return SPUtils.getInstance().getInt("BuzzerMode"+model, -1)
    }

    //存储蜂鸣器模式
    fun saveBuzzerMode(model: String,buzzerMode: Int) {
        SPUtils.getInstance().put("BuzzerMode"+model, buzzerMode)
    }

    //存储Singular初始化状态
    fun saveSingularInitOnce() {
        // Set once and never cleared here, so getSingularInitOnce stays true afterwards.
        SPUtils.getInstance().put("SingularInit", true)
    }

    /**
     * 获取Singular初始化状态
     */
    fun getSingularInitOnce(): Boolean {
        return SPUtils.getInstance().getBoolean("SingularInit", false)
    }

    /**
     * 存储deepLink
     */
    fun saveSingularDeepLink(deepLink: String) {
        SPUtils.getInstance().put("SingularDeepLink", deepLink)
    }

    /**
     * 获取deepLink
     */
    fun getSingularDeepLink(): String {
        return SPUtils.getInstance().getString("SingularDeepLink","")
    }

    /**
     * 清除deepLink
     */
    fun cleanSingularDeepLink() {
        // Stores an empty string rather than removing the key, so getSingularDeepLink returns ""
        // whether a link was cleared or never saved.
        SPUtils.getInstance().put("SingularDeepLink","")
    }

    /**
     * 存储elevationChart显示隐藏状态
     */
    fun saveElevationChartStatus(isShow: Boolean) {
        SPUtils.getInstance().put("elevationChartStatus", isShow)
    }

    /**
     * 获取elevationChart显示隐藏状态
     */
    fun getElevationChartStatus():Boolean{
        return SPUtils.getInstance().getBoolean("elevationChartStatus", false)
    }

    /**
     * 存储elevationChart引导状态
     */
    fun saveElevationGuideStatus() {
        // Unlike the other guide flags, this key starts true by default, and saving stores false.
        SPUtils.getInstance().put("elevationChartGuideStatus", false)
    }

    /**
     * 获取elevationChart引导状态
     */
    fun getElevationGuideStatus(): Boolean {
        // Reads true until saveElevationGuideStatus has run, then false from then on.
        return SPUtils.getInstance().getBoolean("elevationChartGuideStatus", true)
    }


}
