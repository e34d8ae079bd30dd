/*
 * Holds one shared composable lambda for a row scope that shows the common reset string in red.
 */
package com.ellarix.common.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ellarix.common.R

/**
 * ```
 * Name:ComposableSingletonsSheetWidgetKt
 * Note:
 *
 * @lambda-1 : reset text, color 0xFFEE4343
 *
 * ```
 */
@Suppress("ClassName")
object ComposableSingletonsSheetWidgetKt {
    /**
     * It is a var, so code in this module can replace the shared lambda, and internal keeps it out
     * of other modules.
     */
    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.btn_common_reset),
            color = Color(0xFFEE4343),
        )
    }
}
