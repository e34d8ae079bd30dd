/*
 * Gives fragments a shared skeleton: onCreateView inflates a data-binding layout, then
 * onActivityCreated optionally registers EventBus, fetches and binds the view model, installs the
 * back handler and the view model's UI observers, and calls initView, initViewListener, initData
 * and initDataListener in that order. The view model's defUI streams drive the loading dialogs,
 * toasts, message handling, session and account redirects, and the closing of exercise screens,
 * all tied to the view lifecycle. Empty and error pages go through a LoadService that subclasses
 * create with setLoadSir. Coroutines run on MainScope and are cancelled in onDestroy.
 */
package com.ellarix.common.base

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.BR
import com.ellarix.common.R
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.callback.ChallengesTabEmptyBack
import com.ellarix.common.callback.EmptyCallback
import com.ellarix.common.callback.EmptyChallengeRecordBack
import com.ellarix.common.callback.EmptyFriendsCallback
import com.ellarix.common.callback.EmptyFriendsWhiteCallback
import com.ellarix.common.callback.EmptyNoEquipmentlback
import com.ellarix.common.callback.EmptyNoOrderlback
import com.ellarix.common.callback.EquipmentCenterNoEquipmentBack
import com.ellarix.common.callback.ErrorNetWorkCallback
import com.ellarix.common.callback.ErrorPlanDeleteCallback
import com.ellarix.common.enumtype.DefaultType
import com.ellarix.common.eventbus.SportActivityLifecycleEvent
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.AccountAbnormalBean
import com.ellarix.common.network.bean.KickOfflineBean
import com.ellarix.common.network.event.Message
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.buriedpointutils.NetworkAnomalyBuriedPointUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

/**
 * ViewModelT must match the class returned by viewModelClass, because fetchViewModel casts the
 * provider's result to it without a check.
 */
abstract class BaseFragment<ViewModelT : BaseViewModel, DataBindingT : ViewDataBinding> : Fragment(),
    View.OnClickListener, IBaseView, CoroutineScope by MainScope(),CustomAdapt {
    /**
     * Assigned in onCreateView, so it is usable from the init hooks onward.
     */
    lateinit var dataBinding: DataBindingT
    /**
     * Assigned in onActivityCreated before any init hook or defUI observer runs.
     */
    lateinit var viewModel: ViewModelT
    /**
     * Built lazily by showLoading and kept apart from asyncDialog, so each can be shown and
     * dismissed on its own.
     */
    var dialog: MaterialDialog? = null
    var asyncDialog: MaterialDialog? = null
    /**
     * Built on the first back press and reused afterwards; it clears exitApp when it finishes.
     */
    private var countDownTimer: CountDownTimer? = null
    private var exitApp = 0
    /**
     * Only setLoadSir assigns this, so showEmpty and the other show methods need setLoadSir to
     * have run first.
     */
    lateinit var mLoadService: LoadService<Any>
    protected abstract fun layoutResource(): Int
    protected abstract fun viewModelClass(): Class<out ViewModel>
    protected abstract fun initView()
    protected abstract fun initViewListener()
    protected abstract fun initData()
    protected abstract fun initDataListener()
    /**
     * Set in onActivityCreated and used by screenTime as its start point.
     */
    var getNowMills: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The saved language is applied to the app context before inflation, so the layout's
        // strings resolve in that language.
        if (LanguageUtils.isAppliedLanguage()) {
            LanguageUtils.updateAppContextLanguage(LanguageUtils.getAppliedLanguage(), null)
        }
        dataBinding = DataBindingUtil.inflate(inflater, layoutResource(), container, false)
        // With the view lifecycle as owner, bound LiveData stops updating the layout once the view
        // is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // EventBus throws when a subscriber registers twice, so the isRegistered check covers
        // onActivityCreated running again for the same instance.
        if (isOpenEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The view model must exist before setVariable, registorDefUIChange and the init hooks,
        // which all read it.
        viewModel = fetchViewModel()
        dataBinding.setVariable(BR.viewModel, viewModel)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        backPressed()
        registorDefUIChange()
        // Timestamp for screenTime, reset each time the view is set up again.
        getNowMills = TimeUtils.getNowMills()
        initView()
        initViewListener()
        initData()
        initDataListener()
        LogUtils.v("在哪里2  -->    ${javaClass.simpleName}    ${LanguageUtils.getAppContextLanguage().language}")
    }

    /**
     * 直接通过反射创建
     * @return
     */
    open fun fetchViewModel(): ViewModelT {
        // Scoped to the host activity, so fragments in the same activity that ask for the same
        // class share one instance, which outlives this fragment.
        return ViewModelProvider(requireActivity())[viewModelClass() as Class<ViewModel>] as ViewModelT
    }

    /**
     * 连续点击 两次返回键退出APP
     */
    fun backPressed() {
        // The callback is tied to viewLifecycleOwner, so it only takes back presses while the view
        // is started and is dropped with the view.
        if (isNeedBackMonitor()) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackPressed()
                    }
                })
        }
    }

    open fun onBackPressed() {
        // Each press restarts a 3-second window. Presses at 0 s and 2 s make exitApp 1 and then 2,
        // and the app exits. Presses at 0 s and 4 s let onFinish reset the count at 3 s, so the
        // second press only shows the toast again.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    exitApp = 0
                }
            }
        }
        countDownTimer!!.cancel()
        countDownTimer!!.start()
        ++exitApp
        if (exitApp >= 2) {
            AppUtils.exitApp()
        } else {
            ToastUtils.showShort(R.string.exit_app_toast)
        }
    }

    /**
     * Any view that uses this fragment as its click listener is forwarded to the subclass's
     * onViewClickEvent.
     */
    override fun onClick(view: View) {
        onViewClickEvent(view)
    }

    protected abstract fun onViewClickEvent(view: View)

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    open fun isOpenNewDesignSize(): Boolean {
        return false
    }

    /**
     * 返回的dp即为设计图尺寸dp, 如之前按照1080*1920, 那么这里应该返回360
     */
    override fun getSizeInDp(): Float {
        // With isBaseOnWidth true, 375f maps the screen width to 375 design dp. On a 1080 px wide
        // screen, one design dp becomes 1080 / 375 = 2.88 px.
        return if (isOpenNewDesignSize()) {
            375f
        } else {
            0f
        }
    }

    /**
     * 注册ui事件
     */
    private fun registorDefUIChange() {
        // Every observer uses viewLifecycleOwner, so it is removed in onDestroyView and added
        // again when the view is next set up.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner) {
            showLoading()
        }

        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()
        }

        viewModel.defUI.showAsyncDialog.observe(viewLifecycleOwner) {
            showAsyncLoading()
        }

        viewModel.defUI.dismissAsyncDialog.observe(viewLifecycleOwner) {
            dismissAsyncLoading()
        }

        viewModel.defUI.toastEvent.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
        }

        viewModel.defUI.msgEvent.observe(viewLifecycleOwner) { msg: Message ->
            handleEvent(msg)
        }

        /**
         * 逻辑代码用
         */
        viewModel.defUI.codeEvent.observe(viewLifecycleOwner) {
            // Codes other than these three are ignored here.
            when (it.code) {
                //未登录
                UnusualCodeType.NotLogged.id -> {
                    JumpUtils.signOut()
                }
                //您的账号已被禁用
                UnusualCodeType.LoginAccountDisabled.id -> {
                    JumpUtils.loginAccountDisabled(AccountAbnormalBean(it.code, it.errMsg))
                }
                //重复提交
                UnusualCodeType.RepeatedSubmit.id -> {
                    NetworkAnomalyBuriedPointUtils.workoutDataFailedRetry(it.code)
                }
            }

        }



        viewModel.defUI.kickOffline.observe(viewLifecycleOwner) {
            // Kick-offline payloads are dropped while the application flags the entrance activity.
            if ((requireActivity().application as BaseApplication).isEntranceActivity) {
                return@observe
            }
            try {
                // The payload is a JSON string. A parse or jump failure is caught and printed, so
                // a bad payload cannot crash the observer.
                var bean = GsonUtils.fromJson<KickOfflineBean>(it, KickOfflineBean::class.java)
                JumpUtils.kickOffline(bean)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.defUI.loginAccountCancel.observe(viewLifecycleOwner) {
            try {
                // Outside the login page this jumps away. On the login page the cancel dialog is
                // shown over the current screen instead.
                if (!isLoginPage()) {
                    JumpUtils.loginAccountCancelByPc(it)
                } else {
                    childFragmentManager?.let { fragmentManager ->
                        DialogUtils.showLoginAccountCancelDialog(requireActivity(), it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        viewModel.defUI.invalidMotionData.observe(viewLifecycleOwner) {
            // The match is on the top activity's simple class name, so renaming one of these
            // classes stops it matching. The activity finished is this fragment's own host, not
            // the top activity it was matched against.
            when (ActivityUtils.getTopActivity().javaClass.simpleName) {
                "OutdoorTargetActivity",
                "OutdoorAudioActivity",
                "OutdoorChallengeActivity",
                "ListVideoNoEquipmentActivity",
                "IndoortTargetActivity",
                "VideoNoEquipmentActivity",
                "ListVideoSportsActivity",
                "IndoorFreeExerciseActivity",
                "VideoSportsActivity",
                "OutdoorFreedomActivity",
                -> {
                    LogUtils.v("在哪里  -->   无效的运动数据   关闭页面")
                    activity?.finish()
                }

            }
        }
    }


    open fun showLoading() {
        // The dialog is built once. If the fragment has no context, it stays null, nothing is
        // shown, and the next call tries again.
        if (dialog == null) {
            dialog = context?.let {
                MaterialDialog(it)
                    .cancelable(false)
                    .cornerRadius(8F)
                    .customView(R.layout.custom_progress_dialog_view, noVerticalPadding = true)
                    .maxWidth(R.dimen.size_120dp)
            }
        }
        dialog?.show()
    }

    open fun dismissLoading() {
        dialog?.apply {
            // The isShowing check makes repeated dismiss calls harmless.
            if (this.isShowing) {
                this.dismiss()
            }
        }
    }

    /**
     * Works like showLoading but keeps its own instance, so async loading is tracked apart from
     * the main dialog.
     */
    open fun showAsyncLoading() {
        if (asyncDialog == null) {
            asyncDialog = context?.let {
                MaterialDialog(it)
                    .cancelable(false)
                    .cornerRadius(8F)
                    .customView(R.layout.custom_progress_dialog_view, noVerticalPadding = true)
                    .maxWidth(R.dimen.size_120dp)
            }
        }
        asyncDialog?.show()
    }

    open fun dismissAsyncLoading() {
        asyncDialog?.apply {
            if (this.isShowing) {
                this.dismiss()
            }
        }

    }

    override fun showDefaultPage(type: DefaultType) {
        when (type) {
            DefaultType.NoEquipment -> {
                mLoadService?.showCallback(EmptyNoEquipmentlback::class.java)
            }
            DefaultType.ChallengeRecord -> {
                mLoadService?.showCallback(EmptyChallengeRecordBack::class.java)
            }
            DefaultType.NoOrder -> {
                mLoadService?.showCallback(EmptyNoOrderlback::class.java)
            }
            DefaultType.EquipmentCenterNoEquipment -> {
                mLoadService?.showCallback(EquipmentCenterNoEquipmentBack::class.java)
            }
            DefaultType.ChallengesTabEmpty -> {
                mLoadService?.showCallback(ChallengesTabEmptyBack::class.java)
            }
        }
    }


    /**
     * Uses mLoadService directly, so it throws if setLoadSir has not run.
     */
    override fun showEmpty() {
        mLoadService.showCallback(EmptyCallback::class.java)
    }

    override fun showFriendsEmpty() {
        mLoadService.showCallback(EmptyFriendsCallback::class.java)
    }

    override fun showFriendsWhiteEmpty() {
        mLoadService.showCallback(EmptyFriendsWhiteCallback::class.java)
    }

    override fun showPlanDeleteError() {
        mLoadService?.showCallback(ErrorPlanDeleteCallback::class.java)
    }

    override fun showNetWorkError() {
        mLoadService?.showCallback(ErrorNetWorkCallback::class.java)
    }

    open fun setLoadSir(view: View?, type: DefaultType? = null) {
        if (view != null) {
            // A null view registers nothing and leaves mLoadService unset.
            mLoadService = LoadSir.getDefault().register(view)
            // Only the chosen callback gets retry wiring. With type null, the network error page's
            // tv_refresh calls onRetryBtnClick.
            val customCallBack = when (type) {
                DefaultType.ChallengeRecord -> {
                    EmptyChallengeRecordBack::class.java
                }
                DefaultType.EquipmentCenterNoEquipment -> {
                    EquipmentCenterNoEquipmentBack::class.java
                }
                DefaultType.ChallengesTabEmpty -> {
                    ChallengesTabEmptyBack::class.java
                }
                else -> {
                    ErrorNetWorkCallback::class.java
                }
            }
            mLoadService?.setCallBack(customCallBack,
                object : Transport {
                    override fun order(context: Context?, childView: View?) {
                        // Each layout chosen above must contain a TextView with id tv_refresh for
                        // this lookup to find the retry button.
                        childView!!.findViewById<TextView>(R.id.tv_refresh).apply {
                            setOnClickListener {
                                onRetryBtnClick()
                            }
                        }
                    }
                })
        }
    }


    /**
     * Runs when the retry button on the LoadSir page is tapped. It does nothing by default, so
     * subclasses reload their data here.
     */
    open fun onRetryBtnClick() {

    }

    /**
     * Receives every msgEvent from the view model. It ignores them by default.
     */
    open fun handleEvent(msg: Message) {
    }

    override fun showContent() {
    }

    override fun onResume() {
        super.onResume()
        LogUtils.v("在哪里  -->    ${javaClass.simpleName} ")
        // Posts true on every resume but false only in onDestroy, so listeners can see true
        // several times before one false.
        if (isSportActivity()) {
            EventBus.getDefault().post(SportActivityLifecycleEvent(true))
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // The base dialogs are dismissed directly: subclasses override dismissLoading to start
        // their countdown or playback, which must not run while the view is torn down.
        dialog?.dismiss()
        asyncDialog?.dismiss()
        // Clearing both fields makes the next show call build a fresh dialog from the next view's
        // context.
        dialog = null
        asyncDialog = null
        super.onDestroyView()
    }

    /**
     * 是否注册 event bus
     */
    open fun isOpenEventBus(): Boolean = false

    /**
     * 当前是否是登录混排页面
     */
    open fun isLoginPage(): Boolean = false

    /**
     * 是否需要监听系统返回事件
     */
    open fun isNeedBackMonitor(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // The MainScope belongs to the instance and is never renewed, so after this, coroutines
        // launched from this fragment no longer run.
        this.cancel()
        // Mirrors the registration condition, so isOpenEventBus should return the same value for
        // the fragment's whole life.
        if (isOpenEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        if (isSportActivity()) {
            EventBus.getDefault().post(SportActivityLifecycleEvent(false))
        }
    }

    open fun isSportActivity(): Boolean = false


    /**
     * Set in onActivityCreated, so calling logEvent before that throws.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * 事件打点
     * @param eventId 事件Id
     */
    fun logEvent(eventId: String) {
        // A new empty bundle is sent for events that carry no parameters.
        var bundle = Bundle()
        mFirebaseAnalytics.logEvent(eventId, bundle)
        LogUtils.e("埋点：" + eventId)
    }

    /**
     * 事件打点
     * @param eventId 事件Id
     * @param bundleEvent 事件参数
     */
    fun logEvent(eventId: String, bundleEvent: Bundle) {
        mFirebaseAnalytics.logEvent(eventId, bundleEvent)
        LogUtils.e("埋点：" + eventId)
    }

    /**
     * 获取当前毫秒时间戳，系统当前时间
     */
    fun currentTimestamp(): Long {
        return TimeUtils.getNowMills()
    }

    /**
     * 停留时长
     */
    fun screenTime(): Long {
        // Milliseconds since the view was last set up. A start at 1,000 and a current time of
        // 61,000 give 60,000.
        return currentTimestamp() - getNowMills
    }
}
