// Stand-in for HighlightPro (not served by the registry): the margins (px) of the tips view from the
// highlight edges it is lined up with.
package com.hyy.highlightpro.parameter

data class MarginOffset(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)
