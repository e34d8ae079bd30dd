/*
 * Draws a row of two fixed-size, red-accented buttons for a bottom sheet: an outlined cancel
 * button and a filled confirm button. The caller passes a status value and two click callbacks.
 * Only the confirm button reads the status, which picks its content: a loading animation, the done
 * label, or the done label with a count. Both buttons keep their own click handlers whatever the
 * status.
 */
package com.ellarix.common.view.compose

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.ellarix.common.R
import com.ellarix.compose.core.color_EE4343

/**
 * With no arguments it shows the plain done label, and both clicks do nothing.
 */
@Composable
fun SheetBottomButton(
    status: BottomButtonStatus = BottomButtonNormal(),
    onOutlineClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each button is 163.5dp wide, so the two buttons plus the 16dp gap and 16dp side padding
        // add up to 375dp (163.5 × 2 + 16 + 32).
        TextButton(
            modifier = Modifier
                .width(width = 163.5.dp)
                .height(height = 48.dp)
                .border(
                    width = 1.dp,
                    color = color_EE4343,
                    shape = RoundedCornerShape(8.dp)
                ),
            onClick = onOutlineClick,
            content = {
                Text(
                    text = stringResource(id = R.string.btn_receipt_cancel),
                    color = color_EE4343
                )
            }
        )
        // Clicks reach onConfirmClick in every status, including loading. In the result status the
        // count is added in parentheses after the done text, so a count of 3 gives the label
        // followed by "(3)".
        TextButton(
            modifier = Modifier
                .width(width = 163.5.dp)
                .height(height = 48.dp)
                .background(
                    color = color_EE4343,
                    shape = RoundedCornerShape(8.dp)
                ),
            onClick = onConfirmClick,
            content = {
                when (status) {
                    is BottomButtonLoading -> {
                        val loadingData = R.mipmap.filter_loading
                        // Uses a custom ImageLoader with an animation decoder so the loading
                        // resource plays as an animation instead of a still frame.
                        AsyncImage(
                            modifier = Modifier.size(24.dp),
                            contentDescription = "Loading",
                            model = loadingData,
                            imageLoader = ImageLoader.Builder(LocalContext.current).components {
                                // ImageDecoderDecoder relies on Android's ImageDecoder, which
                                // exists only from API 28 (P).
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    add(ImageDecoderDecoder.Factory())
                                } else {
                                    // Older devices decode the GIF with Coil's own GifDecoder.
                                    add(GifDecoder.Factory())
                                }
                            }.build()
                        )
                    }

                    is BottomButtonNormal ->
                        Text(
                            text = stringResource(id = R.string.btn_common_done),
                            color = Color.White
                        )

                    is BottomButtonResult ->
                        Text(
                            text = stringResource(id = R.string.btn_common_done) + "(${status.count})",
                            color = Color.White
                        )
                }
            }
        )
    }
}
