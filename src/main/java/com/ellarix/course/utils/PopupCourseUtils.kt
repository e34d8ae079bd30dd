/*
 * Opens the course filtering popups and a calories hint popup anchored to a given view. Each
 * screening controller goes through the same builder chain: overlay the status bar, align the
 * background, use bottom gravity, cap the width at the anchor view's current width, fit the size,
 * and set navigation-bar overlay from isOverlayNavigationBar(). The controller is then bound to
 * the lifecycle owner and cast back to its concrete type, because the chained setters do not
 * return that type. Filter state and listeners are pushed in inside apply, and the popup is shown
 * last. The time, intensity and scene filters instead build a widget inside showBottomPopup, and
 * that widget's done callback also closes the dialog.
 */
package com.ellarix.course.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.RomUtils
import com.ellarix.common.bean.CourseScreeningCallbackBean
import com.ellarix.common.bean.CourseScreeningSaveBean
import com.ellarix.common.bean.Intensity
import com.ellarix.common.bean.RealSceneScreeningCallbackBean
import com.ellarix.common.bean.TagsDict
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.view.compose.showBottomPopup
import com.ellarix.course.bean.CourseTitleBean
import com.ellarix.course.enum_.RealSceneEnum
import com.ellarix.course.view.popup.coursescreening.FilterIntensityPopWidget
import com.ellarix.course.view.popup.coursescreening.FilterScenesPopWidget
import com.ellarix.course.view.popup.coursescreening.FilterTimePopWidget
import com.ellarix.course.view.popup.coursescreening.PopupAudioCourseScreeningController
import com.ellarix.course.view.popup.coursescreening.PopupCourseScreeningController
import com.ellarix.course.view.popup.realscenescreening.PopupEstimatedCalories
import com.ellarix.course.view.popup.realscenescreening.PopupRealSceneScreeningController

object PopupCourseUtils {

    /**
     * 显示课程筛选弹窗
     * @param context 上下文
     * @param lifecycleOwner 视图持有者
     * @param anchorViewResId 参考的view
     */
    fun showCourseScreeningController(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        anchorViewResId: View,
        filterType: FilterTypeEnum,
        position: Int,
        courseTitleBean: CourseTitleBean,
        saveCourseScreeningBean: CourseScreeningSaveBean,
        callback: ((CourseScreeningCallbackBean) -> Unit)
    ) {
        (PopupCourseScreeningController(context, lifecycleOwner)
            .setOverlayStatusbar(true)
            .setAlignBackground(true)
            .setPopupGravity(Gravity.BOTTOM)
            .setMaxWidth(anchorViewResId.width)
            .setFitSize(true)
            .setOverlayNavigationBar(isOverlayNavigationBar())
            .bindLifecycleOwner(lifecycleOwner) as PopupCourseScreeningController)
            .apply {
                // The filter type, tab position and title are applied first, then the listener and
                // the saved selections; initSecondView is called last, after all the data has been
                // set.
                updateFilterType(filterType, position, courseTitleBean)
                setScreeningListener(callback)
                setFilterItemData(saveCourseScreeningBean)
                initSecondView()
            }.showPopupWindow(0, 0)
    }


    /**
     * 课程筛选-时间筛选
     * @param anchorView 参考的view
     */
    fun showCourseTimeFilter(
        context: Context,
        anchorView: View,
        selectedTime: Triple<String, Float, Float>? = null,
        num: Int? = null,
        dismiss: () -> Unit = {},
        reset: () -> Unit = {},
        done: (Triple<String, Float, Float>?) -> Unit = {},
        count: (Pair<Triple<String, Float, Float>?, (num: Int) -> Unit>) -> Unit = {}
    ) {
        // The builder lambda receives the dialog so the wrapped done can close it; reset and count
        // go to the widget unchanged. count hands the caller the current selection paired with a
        // function that the caller invokes with the resulting number.
        showBottomPopup(
            context,
            anchorView = anchorView,
            dismissCallback = dismiss,
        ) { dialog ->
            FilterTimePopWidget(selectedTime, num, reset, {
                // The caller's done runs with the chosen triple (or null) before the dialog is
                // dismissed, so the result is delivered even though dismissal follows at once.
                done(it)
                dialog.dismiss()
            }, count)
        }
    }


    /**
     * 课程筛选-强度筛选
     * @param anchorView 参考的view
     */
    fun showCourseIntensityFilter(
        context: Context,
        anchorView: View,
        intensityList: List<Intensity>?,
        selectedIntensities: List<Intensity> = emptyList(),
        num: Int? = null,
        dismiss: () -> Unit = {},
        reset: () -> Unit = {},
        done: (List<Intensity>) -> Unit = {},
        count: (Pair<List<Intensity>, (num: Int) -> Unit>) -> Unit = {}
    ) {
        // Same flow as the time filter, but the result is a list of Intensity, and an empty list
        // is the default for the existing selection.
        showBottomPopup(
            context,
            anchorView = anchorView,
            dismissCallback = dismiss,
        ) { dialog ->
            FilterIntensityPopWidget(intensityList ?: emptyList(), selectedIntensities, num, reset, {
                done(it)
                dialog.dismiss()
            }, count)
        }
    }


    /**
     * 课程筛选-场景筛选
     * @param anchorView 参考的view
     */
    fun showCourseScenesFilter(
        context: Context,
        anchorView: View,
        tagsDict: TagsDict?,
        oldData: TagsDict? = null,
        num: Int? = null,
        dismiss: () -> Unit = {},
        reset: () -> Unit = {},
        done: (TagsDict) -> Unit = {},
        count: (Pair<TagsDict, (num: Int) -> Unit>) -> Unit = {}
    ) {
        // Unlike the intensity filter, tagsDict is passed through even when null, and oldData
        // defaults to null for no earlier choice.
        showBottomPopup(
            context,
            anchorView = anchorView,
            dismissCallback = dismiss,
        ) { dialog ->
            FilterScenesPopWidget(tagsDict, oldData, num, reset, {
                // The caller receives the chosen TagsDict first, and then the dialog is dismissed.
                done(it)
                dialog.dismiss()
            }, count)
        }
    }

    /**
     * 显示课程筛选弹窗
     * @param context 上下文
     * @param lifecycleOwner 视图持有者
     * @param anchorViewResid 参考的view
     */
    fun showCourseScreeningController(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        anchorViewResid: View,
        filterType: FilterTypeEnum,
        position: Int,
        courseTitleBean: CourseTitleBean,
        saveCourseScreeningBean: CourseScreeningSaveBean,
        callback: ((CourseScreeningCallbackBean) -> Unit),
        tagClickcallback: ((CourseScreeningCallbackBean) -> Unit)
    ): PopupCourseScreeningController {
        // This overload also registers a tag-click callback and returns the controller. also shows
        // the popup and still yields the controller itself, so the caller can keep a handle to the
        // open popup.
        return (PopupCourseScreeningController(context, lifecycleOwner)
            .setOverlayStatusbar(true)
            .setAlignBackground(true)
            .setPopupGravity(Gravity.BOTTOM)
            .setMaxWidth(anchorViewResid.width)
            .setFitSize(true)
            .setOverlayNavigationBar(isOverlayNavigationBar())
            .bindLifecycleOwner(lifecycleOwner) as PopupCourseScreeningController)
            .apply {
                updateFilterType(filterType, position, courseTitleBean)
                setScreeningListener(callback)
                // The tag-click listener is set before setFilterItemData, so both listeners are in
                // place when the saved selections are applied.
                setClickTagCallBackListener(tagClickcallback)
                setFilterItemData(saveCourseScreeningBean)
                initSecondView()
            }.also {
                it.showPopupWindow(0, 0)
            }
    }

    /**
     * 显示音频课程筛选弹窗
     * @param context 上下文
     * @param lifecycleOwner 视图持有者
     * @param anchorViewResid 参考的view
     */
    fun showAudioCourseScreeningController(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        anchorViewResid: View,
        filterType: FilterTypeEnum,
        position: Int,
        courseTitleBean: CourseTitleBean,
        saveCourseScreeningBean: CourseScreeningSaveBean,
        callback: ((CourseScreeningCallbackBean) -> Unit),
        tagClickcallback: ((CourseScreeningCallbackBean) -> Unit)
    ): PopupAudioCourseScreeningController {
        // The audio variant repeats the same builder chain with its own controller type, but it
        // never calls initSecondView.
        return (PopupAudioCourseScreeningController(context, lifecycleOwner)
            .setOverlayStatusbar(true)
            .setAlignBackground(true)
            .setPopupGravity(Gravity.BOTTOM)
            .setMaxWidth(anchorViewResid.width)
            .setFitSize(true)
            .setOverlayNavigationBar(isOverlayNavigationBar())
            .bindLifecycleOwner(lifecycleOwner) as PopupAudioCourseScreeningController)
            .apply {
                // The order is the same as in the course overloads: type and position, then both
                // listeners, then the saved filter data.
                updateFilterType(filterType, position, courseTitleBean)
                setScreeningListener(callback)
                setClickTagCallBackListener(tagClickcallback)
                setFilterItemData(saveCourseScreeningBean)
            }.also {
                it.showPopupWindow(0, 0)
            }
    }

    /**
     * 显示情景筛选弹窗
     * @param context 上下文
     * @param lifecycleOwner 视图持有者
     * @param anchorViewResid 参考的view
     */
    fun showRealSceneScreeningController(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        anchorViewResid: View,
        filterType: RealSceneEnum,
        callback: ((RealSceneScreeningCallbackBean) -> Unit)
    ) {
        (PopupRealSceneScreeningController(context, lifecycleOwner)
            .setOverlayStatusbar(true)
            .setAlignBackground(true)
            .setPopupGravity(Gravity.BOTTOM)
            .setMaxWidth(anchorViewResid.width)
            .setFitSize(true)
            .setOverlayNavigationBar(isOverlayNavigationBar())
            .bindLifecycleOwner(lifecycleOwner) as PopupRealSceneScreeningController)
            .apply {
                // The real-scene popup takes only a RealSceneEnum filter type and a listener; it
                // gets no position, title or saved selections.
                updateFilterType(filterType)
                setScreeningListener(callback)
            }.also {
                // This popup is shown relative to the anchor view, while the course screening
                // popups are shown with offsets (0, 0).
                it.showPopupWindow(anchorViewResid)
            }
    }

    /**
     * 显示搜索课程筛选弹窗
     * @param context 上下文
     * @param lifecycleOwner 视图持有者
     * @param anchorViewResid 参考的view
     */
    fun showCourseSearchFilterController(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        anchorViewResid: View,
        saveCourseScreeningBean: CourseScreeningSaveBean,
        callback: ((CourseScreeningCallbackBean) -> Unit),
        tagClickcallback: ((CourseScreeningCallbackBean) -> Unit)
    ): PopupCourseScreeningController {
        // The search filter uses the same controller and chain as the course overloads but
        // supplies its own filter context instead of taking it from the caller.
        return (PopupCourseScreeningController(context, lifecycleOwner)
            .setOverlayStatusbar(true)
            .setAlignBackground(true)
            .setPopupGravity(Gravity.BOTTOM)
            .setMaxWidth(anchorViewResid.width)
            .setFitSize(true)
            .setOverlayNavigationBar(isOverlayNavigationBar())
            .bindLifecycleOwner(lifecycleOwner) as PopupCourseScreeningController)
            .apply {
                // The filter is always fixed to FilterTypeEnum.All at position 0, with a
                // CourseTitleBean of "All" and -1.
                updateFilterType(FilterTypeEnum.All, 0, CourseTitleBean("All", -1))
                setScreeningListener(callback)
                setClickTagCallBackListener(tagClickcallback)
                setFilterItemData(saveCourseScreeningBean)
                initSecondView()
            }.also {
                it.showPopupWindow(0, 0)
            }
    }

    /**
     * Every screening popup passes this result to setOverlayNavigationBar.
     */
    fun isOverlayNavigationBar(): Boolean {
        // RomUtils detects the device ROM; only on Huawei ROMs does the popup skip overlaying the
        // navigation bar.
        if (RomUtils.isHuawei()) {
            return false
        }
        return true
    }

    /**
     * 显示消耗热量弹窗
     * @param context 上下文
     * @param anchorViewResid 参考的view
     */
    fun showPopupEstimatedCalories(
        context: Context,
        textContent: String,
        anchorViewResid: View,
    ) {
        (PopupEstimatedCalories(context)
            .setOverlayStatusbar(false)
            .setAlignBackground(false)
            .setBackgroundColor(0)
            .setPopupGravity(Gravity.TOP)
            .setMaxWidth(ConvertUtils.dp2px(238f)) as PopupEstimatedCalories)
            .apply {
                // The text is set before showing, so the popup is measured with its content
                // already in place.
                setTextContent(textContent)
            }.also {
                // The hint uses no status-bar overlay and no background alignment. Its background
                // color is 0, which is a fully transparent color int. It uses top gravity and a
                // fixed 238 dp width cap; on a density-3 screen that is 714 px. It is shown
                // anchored to anchorViewResid.
                it.showPopupWindow(anchorViewResid)
            }
    }
}
