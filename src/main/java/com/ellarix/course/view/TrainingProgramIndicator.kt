/*
 * Week tab underline: the init block puts every instance into MODE_EXACTLY width mode.
 */
package com.ellarix.course.view

import android.content.Context
import com.ellarix.common.view.SFLinePagerIndicator

/**
 * 训练计划周次标签下的短线：固定宽度，对准标题文字的中心（标题只在右边留内边距）。
 */
class TrainingProgramIndicator(context: Context?) : SFLinePagerIndicator(context) {
    init {
        mode = MODE_EXACTLY
    }
}
