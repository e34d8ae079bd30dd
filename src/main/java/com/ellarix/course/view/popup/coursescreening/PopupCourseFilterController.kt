/*
 * Three filter panels for the course list (duration, intensity and tag categories) plus the small
 * item composables and list helper they share. Each panel keeps its own selection in Compose state
 * and a BottomButtonStatus for the sheet button. Any change to the selection sets the status to a
 * new BottomButtonLoading. A LaunchedEffect keyed on the status then hands the current selection
 * and a callback to `count`. When the caller invokes that callback with a number, the status
 * becomes BottomButtonResult. Confirm passes the selection to `onSelect`. The outline button
 * clears the selection and starts a new count.
 */
package com.ellarix.course.view.popup.coursescreening

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.ellarix.common.R
import com.ellarix.common.bean.Intensity
import com.ellarix.common.bean.TagsDict
import com.ellarix.common.view.compose.BottomButtonLoading
import com.ellarix.common.view.compose.BottomButtonNormal
import com.ellarix.common.view.compose.BottomButtonResult
import com.ellarix.common.view.compose.BottomButtonStatus
import com.ellarix.common.view.compose.SheetBottomButton
import com.ellarix.compose.core.color_000000_60
import com.ellarix.compose.core.color_000000_90
import com.ellarix.compose.core.color_EE4343
import com.ellarix.compose.core.color_F5F8FE
import com.ellarix.compose.core.color_FFEFEA
import com.ellarix.compose.core.noRippleClick
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

/**
 * Single-choice duration filter: four preset ranges plus a custom range set with a RangeSeekBar.
 * The selection is sent as a Triple of label, start and end, or null when nothing is selected.
 * `result` is an already known count that is shown on the button straight away.
 */
@SuppressLint("InflateParams")
@Composable
fun FilterTimePopWidget(
    selectedTime: Triple<String, Float, Float>? = null,
    result: Int? = null,
    onDismiss: () -> Unit = {},
    onSelect: (Triple<String, Float, Float>?) -> Unit = {},
    count: (Pair<Triple<String, Float, Float>?, (Int) -> Unit>) -> Unit = {}
) {
    // The localized label doubles as the identity of the custom entry. A restored `selectedTime`
    // is matched by its label, so the custom Triple must carry this same text.
    val customText = stringResource(R.string.workout_course_fitter_time)
    // Filter duration list (minutes)
    val times = listOf(
        Triple("<10 min", 0f, 10f),
        Triple("11-20 min", 11f, 20f),
        Triple("21-30 min", 21f, 30f),
        Triple(">31 min", 31f, 10000f),
        Triple(customText, -1f, -1f)
    )
    // Custom range values
    var customFilterStartTime: Float by remember { mutableFloatStateOf(0f) }
    // Default custom range is 0 to 90, used unless a restored custom selection overwrites it
    // below.
    var customFilterEndTime: Float by remember { mutableFloatStateOf(90f) }
    // Selected item index
    var selectedTimeIndex by remember {
        // Runs once on first composition. No selection gives -1, and so does a label that matches
        // no entry. When the match is the last (custom) entry, its start and end are copied into
        // the custom range. For example, (customText, 5f, 40f) gives index 4 and a seek bar
        // starting at 5..40.
        mutableIntStateOf(if (selectedTime == null) -1 else {
            times.indexOfFirst { it.first == selectedTime.first }.also {
                if (it == times.lastIndex) {
                    customFilterStartTime = selectedTime.second
                    customFilterEndTime = selectedTime.third
                }
            }
        })
    }
    // Shows a passed-in count at once. Otherwise the button starts in its normal state.
    var bottomButtonStatus: BottomButtonStatus by remember {
        mutableStateOf(if (result == null) BottomButtonNormal() else BottomButtonResult(result))
    }
    // Restarts on every status change but acts only on Loading. The callback's switch to Result
    // relaunches the effect, which then does nothing, so each request produces one `count` call.
    LaunchedEffect(bottomButtonStatus) {
        if (bottomButtonStatus is BottomButtonLoading) {
            // Same derivation as the confirm handler. Custom sends the live seek bar range, -1
            // sends null, and any other index sends the preset unchanged. For example, index 1
            // sends ("11-20 min", 11f, 20f).
            val sendTime = if (selectedTimeIndex == times.lastIndex) {
                Triple(customText, customFilterStartTime, customFilterEndTime)
            } else {
                if (selectedTimeIndex == -1) null
                else times[selectedTimeIndex]
            }
            count(sendTime to {
                bottomButtonStatus = BottomButtonResult(it)
            })
        }
    }
    // White panel with square top corners and 12dp rounded bottom corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClick { }
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Tapping always selects; tapping the selected item again does not clear it. Only the
            // outline button returns to -1.
            itemsIndexed(times) { index, item ->
                TextItem(
                    item.first,
                    selected = selectedTimeIndex == index
                ) {
                    selectedTimeIndex = index
                    bottomButtonStatus = BottomButtonLoading()
                }
            }
        }
        // The custom range controls exist only while the custom entry is selected. Leaving it
        // removes the seek bar but keeps the range values in state.
        if (selectedTimeIndex == times.lastIndex) {
            Spacer(modifier = Modifier.height(16.dp))
            // A Box stacks its children, so the min/max labels row and the seek bar are laid out
            // over each other.
            Box(
                modifier = Modifier
            ) {
                // Duration from: min
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // toInt truncates, so a start of 12.7f is shown as "12 min".
                    Text(
                        text = "${customFilterStartTime.toInt()} min",
                        color = color_EE4343,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(590),
                    )
                    // The weighted spacer pushes the end label to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = "${customFilterEndTime.toInt()} min",
                        color = color_EE4343,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(590),
                    )
                }
                val context = LocalContext.current
                // The factory runs when the view is created, which happens each time the custom
                // panel appears. The bar therefore starts from the current state values. With no
                // update block, later state changes are not pushed back into the view.
                AndroidView(
                    factory = {
                        return@AndroidView LayoutInflater.from(context)
                            .inflate(R.layout.view_range_seek_bar, null).apply {
                                // Requires the root of view_range_seek_bar to be a RangeSeekBar;
                                // any other root type fails this cast.
                                with(this as RangeSeekBar) {
                                    this.setProgress(customFilterStartTime, customFilterEndTime)
                                    // The "0" pattern shows the thumb indicators as whole numbers.
                                    setIndicatorTextDecimalFormat("0")
                                    setOnRangeChangedListener(object : OnRangeChangedListener {
                                        override fun onRangeChanged(
                                            view: RangeSeekBar?,
                                            leftValue: Float,
                                            rightValue: Float,
                                            isFromUser: Boolean
                                        ) {
                                            // Every move writes both ends to state, so the labels
                                            // follow the drag, but no count is requested here.
                                            customFilterStartTime = leftValue
                                            customFilterEndTime = rightValue
                                        }

                                        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                                        }

                                        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                                            // A count is requested only when a thumb is released,
                                            // giving one request per drag instead of one per move.
                                            bottomButtonStatus = BottomButtonLoading()
                                        }
                                    })
                                }
                            }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Outline clears the choice and recounts with a null duration. Confirm sends the same
        // value the effect would send.
        SheetBottomButton(
            status = bottomButtonStatus,
            onOutlineClick = {
                selectedTimeIndex = -1
                bottomButtonStatus = BottomButtonLoading()
            },
            onConfirmClick = {
                onSelect(
                    if (selectedTimeIndex == times.lastIndex) {
                        Triple(customText, customFilterStartTime, customFilterEndTime)
                    } else {
                        if (selectedTimeIndex == -1) null
                        else times[selectedTimeIndex]
                    }
                )
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Multi-choice intensity filter. Tapping an item toggles it in a state list, and the whole list is
 * sent to `count` and `onSelect`.
 */
@Composable
fun FilterIntensityPopWidget(
    intensityList: List<Intensity>,
    selectedIntensities: List<Intensity> = emptyList(),
    result: Int? = null,
    onDismiss: () -> Unit = {},
    onSelect: (List<Intensity>) -> Unit = {},
    count: (Pair<List<Intensity>, (Int) -> Unit>) -> Unit = {}
) {
    // Copies `selectedIntensities` once. Later changes to that argument are not reflected while
    // this composable stays in composition.
    val selectedList = remember {
        mutableStateListOf<Intensity>().apply {
            addAll(selectedIntensities)
        }
    }
    var bottomButtonStatus by remember {
        mutableStateOf(if (result == null) BottomButtonNormal() else BottomButtonResult(result))
    }

    LaunchedEffect(bottomButtonStatus) {
        if (bottomButtonStatus is BottomButtonLoading) {
            // The state list itself is passed, not a snapshot, so the receiver sees any later taps
            // made before it reads the list.
            count(selectedList to {
                bottomButtonStatus = BottomButtonResult(it)
            })
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClick { }
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(intensityList) { item ->
                val findIndex = selectedList.indexOfFirst {
                    it.raws == item.raws && it.macrosIc == item.macrosIc && it.nameEn == item.nameEn && it.nameCn == item.nameCn
                }
                // A missing English name shows as an empty label.
                TextAndIconItem(
                    text = item.nameEn ?: "",
                    icon = item.macrosIc,
                    selected = findIndex != -1
                ) {
                    // Toggle selection status
                    if (findIndex == -1) {
                        selectedList.add(item)
                    } else {
                        // Removes only the matched entry at findIndex.
                        selectedList.removeAt(findIndex)
                    }
                    bottomButtonStatus = BottomButtonLoading()
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Outline empties the list and recounts. Confirm hands over the same live list.
        SheetBottomButton(
            status = bottomButtonStatus,
            onOutlineClick = {
                selectedList.clear()
                bottomButtonStatus = BottomButtonLoading()
            },
            onConfirmClick = { onSelect(selectedList) }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

// Bottom sheet
@Composable
fun FilterScenesPopWidget(
    tags: TagsDict?,
    selected: TagsDict? = null,
    result: Int? = null,
    onDismiss: () -> Unit = {},
    onSelect: ((TagsDict) -> Unit) = {},
    count: (Pair<TagsDict, (Int) -> Unit>) -> Unit
) {
    // Holds an immutable TagsDict. Each tap replaces it with a copy, which is what triggers
    // recomposition and the isSelected recalculation.
    var selectedBean by remember {
        mutableStateOf(selected ?: TagsDict())
    }

    // As in the other panels, a passed-in count is shown on the button at once.
    var bottomButtonStatus by remember {
        mutableStateOf(if (result == null) BottomButtonNormal() else BottomButtonResult(result))
    }

    // Sends the whole TagsDict, with every category's picks, on each Loading.
    LaunchedEffect(bottomButtonStatus) {
        if (bottomButtonStatus is BottomButtonLoading) {
            count(selectedBean to {
                bottomButtonStatus = BottomButtonResult(it)
            })
        }
    }

    // The padding comes before the background, so the white area ends 150dp above the column's
    // bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 150.dp)
            .noRippleClick { }
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
    ) {
        // weight with fill = false lets the list shrink to its content but never take more than
        // the space left above the button.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = false)
        ) {
            // workoutClassification
            tags?.workoutClassification?.let { list ->
                item(key = "workoutClassification") {
                    // A category appears only when both `tags` and that field are non-null. It
                    // forms one keyed lazy item whose tags are laid out in a single column of
                    // TextItems.
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        list.forEach { tag ->
                            val isSelected = selectedBean.workoutClassification?.contains(tag) == true
                            TextItem(text = tag.toString(), selected = isSelected) {
                                // changeFilterStatus removes the tag if it was selected and adds
                                // it otherwise. It returns null once the category has no picks
                                // left.
                                selectedBean = selectedBean.copy(
                                    workoutClassification = selectedBean.workoutClassification.changeFilterStatus(isSelected, tag)
                                )
                                bottomButtonStatus = BottomButtonLoading()
                            }
                        }
                    }
                }
            }
            // courseType
            tags?.courseType?.let { list ->
                item(key = "courseType") {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        list.forEach { tag ->
                            val isSelected = selectedBean.courseType?.contains(tag) == true
                            TextItem(text = tag.toString(), selected = isSelected) {
                                selectedBean = selectedBean.copy(
                                    courseType = selectedBean.courseType.changeFilterStatus(isSelected, tag)
                                )
                                bottomButtonStatus = BottomButtonLoading()
                            }
                        }
                    }
                }
            }
            // workoutType
            tags?.workoutType?.let { list ->
                item(key = "workoutType") {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        list.forEach { tag ->
                            val isSelected = selectedBean.workoutType?.contains(tag) == true
                            TextItem(text = tag.toString(), selected = isSelected) {
                                selectedBean = selectedBean.copy(
                                    workoutType = selectedBean.workoutType.changeFilterStatus(isSelected, tag)
                                )
                                bottomButtonStatus = BottomButtonLoading()
                            }
                        }
                    }
                }
            }
            // equipment
            tags?.equipment?.let { list ->
                item(key = "equipment") {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        list.forEach { tag ->
                            val isSelected = selectedBean.equipment?.contains(tag) == true
                            TextItem(text = tag.toString(), selected = isSelected) {
                                selectedBean = selectedBean.copy(
                                    equipment = selectedBean.equipment.changeFilterStatus(isSelected, tag)
                                )
                                bottomButtonStatus = BottomButtonLoading()
                            }
                        }
                    }
                }
            }
            // targetArea
            tags?.targetArea?.let { list ->
                item(key = "targetArea") {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        list.forEach { tag ->
                            val isSelected = selectedBean.targetArea?.contains(tag) == true
                            TextItem(text = tag.toString(), selected = isSelected) {
                                selectedBean = selectedBean.copy(
                                    targetArea = selectedBean.targetArea.changeFilterStatus(isSelected, tag)
                                )
                                bottomButtonStatus = BottomButtonLoading()
                            }
                        }
                    }
                }
            }
            // workoutGoal
            tags?.workoutGoal?.let { list ->
                item(key = "workoutGoal") {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        list.forEach { tag ->
                            val isSelected = selectedBean.workoutGoal?.contains(tag) == true
                            TextItem(text = tag.toString(), selected = isSelected) {
                                selectedBean = selectedBean.copy(
                                    workoutGoal = selectedBean.workoutGoal.changeFilterStatus(isSelected, tag)
                                )
                                bottomButtonStatus = BottomButtonLoading()
                            }
                        }
                    }
                }
            }
            // mediaType
            tags?.mediaType?.let { list ->
                item(key = "mediaType") {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        list.forEach { tag ->
                            val isSelected = selectedBean.mediaType?.contains(tag) == true
                            TextItem(text = tag.toString(), selected = isSelected) {
                                selectedBean = selectedBean.copy(
                                    mediaType = selectedBean.mediaType.changeFilterStatus(isSelected, tag)
                                )
                                bottomButtonStatus = BottomButtonLoading()
                            }
                        }
                    }
                }
            }
            // starCourse
            tags?.starCourse?.let { list ->
                item(key = "starCourse") {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        list.forEach { tag ->
                            val isSelected = selectedBean.starCourse?.contains(tag) == true
                            TextItem(text = tag.toString(), selected = isSelected) {
                                selectedBean = selectedBean.copy(
                                    starCourse = selectedBean.starCourse.changeFilterStatus(isSelected, tag)
                                )
                                bottomButtonStatus = BottomButtonLoading()
                            }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Resetting to an empty TagsDict clears every category at once before recounting.
        SheetBottomButton(
            status = bottomButtonStatus,
            onOutlineClick = {
                selectedBean = TagsDict()
                bottomButtonStatus = BottomButtonLoading()
            },
            onConfirmClick = { onSelect(selectedBean) }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Returns a new list and never mutates the receiver. A null receiver gives a list holding just
 * `item`, whatever `selected` is. An emptied list is returned as null, so an unselected category
 * matches the empty TagsDict. For example, [A] with selected=true for A gives null, and null with
 * B gives [B].
 */
fun <T> List<T>?.changeFilterStatus(
    selected: Boolean,
    item: T
): MutableList<T>? {
    if (this == null) return mutableListOf(item)
    val tempList = arrayListOf<T>().apply {
        addAll(this@changeFilterStatus)
    }
    // 点击后需要移除
    if (selected) {
        // remove deletes only the first element equal to `item`.
        tempList.remove(item)
    } else { // 点击后需要添加
        tempList.add(item)
    }
    return tempList.ifEmpty {
        null
    }
}

// Title item
@Composable
fun TitleItem(
    text: String,
    modifier: Modifier = Modifier
) {
    // Title text in the 90% black color at 16sp and weight 590.
    Text(
        text = text,
        modifier = modifier,
        color = color_000000_90,
        fontSize = 16.sp,
        fontWeight = FontWeight(590),
    )
}

// Plain text
@Composable
fun TextItem(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Selected items use the light red background with red text; unselected items use the pale
    // blue background with grey text.
    val bgColor = if (selected) color_FFEFEA else color_F5F8FE
    val textColor = if (selected) color_EE4343 else color_000000_60
    // Fixed 163x48dp cell. The text is centered and inset 12dp on each side, so long labels wrap
    // inside it.
    Box(
        modifier = modifier
            .width(163.dp)
            .height(48.dp)
            .background(
                color = bgColor,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp)
            .noRippleClick {
                onClick()
            }
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

// Text and IC item
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TextAndIconItem(
    text: String,
    icon: String,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    // Same selected and unselected colors as TextItem.
    val bgColor = if (selected) color_FFEFEA else color_F5F8FE
    val textColor = if (selected) color_EE4343 else color_000000_60
    // TextButton lays out its content in a row, so the weighted spacer below pushes the icon to
    // the right end.
    TextButton(
        modifier = Modifier
            .height(60.dp)
            .width(163.dp)
            .background(
                color = bgColor,
                shape = RoundedCornerShape(8.dp)
            ),
        onClick = onClick
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        // The icon string is passed to Glide as its model and drawn 36dp square, 10dp from the
        // right edge, with an empty content description.
        GlideImage(
            model = icon,
            contentDescription = "",
            modifier = Modifier
                .padding(end = 10.dp)
                .size(36.dp)
        )
    }
}
