/*
 * Holds a target mode for a switch prompt and shows or hides the inflated view_cadence_switch_mode
 * layout. setTargetDeviceMode stores the target, and setToggleModeState raises a switching flag
 * that no shown method clears. doesThePatternMatch maps a device mode of 1 to 2 and any other mode
 * to 1, then compares the result with the target. With a target of 2, a device in mode 1 matches
 * and a device in mode 0 does not.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewCadenceSwitchModeBinding

class CadenceSwitchModeView : LinearLayout, View.OnClickListener {

    // 要切换到哪个模式
    private var mTargetCadenceMode: Int = 1
    var whetherModelBeingSwitched: Boolean = false

    var dataBinding: ViewCadenceSwitchModeBinding


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attributeSet, defStyleAttr)

    /**
     * Runs once per instance, since only the three-argument constructor calls super and the others
     * delegate to it.
     */
    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_cadence_switch_mode, this, true)
        initView()
        initViewListener()
    }

    private fun initView() {
    }

    private fun initViewListener() {
    }

    override fun onClick(view: View) {
    }

    /**
     *  模式 0 和 1 都按模式 1 处理
     */
    fun setTargetDeviceMode(mode: Int) {
        // Modes 0 and 1 collapse to 1; any other value, such as 2, is stored unchanged.
        mTargetCadenceMode = if (mode == 0 || mode == 1)
            1 else
            mode
    }

    /**
     *   显示自己
     */
    fun showYourself() {
        visibility = VISIBLE
    }

    /**
     * 隐藏自己
     */
    fun hideYourself() {
        onCleared()
        visibility = GONE
    }

    /**
     *  判断模式是否相符
     */
    fun doesThePatternMatch(deviceMode: Int): Boolean =
        (if (deviceMode == 1) 2 else 1) == mTargetCadenceMode

    fun setToggleModeState() {
        this.whetherModelBeingSwitched = true
    }

    fun isWhetherModelBeingSwitched(): Boolean = this.whetherModelBeingSwitched
    fun onCleared() {
    }


}
