package com.ellarix.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Holder of one banner page whose layout root (banner_image) is the image itself.
 */
class ImageHolder(val imageView: ShapeableImageView) : RecyclerView.ViewHolder(imageView)
