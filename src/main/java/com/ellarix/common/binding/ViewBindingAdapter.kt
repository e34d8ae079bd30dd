/*
 * Binding adapters that choose a background, icon or text colour from a level type, plus a click
 * pipeline that turns a View's clicks into a throttled Flow that runs a BindingCommand. The level
 * adapters treat type 1 as one style and anything else, null included, as the other.
 * onClickCommand chains clickFlow, throttleFirst and execute, launches the chain in the view's
 * lifecycle scope, and keeps the Job in clickJobs so that rebinding cancels the earlier collector.
 */
package com.ellarix.common.binding

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.R
import com.ellarix.common.view.fontstextview.DinTextView
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 视图通用属性Adapter
 */
//根据等级控制背景色值
@BindingAdapter("viewLevelBg")
fun setLevelBg(view: View, type: Int?) {
    // Only exactly 1 picks the first drawable; null or any other number takes the else branch.
    if (type == 1) {
        view.setBackgroundResource(R.drawable.bg_foc78b_shape_12)
    } else {
        view.setBackgroundResource(R.drawable.bg_3a4a73_shape_12)
    }
}

@BindingAdapter("viewLevelBgSmall")
fun setLevelBgSmall(view: View, type: Int?) {
    if (type == 1) {
        view.setBackgroundResource(R.drawable.bg_foc78b_shape_8)
    } else {
        view.setBackgroundResource(R.drawable.bg_3a4a73_shape_8)
    }
}

@BindingAdapter("viewLevelIcon")
fun setLevelIcon(view: ImageView, type: Int?) {
    if (type == 1) {
        view.setImageResource(R.drawable.item_lv_icon)
    } else {
        view.setImageResource(R.drawable.item_lv_trainer_icon)
    }
}

//根据等级控制字体颜色
@BindingAdapter("viewLevelTextColor")
fun setLevelTextColor(view: DinTextView, type: Int?) {
    if (type == 1) {
        view.setTextColor(ColorUtils.getColor(R.color.lv_color))
    } else {
        view.setTextColor(ColorUtils.getColor(R.color.white))
    }
}

/**
 * 事件延迟过滤 方便统一处理
 */
//定义点击事件扩展
fun View.clickFlow(): Flow<Unit> = callbackFlow {
    // trySend never suspends, so if the channel buffer is full the click is dropped and the UI
    // thread is not blocked.
    val listener = View.OnClickListener { trySend(Unit) }
    // This replaces any click listener already set on the view.
    setOnClickListener(listener)
    // When the collector stops or is cancelled, the listener is cleared so the view no longer
    // feeds a finished flow.
    awaitClose { setOnClickListener(null) }
}

//节流属性扩展
fun <T> Flow<T>.throttleFirst(timeMillis: Long): Flow<T> = flow {
    // lastTime starts at 0 and the wall clock is far past timeMillis, so the first value always
    // passes; each collection gets its own lastTime.
    var lastTime = 0L
    this@throttleFirst.collect { value ->
        val currentTime = System.currentTimeMillis()
        //如果耗时大于指定的时间，则发射事件
        if (currentTime - lastTime > timeMillis) {
            lastTime = currentTime
            emit(value)
        }
    }
}

/**
 * Weak keys let a discarded view be collected; each view maps to the Job currently collecting its
 * clicks.
 */
private val clickJobs = WeakHashMap<View, Job>()

/**
 * requireAll 是否需要绑定全部参数, 默认为true
 * View的onClick事件绑定
 * onClickCommand 绑定的命令,
 * isThrottleFirst 是否开启防止过快点击, 默认为true
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
fun onClickCommand(
    view: View,
    clickCommand: BindingCommand<BindingAction>?,
    isThrottleFirst: Boolean? = true
) {
    // If the view tree has no lifecycle owner, nothing is launched and the command stays unbound.
    val lifecycleOwner = view.findViewTreeLifecycleOwner()
    val lifecycleScope = lifecycleOwner?.lifecycleScope
    lifecycleScope?.let { scope ->
        clickJobs.remove(view)?.cancel()
        val job = view.clickFlow()
            .throttleFirst(if (isThrottleFirst != false) 200 else 0)
            .onEach { clickCommand?.execute() }
            .launchIn(scope)
        clickJobs[view] = job
        // The identity check stops an old job that completes late from removing a newer job stored
        // for the same view.
        job.invokeOnCompletion { if (clickJobs[view] === job) clickJobs.remove(view) }
    }
}
