package com.ellarix.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView

import com.ellarix.common.R

/**
 * 体脂称搜索
 */
class BodyFatScaleSearchView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        context.run {
            // Inside context.run, this refers to the Context, so the outer view is named
            // explicitly. The same Context builds the ComposeView.
            this@BodyFatScaleSearchView.addView(ComposeView(this).apply {
                setContent {
                    // Box draws its children in order, so each later image is layered over the
                    // earlier ones, all centred.
                    Box {
                        // This is the centre image at volumeWidth(50) with a circular shadow.
                        // Unlike the two layers below, it gets no repeatInfinite or duration.
                        AppCompatImageView(
                            context,
                            background = drawableStart(context.drawable(R.mipmap.scale_search_small)),
                            backgroundTint = context.color(android.R.color.white)
                        ).compose(
                            modifier = Modifier
                                .size(volumeWidth(50))
                                .shadow(volumeWidth(16), shape = CircleShape)
                                .align(Alignment.Center),
                            willSolidCircle = true
                        )

                        // The smaller repeating layer uses the small image at full width and
                        // volumeWidth(58) high, with duration 1200.
                        AppCompatImageView(
                            context,
                            background = drawableStart(context.drawable(R.mipmap.scale_search_small)),
                            backgroundTint = context.color(android.R.color.white)
                        ).compose(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(volumeWidth(58))
                                .align(Alignment.Center),
                            repeatInfinite = true,
                            willSolidRing = true,
                            duration = 1200
                        )

                        // The larger repeating layer uses the large image at volumeWidth(118)
                        // high. Its duration of 2800 is longer than the 1200 of the layer above.
                        AppCompatImageView(
                            context,
                            background = drawableStart(context.drawable(R.mipmap.scale_search_large)),
                            backgroundTint = context.color(android.R.color.white)
                        ).compose(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(volumeWidth(118))
                                .align(Alignment.Center),
                            repeatInfinite = true,
                            willSolidRing = true,
                            duration = 2800
                        )
                    }
                }
            })
        }
    }

}
