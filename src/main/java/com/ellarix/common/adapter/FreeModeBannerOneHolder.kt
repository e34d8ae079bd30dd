package com.ellarix.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellarix.common.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * Holder of one banner_free_mode_banner page: the device picture.
 */
class FreeModeBannerOneHolder(view: View) : RecyclerView.ViewHolder(view) {
    val iv: ShapeableImageView = view.findViewById(R.id.iv)
}
