/*
 * Supplies a default BackgroundTheme, with unspecified color and elevation, to composables.
 */
package com.ellarix.compose.core

import androidx.compose.runtime.staticCompositionLocalOf

val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }
