// Stand-in for HighlightPro (not served by the registry): how the tips view is lined up with the
// highlighted view (one horizontal and one vertical rule; A + B gives the list of both).
package com.hyy.highlightpro.parameter

sealed class Constraints {
    /** The tips view's start edge at the highlight's start edge (plus the start margin). */
    object StartToStartOfHighlight : Constraints()

    /** The tips view's end edge at the highlight's end edge (minus the end margin). */
    object EndToEndOfHighlight : Constraints()

    /** The tips view's top edge at the highlight's top edge (plus the top margin). */
    object TopToTopOfHighlight : Constraints()

    /** The tips view's bottom edge at the highlight's bottom edge (minus the bottom margin). */
    object BottomToBottomOfHighlight : Constraints()

    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)
}
