/*
 * Builds the search screen for a body fat scale with Jetpack Compose. BodyFatScaleSearchView is a
 * LinearLayout that hosts one ComposeView, so it works wherever a classic view is expected. It
 * stacks three centered image layers in a Box, where each later layer draws over the earlier ones.
 * The top-level composables form a separate column: a title, a note, an image that alternates
 * between two drawables, and a row with a spinning arc beside a scanning label. Both animated
 * composables run on their own infinite transitions, so they animate as long as they stay in
 * composition and need no start or stop calls.
 */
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
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellarix.compose.core.color_000000_60
import com.ellarix.compose.core.color_000000_90
import com.ellarix.compose.core.color_EE4343
import com.ellarix.compose.core.color_FF40BD

/**
 * 体脂称搜索
 */
class BodyFatScaleSearchView : LinearLayout {

    /**
     * The shorter constructors delegate to the three-argument one, so the Compose content is added
     * once whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // run makes the constructor's Context the receiver, and the ComposeView is created with
        // that context.
        context.run {
            this@BodyFatScaleSearchView.addView(ComposeView(this).apply {
                setContent {
                    // Box draws its children in order, so the small circle comes first and the two
                    // rings, each as wide as the view, are drawn over it, all centered.
                    Box {
                        // This innermost layer is 50 square, has a circular shadow and gets no
                        // repeat or duration arguments, unlike the two rings.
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

                        // The two ring layers differ in image, height (58 against 118) and the
                        // duration passed (1200 against 2800), with the shorter duration going to
                        // the smaller ring.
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



@Composable
fun BodyFatScaleSearch() {
    // Items stack from the top with fixed gaps of 4, 37 and 54 dp between the texts, the 300 dp
    // image and the scanning row, all centered horizontally.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.equip_scale_connect_st),
            color = color_000000_90,
            fontSize = 18.sp,
            fontWeight = FontWeight(590)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The fixed 250 dp width makes a longer note wrap onto centered lines instead of spanning
        // the screen.
        Text(
            text = stringResource(R.string.equip_scale_connect_note),
            modifier = Modifier.width(250.dp),
            color = color_000000_60,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(37.dp))
        AnimationImage()
        Spacer(modifier = Modifier.height(54.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 15 dp spinner sits 4 dp left of the scanning label, and both are vertically
            // centered in the row.
            LoadingAnimation(modifier = Modifier.size(15.dp))
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.equip_scale_connect_scan),
                color = color_FF40BD,
                fontSize = 16.sp,
                fontWeight = FontWeight(590),
                lineHeight = 24.sp
            )
        }
    }
}

@Composable
fun LoadingAnimation(modifier: Modifier = Modifier) {
    val infiniteTransition =
        rememberInfiniteTransition(label = "")
    // Linear easing over 1000 ms gives a constant 360 degrees per second. The default Restart
    // repeat jumps from 360 back to 0, which looks seamless because both angles point the same
    // way.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f, // 起始角度
        targetValue = 360F, // 结束角度
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing)
        ), label = ""
    )

    // The rotation applies to the whole canvas, so the fixed arc drawn below is what seems to
    // travel round the circle.
    Canvas(
        modifier = modifier.rotate(angle)
    ) {
        // 绘制背景圆形
        drawCircle(
            color = Color.Black.copy(alpha = 0.1f),
            style = Stroke(width = 3.dp.toPx())
        )

        // 绘制前进中的圆形弧
        drawArc(
            color = color_EE4343,
            startAngle = -180F,
            sweepAngle = 30F,
            useCenter = false,
            style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}

@Composable
fun AnimationImage() {
    val infiniteTransition = rememberInfiniteTransition(label = "AnimationImage")
    // Animates an Int from 0 up to 2 and back, 1500 ms each way with FastOutSlowInEasing,
    // reversing instead of jumping back to the start.
    val imageToShow by infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = 2,
        typeConverter = Int.Companion.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "AnimationImage"
    )

    // Only 0 selects the first drawable; every other value, 1 or 2, falls to the else branch. Both
    // branches draw at the same 300 dp size, so switching images does not change the layout.
    when (imageToShow) {
        0 -> {
            Image(
                painter = painterResource(id = R.drawable.ic_body_fat_scale_search_new),
                contentDescription = "",
                modifier = Modifier.size(300.dp)
            )
        }

        else -> {
            Image(
                painter = painterResource(id = R.drawable.ic_body_fat_scale_search_new_2),
                contentDescription = "",
                modifier = Modifier.size(300.dp)
            )
        }
    }
}
