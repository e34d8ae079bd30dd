/*
 * Holds a background color and tonal elevation, both unspecified by default.
 */
package com.ellarix.compose.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class BackgroundTheme(
    val color: Color = Color.Unspecified,
    val tonalElevation: Dp = Dp.Unspecified
)
