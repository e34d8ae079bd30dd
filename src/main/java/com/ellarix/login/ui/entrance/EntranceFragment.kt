/*
 * Entrance screen that plays a bundled welcome video in a loop as the background and sends its
 * sign-in and sign-up buttons to the login module's activities. When the fragment is created with
 * a bundle, initData may show a dialog for a repeated-login notice, a disabled account or a
 * cancelled account. Once the view model posts a login user, the screen opens the main activity
 * and finishes its host activity. Each resume clears the application's logged flag, and onDestroy
 * releases the player.
 */
package com.ellarix.login.ui.entrance

import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View

import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.bean.AccountAbnormalBean
import com.ellarix.common.network.bean.KickOfflineBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentEntranceBinding
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class EntranceFragment :
    BaseFragment<EntranceViewModel, FragmentEntranceBinding>(), SurfaceHolder.Callback {
    companion object {
        /**
         * Arguments are only set for a non-null bundle, so a plain launch leaves them null and
         * initData shows no dialog.
         */
        fun newInstance(bundle: Bundle?) = EntranceFragment().apply {
            if (bundle != null) {
                arguments = bundle
            }
        }
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return EntranceViewModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_entrance
    }

    override fun initView() {
        initVideoPlayer()
    }

    fun initVideoPlayer() {
        // Called before setUp so that the player built for this view uses the Exo2 manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setShowType(4)
        // Builds a resource URI from this app's package name and the id of the raw welcome file.
        val source = "android.resource://" + requireActivity().packageName + "/" + R.raw.welcome
        val detailPlayer = dataBinding.detailPlayer
        detailPlayer.setUp(source, false, "")
        detailPlayer.startPlayLogic()
        detailPlayer.setReleaseWhenLossAudio(false)
        // Playback also restarts from onAutoComplete, so the video keeps running even if looping
        // stops at the end.
        detailPlayer.isLooping = true
        detailPlayer.setIsTouchWiget(false)
        detailPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                LogUtils.v("视频播放器  --> 开始加载  : $url")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                LogUtils.v("视频播放器  --> 视频播放完成")
                detailPlayer.startPlayLogic()
            }

            // A playback error is only logged: the video stays stopped and the buttons still work.
            override fun onPlayError(url: String?, vararg objects: Any?) {
                LogUtils.v("视频播放器  --> 播放错误")
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                LogUtils.v("视频播放器  --> 非正常播放完了 : $url")
            }
        })
        detailPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            LogUtils.v(
                "视频播放器  --> 播放进度  :  " +
                        "$progress  $secProgress  $currentPosition  $duration   ${detailPlayer.isInPlayingState}"
            )
        }
    }

    override fun initViewListener() {
        // The fragment itself is the listener, so debounced taps arrive at onViewClickEvent, which
        // branches on the view id.
        ClickUtils.applySingleDebouncing(dataBinding.signIn, this)
        ClickUtils.applySingleDebouncing(dataBinding.signUp, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.signIn.id -> {
                //点击登录按钮
                LoginRegisterBuriedPointUtils.coopenSignInClick()
                RrouterLoginModuleJump.jumpLoginActivity()
            }

            dataBinding.signUp.id -> {
                //点击注册按钮
                LoginRegisterBuriedPointUtils.coopenGetstaredClick()
                RrouterLoginModuleJump.jumpRegisteredActivity()
            }
        }
    }

    override fun initData() {
        // The three checks are independent, so a bundle that carries several keys can open more
        // than one dialog.
        if (arguments != null) {
            //是否是重复登录了
            arguments!!.getParcelable<KickOfflineBean>("KickOfflineBean")?.apply {
                LogUtils.v("在哪里  --> 重复登录 : $this")
                showKickOfflineDialog(this)
            }
            //是否是登录账号禁用
            arguments!!.getParcelable<AccountAbnormalBean>("AccountAbnormal")?.apply {
                // Any other code in the abnormal-account bean is ignored. errMsg is
                // force-unwrapped, so a matching code with a null message throws.
                if (code == UnusualCodeType.LoginAccountDisabled.id) {
                    LogUtils.v("在哪里  --> 登录账号禁用 : ", errMsg)
                    showLoginAccountDisabled(errMsg!!)
                }
            }
            //是否是登录账号注销
            arguments!!.getString("LoginAccountCancel", "").apply {
                if (!isNullOrEmpty()) {
                    showLoginAccountCancelDialog(this)
                }
            }
        }
    }

    override fun initDataListener() {
        // Observed with the view's lifecycle, so updates stop once the view is destroyed. Any
        // posted user ends this screen.
        viewModel.loginBean.observe(viewLifecycleOwner) {
            //跳转到首页界面
            RrouterMainModuleJump.jumpMainActivity()
            activity?.finish()
        }
    }

    fun showKickOfflineDialog(kickOfflineBean: KickOfflineBean) {
        if (childFragmentManager != null) {
            DialogUtils.showKickOfflineDialog(
                requireActivity(),
                kickOfflineBean.title, kickOfflineBean.content
            )
        }
    }

    fun showLoginAccountDisabled(content: String) {
        if (childFragmentManager != null) {
            DialogUtils.showLoginAccountDisabled(requireActivity(), content, viewLifecycleOwner)
        }
    }

    fun showLoginAccountCancelDialog(errorMsg: String) {
        if (childFragmentManager != null) {
            DialogUtils.showLoginAccountCancelDialog(requireActivity(), errorMsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player together with the fragment. Without this, the looping video would keep
        // its resources.
        dataBinding.detailPlayer.release()
    }

    override fun onStart() {
        super.onStart()
        LoginRegisterBuriedPointUtils.coopenPageView()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity().application as BaseApplication).isLogged = false
    }

    /**
     * Returns true when the base fragment asks whether back presses should be monitored.
     */
    override fun isNeedBackMonitor(): Boolean {
        return true
    }

    /**
     * The SurfaceHolder callbacks have no body, so surface changes need no handling on this
     * screen.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

}
