// Stand-in for HighlightPro (not served by the registry): dp to px as functions (8f.getDp(), 8.getDp()),
// the same values as the .dp properties.
@file:JvmName("DpFunctions")

package com.hyy.highlightpro.util

fun Float.getDp(): Float = this.dp

fun Int.getDp(): Int = this.dp
