/*
 * Sets up the app-wide libraries once at start-up and holds process-wide state: login flags, the
 * SMS code send time, the latest account change event and a stack of live activities. The instance
 * stores itself in a static field as soon as it is constructed, so other code can reach it from
 * onCreate onward. It also serves the picture selector library, giving it a context and an engine
 * through IApp.
 */
package com.ellarix.common.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.ellarix.common.R
import com.ellarix.common.callback.ChallengesTabEmptyBack
import com.ellarix.common.callback.EmptyCallback
import com.ellarix.common.callback.EmptyChallengeRecordBack
import com.ellarix.common.callback.EmptyFeedCallback
import com.ellarix.common.callback.EmptyFollowCallback
import com.ellarix.common.callback.EmptyFriendsCallback
import com.ellarix.common.callback.EmptyFriendsInviteCallback
import com.ellarix.common.callback.EmptyFriendsWhiteCallback
import com.ellarix.common.callback.EmptyNoEquipmentlback
import com.ellarix.common.callback.EmptyNoOrderlback
import com.ellarix.common.callback.EquipmentCenterNoEquipmentBack
import com.ellarix.common.callback.ErrorNetWorkCallback
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.callback.ErrorPlanDeleteCallback
import com.ellarix.common.callback.ErrorUserInfoDeleteCallback
import com.ellarix.common.callback.PostDeleteCallback
import com.ellarix.common.eventbus.UserMessageChangeEvent
import com.ellarix.common.utils.SingularUtils
import com.ellarix.common.utils.SystemConfig
import com.ellarix.common.view.PictureSelectorEngineImp
import com.ellarix.common.view.refreshview.SunnyLoadMoreView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.mmkv.MMKV
import java.util.Stack
import me.jessyan.autosize.AutoSizeConfig

/**
 * 项目：基础lib,所有模块lib引用
 * 文件描述：Application基类
 */
open class BaseApplication : Application(), IApp {

    /**
     * 当前登录用户账户
     */
    var currentAccount = ""

    /**
     * 当前是否登陆
     */
    var isLogged = false

    /**
     * 是否是进入的app
     */
    var isEntranceActivity = false

    /**
     * 层级栈统计
     */
    var activityStack: Stack<Activity> = Stack<Activity>()

    /**
     * 账户信息变更事件
     */
    var userMessageChangeEvent: UserMessageChangeEvent? = null

    /**
     * Set in the init block during construction; reading it before the application object exists
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var instance: BaseApplication
    }

    /**
     * 发送验证码的时间
     */
    var smsCodeStarTime = 0L

    init {
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        initARouter()
        // MMKV must be initialized before any store is opened; doing it here at start-up covers
        // every later caller.
        MMKV.initialize(this)
        // utilcode's Utils builds a stub Activity, which needs a thread with a Looper: the main one.
        Utils.init(this)
        // These steps run on the main thread, in the order written, before the first activity
        // starts.
        run {
            initUtils()
            initLoadSir()
            initScreenAdaptation()
            initRefreshFootView()
            // Every BaseQuickAdapter load-more module created after this point uses this view by
            // default.
            LoadMoreModuleConfig.setDefLoadMoreView(SunnyLoadMoreView())
            // 在 Application 的 OnCreate 中需要执行setApp 方法的
            PictureAppMaster.getInstance().setApp(this@BaseApplication)
        }
        // Registered within onCreate, before any activity is created, so every activity passes
        // through here. An activity is pushed on creation and removed on destruction from wherever
        // it sits, so the stack holds the live activities with the newest one on top.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityStack.push(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
            }
        })
        SingularUtils.initSingular()
        // Toasts from ToastUtils use the dark style and appear centred with no offset.
        ToastUtils.getDefaultMaker().setMode("dark").setGravity((Gravity.CENTER), 0, 0)
    }

    /**
     * 初始化refreshHeader、footView文字
     */
    private fun initRefreshFootView() {
        // ClassicsFooter instances built later read these static texts, so they must be set before
        // any refresh view is inflated.
        ClassicsFooter.REFRESH_FOOTER_PULLING =
            getString(R.string.sunny_footer_pulling)
        ClassicsFooter.REFRESH_FOOTER_RELEASE =
            getString(R.string.sunny_footer_release)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING =
            getString(R.string.sunny_footer_refreshing)
        ClassicsFooter.REFRESH_FOOTER_LOADING =
            getString(R.string.sunny_footer_loading)
        // An empty finish text means nothing is shown once loading completes.
        ClassicsFooter.REFRESH_FOOTER_FINISH = ""
        ClassicsFooter.REFRESH_FOOTER_FAILED =
            getString(R.string.sunny_footer_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING =
            getString(R.string.sunny_footer_nothing)
    }

    /**
     * 屏幕适配方案
     */
    private fun initScreenAdaptation() {
        // Lets AndroidAutoSize adapt fragments on their own, not only their activities.
        AutoSizeConfig.getInstance().setCustomFragment(true)
    }

    /**
     * 初始化网络空数据视图管理
     */
    private fun initLoadSir() {
        // Registers each empty and error state view once, so any LoadSir service created later can
        // switch to any of them; commit makes this set the default.
        LoadSir.beginBuilder()
            .addCallback(EmptyCallback())
            .addCallback(ErrorNetWorkCallback())
            .addCallback(EmptyNoEquipmentlback())
            .addCallback(EquipmentCenterNoEquipmentBack())
            .addCallback(EmptyNoOrderlback())
            .addCallback(EmptyFriendsCallback())
            .addCallback(EmptyFriendsWhiteCallback())
            .addCallback(EmptyFriendsInviteCallback())
            .addCallback(EmptyFollowCallback())
            .addCallback(EmptyFeedCallback())
            .addCallback(ErrorNetWorkFeedCallback())
            .addCallback(PostDeleteCallback())
            .addCallback(EmptyChallengeRecordBack())
            .addCallback(ErrorUserInfoDeleteCallback())
            .addCallback(ErrorPlanDeleteCallback())
            .addCallback(ChallengesTabEmptyBack())
            .commit()
    }

    /**
     * 初始化工具类
     */
    private fun initUtils() {
        Utils.init(this)
        LogUtils.getConfig().apply {
            setGlobalTag("sunny")
            // Console logging and file logging are both switched by the same
            // SystemConfig.BASE_PATH flag.
            setLogSwitch(SystemConfig.BASE_PATH)
            setLog2FileSwitch(SystemConfig.BASE_PATH)
        }
    }

    /**
     * 初始化路由
     */
    private fun initARouter() {
        // 开启调试模式
        ARouter.openDebug()
        ARouter.openLog() // 打印日志
        ARouter.printStackTrace() // 打印堆栈
        // The debug, log and stack trace options take effect only when they are set before init.
        ARouter.init(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Releases the router's resources when the application terminates.
        ARouter.getInstance().destroy()
    }

    /**
     * Gives the picture selector the application itself as its context.
     */
    override fun getAppContext(): Context {
        return this
    }

    /**
     * Returns a new engine on every call.
     */
    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        return PictureSelectorEngineImp()
    }
}
