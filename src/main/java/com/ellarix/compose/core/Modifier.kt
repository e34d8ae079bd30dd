package com.ellarix.compose.core

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * 没有水波纹的点击
 */
fun Modifier.noRippleClick(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
