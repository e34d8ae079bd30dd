// Stand-in for HighlightPro (not served by the registry): dp to px with the system display density,
// as extension properties (12f.dp, 8.dp).
@file:JvmName("DpUtils")

package com.hyy.highlightpro.util

import android.content.res.Resources

val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + if (this >= 0) 0.5f else -0.5f).toInt()
