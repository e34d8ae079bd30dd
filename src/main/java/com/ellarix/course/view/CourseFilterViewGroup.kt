/*
 * A filter bar with three entries (time, intensity and a scenes/custom filter), each of which
 * opens a popup through PopupCourseUtils. Call setPageAndData before any popup opens: it picks the
 * category, records categoryId and filterId, and narrows the tag dictionary the popups show.
 * Applied choices are kept in the selected* fields. Each popup's done handler rebuilds a
 * CourseFilterRequestBean from all three selections and passes it to the done listener. Count
 * previews build the same request with only the popup's pending value swapped in, send it to the
 * count listener, cache the total in count, and pass the total back to the popup.
 */
package com.ellarix.course.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.R
import com.ellarix.common.bean.Category
import com.ellarix.common.bean.CourseFilterRequestBean
import com.ellarix.common.bean.Intensity
import com.ellarix.common.bean.TagsDict
import com.ellarix.course.bean.CourseHomeBean
import com.ellarix.course.databinding.CourseFilterLayoutBinding
import com.ellarix.course.utils.PopupCourseUtils

import kotlin.reflect.KProperty1

class CourseFilterViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated and attached to this view the first time it is read, which happens in init when the
     * click listeners are set.
     */
    private val dataBinding by lazy {
        CourseFilterLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * categoryId and filterId are written only by generateFilterDate, so requests built before
     * setPageAndData carry nulls.
     */
    private var categoryId: Int? = null
    private var filterId: Int? = null
    /**
     * Last total reported by the count listener; it is handed to the next popup that opens as its
     * starting count.
     */
    private var count: Int? = null
    private var tagsDict: TagsDict? = null
    /**
     * Holds the label, minimum and maximum minutes of the applied time choice.
     */
    private var selectedTime: Triple<String, Float, Float>? = null
    private var selectedIntensities: List<Intensity>? = null
    /**
     * A subset of tagsDict; a null property means nothing is chosen in that group.
     */
    private var selectedBean: TagsDict? = null
    private var onDoneCallback: ((CourseFilterRequestBean) -> Unit)? = null
    /**
     * Receives the request plus a function the listener calls with the total, so the count can be
     * reported back later.
     */
    private var onCountCallback: ((CourseFilterRequestBean, (Int) -> Unit) -> Unit)? = null
    private var onResetCallback: ((CourseFilterRequestBean) -> Unit)? = null

    init {
        // Logic 1: Time
        dataBinding.timeLayout.setOnClickListener {
            // While the popup is open, the arrow points up and the hint turns red; the popup's
            // dismiss handler reverts both.
            dataBinding.ivTime.setImageResource(R.drawable.com_icon_tour_up)
            dataBinding.tvTime.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ee4343
                )
            )
            showPopupCourseFilterTime()
        }

        // Logic 2: Intensity
        dataBinding.intensityLayout.setOnClickListener {
            dataBinding.ivIntensity.setImageResource(R.drawable.com_icon_tour_up)
            dataBinding.tvIntensity.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ee4343
                )
            )
            showPopupCourseFilterIntensity()
        }

        // Logic 3: Filter
        dataBinding.filterLayout.setOnClickListener {
            // The icon is set to its selected state when the popup opens; dismiss then sets the
            // final icon from the applied selection.
            dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter_se)
            showPopupCourseFilterScenes()
        }
    }

    fun showCustomFilter(visible: Boolean) {
        dataBinding.filterLayout.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * data.tagsDict must be non-null. The filter icon is hidden when only one group of the
     * narrowed dictionary is left, for example when every filtered group comes back empty and only
     * intensity remains. Returns the id of the chosen category, which is the first category when
     * id matches none.
     */
    fun setPageAndData(id: Int, data: CourseHomeBean): Int {
        val categories = data.categories
        tagsDict = generateFilterDate(id, categories, data.tagsDict!!)
        dataBinding.ivFilter.visibility = if (tagsDict?.nonNullProperties()?.size == 1) {
            GONE
        } else {
            VISIBLE
        }
        return categoryId!!
    }

    /**
     * Resets the three selections and the cached count but keeps categoryId, filterId and
     * tagsDict, and fires no listener.
     */
    fun clearData() {
        dataBinding.tvTime.text = ""
        dataBinding.tvIntensity.text = ""
        dataBinding.tvFilterNum.visibility = GONE
        dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter)

        count = null
        selectedTime = null
        selectedIntensities = null
        selectedBean = null
    }

    private fun showPopupCourseFilterTime() {
        // The popup opens with the applied time and the cached count as its starting state.
        PopupCourseUtils.showCourseTimeFilter(
            context,
            this,
            selectedTime,
            count,
            dismiss = {
                dataBinding.ivTime.setImageResource(R.drawable.com_icon_tour_down)
                dataBinding.tvTime.setHintTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_99000000
                    )
                )
            },
            reset = {

            },
            done = {
                selectedTime = it
                refreshTimeText()
                onDoneCallback?.invoke(generateRequestBody())
            },
            count = {
                doCount(generateRequestBody(timeTriple = it.first)) { total ->
                    count = total
                    // Relays the total to the popup once the count listener answers.
                    it.second.invoke(total)
                }
            },
        )
    }

    private fun refreshTimeText() {
        if (selectedTime != null) {
            dataBinding.tvTime.text =
                if (selectedTime?.first == resources.getString(R.string.workout_course_fitter_time)) {
                    "${selectedTime?.second?.toInt()} - ${selectedTime?.third?.toInt()} min"
                } else {
                    selectedTime?.first
                }
            dataBinding.tvTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ee4343
                )
            )
        } else {
            dataBinding.tvTime.text = ""
            dataBinding.tvTime.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_99000000
                )
            )
        }
    }

    private fun showPopupCourseFilterIntensity() {
        PopupCourseUtils.showCourseIntensityFilter(
            context,
            this,
            tagsDict?.intensity,
            selectedIntensities ?: emptyList(),
            count,
            dismiss = {
                dataBinding.ivIntensity.setImageResource(R.drawable.com_icon_tour_down)
                dataBinding.tvIntensity.setHintTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_99000000
                    )
                )
            },
            reset = {

            },
            done = {
                selectedIntensities = it
                dataBinding.tvIntensity.text = it.joinToString {
                    it.name
                }
                dataBinding.tvIntensity.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ee4343
                    )
                )
                onDoneCallback?.invoke(generateRequestBody())
            },
            count = {
                doCount(generateRequestBody(intensities = it.first)) { total ->
                    count = total
                    it.second.invoke(total)
                }
            }
        )
    }

    private fun showPopupCourseFilterScenes() {
        PopupCourseUtils.showCourseScenesFilter(
            context,
            this,
            tagsDict,
            selectedBean,
            count,
            dismiss = {
                if ((selectedBean?.nonNullProperties()?.size ?: 0) == 0) {
                    dataBinding.tvFilterNum.visibility = GONE
                    dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter)
                } else {
                    dataBinding.tvFilterNum.text =
                        selectedBean?.nonNullProperties()?.size.toString()
                    dataBinding.tvFilterNum.visibility = VISIBLE
                    dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter_se)
                }
            },
            reset = {

            },
            done = {
                selectedBean = it
                if (it.nonNullProperties().isEmpty()) {
                    dataBinding.tvFilterNum.visibility = GONE
                    dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter)
                } else {
                    // The badge counts the groups that have a selection, not the individual tags;
                    // tags picked in two groups give "2".
                    dataBinding.tvFilterNum.text = it.nonNullProperties().size.toString()
                    dataBinding.tvFilterNum.visibility = VISIBLE
                    dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter_se)
                }
                onDoneCallback?.invoke(generateRequestBody())
            },
            count = {
                doCount(generateRequestBody(bean = it.first)) { total ->
                    count = total
                    it.second.invoke(total)
                }
            }
        )
    }

    /**
     * When no count listener is set, the callback is never called and the popup receives no total.
     */
    private fun doCount(request: CourseFilterRequestBean, callback: (Int) -> Unit) {
        onCountCallback?.invoke(request, callback)
    }

    /**
     * Each parameter defaults to its applied selection, so a done handler sends every filter and a
     * count preview replaces just one.
     */
    private fun generateRequestBody(
        timeTriple: Triple<String, Float, Float>? = selectedTime,
        intensities: List<Intensity>? = selectedIntensities,
        bean: TagsDict? = selectedBean,
    ): CourseFilterRequestBean {
        // toInt truncates, so 10.9 minutes is sent as 10.
        val time = timeTriple?.let { listOf(it.second.toInt(), it.third.toInt()) }
        var scenes: String? = null
        // The groups become a JSON list of id lists, one inner list per non-null group, in this
        // fixed order: classification, course type, workout type, equipment, target area, goal,
        // and intensity last. Equipment [3,5] with intensity [1] gives "[[3,5],[1]]". An empty
        // intensity list still adds an empty inner list, and scenes stays null only when both bean
        // and intensities are null.
        if (bean != null || intensities != null) {
            val scenesList = mutableListOf<List<Int>>()
            if (bean != null) {
                bean.workoutClassification?.map { it.id }?.let { scenesList.add(it) }
                bean.courseType?.map { courseType -> courseType.id }?.let { scenesList.add(it) }
                bean.workoutType?.map { workoutType -> workoutType.id }?.let { scenesList.add(it) }
                bean.equipment?.map { equipment -> equipment.id }?.let { scenesList.add(it) }
                bean.targetArea?.map { targetArea -> targetArea.id }?.let { scenesList.add(it) }
                bean.workoutGoal?.map { workoutGoal -> workoutGoal.id }?.let { scenesList.add(it) }
            }
            if (intensities != null) {
                scenesList.add(intensities.map { intensity -> intensity.id })
            }
            scenes = GsonUtils.toJson(scenesList)
        }
        // Star course and media type ids are sent as their own fields rather than inside
        // tagGroupId.
        val starCourse = bean?.starCourse?.map { starCourse -> starCourse.id }
        val mediaIds = bean?.mediaType?.map { mediaType -> mediaType.id }
        return CourseFilterRequestBean(
            categoryId = categoryId,
            filterId = filterId,
            timeRange = time,
            tagGroupId = scenes,
            mediaType = mediaIds,
            starCourse = starCourse
        )
    }

    /**
     * Picks the category with the given id (or the first one) and keeps only the tags its filter allows.
     */
    private fun generateFilterDate(
        id: Int,
        categories: List<Category>,
        tagsDict: TagsDict
    ): TagsDict {
        // categories.first() throws NoSuchElementException when the list is empty.
        val category = categories.find { id == it.id } ?: categories.first()
        categoryId = category.id
        filterId = category.filterDTO?.id
        // Keeps only the items whose id is in the category's allowed list. A null source or a null
        // allowed list gives null, and an empty result is also turned into null, so a group with
        // nothing left drops out of the dictionary and out of nonNullProperties.
        fun <T> List<T>?.filterByCategory(filterList: List<Int>?, predicate: (T) -> Int): MutableList<T>? {
            return this?.filter { filterList?.contains(predicate.invoke(it)) == true }?.toMutableList().takeIf { !it.isNullOrEmpty() }
        }
        val targetAreaList = tagsDict.targetArea.filterByCategory(category.filterDTO?.targetArea) { targetArea -> targetArea.id }
        val workoutGoalList = tagsDict.workoutGoal.filterByCategory(category.filterDTO?.workoutGoal) { workoutGoal -> workoutGoal.id }
        val equipmentList = tagsDict.equipment.filterByCategory(category.filterDTO?.equipment) { equipment -> equipment.id }
        val courseTypeList = tagsDict.courseType.filterByCategory(category.filterDTO?.courseType) { courseType -> courseType.id }
        val workoutTypeList = tagsDict.workoutType.filterByCategory(category.filterDTO?.workoutType) { workoutType -> workoutType.id }
        // The classification group is checked against the filter's courseClassification list.
        val workoutClassificationList = tagsDict.workoutClassification.filterByCategory(category.filterDTO?.courseClassification) { workoutClassification -> workoutClassification.id }
        val mediaTypeList = tagsDict.mediaType.filterByCategory(category.filterDTO?.mediaType) { mediaType -> mediaType.id }
        val starCourseList = tagsDict.starCourse.filterByCategory(category.filterDTO?.starCourse) { starCourse -> starCourse.id }
        // Intensity is passed through unfiltered, so it is present whenever the source dictionary
        // has it.
        val intensityList = tagsDict.intensity

        return TagsDict(
            courseType = courseTypeList,
            workoutType = workoutTypeList,
            targetArea = targetAreaList,
            equipment = equipmentList,
            workoutGoal = workoutGoalList,
            intensity = intensityList,
            workoutClassification = workoutClassificationList,
            mediaType = mediaTypeList,
            starCourse = starCourseList
        )
    }

    // Reads every property of the dict by reflection and keeps the non-null ones by name.
    private fun TagsDict.nonNullProperties(): Map<String, Any> = buildMap<String, Any> {
        // Uses kotlin-reflect over every KProperty1 of TagsDict, so any property added to the
        // class later also counts toward the group totals used for the badge and the icon
        // visibility.
        TagsDict::class.members.filterIsInstance<KProperty1<TagsDict, *>>().forEach { property ->
            property.get(this@nonNullProperties)?.let { put(property.name, it) }
        }
    }

    /**
     * Each setter replaces the previous listener; only one of each kind is kept.
     */
    fun setOnDoneListener(callback: (CourseFilterRequestBean) -> Unit) {
        onDoneCallback = callback
    }

    fun setOnCountListener(
        callback: (CourseFilterRequestBean, (Int) -> Unit) -> Unit
    ) {
        onCountCallback = callback
    }

    fun setOnResetListener(callback: (CourseFilterRequestBean) -> Unit) {
        onResetCallback = callback
    }
}
