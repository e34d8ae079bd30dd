/*
 * Drives the main screen by running network and local database requests and publishing their
 * results through MutableLiveData fields that the UI observes. Most methods pass a suspend block
 * to launchGo from BaseViewModel. Many also pass an error block that posts a failure flag, and
 * isShowDialog = false. Results leave through postValue. Several calls also write side data: user
 * info JSON to SpUtils, sport and heart-rate values to MmkvUtils, the device list to
 * DeviceDatabase, and messages to EventBus. Most repositories are built lazily on first use, while
 * deviceRepository and repository are built when the model is constructed.
 */
package com.ellarix.main

import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.AppVersionBean
import com.ellarix.common.bean.CheckPointsBean
import com.ellarix.common.bean.DrawerUserBean
import com.ellarix.common.constant.EventBusConstant
import com.ellarix.common.db.ConfigureBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.eventbus.DrawerRefreshChangeEvent
import com.ellarix.common.network.CommentCommonNetWork
import com.ellarix.common.network.CommentCommonRepository
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.IndoorRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.MeCommentNetWork
import com.ellarix.common.network.MeCommentRepository
import com.ellarix.common.network.bean.BannerBean
import com.ellarix.common.network.bean.HeartRateArmbandHistoryUploadBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.agreementupdate.AgreementUpdateBean
import com.ellarix.common.network.bean.plan.PlanReportBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

//主页viewModel
class MainModel constructor(
    var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()
) : BaseViewModel() {


    /**
     * Built through InjectorUtil on first access. It is internal rather than private, so code
     * elsewhere in the module can reach the same instance.
     */
    internal val homeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }
    private val loginRepository by lazy {
        InjectorUtil.geLoginRepository()
    }
    private val outdoorRepository by lazy {
        InjectorUtil.getOutdoorRepository()
    }
    /**
     * Comes from the same InjectorUtil.getDeviceNetWork() call that supplies the default
     * deviceRepository, but as its own lazy field. Whether both fields hold one instance depends
     * on InjectorUtil.
     */
    private val indoorDeviceRepository by lazy {
        InjectorUtil.getDeviceNetWork()
    }
    private val commentRepository by lazy {
        CommentCommonRepository.getInstance(CommentCommonNetWork.getInstance())
    }
    private val meRepository by lazy {
        MeCommentRepository.getInstance(MeCommentNetWork.getInstance())
    }

    /**
     * Starts with a fixed string, and no method in this class writes to it afterwards.
     */
    var data = MutableLiveData<String>().apply {
        value = "你好啊"
    }

    var bannerData = MutableLiveData<List<BannerBean>>()

    var userBean = MutableLiveData<UserBean>()


    //更新主页签到成功磁贴数据
    var checkPointsBean = MutableLiveData<CheckPointsBean>()

    // 签到失败
    var checkPointsFail = MutableLiveData<Boolean>()

    // 获取版本号接口
    var appVersionBean = MutableLiveData<AppVersionBean>()

    // 获取版本号接口失败
    var appVersionBeanFail = MutableLiveData<Boolean>()

    // 查询更新协议显示弹框信息
    var agreementUpdateBean = MutableLiveData<AgreementUpdateBean>()

    //查询协议更新弹框信息失败
    var getAgreementUpdateFail = MutableLiveData<Boolean>()

    //查询协议状态
    var argeeAgreementUpdateStatus = MutableLiveData<Boolean>()

    //消息红点LiveData
    private val redPointLiveData = MutableLiveData<Boolean>()

    //获取到Deeplink详情客户存储
    var deeplinkDetails = MutableLiveData<String>()

    // planReport
    var planReportBean = MutableLiveData<PlanReportBean>()

    //退出登录
    val logOutStatus = MutableLiveData<Boolean>()

    //获取个人中心用户信息接口～and～等级勋章
    var drawerUserBean = MutableLiveData<DrawerUserBean>()


    /**
     * The refresh flag goes straight to the repository. Both the error and complete blocks are
     * empty, so a failed request leaves bannerData holding its previous value.
     */
    fun getBanner(refresh: Boolean = false) {
        launchGo(
            block = {
                bannerData.postValue(homeRepository.getBannerData(refresh = refresh))
                LogUtils.v("在哪里  -->  getBanner()  请求成功  ")
            }
            , error = { }
            ,
            complete = { }
        )
    }

    /**
     * Same flow as getBanner, but it calls getBannerNotCache and takes no refresh flag. It writes
     * the same log text, so the log does not tell the two paths apart.
     */
    fun getBannerNotCache() {
        launchGo(
            block = {
                bannerData.postValue(homeRepository.getBannerNotCache())
                LogUtils.v("在哪里  -->  getBanner()  请求成功  ")
            }
            , error = { }
            ,
            complete = { }
        )
    }

    fun getBannerFlow() {
        launchUI {
            // flowOn(Dispatchers.IO) moves the upstream repository call onto IO. Because catch
            // comes after onCompletion and is empty, an error ends the flow without reaching
            // collect, and bannerData stays unchanged.
            launchFlow { homeRepository.getBannerNotCache() }
                .onStart { }
                .flowOn(Dispatchers.IO)  // 指定数据发射的协程上下文
                .onCompletion { }
                .catch { }
                .collect { bannerData.postValue(it) }
        }
    }

    fun coroutineTest() {
        viewModelScope.launch { }
    }

    //根据版本增量获取所有设备信息
    fun getDeviceInformation() {
        // Incremental sync. The stored deviceListVersionNumber is sent, or null when there is no
        // config row (-1 is the marker that takeIf turns into null). For example, a stored version
        // of 12 sends 12; a reply with lastVer 15 stores 15, while lastVer 0 keeps 12. The config
        // row is written first, then the returned records are inserted.
        launchGo(
            block = {
                val configureDao = DeviceDatabase.instanse.configureDatabase()
                val configureBean = configureDao.queryConfigure()
                //本地的设备列表版本号
                val versionNumber = configureBean?.deviceListVersionNumber ?: -1
                LogUtils.i("根据版本号增量获取所有设备信息  -->       当前请求接口的版本号 : $versionNumber")
                val bean = deviceRepository.getAllDeviceInformation(
                    versionNumber.takeIf { it != -1 }
                )
                LogUtils.i("根据版本号增量获取所有设备信息  -->        接口返回的版本号 : ${bean.lastVer}")

                //1.先更新版本号:如果本地数据库没有配置表,就给他新建一张
                val newConfigureBean = configureBean ?: ConfigureBean(deviceListVersionNumber = bean.lastVer).also {
                    // When no config row exists, a fresh row is created that already carries the
                    // server's lastVer.
                    LogUtils.i("根据版本号增量获取所有设备信息  -->        本地数据库没有配置表 新建配置表: ${it}")
                }

                //更新配置表的最新版本
                if (bean.lastVer > 0) {
                    // Only a positive lastVer replaces the stored version, so a reply of zero or
                    // below never moves it backwards.
                    newConfigureBean.deviceListVersionNumber = bean.lastVer
                }
                LogUtils.i("根据版本号增量获取所有设备信息  -->        更新本地数据库配置表: ${newConfigureBean}")
                DeviceDatabase.instanse.configureDatabase()
                    .insertConfigure(newConfigureBean)

                //2.更新本地设备数据库
                DeviceDatabase.instanse.deviceLocaDatabase().insertDeviceAll(bean.records)
            },
            isShowDialog = false
        )
    }


    //提交问卷答案
    fun uploadSurveyAnswers(answers: String, sid: String) {
        // The steps run in order and only after uploadSurveyAnswers returns without throwing.
        // First the stored user record is updated, then the tracking event fires, then navigation
        // happens, and last an EventBus Message is posted.
        launchGo(
            block = {
                LogUtils.v("在哪里  -->  上传问卷答案  请求成功")
                loginRepository.uploadSurveyAnswers(answers = answers, sid = sid)
                GsonUtils.fromJson<UserBean>(SpUtils.getUserInfo(), UserBean::class.java).run {
                    // The user JSON held in SpUtils is read, given status 9, and saved back, so
                    // later reads of SpUtils see the new status.
                    this.status = 9
                    val userInfo = GsonUtils.toJson(this)
                    SpUtils.saveUserInfo(userInfo)
                }
                LoginRegisterBuriedPointUtils.completeTheQuestionnaire()
                RrouterLoginModuleJump.jumpQuestionnaireSuccessActivity()
                val message = Message.obtain()
                message.what = EventBusConstant.CLOSE_BRIDGE_WEB_ACTIVITY
                EventBus.getDefault().post(message)
            }
        )
    }


    //刷新登陆或者超时重登接口
    fun refreshLogin(pushToken: String = "") {
        // The returned user is both posted to userBean and persisted as JSON in SpUtils, which
        // replaces any stored user info. pushToken is passed through unchanged.
        launchGo(
            block = {
                LogUtils.v("在哪里  -->  自动登录接口,APP启动及刷新超时时间  请求成功")
                val login = loginRepository.refreshLogin(pushToken = pushToken)
                userBean.postValue(login)
                val userInfo = GsonUtils.toJson(login)
                SpUtils.saveUserInfo(userInfo)
            }
            , isShowDialog = false
        )
    }

    //检测今天的磁贴
    fun checkToday() {
        // On success the bean goes to checkPointsBean; on failure checkPointsFail gets true.
        // Nothing here resets the failure flag to false.
        launchGo(
            block = {
                LogUtils.v("在哪里  -->  checkToday接口请求成功")
                checkPointsBean.postValue(loginRepository.checkDay())
            }
            , error = { checkPointsFail.postValue(true) }
            , isShowDialog = false
        )
    }

    /**
     * Returns the private MutableLiveData itself, not a read-only view, so callers can also post
     * to it.
     */
    fun getRedPointLiveData(): MutableLiveData<Boolean> {
        return redPointLiveData
    }

    fun newFollowingPost() {
        // Posts whatever Boolean the repository returns. Errors are swallowed, so the red-point
        // state keeps its last value.
        launchGo(
            block = {
                redPointLiveData.postValue(loginRepository.newFollowingPost())
            }
            , error = { }
            , isShowDialog = false
        )
    }

    /**
     * 获取版本号
     */
    fun getAppVersion() {
        // Success and failure go to two separate LiveData fields. Observers must watch both to
        // learn the outcome.
        launchGo(
            block = {
                LogUtils.v("在哪里  -->  getAppVersion接口请求成功")
                val bean = loginRepository.getAppVersion()
                appVersionBean.postValue(bean)
            }
            , error = {
                appVersionBeanFail.postValue(true)
            }
            , isShowDialog = false
        )
    }


    /**
     * 上传室外运动数据
     */
    fun uploadOutdoorSportDate(startTime: Int, requestExerciseBean: RequestExerciseBean) {
        // The local cache is changed only after outdoorReport returns. If the upload throws, the
        // empty error block runs and the cached exercises stay intact.
        launchGo(
            block = {
                outdoorRepository.outdoorReport(requestExerciseBean)
                KLogUtils.e("Outdoorupload", "success")
                val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                userInfo?.let {
                    // When no outdoor data is cached for this uid, nothing is removed or saved.
                    // Otherwise startTime is removed from exercises and the whole object is saved
                    // again as JSON.
                    MmkvUtils.getOutdoorSportsData(it.uid)?.let { oDataInfo ->
                        oDataInfo.exercises.remove(startTime)
                        MmkvUtils.saveOutdoorSportsData(
                            it.uid,
                            GsonUtils.toJson(oDataInfo)
                        )
                    }
                }
            },
            error = { }
        )
    }


    /**
     * 上传室内运动数据
     */
    fun uploadIndoorSportDate(startTime: Int, requestExerciseBean: RequestExerciseBean) {
        // Indoor counterpart of the outdoor upload. It uses indoorDeviceRepository and the indoor
        // MMKV entries, and changes the cache only after a successful upload.
        launchGo(
            block = {
                indoorDeviceRepository.indoorSportsUpload(requestExerciseBean)
                val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                userInfo?.let {
                    // When no indoor data is cached for this uid, nothing is saved.
                    MmkvUtils.getIndoorSportsData(it.uid)?.let { oDataInfo ->
                        oDataInfo.exercises.remove(startTime)
                        MmkvUtils.saveIndoorSportsData(
                            it.uid,
                            GsonUtils.toJson(oDataInfo)
                        )
                    }
                }
            },
            error = { }
        )
    }

    /**
     * 查询协议更新显示弹框信息
     */
    fun getAgreementUpdateDialog() {
        // A failure posts true to getAgreementUpdateFail. Because this call does not pass
        // isShowDialog, launchGo's default applies.
        launchGo(
            block = {
                LogUtils.v("在哪里  -->  获取协议升级弹框Success")
                agreementUpdateBean.postValue(loginRepository.getAgreementUpdateDialog())
            }, error = { getAgreementUpdateFail.postValue(true) }
        )
    }

    /**
     * 同意协议升级
     */
    fun agreeAgreementUpdate() {
        // Posts true after a successful agree call. On failure it posts false and shows
        // errorToast, so observers always get one of the two values.
        launchGo(
            block = {
                loginRepository.agreeAgreementUpdate()
                argeeAgreementUpdateStatus.postValue(true)
            },
            error = {
                argeeAgreementUpdateStatus.postValue(false)
                errorToast(it)
            }
        )
    }

    /**
     * 获取deeplink 唯一值跳转
     */
    fun getDeepLinkDetails(keyId: Long) {
        // The Long keyId goes to the repository as keyDetails, and the returned String is posted.
        // Failures are ignored.
        launchGo(
            block = {
                deeplinkDetails.postValue(commentRepository.getDeeplinkDetails(keyDetails = keyId))
            }
            , error = { }
            , isShowDialog = false
        )
    }

    /**
     * 获取deeplink 唯一值跳转
     */
    suspend fun getDeepLinkDetailsWithResult(keyId: Long): String {
        // Unlike getDeepLinkDetails, this does not go through launchGo, so any exception from the
        // repository reaches the caller's coroutine.
        return commentRepository.getDeeplinkDetails(keyDetails = keyId)
    }

    /**
     * 获取计划-普通训练Dashboard返回数据
     */
    var isPlanReportLoaded:Boolean = false
    /**
     * isPlanReportLoaded becomes true after both success and failure. It means a request has
     * finished, not that planReportBean holds data, and nothing here sets it back to false.
     */
    fun getPlanSummary() {
        launchGo(
            block = {
                planReportBean.postValue(commentRepository.getPlanSummary())
                isPlanReportLoaded = true
            },
            error = {
                isPlanReportLoaded = true
            }
            , isShowDialog = false
        )
    }

    /**
     * 退出登录
     */
    fun logout() {
        // logOutStatus gets true only after the server call succeeds. On failure only errorToast
        // runs, and the status is not posted.
        launchGo(
            block = {
                loginRepository.logout()
                logOutStatus.postValue(true)
                LogUtils.v("在哪里  -->  logout  请求成功 ")
            }
            , error = {
                errorToast(it)
            }
        )
    }

    /**
     * The block is passed as launchGo's first positional argument. Nothing is posted, and errors
     * are ignored.
     */
    fun heartRateReport(data: HeartRateArmbandHistoryUploadBean) {
        launchGo(
            { loginRepository.heartRateReport(data = data) }
            , error = { }
        )
    }

    fun getDrawerUserInfo() {
        launchGo(
            block = {
                LogUtils.v("在哪里  -->  获取2.0.0Me数据接口成功")
                meRepository.getDrawerUserInfo().apply {
                    // The bean is posted first. Then its user part overwrites the SpUtils user
                    // info, and then the full bean is saved on its own.
                    drawerUserBean.postValue(this)
                    //同步更新单例用户信息
                    val userInfo = GsonUtils.toJson(this.user)
                    SpUtils.saveUserInfo(userInfo)
                    //更新DrawerUserBean
                    val drawerUserJson = GsonUtils.toJson(this)
                    SpUtils.saveDrawerUserBean(drawerUserJson)
                    // Subscribers get the ranking and badges from this same response through
                    // EventBus, in addition to the drawerUserBean LiveData.
                    EventBus.getDefault().post(DrawerRefreshChangeEvent(this.ranking, this.badges))
                }
            }, isShowDialog = false
        )
    }


    /**
     * Built when the model is constructed, unlike the lazy repositories above.
     */
    var repository: IndoorRepository = InjectorUtil.getIndoorRepository()
    fun getFreeModeHomeData() {
        launchGo(
            {
                // The returned value is discarded, so any effect comes only from inside
                // getFreeModeHomeData.
                repository.getFreeModeHomeData()
            }, isShowDialog = false
        )
    }


    fun getMaxHeartRate() {
        launchGo(
            {
                // The value is stored only in MMKV and is not posted to any LiveData.
                val maxHeartRate = commentRepository.getMaxHeartRate()
                MmkvUtils.saveMaxHeartRate(maxHeartRate)
            }, isShowDialog = false
        )
    }

    fun getDeviceViewableFreeMode() {
        launchGo({
            // The second positional argument is an empty error block, so a failure leaves the
            // stored list unchanged.
            val deviceList = deviceRepository.getDeviceViewableFreeMode()
            // toMutableList hands MmkvUtils a new mutable copy of the returned list.
            MmkvUtils.savetDeviceViewableFreeMode(deviceList.toMutableList())
            LogUtils.v("在哪里  -->  获取 V2.5.0-API-设备-获取Free-Mode可视项  -- 成功")
        }, { }, isShowDialog = false)
    }
}
