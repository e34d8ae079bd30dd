/*
 * Shared Compose colour constants; the alpha byte follows the suffix, e.g. 0x99 is 153 of 255,
 * which is 60%.
 */
package com.ellarix.compose.core

import androidx.compose.ui.graphics.Color

/**
 * Compose 用的颜色：名字为 RGB 十六进制，后缀为不透明度百分比（_60 即 60%）
 */
val color_EE4343 = Color(0xFFEE4343)
val color_FF40BD = Color(0xFFFF40BD)
val color_FFEFEA = Color(0xFFFFEFEA)
val color_F5F8FE = Color(0xFFF5F8FE)
val color_000000_40 = Color(0x66000000)
val color_000000_60 = Color(0x99000000)
val color_000000_90 = Color(0xE6000000)
