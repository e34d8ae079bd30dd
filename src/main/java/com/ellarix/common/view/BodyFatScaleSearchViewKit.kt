package com.ellarix.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat

/**
 * Helpers used by BodyFatScaleSearchView to put tinted image views into its Compose layers.
 */

/** A design size in dp. */
internal fun volumeWidth(value: Int): Dp = value.dp

internal fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

internal fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** The drawable as this view's own copy, so tinting it leaves other users of the resource unchanged. */
internal fun drawableStart(drawable: Drawable?): Drawable? = drawable?.mutate()

/** An image view showing [background] tinted with [backgroundTint]. */
internal fun AppCompatImageView(context: Context, background: Drawable?, backgroundTint: Int) =
    androidx.appcompat.widget.AppCompatImageView(context).apply {
        this.background = background
        backgroundTintList = ColorStateList.valueOf(backgroundTint)
    }

/**
 * Shows the view in Compose. willSolidCircle puts it on a filled white circle, willSolidRing
 * draws a white ring around it, and repeatInfinite makes it spread out and fade every
 * [duration] ms.
 */
@Composable
internal fun View.compose(
    modifier: Modifier = Modifier,
    willSolidCircle: Boolean = false,
    repeatInfinite: Boolean = false,
    willSolidRing: Boolean = false,
    duration: Int = 1000
) {
    var shown = modifier
    if (repeatInfinite) {
        val transition = rememberInfiniteTransition(label = "compose")
        val progress by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(duration, easing = LinearEasing), RepeatMode.Restart),
            label = "compose"
        )
        shown = shown.graphicsLayer {
            scaleX = 0.5f + progress / 2
            scaleY = 0.5f + progress / 2
            alpha = 1f - progress
        }
    }
    if (willSolidCircle) shown = shown.clip(CircleShape).background(Color.White, CircleShape)
    if (willSolidRing) shown = shown.border(1.dp, Color.White, CircleShape)
    val view = this
    AndroidView(factory = { view }, modifier = shown)
}
