/*
 * Shows three anchored hint popups, each built from the same chain of settings: transparent
 * background, no status-bar overlay, no background alignment, a fixed gravity and a dp-based
 * maximum width. Each chain is cast back to its concrete popup class so that text can be set
 * before showPopupWindow displays the popup against the anchor view.
 */
package com.ellarix.common.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.ellarix.common.dialog.AdvancedCoursesPopup
import com.ellarix.common.dialog.CoursesCommentHintPopup
import com.ellarix.common.dialog.WorldTourGuidePopup

object PopupCommonUtils {
    /**
     * Opens above the anchor and is capped at 238 dp wide (230 + 8).
     */
    fun showAdvancedCoursesCalories(context: Context, desc: String, anchorViewResid: View) {
        (AdvancedCoursesPopup(context)
            .setOverlayStatusbar(false)
            .setAlignBackground(false)
            .setBackgroundColor(Color.TRANSPARENT)
            .setPopupGravity(Gravity.TOP)
            .setMaxWidth(ConvertUtils.dp2px(230f + 8f)) as AdvancedCoursesPopup)
            .apply {
                setTextContent(desc)
                showPopupWindow(anchorViewResid)
            }
    }

    /**
     * Follows the same pattern, opening above the anchor and capped at 176 dp (168 + 8).
     */
    fun showCourseCommentHint(context: Context, desc: String, anchorViewResid: View) {
        (CoursesCommentHintPopup(context)
            .setOverlayStatusbar(false)
            .setAlignBackground(false)
            .setBackgroundColor(Color.TRANSPARENT)
            .setPopupGravity(Gravity.TOP)
            .setMaxWidth(ConvertUtils.dp2px(168f + 8f)) as CoursesCommentHintPopup)
            .apply {
                setTextContent(desc)
                showPopupWindow(anchorViewResid)
            }
    }

    /**
     * Opens below the anchor and is capped at 375 dp (367 + 8); no text is set on this popup.
     */
    fun showWorldTourGuidePop(context: Context, anchorViewResid: View) {
        (WorldTourGuidePopup(context)
            .setOverlayStatusbar(false)
            .setAlignBackground(false)
            .setBackgroundColor(Color.TRANSPARENT)
            .setPopupGravity(Gravity.BOTTOM)
            .setMaxWidth(ConvertUtils.dp2px(367f + 8f)) as WorldTourGuidePopup)
            .apply {
                showPopupWindow(anchorViewResid)
            }
    }
}
