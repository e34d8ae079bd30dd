/*
 * A filter popup for real-scene courses. It fills horizontal choice lists for training type and
 * intensity and two range sliders for time and distance. Done packs the current choices into a
 * RealSceneScreeningCallbackBean, hands it to the listener from setScreeningListener, then
 * dismisses the popup. Reset clears every chip and sets both sliders back to 0 and 180.
 * updateFilterType records the category and hides the training-type row unless it is All.
 * callbackSelection reads that category, so a non-All value decides the training type whatever
 * chips are set. Both setters return the popup, so calls can be chained.
 */
package com.ellarix.course.view.popup.realscenescreening

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.R
import com.ellarix.common.bean.CourseScreeningControllerBean
import com.ellarix.common.bean.RealSceneScreeningCallbackBean
import com.ellarix.common.databinding.PopupRealSceneScreeningControllerBinding
import com.ellarix.course.enum_.RealSceneDistanceEnum
import com.ellarix.course.enum_.RealSceneEnum
import com.ellarix.course.enum_.RealSceneIntensityEnum
import com.ellarix.course.enum_.RealSceneTrainingEnum
import com.ellarix.course.view.popup.coursescreening.PopupCourseScreeningControllerAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class PopupRealSceneScreeningController(
    context: Context,
    var lifecycleOwner: LifecycleOwner? = null
) :
    BasePopupWindow(context) {
    /**
     * Assigned in onCreateContentView, which init calls, so it is ready before onViewCreated and
     * updateFilterType use it.
     */
    lateinit var databinding: PopupRealSceneScreeningControllerBinding

    //训练类型
    lateinit var trainingTypeAdapter: PopupCourseScreeningControllerAdapter

    //强度类型
    lateinit var intensityTypeAdapter: PopupCourseScreeningControllerAdapter

    //距离类型
    lateinit var distanceTypeAdapter: PopupCourseScreeningControllerAdapter

    /**
     * Starts at All, so until updateFilterType is called the training type comes from the chips.
     */
    var mFilterType: RealSceneEnum = RealSceneEnum.All

    /**
     * Stays null until setScreeningListener; until then the built bean reaches nobody.
     */
    private var onScreeningCallback: ((RealSceneScreeningCallbackBean) -> Unit)? = null

    init { setContentView(onCreateContentView()) }
    fun onCreateContentView(): View {
        databinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_real_scene_screening_controller, null, false
        )
        // A null lifecycleOwner is passed through to the binding as is.
        databinding.lifecycleOwner = lifecycleOwner
        return databinding.root
    }

    /**
     * The lists and sliders are filled before the buttons get listeners, so reset and done always
     * act on populated views.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initTrainingTypeRecyclerView()
        initIntensityTypeRecyclerView()
        initTimeType()
        initDistanceType()

        databinding.reset.setOnClickListener {
            reset()
        }
        // The callback runs before dismiss, so it reads the slider positions while the popup is
        // still showing.
        databinding.done.setOnClickListener {
            callbackSelection()
            dismiss()
        }
    }

    //区分实景类型
    fun updateFilterType(filterType: RealSceneEnum): PopupRealSceneScreeningController {
        mFilterType = filterType
        // Only the All category shows the training-type title and list; every other category
        // collapses both with GONE, taking no space.
        when (filterType) {
            RealSceneEnum.All -> {
                databinding.trainingtype.visibility = View.VISIBLE
                databinding.trainingTypeRecyclerView.visibility = View.VISIBLE
            }
            else -> {
                databinding.trainingtype.visibility = View.GONE
                databinding.trainingTypeRecyclerView.visibility = View.GONE
            }
        }
        return this
    }

    /**
     * The adapters are read back from the RecyclerViews; they are the instances the init functions
     * attached.
     */
    private fun reset() {
        val data1 =
            databinding.trainingTypeRecyclerView.adapter as PopupCourseScreeningControllerAdapter
        resetAdapter(data1)

        val data2 =
            databinding.intensityTypeRecyclerView.adapter as PopupCourseScreeningControllerAdapter
        resetAdapter(data2)

        // 0 and 180 are the same thumb positions initTimeType and initDistanceType set at start.
        databinding.range.setProgress(0f, 180f)
        databinding.seekDistance.setProgress(0f, 180f)
    }

    /**
     * Clears whetherChoose on every item and then redraws the whole list; a null entry makes the
     * !! throw.
     */
    private fun resetAdapter(adapter: PopupCourseScreeningControllerAdapter) {
        for (index in 0 until adapter.data.size) {
            adapter.data[index]!!.whetherChoose = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Several chips can be on in each list, but only the first chosen one in list order is sent.
     * For example, if the second and fourth training chips are on, only the second chip's
     * displayText is looked up with RealSceneEnum.getType. An empty choice leaves that field at
     * the bean's default.
     */
    fun callbackSelection() {
        val realSceneScreeningCallbackBean = RealSceneScreeningCallbackBean()
        // A category other than All supplies its own requestParameter, and the training chips are
        // ignored.
        if (mFilterType != RealSceneEnum.All) {
            realSceneScreeningCallbackBean.trainingType = mFilterType.requestParameter
        } else {
            val trainingType: List<CourseScreeningControllerBean?> =
                trainingTypeAdapter.data.filter { item ->
                    item!!.whetherChoose
                }
            if (trainingType.isNotEmpty()) {
                realSceneScreeningCallbackBean.trainingType =
                    RealSceneEnum.getType(trainingType[0]!!.displayText).requestParameter
            }
        }

        //强度
        val intensityType: List<CourseScreeningControllerBean?> =
            intensityTypeAdapter.data.filter { item ->
                item!!.whetherChoose
            }
        // Intensity follows the same first-chosen rule, with a lookup through
        // RealSceneIntensityEnum.getType.
        if (intensityType.isNotEmpty()) {
            realSceneScreeningCallbackBean.intensityType =
                RealSceneIntensityEnum.getType(intensityType[0]!!.displayText).requestParameter
        }

        //时间
        realSceneScreeningCallbackBean.minTime = databinding.range.leftSeekBar.progress.toInt() * 60
        // The time slider counts minutes and the bean takes seconds: a left thumb at 30 gives
        // minTime 1800, and toInt truncates first, so 29.7 gives 1740. maxTime is set only when
        // the right thumb is below maxProgress, so a thumb at the far right leaves the upper end
        // unset.
        if (databinding.range.rightSeekBar.progress.toInt() != databinding.range.maxProgress.toInt()) {
            LogUtils.v("在哪里  -->  kemap筛选:   ${databinding.range.rightSeekBar.progress.toInt()}    ${databinding.range.maxProgress.toInt()}")
            realSceneScreeningCallbackBean.maxTime =
                databinding.range.rightSeekBar.progress.toInt() * 60
        }
        LogUtils.v("在哪里  -->  数据回调处理  时间:   ${realSceneScreeningCallbackBean.minTime}    ${realSceneScreeningCallbackBean.maxTime}")
        //距离
        // The slider counts kilometres and the filter is sent in metres, as RealSceneDistanceEnum's
        // requestParameter is: 10 becomes 10000.
        realSceneScreeningCallbackBean.minDistance =
            databinding.seekDistance.leftSeekBar.progress.toInt() * 1000
        // As with time, a right thumb at maxProgress leaves maxDistance unset. A right thumb at 50
        // below the maximum gives 50000.
        if (databinding.seekDistance.rightSeekBar.progress.toInt() != databinding.seekDistance.maxProgress.toInt()) {
            LogUtils.v("在哪里  -->  Distance筛选:   ${databinding.seekDistance.rightSeekBar.progress.toInt()}    ${databinding.seekDistance.maxProgress.toInt()}")
            realSceneScreeningCallbackBean.maxDistance =
                databinding.seekDistance.rightSeekBar.progress.toInt() * 1000
        }
        LogUtils.v("在哪里  -->  数据回调处理  距离:   ${realSceneScreeningCallbackBean.minDistance}    ${realSceneScreeningCallbackBean.maxDistance}")

        // The safe call means a missing listener just drops the result.
        onScreeningCallback?.invoke(realSceneScreeningCallbackBean)

    }

    /**
     * Each tap flips whetherChoose on the tapped item, so chips toggle on and off independently,
     * and the whole list is redrawn. Options are built from RealSceneTrainingEnum titles in
     * declaration order.
     */
    private fun initTrainingTypeRecyclerView() {
        trainingTypeAdapter = PopupCourseScreeningControllerAdapter()
        databinding.trainingTypeRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        databinding.trainingTypeRecyclerView.adapter = trainingTypeAdapter
        trainingTypeAdapter.setOnItemClickListener { adapter, _, position ->
            trainingTypeAdapter.data[position]!!.whetherChoose =
                !trainingTypeAdapter.data[position]!!.whetherChoose

            adapter.notifyDataSetChanged()
        }

        // 用枚举值创建选项
        val testData = ArrayList<CourseScreeningControllerBean>()
        for (item in RealSceneTrainingEnum.values()) {
            testData.add(CourseScreeningControllerBean(displayText = item.title))
        }
        // 将选项设置给适配器
        trainingTypeAdapter.setList(testData)
    }

    /**
     * Same toggle behaviour as the training list, with options taken from RealSceneIntensityEnum
     * titles in declaration order.
     */
    private fun initIntensityTypeRecyclerView() {
        intensityTypeAdapter = PopupCourseScreeningControllerAdapter()
        databinding.intensityTypeRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        databinding.intensityTypeRecyclerView.adapter = intensityTypeAdapter
        intensityTypeAdapter.setOnItemClickListener { adapter, _, position ->
            intensityTypeAdapter.data[position]!!.whetherChoose =
                !intensityTypeAdapter.data[position]!!.whetherChoose

            adapter.notifyDataSetChanged()
        }

        // 用枚举值创建选项
        val testData = ArrayList<CourseScreeningControllerBean>()
        for (item in RealSceneIntensityEnum.values()) {
            testData.add(CourseScreeningControllerBean(displayText = item.title))
        }
        // 将选项设置给适配器
        intensityTypeAdapter.setList(testData)
    }

    /**
     * Puts the thumbs at 0 and 180. The "0" pattern shows the indicator values as whole numbers,
     * matching the toInt reads in callbackSelection.
     */
    private fun initTimeType() {
        databinding.range.setProgress(0f, 180f)
        databinding.range.setIndicatorTextDecimalFormat("0")
    }

    /**
     * Distance uses the same 0 to 180 start and whole-number indicator as the time slider.
     */
    private fun initDistanceType() {
        databinding.seekDistance.setProgress(0f, 180f)
        databinding.seekDistance.setIndicatorTextDecimalFormat("0")
    }

    private fun initDistanceRecyclerView() {
        distanceTypeAdapter = PopupCourseScreeningControllerAdapter()
        databinding.distanceRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        databinding.distanceRecyclerView.adapter = distanceTypeAdapter
        distanceTypeAdapter.setOnItemClickListener { adapter, _, position ->
            // 单选：只保留点击的一项
            for (indexOfFirst in 0 until distanceTypeAdapter.data.size) {
                distanceTypeAdapter.data[indexOfFirst]!!.whetherChoose =
                    indexOfFirst == position
            }
            adapter.notifyDataSetChanged()
        }

        // 用枚举值创建选项
        val testData = ArrayList<CourseScreeningControllerBean>()
        for (item in RealSceneDistanceEnum.values()) {
            testData.add(CourseScreeningControllerBean(displayText = item.title))
        }
        // 将选项设置给适配器
        distanceTypeAdapter.setList(testData)
    }

    //设置回调
    fun setScreeningListener(callback: (realSceneScreeningCallbackBean: RealSceneScreeningCallbackBean) -> Unit): PopupRealSceneScreeningController {
        // Replaces any earlier listener and returns the popup for chaining.
        onScreeningCallback = callback
        return this
    }


    /**
     * This popup enters from Direction.TOP.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.TOP)).toShow()
    }

}
