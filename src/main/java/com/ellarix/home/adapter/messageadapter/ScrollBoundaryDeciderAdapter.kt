package com.ellarix.home.adapter.messageadapter

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider

/**
 * Scroll boundary decider of the refresh layout whose checks (can the content still scroll up or
 * down) subclasses can swap, e.g. for a flipped list. The checks are the refresh library's own.
 */
open class ScrollBoundaryDeciderAdapter : SimpleBoundaryDecider()
