/*
 * Loads images into image views with Coil, either as data-binding adapters triggered by layout
 * attributes or as extension functions that return the view for chaining. Each builds an
 * ImageRequest targeting the view with crossfade and a default drawable for placeholder and error,
 * then enqueues it on the context's shared image loader, so the call returns at once and the view
 * updates when the load finishes. Variants differ in accepted view type, default drawable and an
 * optional 280 by 280 size. A final helper instead fetches a bitmap through Glide into a
 * caller-supplied target.
 */
package com.ellarix.common.binding

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import coil.imageLoader
import coil.request.ImageRequest

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.google.android.material.imageview.ShapeableImageView
import com.ellarix.common.R
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.utils.BitmapUtils
import com.scwang.smart.refresh.header.material.CircleImageView

@BindingAdapter("bindingAvator")
fun bindingAvator(imageView: ImageView, url: String?) {
    val imageLoader = imageView.context.imageLoader
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .crossfade(true)
        .placeholder(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
        .build()
    imageLoader.enqueue(request)

}

/**
 * Data binding picks this overload for the refresh library's CircleImageView because it is the
 * more specific view type; here the url must be non-null.
 */
@BindingAdapter("bindingAvator")
fun bindingAvator(imageView: CircleImageView, url: String) {
    val imageLoader = imageView.context.imageLoader
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .crossfade(true)
        .placeholder(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
        .build()
    imageLoader.enqueue(request)

}

@BindingAdapter("bindSmallImage")
fun bindingSmallImage(imageView: ImageView, url: String?) {
    val imageLoader = imageView.context.imageLoader
    // size(280, 280) asks Coil for a 280 by 280 pixel result instead of the view's measured size,
    // keeping these small images cheap in memory.
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .crossfade(true)
        .placeholder(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
        .size(280, 280)
        .build()
    imageLoader.enqueue(request)

}

/**
 * Unlike bindingAvator, this uses the avatar default drawable for placeholder and error and also
 * requests the 280 by 280 size.
 */
@BindingAdapter("bindAvatar")
fun bindingAvatar(imageView: ImageView, url: String) {
    val imageLoader = imageView.context.imageLoader
    val request = ImageRequest.Builder(imageView.context)
        .data(url)
        .target(imageView)
        .crossfade(true)
        .placeholder(R.drawable.common_avatar_default)
        .error(R.drawable.common_avatar_default)
        .size(280, 280)
        .build()
    imageLoader.enqueue(request)

}

/**
 * Written with the full package name because another CircleImageView with the same simple name is
 * imported; this one falls back to the avatar default drawable.
 */
fun de.hdodenhof.circleimageview.CircleImageView.loadImage(url: String): de.hdodenhof.circleimageview.CircleImageView {
    val imageLoader = this.context.imageLoader
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .crossfade(true)
        .placeholder(R.drawable.common_avatar_default)
        .error(R.drawable.common_avatar_default)
        .build()
    imageLoader.enqueue(request)
    // Returning the receiver lets callers chain further calls on the view.
    return this
}

fun ImageView.loadImage(url: String): ImageView {
    val imageLoader = this.context.imageLoader
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .crossfade(true)
        .placeholder(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
        .build()
    imageLoader.enqueue(request)
    return this
}

/**
 * The Base64 string is decoded on the calling thread before the request is built; the placeholder
 * defaults to the launcher icon and also serves as the error drawable.
 */
fun ImageView.loadBase64Image(
    base64Url: String, @DrawableRes placeholder: Int = R.mipmap.ic_launcher
): ImageView {
    val bp: Bitmap? = BitmapUtils.base64ToBitmap(base64Url)
    val imageLoader = this.context.imageLoader
    val request = ImageRequest.Builder(this.context)
        .data(bp)
        .target(this)
        .crossfade(true)
        .placeholder(placeholder)
        .error(placeholder)
        .build()
    imageLoader.enqueue(request)
    return this
}


fun CircleImageView.loadImage(url: String): CircleImageView {
    val imageLoader = this.context.imageLoader
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .crossfade(true)
        .placeholder(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
        .build()
    imageLoader.enqueue(request)
    return this
}

fun ShapeableImageView.loadImage(url: String): ShapeableImageView {
    val imageLoader = this.context.imageLoader
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .crossfade(true)
        .placeholder(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
        .build()
    imageLoader.enqueue(request)
    return this
}

/**
 * Uses Glide with the application instance, so the load follows the application's lifetime rather
 * than a screen's, and skips the memory cache; a null or empty url returns without touching the
 * callback.
 */
fun loadImageAsBitmap(imageUrl: String?, callback: SimpleTarget<Bitmap>) {
    if (TextUtils.isEmpty(imageUrl)) return
    Glide.with(BaseApplication.instance)
        .asBitmap()
        .load(imageUrl)
        .skipMemoryCache(true)
        .into(callback)
}
