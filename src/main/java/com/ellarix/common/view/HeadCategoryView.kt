/*
 * Provides a two-tab header for choosing phone or email. Taps on either tab go through onClick. It
 * tells the host which tab was picked, then highlights that tab and shows its indicator view while
 * dimming and hiding the other. The headTypes style attribute is read into types during init and
 * is only logged.
 */
package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewHeadCategoryBinding

/**
 * 注册头部分类
 */
class HeadCategoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    val TYPE_HEAD_LOGIN = 0
    /**
     * Defaults to TYPE_HEAD_LOGIN and keeps that value when the headTypes attribute is absent.
     */
    private var types = TYPE_HEAD_LOGIN
    val dataBinding: ViewHeadCategoryBinding

    private var onHeadChangesListener: ((isPhone: Boolean) -> Unit)? = null

    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_head_category, this, true)
        getStyle(attributeSet, defStyleAttr)
        initView()
    }

    private fun getStyle(attr: AttributeSet?, defStyleAttr: Int = 0) {
//        设置值
        val typedArray =
            context.theme.obtainStyledAttributes(
                attr,
                R.styleable.HeadCategoryView,
                defStyleAttr,
                0
            )
        val count = typedArray.indexCount
        for (i in 0 until count) {
            // Iterating up to indexCount visits only attributes actually set in XML or a style, so
            // a missing headTypes leaves types unchanged.
            when (typedArray.getIndex(i)) {
                R.styleable.HeadCategoryView_headTypes -> {
                    types = typedArray.getInteger(R.styleable.HeadCategoryView_headTypes, types)
                }
            }
        }
        // The TypedArray is recycled once read and is not used after this.
        typedArray.recycle()
        LogUtils.i("在哪里      HeadCategoryView 样式类型: $types")
    }

    private fun initView() {
        dataBinding.phone.setOnClickListener(this)
        dataBinding.email.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.phone.id -> {
                LogUtils.i("在哪里      手机号")
                setLayoutStatusSwitch(true)
            }
            dataBinding.email.id -> {
                LogUtils.i("在哪里      邮箱")
                setLayoutStatusSwitch(false)
            }
        }
    }

    /**
     * 切换手机号/邮箱的选中状态
     */
    private fun setLayoutStatusSwitch(isPhone: Boolean) {
//        isPhone = 手机   否则 是 邮箱
        onHeadChangesListener?.invoke(isPhone)
        // Runs after the listener, so the host sees the new choice before the tabs restyle.
        // Tapping the current tab again calls the listener and reapplies the same state.
        dataBinding.run {
            phone.setTextColor(ColorUtils.getColor(if (isPhone) R.color.white else R.color.white_60))
            email.setTextColor(ColorUtils.getColor(if (isPhone) R.color.white_60 else R.color.white))
            // INVISIBLE rather than GONE keeps the hidden indicator's space, so the layout does
            // not shift between tabs.
            phoneView.visibility =
                (if (isPhone) LinearLayout.VISIBLE else LinearLayout.INVISIBLE)
            emailView.visibility =
                (if (isPhone) LinearLayout.INVISIBLE else LinearLayout.VISIBLE)
        }
    }

    fun setHeadChangesListener(onHeadChangesListener: (isPhone: Boolean) -> Unit) {
        this.onHeadChangesListener = onHeadChangesListener
    }
}
