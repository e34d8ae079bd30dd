/*
 * Delivers the captured map image as a bitmap once a snapshot succeeds.
 */
package com.ellarix.common.map

import android.graphics.Bitmap

interface IMapSnapShotCallback {
    fun onSuccess(bitmap: Bitmap)
}
