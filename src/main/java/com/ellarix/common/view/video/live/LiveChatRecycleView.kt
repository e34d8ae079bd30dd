/*
 * A vertical RecyclerView whose top edge fades over a 40 dp band, sized through AutoSizeUtils.
 */
package com.ellarix.common.view.video.live

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 直播聊天列表：顶部边缘渐隐，新消息从底部出现，旧消息往上淡出。
 */
class LiveChatRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // The fade length set below only takes effect once vertical fading edges are enabled.
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(AutoSizeUtils.dp2px(context, 40f))
    }

    /**
     * Only the top edge fades.
     */
    override fun getBottomFadingEdgeStrength(): Float = 0f
}
