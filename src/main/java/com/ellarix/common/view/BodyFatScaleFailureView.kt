/*
 * Shows the body-fat scale failure screen. It switches the title, description, image and
 * subheading between a not-found state and a failed-reading state, and passes taps on the retry
 * button to a callback set by the host. The binding is created in a property initializer declared
 * before init, so it already exists when initView attaches the click listener.
 */
package com.ellarix.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewBodyFatScaleFailureBinding
import com.ellarix.common.enumtype.BodyFatScaleMeasurementStatusEnum
import android.widget.LinearLayout

@SuppressLint("ViewConstructor")
class BodyFatScaleFailureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr) {

    val dataBinding : ViewBodyFatScaleFailureBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_body_fat_scale_failure, this, true)

    init {

        // A failure while wiring the view is logged instead of thrown, so construction still
        // succeeds, but the retry button may then have no listener.
        try {

            initView()

        }catch (e: Exception){

            e.printStackTrace()

            LogUtils.v("电子秤失败view  --> initView() 抛异常啦:   -->  ${e.message}")

        }

    }

    private fun initView(){

        // 点击重试连接
        dataBinding.retry.setOnClickListener {

            // The listener is read at tap time, so a callback set after construction still takes
            // effect. A tap before any callback is set does nothing.
            onAgainSearchListener?.invoke()

        }

    }

    // 回调(点击重试按钮)
    private var onAgainSearchListener: (() -> Unit)? = null
    fun setAgainSearchListener(callback : () -> Unit){

        // 设置回调(点击重试按钮)
        onAgainSearchListener = callback

    }

    fun updateFailureStatus(statusEnum: BodyFatScaleMeasurementStatusEnum){

        LogUtils.v("电子秤失败view  --> 更新失败状态    $statusEnum")

        // Any other status keeps whatever texts and image are already shown.
        when(statusEnum){

            // 搜索不到
            BodyFatScaleMeasurementStatusEnum.SearchFailed -> {
                dataBinding.title.text = StringUtils.getString(R.string.equip_scale_connect_error_st)
                dataBinding.describe.text = StringUtils.getString(R.string.equip_scale_connect_error_note)
                dataBinding.scaleSearch.setImageResource(R.drawable.ic_body_fat_scale)
                dataBinding.subheading.text = StringUtils.getString(R.string.equip_scale_connect_error_notfound)
            }

            // 未测量成功
            BodyFatScaleMeasurementStatusEnum.MeasurementFailed -> {
                dataBinding.title.text = StringUtils.getString(R.string.equip_scale_read_error_st)
                dataBinding.describe.text = StringUtils.getString(R.string.equip_scale_read_error_note)
                dataBinding.scaleSearch.setImageResource(R.drawable.ic_body_fat_scale_not_read)
                dataBinding.subheading.text = StringUtils.getString(R.string.equip_scale_read_error_notread)
            }

            else -> {
                // do nothing
            }

        }

    }

}
