/*
 * The load-more row is built in code as a 48dp frame holding four overlapping, centred children,
 * one per state. Each child carries a distinct string tag, and the four getters find their child
 * by that tag, which lets the adapter library switch between states. The complete state is an
 * empty View, so it shows nothing.
 */
package com.ellarix.common.view.refreshview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 列表加载更多的底部条目，文字与 SmartRefresh 的底部一致（sunny_footer_*）。
 * 加载完成时不显示任何内容。
 */
class SunnyLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        val context = parent.context
        val root = FrameLayout(context)
        // The frame is returned unattached, so it gets its own layout params. Its height stays
        // fixed whichever state is shown.
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 48f)
        )

        val loading = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            tag = TAG_LOADING
        }
        val size = AutoSizeUtils.dp2px(context, 18f)
        // The 18dp spinner and the loading text sit side by side, with an 8dp left margin on the
        // text.
        loading.addView(ProgressBar(context), LinearLayout.LayoutParams(size, size))
        loading.addView(
            footerText(root, R.string.sunny_footer_loading),
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { leftMargin = AutoSizeUtils.dp2px(context, 8f) }
        )
        root.addView(loading, centered())

        // This empty placeholder gives getLoadComplete a view to find.
        root.addView(View(context).apply { tag = TAG_COMPLETE }, centered())
        root.addView(footerText(root, R.string.sunny_footer_failed).apply { tag = TAG_FAIL }, centered())
        root.addView(footerText(root, R.string.sunny_footer_nothing).apply { tag = TAG_END }, centered())
        return root
    }

    private fun footerText(parent: ViewGroup, textRes: Int) = TextView(parent.context).apply {
        // The text is read through StringUtils; parent supplies only the TextView's context.
        text = StringUtils.getString(textRes)
        textSize = 12f
        setTextColor(0xFF999999.toInt())
    }

    private fun centered() = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
    )

    /**
     * findViewWithTag compares tags with equals and returns the first match in the subtree, so the
     * four tags must stay distinct.
     */
    override fun getLoadingView(holder: BaseViewHolder): View =
        holder.itemView.findViewWithTag(TAG_LOADING)

    override fun getLoadComplete(holder: BaseViewHolder): View =
        holder.itemView.findViewWithTag(TAG_COMPLETE)

    override fun getLoadEndView(holder: BaseViewHolder): View =
        holder.itemView.findViewWithTag(TAG_END)

    override fun getLoadFailView(holder: BaseViewHolder): View =
        holder.itemView.findViewWithTag(TAG_FAIL)

    companion object {
        private const val TAG_LOADING = "sunny_load_more_loading"
        private const val TAG_COMPLETE = "sunny_load_more_complete"
        private const val TAG_FAIL = "sunny_load_more_fail"
        private const val TAG_END = "sunny_load_more_end"
    }
}
