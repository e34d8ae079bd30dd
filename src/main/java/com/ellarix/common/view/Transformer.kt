/*
 * Scales each gallery item about its centre by its distance from the middle: fraction 0 keeps full
 * size, and fraction 1 or -1 gives 0.7.
 */
package com.ellarix.common.view

import android.view.View
import kotlin.math.abs

class Transformer : GalleryLayoutManager.ItemTransformer {


    override fun transformItem(layoutManager: GalleryLayoutManager?, item: View, fraction: Float) {
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        val scale: Float = 1 - 0.3f * abs(fraction)
        item.scaleX = scale
        item.scaleY = scale
    }
}
