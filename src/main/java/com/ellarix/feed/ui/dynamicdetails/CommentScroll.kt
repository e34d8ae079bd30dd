/*
 * After a short wait, measures the first comment row on screen. If the row's bottom lies below the
 * app area, it smooth-scrolls the scroll view up by that overflow plus the input height, less the
 * bottom inset.
 */
package com.ellarix.feed.ui.dynamicdetails

import androidx.core.view.get
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.delay

suspend fun DynamicDetailsFragment.scrollCommentIntoView() {
    delay(150)
    val location = IntArray(2)
    val recyclerViewComment = dataBinding.recyclerViewComment
    recyclerViewComment[0].getLocationOnScreen(location)
    val top = location[1]
    val bottom = top + recyclerViewComment[0].height
    if (bottom > ScreenUtils.getAppScreenHeight()) {
        // Space below the app area, capped at the navigation bar height
        val bottomInset = if (ScreenUtils.getScreenHeight() - ScreenUtils.getAppScreenHeight() > BarUtils.getNavBarHeight()) {
            BarUtils.getNavBarHeight()
        } else {
            ScreenUtils.getScreenHeight() - ScreenUtils.getAppScreenHeight()
        }
        // E.g. bottom 2100, app height 2000, input height 150 and inset 100 give a 150-pixel
        // scroll.
        dataBinding.scrollView.smoothScrollBy(0, (bottom - ScreenUtils.getAppScreenHeight() + inputFrontHeight - bottomInset))
    }
}
