/*
 * Maps URLs, resource ids and type codes onto ImageViews. Some functions are data binding
 * adapters, chosen by XML attribute name and by the type of the bound value; the rest are
 * extension functions called directly from code. Nearly every function builds Glide RequestOptions
 * with three drawables: a placeholder shown while loading, a fallback shown when the model is
 * null, and an error image shown when the load fails. It then starts a request tied to the view's
 * context and targeted at the view. Some add a pixel size override converted from dp or a blur
 * transformation, and the direct loaders return the receiver so calls can be chained.
 */
package com.ellarix.common.binding

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.ellarix.common.R
import de.hdodenhof.circleimageview.CircleImageView
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Data binding picks among the String imageUrl adapters by the view's declared type, so a
 * CircleImageView or ShapeableImageView in a layout gets its own variant. A null URL shows
 * common_img_default through the fallback.
 */
@BindingAdapter(value = ["imageUrl"])
fun CircleImageView.setImageUrl(url: String?) {
    val options = RequestOptions()
        .placeholder(R.drawable.common_img_default)
        .fallback(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
    // Glide's into cancels any earlier request on this view before starting, so rebinding a
    // recycled view replaces the old load instead of racing it.
    Glide.with(context).load(url).apply(options).into(this)
}

@BindingAdapter(value = ["imageUrl"])
fun ShapeableImageView.setImageUrl(url: String?) {
    val options = RequestOptions()
        .placeholder(R.drawable.common_img_default)
        .fallback(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
    Log.e("adadad", "dadadad:+$url")
}

@BindingAdapter(value = ["imageUrl"])
fun ImageView.setImageUrl(url: String?) {
    val options = RequestOptions()
        .placeholder(R.drawable.common_img_default)
        .fallback(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * Both attributes must be set in the layout for this adapter to run, because requireAll defaults
 * to true. Only courseType 1 gets the cropped image; 2, any other value and null all take the else
 * branch.
 */
@BindingAdapter(value = ["imageCourseUrl","courseType"])
fun ImageView.setImageCourseUrl(url: String?,courseType:Int?) {
    if (courseType == 1){
        // CENTER_CROP scales the image to fill the view and trims whatever overflows.
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        val options = RequestOptions()
            .placeholder(R.drawable.bg_000000_30_shape_12dp)
            .fallback(R.drawable.common_img_default_small)
            .error(R.drawable.common_img_default_small)
        Glide.with(context).load(url).apply(options).into(this)
    }else{
        // CENTER draws the image at its own size without scaling, so the 100dp override fixes how
        // large it appears. For example, at density 3, dp2px(100f) gives 300, so the image is
        // requested at about 300 by 300 pixels.
        this.scaleType = ImageView.ScaleType.CENTER
        val options = RequestOptions()
            .override(ConvertUtils.dp2px(100f), ConvertUtils.dp2px(100f))
            .placeholder(R.drawable.common_img_default_small)
            .fallback(R.drawable.common_img_default_small)
            .error(R.drawable.common_img_default_small)
        Glide.with(context).load(url).apply(options).override(ConvertUtils.dp2px(100f), ConvertUtils.dp2px(100f)).into(this)
    }
}

/**
 * Same load as the String imageUrl adapter, but every state shows me_home_banner_bg instead of the
 * common default.
 */
@BindingAdapter(value = ["imageUrlbyMePage"])
fun ImageView.setImageUrlByMePage(url: String?) {
    val options = RequestOptions()
        .placeholder(R.drawable.me_home_banner_bg)
        .fallback(R.drawable.me_home_banner_bg)
        .error(R.drawable.me_home_banner_bg)
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * Chosen when the bound expression is an Int?. Glide treats the Int as a drawable resource id, and
 * a null id shows the fallback.
 */
@BindingAdapter(value = ["imageUrl"])
fun ImageView.setImageUrl(url: Int?) {
    val options = RequestOptions()
        .placeholder(R.drawable.common_img_default)
        .fallback(R.drawable.common_img_default)
        .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
}

@BindingAdapter(value = ["imageAvatarUrl"])
fun ImageView.setImageAvatarUrl(url: String?) {
    val options =
        RequestOptions().placeholder(R.drawable.common_avatar_default)
            .fallback(R.drawable.common_avatar_default)
            .error(R.drawable.common_avatar_default)
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * The 250dp override sets the request size whatever the view measures. At density 2, dp2px(250f)
 * is 500, so the target is 500 by 500 pixels.
 */
@BindingAdapter(value = ["imageRealityUrl"])
fun ImageView.setImageRealityUrl(url: String?) {
    val options =
        RequestOptions().override(ConvertUtils.dp2px(250f), ConvertUtils.dp2px(250f)).placeholder(R.drawable.common_avatar_default)
            .fallback(R.drawable.common_avatar_default)
            .error(R.drawable.common_avatar_default)
    Glide.with(context).load(url).apply(options).override(ConvertUtils.dp2px(250f), ConvertUtils.dp2px(250f)).into(this)
}

@BindingAdapter(value = ["imageUrlDefaultNotifaction"])
fun ImageView.setImageUrlDefaultNotifaction(url: String?) {
    // A null URL returns without touching the view, so the view keeps whatever drawable it already
    // showed, such as one from an earlier bind of a recycled row.
    if (url == null) {
        return
    }
    val options =
        RequestOptions().placeholder(R.drawable.home_message_notification_icon)
            .fallback(R.drawable.home_message_notification_icon)
            .error(R.drawable.home_message_notification_icon)
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * BlurTransformation(10, 4) blurs with radius 10 after shrinking the bitmap by a factor of 4. A
 * 1000 pixel wide image is blurred at 250 pixels wide and then drawn enlarged.
 */
@BindingAdapter(value = ["imageUrlBlur"])
fun ImageView.setImageUrlBlur(url: String?) {
    val options =
        RequestOptions.bitmapTransform(BlurTransformation(10, 4)).placeholder(R.drawable.common_img_default)
            .fallback(R.drawable.common_img_default)
            .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * Stronger variant with radius 20 on a bitmap shrunk by 8, so the same 1000 pixel image is blurred
 * at 125 pixels wide.
 */
@BindingAdapter(value = ["imageUrlBlur1"])
fun ImageView.setImageUrlBlur1(url: String?) {
    val options =
        RequestOptions.bitmapTransform(BlurTransformation(20, 8)).placeholder(R.drawable.common_img_default)
            .fallback(R.drawable.common_img_default)
            .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
}

@BindingAdapter(value = ["imageUrlBadge"])
fun ImageView.setBadgeUrl(url: String?) {
    // The view is hidden first so a null URL leaves it GONE, and a later non-null URL shows it
    // again; a recycled view therefore never shows a stale badge. With no options set, a failed
    // load leaves the view visible but empty.
    visibility = View.GONE
    url?.let {
        visibility = View.VISIBLE
        Glide.with(context).load(it).into(this)
    }
}

/**
 * Same show-or-hide rule as setBadgeUrl, bound through the pendantUrl attribute.
 */
@BindingAdapter(value = ["pendantUrl"])
fun ImageView.setPendantUrl(url: String?) {
    visibility = View.GONE
    url?.let {
        visibility = View.VISIBLE
        Glide.with(context).load(it).into(this)
    }
}

/**
 * Only "1" and "2" set an icon. Null or any other code leaves the current drawable in place rather
 * than clearing it.
 */
@BindingAdapter(value = ["upcomingTypeSrc"])
fun ImageView.setUpcomingTypeSrc(upcomngType: String?) {
    upcomngType?.run {
        if (upcomngType == "1") {
            setImageResource(R.drawable.common_upcoming_video_white)
        } else if (upcomngType == "2") {
            setImageResource(R.drawable.common_upcoming_audio_white)
        }
    }
}

/**
 * Int overload of the same mapping, chosen when the bound value is an Int?.
 */
@BindingAdapter(value = ["upcomingTypeSrc"])
fun ImageView.setUpcomingTypeSrc(upcomngType: Int?) {
    upcomngType?.run {
        if (upcomngType == 1) {
            setImageResource(R.drawable.common_upcoming_video_white)
        } else if (upcomngType == 2) {
            setImageResource(R.drawable.common_upcoming_audio_white)
        }
    }
}

/**
 * Each direct loader returns the receiver so further view calls can be chained.
 */
fun CircleImageView.loadAvatarByGlide(url: String): CircleImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_avatar_default)
            .fallback(R.drawable.common_avatar_default)
            .error(R.drawable.common_avatar_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

/**
 * TextUtils.isEmpty is true for both null and "", so either one sets the default avatar directly
 * without a Glide request. During a real load the placeholder is bg_000000_shape_8; the avatar
 * default appears only when the load fails.
 */
fun ImageView.loadAvatarByGlide(url: String?): ImageView {
    if (TextUtils.isEmpty(url)) {
        setImageResource(R.drawable.common_avatar_default)
    } else {
        val options =
            RequestOptions().placeholder(R.drawable.bg_000000_shape_8)
                .fallback(R.drawable.common_avatar_default)
                .error(R.drawable.common_avatar_default)
        Glide.with(context).load(url).apply(options).into(this)
    }
    return this
}

/**
 * A null URL skips the request and leaves the current image; only a non-null URL is loaded.
 */
fun ShapeableImageView.loadAvatarByGlide(url: String?): ShapeableImageView {
    url?.let {
        val options =
            RequestOptions().placeholder(R.drawable.common_avatar_default)
                .fallback(R.drawable.common_avatar_default)
                .error(R.drawable.common_avatar_default)
        Glide.with(context).load(url).apply(options).into(this)
    }
    return this
}

/**
 * width and height are in dp; for example, 40f at density 3 becomes a 120 pixel override. The
 * override is set before apply, and these options set no size, so the override survives the merge.
 */
fun CircleImageView.loadAvatarByGlide(url: String, width: Float, height: Float): CircleImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_avatar_default)
            .fallback(R.drawable.common_avatar_default)
            .error(R.drawable.common_avatar_default)
    Glide.with(context).load(url).override(ConvertUtils.dp2px(width), ConvertUtils.dp2px(height)).apply(options).into(this)
    return this
}

fun CircleImageView.loadSongByGlide(url: String): CircleImageView {
    val options =
        RequestOptions().placeholder(R.drawable.ic_outdoor_music_default_avatar)
            .fallback(R.drawable.ic_outdoor_music_default_avatar)
            .error(R.drawable.ic_outdoor_music_default_avatar)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

fun ImageView.loadBannerByGlide(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_img_default)
            .fallback(R.drawable.common_img_default)
            .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}
/**
 * This loader and the ones below differ from loadBannerByGlide mainly in which drawable covers the
 * loading, null and failure states.
 */
fun ImageView.loadMeBannerByGlide(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.me_point_img_default)
            .fallback(R.drawable.me_point_img_default)
            .error(R.drawable.me_point_img_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}
fun ImageView.loadBgGlide(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_img_default)
            .fallback(R.drawable.common_img_default)
            .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}
fun ImageView.loadBgGlideForOneClickLogin(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.login_head_default)
            .fallback(R.drawable.login_head_default)
            .error(R.drawable.login_head_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}
fun ImageView.loadMarkingBgGlide(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_img_default_marking)
            .fallback(R.drawable.common_img_default_marking)
            .error(R.drawable.common_img_default_marking)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

/**
 * A null URL does nothing; otherwise the small default shows while loading or after a failure.
 */
fun ImageView.loadSmallByGlide(url: String?): ImageView {
    url?.let {
        val options =
            RequestOptions().placeholder(R.drawable.common_img_default_small)
                .fallback(R.drawable.common_img_default_small)
                .error(R.drawable.common_img_default_small)
        Glide.with(context).load(url).apply(options).into(this)
    }
    return this
}
/**
 * No placeholder is set, so nothing from these options is shown while loading. The select-item
 * default appears only for a null model or a failed load.
 */
fun ImageView.loadSelectItemGlide(url: String): ImageView {
    val options =
        RequestOptions()
                .fallback(R.drawable.common_img_default_select_item)
            .error(R.drawable.common_img_default_select_item)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}
/**
 * A ShapeableImageView overload, so chained calls keep the ShapeableImageView return type.
 */
fun ShapeableImageView.loadSmallByGlide(url: String): ShapeableImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_img_default_small)
            .fallback(R.drawable.common_img_default_small)
            .error(R.drawable.common_img_default_small)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

fun ShapeableImageView.loadBannerByGlide(url: String): ShapeableImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_img_default)
            .fallback(R.drawable.common_img_default)
            .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

/**
 * The caller supplies one drawable resource that is used for the loading, null and failure states
 * alike.
 */
fun ShapeableImageView.loadPlaceholderByGlide(url: String,resourceId:Int): ShapeableImageView {
    val options =
        RequestOptions().placeholder(resourceId)
            .fallback(resourceId)
            .error(resourceId)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}


fun ShapeableImageView.loadBannerByGlideBgLong(url: String): ShapeableImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_img_long_default)
            .fallback(R.drawable.common_img_long_default)
            .error(R.drawable.common_img_long_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

/**
 * Uses the same blur radius 10 and sampling 4 as imageUrlBlur, wrapped in a MultiTransformation
 * that holds a single transformation.
 */
fun ShapeableImageView.loadBannerByGlideGaussian(url: String): ShapeableImageView {
    // The blur transformation is applied through the request options below
    val blur = MultiTransformation(
        BlurTransformation(
            10,
            4
        )
    )
    // The request uses these options. The image loads blurred.
    val options =
        RequestOptions.bitmapTransform(blur).placeholder(R.drawable.common_img_default)
            .fallback(R.drawable.common_img_default)
            .error(R.drawable.common_img_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

fun ImageView.loadBannerByGlideLong(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_img_long_default)
            .fallback(R.drawable.common_img_long_default)
            .error(R.drawable.common_img_long_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

fun ImageView.loadMemberByGlide(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.ic_load_member)
            .fallback(R.drawable.ic_load_member)
            .error(R.drawable.ic_load_member)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}
/**
 * Same options as the String version of loadBannerByGlide, but the model is a Uri.
 */
fun ImageView.loadBannerByGlide(uri: Uri): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.common_img_default)
            .fallback(R.drawable.common_img_default)
            .error(R.drawable.common_img_default)
    Glide.with(context).load(uri).apply(options).into(this)
    return this
}

fun ImageView.loadBadges(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.me_badges_default)
            .fallback(R.drawable.me_badges_default)
            .error(R.drawable.me_badges_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

/**
 * Converts the dp width and height to pixels and sets them as the request size, so a large
 * original is decoded near its display size instead of at full resolution.
 */
fun ShapeableImageView.loadEnlargeByGlide(url: String?, width: Float, height: Float): ShapeableImageView {
    val options =
        RequestOptions().override(ConvertUtils.dp2px(width), ConvertUtils.dp2px(height)).placeholder(R.drawable.ic_realistic_img_default)
            .fallback(R.drawable.ic_realistic_img_default)
            .error(R.drawable.ic_realistic_img_default)
    Glide.with(context).load(url).apply(options).override(ConvertUtils.dp2px(width), ConvertUtils.dp2px(height)).into(this)
    return this
}

fun ImageView.loadEnlargeByGlide(url: String?, width: Float, height: Float): ImageView {
    val options =
        RequestOptions().override(ConvertUtils.dp2px(width), ConvertUtils.dp2px(height)).placeholder(R.drawable.common_img_default_big)
            .fallback(R.drawable.common_img_default_big)
            .error(R.drawable.common_img_default_big)
    Glide.with(context).load(url).apply(options).override(ConvertUtils.dp2px(width), ConvertUtils.dp2px(height)).into(this)
    return this
}

fun ImageView.loadEquipmentPictures(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.ic_outdoor_default)
            .fallback(R.drawable.ic_outdoor_default)
            .error(R.drawable.ic_outdoor_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

/**
 * ImageView form of loadPlaceholderByGlide: the given resource covers the loading, null and
 * failure states.
 */
fun ImageView.loadByGlide(url: String, resourceId: Int): ImageView {
    val options =
        RequestOptions().placeholder(resourceId)
            .fallback(resourceId)
            .error(resourceId)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

fun ImageView.loadExercisePreparationGlide(url: String): ImageView {
    val options =
        RequestOptions().placeholder(R.drawable.ic_exercise_preparation_default)
            .fallback(R.drawable.ic_exercise_preparation_default)
            .error(R.drawable.ic_exercise_preparation_default)
    Glide.with(context).load(url).apply(options).into(this)
    return this
}

/**
 * Bare options, with no placeholder, fallback or error image; a null URL skips the load entirely.
 */
fun ImageView.loadImageNull(url: String?): ImageView {
    url?.let {
        val options =
            RequestOptions()
        Glide.with(context).load(url).apply(options).into(this)
    }
    return this
}

/**
 * asGif forces GIF decoding of the raw resource so it animates. No error drawable is set, so a
 * failed decode leaves the view empty.
 */
fun ImageView.loadFireGif():ImageView{
    Glide.with(context).asGif().load(R.raw.ic_fire).into(this)
    return this
}

/**
 * A null URL skips the request and keeps the current drawable; otherwise the outdoor course
 * default covers all three states.
 */
fun ShapeableImageView.loadOutdoorAudioGlide(url: String?): ShapeableImageView {
    url?.let {
        val options =
            RequestOptions().placeholder(R.drawable.common_outdoor_courses_default)
                .fallback(R.drawable.common_outdoor_courses_default)
                .error(R.drawable.common_outdoor_courses_default)
        Glide.with(context).load(url).apply(options).into(this)
    }
    return this
}
