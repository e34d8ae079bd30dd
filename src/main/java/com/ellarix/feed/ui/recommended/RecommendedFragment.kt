package com.ellarix.feed.ui.recommended

/**
 * Compile-time constant inlined into callers, so changing it requires recompiling them.
 */
const val TAG_RED_VIDEO = "RecommendRecyclerViewList"
