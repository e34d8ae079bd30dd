/*
 * Holds one log tag constant, visible only inside this file.
 */
package com.ellarix.me.views.swipe

private const val TAG = "SwipeMenuRecyclerView"
