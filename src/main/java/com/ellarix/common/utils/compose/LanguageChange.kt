/*
 * Draws a fixed-size dialog card for choosing a subtitle track and, when audio options exist, an
 * audio track, with each option shown as a tappable chip. The selected index for each row is kept
 * in local state and also passed to the caller's callback, so the card highlights a choice at once
 * without waiting for the caller. LanguageItem turns one SubtitleLanguageBean into a chip label by
 * checking the first format of its track group. A close icon sits over the card's top-right corner
 * and only calls the close callback.
 */
package com.ellarix.common.utils.compose

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.ellarix.common.bean.SubtitleLanguageBean
import com.ellarix.compose.core.SunnyFitTheme

/**
 * The initial selections come from the first entries flagged isSelected. With no flagged entry,
 * indexOfFirst gives -1, so no chip in that row is highlighted until one is tapped.
 */
@Composable
fun LanguageChange(
    subtitleList: List<SubtitleLanguageBean>,
    audioList: List<SubtitleLanguageBean> = listOf(),
    subtitleCallBack: (Int) -> Unit = {},
    audioCallback: (Int) -> Unit = {},
    close: () -> Unit
) {
    // remember has no keys, so this index is worked out on the first composition only. A later
    // subtitleList with a different selected entry does not move the highlight.
    var subtitleSelect by remember { mutableIntStateOf(subtitleList.indexOfFirst { it.isSelected }) }
    var audioSelect by remember { mutableIntStateOf(audioList.indexOfFirst { it.isSelected }) }

    // These strings are fetched through StringUtils rather than stringResource. The off text is
    // handed down to the subtitle chips.
    val title = StringUtils.getString(com.ellarix.common.R.string.player_lan_setting_title)
    val subtitle =
        StringUtils.getString(com.ellarix.common.R.string.player_lan_setting_subtitle)
    val audio = StringUtils.getString(com.ellarix.common.R.string.player_lan_setting_audio)
    val off = StringUtils.getString(com.ellarix.common.R.string.player_lan_setting_off)
    SunnyFitTheme {
        LogUtils.eTag("devtag", " ==> $off")
        // When an app language has been applied, it is applied to the app context again on each
        // composition of the theme content. The completion callback is empty.
        val language = LanguageUtils.getAppliedLanguage()
        if (language != null) {
            LanguageUtils.updateAppContextLanguage(language) {

            }
        }
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .size(352.dp, 250.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 24.dp)
            ) {
                val context = LocalContext.current
                // The typeface is built from the asset file inside composition without remember,
                // so the asset is read again on every recomposition of this column.
                val SFPro = FontFamily(
                    Typeface.createFromAsset(context.assets, "fonts/SF_Pro.ttf")
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 12.dp),
                    text = title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(590),
                    color = Color.Black,
                    fontFamily = SFPro
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    text = "$subtitle:",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    color = Color(0xFF232834),
                    fontFamily = SFPro
                )
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Only subtitle chips receive off, so an entry flagged closedSubtitle shows
                    // that text here.
                    itemsIndexed(subtitleList) { index, item ->
                        LanguageItem(item, index == subtitleSelect, off = off) {
                            subtitleSelect = index
                            subtitleCallBack.invoke(index)
                        }
                    }
                }
                // When the audio list is empty, both the audio heading and its row are left out.
                // The card keeps its fixed 250dp height either way.
                if (audioList.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                        text = "$audio:",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        color = Color(0xFF232834),
                        fontFamily = SFPro
                    )
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        itemsIndexed(audioList) { index, item ->
                            LanguageItem(item, index == audioSelect) {
                                audioSelect = index
                                audioCallback.invoke(index)
                            }
                        }
                    }
                }
            }
            // The icon is a later child of the TopStart Box, so it is drawn above the column and
            // aligned to the top end of the card.
            Icon(
                painter = painterResource(com.ellarix.common.R.drawable.ic_plan_close),
                contentDescription = "close",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 12.dp)
                    .clickable {
                        close.invoke()
                    }
            )
        }
    }
}

@Composable
fun LanguageItem(
    it: SubtitleLanguageBean,
    selected: Boolean,
    off: String = "",
    function: () -> Unit = {}
) {
    // The label is chosen in order. A closed subtitle shows off. The first format's language code
    // "en", "es" or "fr" maps to a string resource. Any other code uses the format label, and the
    // English string is used when there is no track group or no label. For example, the preview's
    // first format has label "English" and no language, so it falls to the else branch and shows
    // "English".
    val text = if (it.closedSubtitle) off else when (it.trackgroup?.getFormat(0)?.language) {
        "en" ->
            stringResource(com.ellarix.common.R.string.player_lan_setting_en)

        "es" ->
            stringResource(com.ellarix.common.R.string.player_lan_setting_es)

        "fr" ->
            stringResource(com.ellarix.common.R.string.player_lan_setting_fr)

        else -> it.trackgroup?.getFormat(0)?.label
            ?: stringResource(com.ellarix.common.R.string.player_lan_setting_en)
    }
    val textColor = if (selected) Color.White else Color(0xFF232834)
    val backColor = if (selected) Color.Red else Color(0xFFF0F0F0)
    // clickable is applied after padding, so taps register only inside the padded text area, while
    // the background fills the whole chip.
    Text(
        modifier = Modifier
            .background(color = backColor, shape = RoundedCornerShape(6.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable { function.invoke() },
        text = text,
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        color = textColor
    )
}

@Composable
@Preview
fun PreLanguage() {
    // The preview builds one subtitle entry whose track group has three formats, but only the
    // first format is read for its label. With no audio list, the audio section is hidden.
    val subtitles = mutableListOf<SubtitleLanguageBean>()
    subtitles.add(
        SubtitleLanguageBean(
            false,
            false,
            TrackGroup(
                Format.Builder().setLabel("English").build(),
                Format.Builder().setLabel("French").build(),
                Format.Builder().setLabel("Spanish").build()
            )
        )
    )
    LanguageChange(subtitles, close = {})
}
