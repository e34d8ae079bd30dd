/*
 * Runs request blocks in viewModelScope and turns every failure into a ResponseThrowable through
 * the global config's handler. It then hands account-level error codes to the page through defUI
 * events before calling the caller's error callback. All public launchGo variants funnel into
 * launchRequest and differ only in callback shape and whether global codes are dispatched. The
 * loading dialog is shown before the coroutine starts and is dismissed in a finally block, so
 * every show is paired with a dismiss.
 */
package com.ellarix.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.network.GlobalConfigUtils
import com.ellarix.common.network.UnusualCodeType
import com.ellarix.common.network.event.Message
import com.ellarix.common.network.exception.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * ViewModel 基类：协程请求（launchGo）、统一异常处理，以及页面订阅的 UI 事件（defUI）
 */
open class BaseViewModel : ViewModel() {

    /**
     * 页面（BaseFragment）订阅的 UI 事件
     */
    val defUI: UIChange by lazy { UIChange() }

    /**
     * 在 viewModelScope 中启动协程，运行在主线程
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /**
     * 把一次请求包装成 Flow，由调用方决定线程、开始、完成与异常处理
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow {
        // The block runs each time the flow is collected, not when launchFlow is called.
        // Collecting twice sends the request twice.
        emit(block())
    }

    /**
     * 发起请求，只有请求体：显示加载框，失败时不回调
     */
    fun launchGo(block: suspend CoroutineScope.() -> Unit) {
        // Error and complete callbacks are empty here, but global codes such as kick-offline are
        // still dispatched to the page.
        launchRequest(block, {}, {}, isShowDialog = true, dispatchGlobalCode = true)
    }

    /**
     * 发起请求
     * @param block 请求体，运行在主线程
     * @param error 失败回调，异常已换算成 [ResponseThrowable]
     * @param complete 成功或失败后都会执行
     * @param isShowDialog 是否显示加载框，请求结束后自动关闭
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = {},
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        launchRequest(block, error, complete, isShowDialog, true)
    }

    /**
     * 发起请求，失败回调同时拿到协程作用域与异常
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: (CoroutineScope, ResponseThrowable) -> Unit,
        isShowDialog: Boolean = true
    ) {
        // Adapts a plain two-argument callback to the receiver form launchRequest expects, passing
        // the coroutine scope as the first argument.
        launchRequest(block, { error(this, it) }, {}, isShowDialog, true)
    }

    /**
     * 发起请求，但失败时不触发全局的账号处理（被踢下线、账号注销、无效运动数据等弹窗与跳转），
     * 只回调 error
     */
    fun launchGoNoOperationDialog(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend (CoroutineScope, ResponseThrowable) -> Unit = { _, _ -> },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        // Passing false skips dispatchCode entirely, so only the caller's error callback sees
        // account codes such as kick-offline.
        launchRequest(block, { error(this, it) }, complete, isShowDialog, false)
    }

    private fun launchRequest(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit,
        isShowDialog: Boolean,
        dispatchGlobalCode: Boolean
    ) {
        // The dialog event is raised before launching, so it is queued even if the coroutine is
        // later cancelled. call() posts instead of setting when the caller is off the main thread.
        if (isShowDialog) defUI.showDialog.call()
        launchUI {
            try {
                // coroutineScope makes children the block starts with launch/async fail into the
                // catch below instead of crashing the app.
                coroutineScope { block() }
            } catch (e: Throwable) {
                // Cancellation, for example when the ViewModel is cleared, is rethrown so it
                // reaches neither the global handling nor the error callback.
                if (e is CancellationException) throw e
                val exception = GlobalConfigUtils.getConfig().globalExceptionHandle(e)
                LogUtils.e("请求失败  code: ${exception.code}   errMsg: ${exception.errMsg}")
                // Global dispatch runs before the caller's error callback, so both the page-level
                // handler and the caller react to the same failure.
                if (dispatchGlobalCode) dispatchCode(exception)
                error(exception)
            } finally {
                // Runs on success, on failure and on cancellation, and also when the error
                // callback itself throws.
                if (isShowDialog) defUI.dismissDialog.call()
            }
            // complete sits after the try, so it runs only when nothing escaped. It is skipped on
            // cancellation or if the error callback throws.
            complete()
        }
    }

    /**
     * 需要全局处理的错误码交给页面：被踢下线、账号注销中、无效运动数据各有事件，其余的发到 codeEvent
     */
    private fun dispatchCode(exception: ResponseThrowable) {
        // postValue delivers on the main thread later, so these events arrive after the current
        // request coroutine has moved on.
        when (exception.code) {
            UnusualCodeType.KickOffline.id -> defUI.kickOffline.postValue(exception.errMsg)
            UnusualCodeType.LoginAccountCancel.id -> defUI.loginAccountCancel.postValue(exception.errMsg)
            // Goes through the open method, so a subclass override replaces the default page
            // event.
            UnusualCodeType.InvalidMotionData.id -> invalidMotionData()
            else -> defUI.codeEvent.postValue(exception)
        }
    }

    /**
     * 服务端判定运动数据无效。默认通知页面（defUI.invalidMotionData），运动页据此关闭；
     * 子类可覆盖，例如删除本地保存的记录
     */
    open fun invalidMotionData() {
        defUI.invalidMotionData.call()
    }

    /**
     * 用 toast 提示错误信息。被踢下线与账号注销的信息由各自的弹窗展示，不再提示
     */
    fun errorToast(exception: ResponseThrowable) {
        // Kick-offline and account-cancel messages are skipped because their own events carry the
        // text. An empty message would produce a blank toast, so it is dropped too.
        if (exception.code == UnusualCodeType.KickOffline.id
            || exception.code == UnusualCodeType.LoginAccountCancel.id
            || exception.errMsg.isEmpty()
        ) {
            return
        }
        defUI.toastEvent.postValue(exception.errMsg)
    }

    /**
     * 同 errorToast(exception)
     */
    @JvmName("errorToastOf")
    fun ResponseThrowable.errorToast() = errorToast(this)

    /**
     * UI 事件
     */
    class UIChange {
        /** 显示加载框 */
        val showDialog = SingleLiveEvent<String?>()

        /** 关闭加载框 */
        val dismissDialog = SingleLiveEvent<Void?>()

        /** 显示异步加载框（与 showDialog 相互独立） */
        val showAsyncDialog = SingleLiveEvent<Void?>()

        /** 关闭异步加载框 */
        val dismissAsyncDialog = SingleLiveEvent<Void?>()

        /** toast 提示 */
        val toastEvent = SingleLiveEvent<String>()

        /** 通用消息，页面在 handleEvent 中处理 */
        val msgEvent = SingleLiveEvent<Message>()

        /** 请求失败的错误码 */
        val codeEvent = SingleLiveEvent<ResponseThrowable>()

        /** 被踢下线，内容为 KickOfflineBean 的 JSON */
        val kickOffline = SingleLiveEvent<String>()

        /** 账号进入注销程序，内容为提示信息 */
        val loginAccountCancel = SingleLiveEvent<String>()

        /** 无效的运动数据 */
        val invalidMotionData = SingleLiveEvent<Void?>()
    }
}
