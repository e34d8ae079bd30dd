package com.ellarix.home.adapter.banneradapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one banner page. The page layout's root is the image itself.
 */
class BannerImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view as ImageView
}
