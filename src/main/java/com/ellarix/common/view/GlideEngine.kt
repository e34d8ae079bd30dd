package com.ellarix.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎，用 Glide 加载。
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * 预览大图
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览大图；长图交给 longImageView 显示，其余的用 imageView。
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView,
        callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                if (resource == null) return
                val isLongImg = MediaUtils.isLongImg(resource.width, resource.height)
                longImageView.visibility = if (isLongImg) View.VISIBLE else View.GONE
                imageView.visibility = if (isLongImg) View.GONE else View.VISIBLE
                if (isLongImg) {
                    longImageView.setQuickScaleEnabled(true)
                    longImageView.setZoomEnabled(true)
                    longImageView.setDoubleTapZoomDuration(100)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    // Starts at scale 0 from the top-left corner, so the long image opens at its top.
                    longImageView.setImage(
                        ImageSource.bitmap(resource),
                        ImageViewState(0f, PointF(0f, 0f), 0)
                    )
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    /**
     * 相册目录封面
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(180, 180)
            .centerCrop()
            .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    /**
     * 图片列表的缩略图
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    companion object {
        private val instance: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
