/*
 * Wraps content in a Material3 light scheme and publishes its background through
 * LocalBackgroundTheme, so both read the same white.
 */
package com.ellarix.compose.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

/**
 * App 的 Compose 主题：浅色 Material3 配色，主色为 color_EE4343，背景为白色
 */
@Composable
fun SunnyFitTheme(content: @Composable () -> Unit) {
    val colorScheme = lightColorScheme(
        primary = color_EE4343,
        background = Color.White,
        surface = Color.White
    )
    // Provided around MaterialTheme, so content sees this background as well as the colour scheme.
    CompositionLocalProvider(
        LocalBackgroundTheme provides BackgroundTheme(color = colorScheme.background)
    ) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
