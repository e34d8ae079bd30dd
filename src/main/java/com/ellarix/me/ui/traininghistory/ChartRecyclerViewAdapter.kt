/*
 * Binds one chart cell per AnalysisBean: a date label styled by requestType and a bar whose height
 * is scaled by duration against the largest duration seen so far. setNewInstance and addData pass
 * each incoming batch through the maximum trackers before handing it to the base adapter, so
 * maxTime is already raised when convert scales the bars. The selected index and requestType are
 * shared state read on every bind. setCurrentPosition redraws all rows, and
 * addDataResetSelectionPosition shifts the index when rows are inserted ahead of it, so the same
 * item stays selected.
 */
package com.ellarix.me.ui.traininghistory

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.R as CommonR
import com.ellarix.common.enumtype.MonthType
import com.ellarix.common.network.bean.exercise.AnalysisBean
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.me.enum_.TrainingHistoryEnum
import java.util.Calendar

class ChartRecyclerViewAdapter :
    BaseQuickAdapter<AnalysisBean, BaseViewHolder>(R.layout.adapter_chart_item), UpFetchModule {
    /**
     * Largest distance across every batch given to this adapter; in this class it is only ever
     * raised, never lowered, and a new list from setNewInstance does not reset it.
     */
    var maxDistance: Long = 0
    /**
     * Largest duration seen; columnarChange divides by it, and while it is 0 every bar is given
     * zero height and hidden.
     */
    var maxTime: Long = 0
    private val screenWidth = ScreenUtils.getAppScreenWidth()
    /**
     * Chooses the label format in showTime and the bar height cap in columnarChange, and must
     * match a TrainingHistoryEnum value to produce any date text.
     */
    private var requestType: Int = TrainingHistoryEnum.DAY.value

    //日、周、年最大高度柱状
    var maximumHeightColumn = SizeUtils.dp2px(230f).toLong()

    //月里面最大的高度柱状
    var monthMaximumHeightColumn = SizeUtils.dp2px(220f).toLong()

    //当前选中下标
    private var currentPosition = 0

    /**
     * Width is set first, then the label, then the bar; all three read currentPosition, so the
     * selected cell is styled consistently.
     */
    override fun convert(helper: BaseViewHolder, item: AnalysisBean) {
        dynamicallySetWidth(helper.getView<ConstraintLayout>(R.id.parent))
        showTime(helper, item)
        columnarChange(helper, item)

    }

    /**
     * 动态设置宽度
     */
    fun dynamicallySetWidth(view: View) {
        view.apply {
            val layoutParams = view.layoutParams
            // Five cells fill the screen width; for example, a 1080 px wide screen gives each cell
            // 216 px.
            layoutParams.width = screenWidth / 5
            view.layoutParams = layoutParams
        }
    }

    /**
     * 最多距离
     */
    fun getMaximumDistance(list: List<AnalysisBean>) {
        // maxByOrNull gives null on an empty batch, so the stored maximum is left alone; a batch
        // peak replaces it only when larger, so with maxDistance 500 a batch peaking at 300 keeps
        // 500.
        list.maxByOrNull { it.distance }?.let {
            if (it.distance > maxDistance) {
                maxDistance = it.distance.toLong()
            }
        }
    }

    /**
     * 最长时间
     */
    fun getMaximumTime(list: List<AnalysisBean>) {
        list.maxByOrNull { it.duration }?.let {
            if (it.duration > maxTime) {
                maxTime = it.duration.toLong()
            }
        }
    }

    /**
     * 设置新数据，获取最大里程和最长时间
     */
    override fun setNewInstance(list: MutableList<AnalysisBean>?) {
        // A null list skips the trackers but is still passed to the base adapter.
        list?.let {
            getMaximumDistance(it.toList())
            getMaximumTime(list.toList())
        }
        super.setNewInstance(list)
    }

    /**
     * 加载更多数据时，获取最大里程和最长时间
     */
    override fun addData(position: Int, newData: Collection<AnalysisBean>) {
        // Maxima are updated before the insert, so rows bound because of this insert are already
        // scaled against the new peak.
        getMaximumDistance(newData.toList())
        getMaximumTime(newData.toList())
        super.addData(position, newData)
    }

    /**
     * 修改当前选择
     * @param position 当前位置
     */
    fun setCurrentPosition(position: Int) {
        // NO_POSITION is ignored, so an invalid position leaves the current selection unchanged.
        if (position == RecyclerView.NO_POSITION) return
        currentPosition = position
        // A full refresh is used because both the previously selected row and the new one must be
        // restyled.
        notifyDataSetChanged()
    }

    fun getCurrentPosition(): Int = currentPosition

    /**
     * 设置请求类型
     * @param type 需要设置的类型 日、周、月、年
     */
    fun setRequestType(type: Int) {
        requestType = type
    }

    /**
     * 添加新数据 重置选择数据
     * @param dataLength 新添加的数据长度
     */
    fun addDataResetSelectionPosition(dataLength: Int) {
        // No redraw happens here; for example, selection 2 with 10 rows inserted ahead becomes 12,
        // and the insert's own notification rebinds the rows.
        currentPosition += dataLength
        LogUtils.v("点击事件  -->" + "添加新数据后重置选择位置  $currentPosition")
    }

    fun showTime(helper: BaseViewHolder, item: AnalysisBean) {
        val mLayoutTime = helper.getView<LinearLayout>(R.id.time_layout)
        val mTime = helper.getView<TextView>(R.id.time)
        val mMonth = helper.getView<TextView>(R.id.month)
        val year = helper.getView<TextView>(R.id.year)
        val layoutParams = mLayoutTime.layoutParams
        // The selected cell gets white text and a larger label box, 60x87 dp instead of 50x75 dp.
        if (helper.layoutPosition == currentPosition) {
            mTime.setTextColor(ColorUtils.getColor(CommonR.color.white))
            mMonth.setTextColor(ColorUtils.getColor(CommonR.color.white))
            year.setTextColor(ColorUtils.getColor(CommonR.color.white))
            layoutParams.width = SizeUtils.dp2px(60f)
            layoutParams.height = SizeUtils.dp2px(87f)
            mLayoutTime.setBackgroundResource(CommonR.drawable.bg_31426d_shape_8)
        } else {
            mTime.setTextColor(ColorUtils.getColor(CommonR.color.color_788495))
            mMonth.setTextColor(ColorUtils.getColor(CommonR.color.color_788495))
            year.setTextColor(ColorUtils.getColor(CommonR.color.color_788495))
            layoutParams.width = SizeUtils.dp2px(50f)
            layoutParams.height = SizeUtils.dp2px(75f)
            mLayoutTime.setBackgroundResource(CommonR.drawable.bg_eeeeee_shape_8)
        }
        // Selection styling is applied before this check, but placeholder items hide the label and
        // return before any date is formatted.
        if (item.placeholder) {
            helper.setText(R.id.time, "")
            helper.setVisible(R.id.time_layout, false)
            return
        } else {
            helper.setVisible(R.id.time_layout, true)
        }

        // Indexed by month number minus one, so month "3" from the formatter reads index 2.
        val mDays =
            StringUtils.getStringArray(CommonR.array.month_foreign_language1)

        //展示类型
        mMonth.visibility = View.VISIBLE
        // Visibility and text sizes are reset on every bind because a recycled view keeps whatever
        // the WEEK, MONTH or YEAR branch set last time.
        year.visibility = View.VISIBLE
        year.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
        mMonth.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14F)
        when (requestType) {
            TrainingHistoryEnum.DAY.value -> {
                mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
                // Item times are in seconds and are multiplied by 1000 to get milliseconds for
                // formatting.
                mTime.text = TimeUtils.millis2String(item.time * 1000, "d")
                mMonth.text =
                    mDays[TimeUtils.millis2String(item.time * 1000, "M")!!.toInt() - 1]
                year.text = TimeUtils.millis2String(item.time * 1000, "yyyy")
            }
            TrainingHistoryEnum.WEEK.value -> {
                if (helper.layoutPosition == currentPosition) {
                    //选中的条目使用较大字号
                    mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                // A week is shown as its start and end day numbers, for example "29~4" when it
                // spans two months.
                mTime.text = TimeUtils.millis2String(item.startDate * 1000, "d") + "~" + TimeUtils.millis2String(item.endDate * 1000, "d")
                // One month name when the start and end months match; otherwise "start~end" month
                // names, and the selected cell shrinks the text to 10 dip when that string is
                // longer than 7 characters.
                val timeMonth = if (TimeUtils.millis2String(item.startDate * 1000, "M") == TimeUtils.millis2String(item.endDate * 1000, "M")) {
                    mDays[TimeUtils.millis2String(item.startDate * 1000, "M")!!.toInt() - 1]
                } else {
                    val crossMonth = mDays[TimeUtils.millis2String(item.startDate * 1000, "M")!!.toInt() - 1] + "~" + mDays[TimeUtils.millis2String(item.endDate * 1000, "M")!!.toInt() - 1]
                    if (helper.layoutPosition==currentPosition){
                        if (crossMonth.length>7){
                            mMonth.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
                        }else{
                            mMonth.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                        }
                    }else{
                        mMonth.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9F)
                    }
                    crossMonth
                }

                mMonth.text = timeMonth
                var timeYear = TimeUtils.millis2String(item.startDate * 1000, "yyyy")
                val endYear = TimeUtils.millis2String(item.endDate * 1000, "yyyy")
                // When a week spans two years, the year text becomes "start~end", shrunk to 8 dip
                // unless the cell is selected.
                if (timeYear != endYear) {
                    if (helper.layoutPosition != currentPosition){
                        year.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
                    }
                    timeYear += "~$endYear"
                }
                year.text = timeYear

            }
            TrainingHistoryEnum.MONTH.value -> {
                year.visibility = View.GONE
                if (helper.layoutPosition == currentPosition) {
                    //选中的条目使用较大字号
                    mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                // Calendar.MONTH is zero-based, so 1 is added before MonthType.getType; in this
                // mode the large text shows the year and the month line shows the month name.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.time * 1000
                val month = calendar[Calendar.MONTH]
                val monthType = MonthType.getType(month + 1)
                mTime.text = calendar[Calendar.YEAR].toString()
                mMonth.text = monthType.month
            }
            TrainingHistoryEnum.YEAR.value -> {
                mMonth.visibility = View.GONE
                year.visibility = View.GONE
                if (helper.layoutPosition == currentPosition) {
                    //选中的条目使用较大字号
                    mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                } else {
                    mTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                // Year mode hides both secondary lines and shows only the year derived from
                // item.time.
                mTime.text = TimeEnhanceUtils.getCurrentYear(item.time).toString()
            }
        }
    }

    fun columnarChange(helper: BaseViewHolder, item: AnalysisBean) {
        // Placeholder items get no visible bar.
        helper.setVisible(R.id.view,!item.placeholder)
        helper.setBackgroundResource(
            R.id.view,
            if (helper.layoutPosition == currentPosition) CommonR.drawable.bg_white_shape_top_4 else CommonR.drawable.bg_bbc1c9_shape_top_4
        )

        val view = helper.getView<View>(R.id.view)
        val layoutParams = view.layoutParams
        layoutParams.width = SizeUtils.dp2px( 24f)
        // Skipping the division while maxTime is 0 avoids dividing by zero before any duration has
        // been recorded.
        if (maxTime == 0L) {
            //没有最大耗时 设置高度为 0
            layoutParams.height = 0
        } else {
            val maxHeight =
                if (requestType == TrainingHistoryEnum.MONTH.value) monthMaximumHeightColumn else maximumHeightColumn
            // Multiplying before dividing keeps precision in Long arithmetic; for example,
            // duration 1800, maxTime 3600 and a 690 px cap give 345 px, and month mode uses the
            // smaller 220 dp cap.
            layoutParams.height = (item.duration * maxHeight / maxTime).toInt()
        }
        // Any bar that ends up with zero height is hidden, overriding the earlier visibility from
        // the placeholder check.
        helper.setVisible(R.id.view,layoutParams.height != 0)
        view.layoutParams = layoutParams
    }
}
