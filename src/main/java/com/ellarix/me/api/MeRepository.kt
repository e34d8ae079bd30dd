/*
 * Gives the "me" screens one shared gateway for profile, follow lists, points, grades, badges,
 * settings, account binding, password reset and health or activity import requests. Each suspend
 * method forwards its arguments unchanged to the same-named call on the held MeNetWork, wrapped in
 * netCall inherited from BaseModel. The methods hold no state between calls, so callers may use
 * them in any order; any step ordering, as in the binding or reset flows, is up to the caller. A
 * single instance is built lazily in the companion object and reused by every caller.
 */
package com.ellarix.me.api

import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.bean.badge.BadgeDetail
import com.ellarix.common.bean.badge.BadgeDetailBean
import com.ellarix.common.bean.badge.BadgeListBean
import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.GoogleFitActivitySyncPageBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.me.bean.AccountPageBean
import com.ellarix.me.bean.ActivitySyncImportBean
import com.ellarix.me.bean.BadgeDateBean
import com.ellarix.me.bean.BadgeRecordRowsBean
import com.ellarix.me.bean.CheckInBean
import com.ellarix.me.bean.CommonFollowPageBean
import com.ellarix.me.bean.GradePageBean
import com.ellarix.me.bean.HealthConditionBean
import com.ellarix.me.bean.HealthConditionImportRequest
import com.ellarix.me.bean.HealthConditionImportResponseBean
import com.ellarix.me.bean.MePageBean
import com.ellarix.me.bean.MePagePostBean
import com.ellarix.me.bean.MeUserBean
import com.ellarix.me.bean.NotificationSettingsListBean
import com.ellarix.me.bean.PointRecordPageBean
import com.ellarix.me.bean.PointTaskPageBean
import com.ellarix.me.bean.PrivacySettingsFatherBean
import com.ellarix.me.bean.RecentBadgeBean
import com.ellarix.me.bean.ResetPasswordCodeBean
import com.ellarix.me.bean.TrainerPageBean

/**
 * The constructor is private, so getInstance in the companion is the only way to obtain a
 * repository, and the MeNetWork held here is the one given on the first successful call.
 */
class MeRepository private constructor(
    private val netWork: MeNetWork
) : BaseModel(){
    /**
     * 保存用户信息
     */
    suspend fun setUserInfo(
        nickname:String, birthday: String, country:String, province: String
        , city:String, street:String, gender:Int, unit: Int, height:Double, weight:Double, lat:String
        , lng:String, intro:String, avatar:String?
    )= netCall {
        // This overload carries lat and lng and accepts a null avatar, passing that null straight
        // through to the network layer.
        netWork.setUserInfo(
            nickname, birthday, country, province, city, street, gender, unit,
            height, weight, lat, lng, intro, avatar
        )
    }

    /**
     *  保存用户信息（不含经纬度）
     */
    suspend fun setUserInfo(
        nickname:String, birthday: String, country:String, province: String
        , city:String, street:String, gender:Int, unit: Int, height:Double, weight:Double,intro:String, avatar:String
    )= netCall {
        // This overload has no lat or lng and needs a non-null avatar; with its twelve arguments
        // it resolves to the matching twelve-parameter setUserInfo on netWork.
        netWork.setUserInfo(
            nickname, birthday, country, province, city, street, gender, unit,
            height, weight, intro, avatar
        )
    }
    /**
     * The public name differs from the network method geMeUserBean it calls; renaming either side
     * means updating this line.
     */
    suspend fun getMeUserBean()= netCall { netWork.geMeUserBean() }

    suspend fun setUserAvatar(avatar:String)=netCall { netWork.setUserAvatar(avatar) }

    suspend fun setUserBackPic(backPic:String)=netCall { netWork.setUserBackPic(backPic) }

    /**
     * rows is forwarded as given, with no bounds check at this layer.
     */
    suspend fun geMeInfo(fid:Long,rows:Int)= netCall { netWork.geMeInfo(fid,rows) }

    suspend fun geTrainerInfo(fid:Long,rows:Int)= netCall { netWork.geTrainerInfo(fid,rows) }

    /**
     * Here the cursor is a non-null Int, unlike the nullable Long cursors used by the follow lists
     * below.
     */
    suspend fun geMeInfoMorePost(fid:Long,cursor:Int,rows:Int)= netCall { netWork.geMeInfoMorePost(fid,cursor,rows) }

    /**
     * A null cursor is forwarded unchanged; what it means is left to netWork.
     */
    suspend fun geFollowingList(fid:Long, cursor:Long?, rows:Int)= netCall { netWork.geFollowingList(fid, cursor, rows) }

    suspend fun geFansList(fid:Long, cursor:Long?, rows:Int)= netCall { netWork.geFansList(fid,cursor, rows) }

    /**
     * Because fid has a default but comes before parameters without defaults, a caller that leaves
     * out fid must name cursor and rows, for example geFriendsList(cursor = null, rows = 20).
     */
    suspend fun geFriendsList(fid:Long?=null, cursor:Long?, rows:Int)= netCall { netWork.geFriendsList(fid, cursor, rows) }

    suspend fun getMyPointPage()= netCall { netWork.getMyPointPage() }

    /**
     * The start and end bounds are passed as given; this layer does not order or check them.
     */
    suspend fun getCheckInInfo(start:Long,end:Long)= netCall { netWork.getCheckInInfo(start,end) }

    /**
     * Both cursor and tabPosition may be null and are forwarded as they are.
     */
    suspend fun getRecordList(cursor:Int?,rows:Int,tabPosition:Int?)= netCall { netWork.getRecordList(cursor,rows,tabPosition) }

    suspend fun getMyGradePage()= netCall { netWork.getMyGradePage() }

    suspend fun getLevelRecordList(cursor:Int?,rows:Int)= netCall { netWork.getLevelRecordList(cursor,rows) }

    //获取徽章列表
    suspend fun getBadgesList(uid:Long)= netCall { netWork.getBadgesList(uid) }
    //获取最新徽章列表
    suspend fun getBadgesRecentList()= netCall { netWork.getBadgesRecentList() }
    //获取徽章最新列表
    suspend fun getBadgesRecent()= netCall { netWork.getBadgesRecent() }
    //获取徽章列表
    suspend fun getBadges(uid:Long)= netCall { netWork.getBadges(uid) }
    //获取徽章获取记录
    suspend fun getBadgesRecord(uid:Long,cursor:Long)= netCall { netWork.getBadgesRecord(uid,cursor) }

    //获取我的已登录列表
    suspend fun getLoginInfo()= netCall { netWork.getLoginInfo() }
    //消息通知设置列表
    suspend fun getNotificationSettingsList()= netCall { netWork.getNotificationSettingsList() }
    //保存消息通知设置
    suspend fun saveNotificationSettings(types:List<Int>)= netCall { netWork.saveNotificationSettings(types) }
    //隐私设置列表
    suspend fun getPrivacySettingsListV2()= netCall { netWork.getPrivacySettingsListV2() }
    //保存隐私设置
    suspend fun savePrivacySettings(types:List<Int>)= netCall { netWork.savePrivacySettings(types) }
    //徽章等级切换列表
    suspend fun getBadgeDetailList(bid:Long)= netCall { netWork.getBadgeDetailList(bid) }
    //获取徽章详情
    suspend fun getBadgeDetail(uid:Long,bid:Long)= netCall { netWork.getBadgeDetail(uid,bid) }
    //设置徽章到主页
    suspend fun configUserBadge(bid:Long)= netCall { netWork.configUserBadge(bid) }
    //去除主页徽章
    suspend fun removeUserBadge(bid:Long)= netCall { netWork.removeUserBadge(bid) }
    //邀请朋友参加挑战
    suspend fun inviteChallengeFriend(fid:Long,id:Long,teamId:Long)= netCall { netWork.inviteChallengeFriend(fid,id,teamId) }
    //邀请朋友参加课程
    suspend fun inviteCourseFriend(fid:Long,id:Long,type:Int)= netCall { netWork.inviteCourseFriend(fid,id,type) }
    //搜索粉丝
    suspend fun searchFans(nickname: String,page:Long,rows:Int=15)= netCall { netWork.searchFans(nickname,page,rows) }

    //注销账号
    suspend fun cancelAccount(password:String)= netCall { netWork.cancelAccount(password) }

    //绑定第三方账号
    suspend fun bindThridAccount(openExt:String,openId:String,openType:Int)= netCall { netWork.bindThridAccount(openExt,openId,openType) }

    //解绑
    suspend fun unbundleThridAccount(loginType:Int)= netCall { netWork.unbundleThridAccount(loginType) }

    //体检列表
    suspend fun getHealthCondition()= netCall { netWork.getHealthCondition() }

    //导入体检数据
    suspend fun importHealthCondition(healthRequest: HealthConditionImportRequest)= netCall { netWork.importHealthCondition(healthRequest) }

    //导入google fit
    suspend fun importGoogleFitActivity(activityList: ArrayList<ActivitySyncImportBean>)= netCall { netWork.importGoogleFitActivity(activityList) }

    /**
     * 获取当前用户体脂秤配置
     */
    suspend fun getScaleConfig() = netCall { netWork.getScaleConfig() }

    /**
     * 编辑当前用户性别
     */
    suspend fun editUserGender(gender:Int? ,genderConfig:Int?)= netCall { netWork.editUserGender(gender,genderConfig) }
    //忘记密码发送验证码
    suspend fun resetPasswordSendCaptcha(account: String)= netCall { netWork.resetPasswordSendCaptcha(account) }
    //忘记密码检查验证码
    suspend fun resetPasswordCheckCaptcha(account: String,vcode: String)= netCall { netWork.resetPasswordCheckCaptcha(account,vcode) }
    //完成重置确定提交重置
    suspend fun resetPasswordGo(account: String,vcode: String,password: String)= netCall { netWork.resetPasswordGo(account,vcode,password) }

    //用户数据修改
    suspend fun userDataModification(nickname: String,birthday: String,country: String,province: String,city: String,
                                     street: String,gender: Int,lat: String,lng: String,intro: String,avatar: String)= netCall { netWork.userDataModification(nickname,birthday,country,province,city,street,gender,lat,lng,intro,avatar) }

    //获取google fit运动数据
    suspend fun getGoogleFitActivitySyncList(cursorId:Long?)= netCall { netWork.getGoogleFitActivitySyncList(cursorId) }

    //设置用户单位
    suspend fun setUnitType(unit: Int)= netCall { netWork.setUnitType(unit) }

    /**
     * The binding methods below make independent requests; nothing here requires captcha checking
     * to happen before binding.
     */
    suspend fun bindingPassword(password: String)= netCall { netWork.bindingPassword(password) }

    suspend fun bindingGetCaptcha(account: String,type:Int,zone: String)= netCall { netWork.bindingGetCaptcha(account,type,zone) }

    suspend fun bindingCheckCaptcha(account: String,type:Int,zone:String,vcode: String)=netCall{netWork.bindingCheckCaptcha(account,type,zone,vcode)}

    /**
     * The declared Any? return type widens whatever netCall yields, so callers must cast the
     * result before using it as a specific type, unlike the inferred types of the other methods.
     */
    suspend fun bindingCheck(account: String,type:Int,zone: String): Any? =netCall{netWork.bindingCheck(account,type,zone)}

    //完成挂件任务
    suspend fun completeMarket(taskId: Int)= netCall { netWork.completeMarket(taskId) }

    /**
     * Holds the lazily created shared repository.
     */
    companion object {
        /**
         * Volatile makes a write to INSTANCE by one thread visible to others, so the unlocked
         * check below sees the fully built object.
         */
        @Volatile
        private var INSTANCE: MeRepository? = null
        fun getInstance(netWork: MeNetWork): MeRepository {
            // Fast path: once the instance exists, calls return it without taking the lock.
            if(INSTANCE == null){
                // The lock is the companion object itself, so only one thread at a time can run
                // the creation step.
                synchronized(this){
                    // Rechecked inside the lock because another thread may have created the
                    // instance while this one waited; without it two repositories could be built.
                    if(INSTANCE == null){
                        // netWork is used only here, so arguments passed to later getInstance
                        // calls have no effect.
                        INSTANCE =
                            MeRepository(netWork)
                    }
                }
            }
            // INSTANCE has been assigned by this call or an earlier one, and no shown code sets it
            // back to null.
            return INSTANCE!!
        }
    }
}
