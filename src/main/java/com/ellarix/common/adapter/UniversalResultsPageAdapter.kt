/*
 * Binds a results list whose rows are a header, one or two stat cells, a two-value row or a
 * heart-rate analysis, each drawn from one UniversalResultsPageBean. The init block maps each
 * UniversalResultsPageTypeEnum type to its own layout, and convert sends each bound row to the
 * matching refresh method by itemType. Two pieces of adapter state link the caller to the rows.
 * mWorkoutDuration is read while heart-rate rows bind, so it must be set before they are bound.
 * onMoreDateBack is read only when the more-date view is clicked, so setMoreDateListener can be
 * called before or after binding.
 */
package com.ellarix.common.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.R
import com.ellarix.common.binding.loadByGlide
import com.ellarix.common.enumtype.UniversalResultsPageTypeEnum
import com.ellarix.common.network.bean.UniversalResultsPageBean
import com.ellarix.common.utils.PopupWindowUtils
import com.ellarix.common.view.HeartRateAnalysisLineChartView
import com.ellarix.common.view.HeartRateAnalysisPieChartView

class UniversalResultsPageAdapter :
    BaseMultiItemQuickAdapter<UniversalResultsPageBean, BaseViewHolder>() {

    /**
     * Passed unchanged as the third argument of the heart-rate line chart's setData on every
     * heart-rate bind; changing it affects only rows bound afterwards.
     */
    var mWorkoutDuration = 0

    /**
     * Each type value needs a layout here before convert can bind it, or the base adapter cannot
     * inflate that row.
     */
    init {
        addItemType(UniversalResultsPageTypeEnum.Head.type, R.layout.view_common_results_page_header)
        addItemType(
            UniversalResultsPageTypeEnum.Single.type,
            R.layout.view_common_results_page_single
        )
        addItemType(
            UniversalResultsPageTypeEnum.WholeRow.type,
            R.layout.view_common_results_page_whole_row
        )
        addItemType(
            UniversalResultsPageTypeEnum.HEART_RATE_ANALYSIS.type,
            R.layout.view_common_results_page_heart_rate_analysis
        )
    }

    /**
     * An itemType not matched by any branch is left unbound, keeping whatever the recycled view
     * last showed.
     */
    override fun convert(helper: BaseViewHolder, item: UniversalResultsPageBean) {
        when (item.itemType) {
            UniversalResultsPageTypeEnum.Head.type -> {
                refreshHeader(helper, item)
            }
            UniversalResultsPageTypeEnum.Single.type -> {
                refreshSingle(helper, item)
            }
            UniversalResultsPageTypeEnum.WholeRow.type -> {
                refreshWholeRow(helper, item)
            }
            UniversalResultsPageTypeEnum.HEART_RATE_ANALYSIS.type -> {
                refreshHeartRate(helper, item)
            }
        }
    }

    fun refreshHeartRate(helper: BaseViewHolder, item: UniversalResultsPageBean) {
        val heartRateLineChartAnalyse = helper.getView<HeartRateAnalysisLineChartView>(R.id.line_chart)
        val pieChart = helper.getView<HeartRateAnalysisPieChartView>(R.id.pie_chart)
        val iv_zone1 = helper.getView<ImageView>(R.id.zone1)
        val tv_zone1_title = helper.getView<TextView>(R.id.tv_zone1_title)
        val tv_zone1_content = helper.getView<TextView>(R.id.tv_zone1_content)
        val tv_zone1_proportion = helper.getView<TextView>(R.id.tv_zone1_proportion)

        val iv_zone2 = helper.getView<ImageView>(R.id.zone2)
        val tv_zone2_title = helper.getView<TextView>(R.id.tv_zone2_title)
        val tv_zone2_content = helper.getView<TextView>(R.id.tv_zone2_content)
        val tv_zone2_proportion = helper.getView<TextView>(R.id.tv_zone2_proportion)

        val iv_zone3 = helper.getView<ImageView>(R.id.zone3)
        val tv_zone3_title = helper.getView<TextView>(R.id.tv_zone3_title)
        val tv_zone3_content = helper.getView<TextView>(R.id.tv_zone3_content)
        val tv_zone3_proportion = helper.getView<TextView>(R.id.tv_zone3_proportion)

        val iv_zone4 = helper.getView<ImageView>(R.id.zone4)
        val tv_zone4_title = helper.getView<TextView>(R.id.tv_zone4_title)
        val tv_zone4_content = helper.getView<TextView>(R.id.tv_zone4_content)
        val tv_zone4_proportion = helper.getView<TextView>(R.id.tv_zone4_proportion)

        val tv_max_value = helper.getView<TextView>(R.id.tv_max_value)
        val tv_max_title = helper.getView<TextView>(R.id.tv_max_title)

        // Nothing is bound when heartRateRange is null, so a recycled view keeps its previous
        // charts and zone texts.
        item.heartRateRange?.let { bean ->
            bean.heartRateTimes?.let {
                // The line chart is shown only when heartRateTimes is non-null and hidden
                // otherwise.
                heartRateLineChartAnalyse.setData(
                    bean.heartRates,
                    bean.heartRateTimes,
                    mWorkoutDuration
                )
                heartRateLineChartAnalyse.visibility = View.VISIBLE
            } ?: run {
                heartRateLineChartAnalyse.visibility = View.GONE
            }
            pieChart.setData(bean.heartRateRange)
            // Finds the zone with the largest ratio, keeping the first one on a tie; ratios [0.1,
            // 0.5, 0.3, 0.1] give index 1. An empty list leaves index at 0 and the next read
            // throws.
            var index = 0
            for (i in bean.heartRateRange.indices) {
                if (bean.heartRateRange[index].ratio < bean.heartRateRange[i].ratio) {
                    index = i
                }
            }
            // Percentages are truncated, not rounded: a ratio of 0.456 shows "45%".
            tv_max_value.text = "${(bean.heartRateRange[index].ratio * 100).toInt()}%"
            tv_max_title.text = bean.heartRateRange[index].title
            // The four zone rows read fixed indices 0 to 3, so heartRateRange needs at least four
            // entries or this throws IndexOutOfBoundsException. Color.parseColor throws
            // IllegalArgumentException when colour is not a parsable colour string.
            iv_zone1.setBackgroundColor(Color.parseColor(bean.heartRateRange[0].colour))
            tv_zone1_title.text = bean.heartRateRange[0].title
            tv_zone1_content.text = bean.heartRateRange[0].rangeText
            tv_zone1_proportion.text = "${(bean.heartRateRange[0].ratio * 100).toInt()}%"

            iv_zone2.setBackgroundColor(Color.parseColor(bean.heartRateRange[1].colour))
            tv_zone2_title.text = bean.heartRateRange[1].title
            tv_zone2_content.text = bean.heartRateRange[1].rangeText
            tv_zone2_proportion.text = "${(bean.heartRateRange[1].ratio * 100).toInt()}%"

            iv_zone3.setBackgroundColor(Color.parseColor(bean.heartRateRange[2].colour))
            tv_zone3_title.text = bean.heartRateRange[2].title
            tv_zone3_content.text = bean.heartRateRange[2].rangeText
            tv_zone3_proportion.text = "${(bean.heartRateRange[2].ratio * 100).toInt()}%"

            iv_zone4.setBackgroundColor(Color.parseColor(bean.heartRateRange[3].colour))
            tv_zone4_title.text = bean.heartRateRange[3].title
            tv_zone4_content.text = bean.heartRateRange[3].rangeText
            tv_zone4_proportion.text = "${(bean.heartRateRange[3].ratio * 100).toInt()}%"
        }


    }

    /**
     * Nothing is bound when heanData is null.
     */
    fun refreshHeader(helper: BaseViewHolder, item: UniversalResultsPageBean) {
        item.heanData?.let { bean ->
            helper.setVisible(R.id.levelOne, bean.isShowGrade)
            helper.setVisible(R.id.levelTwo, bean.isShowGrade)
            helper.setVisible(R.id.levelThree, bean.isShowGrade)
            if (bean.isChallenge) {
                helper.setVisible(R.id.icChampion, false)
                helper.setVisible(R.id.challengeScore, true)
                // A score of 0 shows the incomplete text at 14dp in the set colour over an
                // uncompleted background. Any other score shows the label at 10dp followed by the
                // number at 24dp.
                if (bean.challengeScore == 0) {
                    //未完成
                    SpanUtils.with(helper.getView(R.id.challengeScore))
                        .append(StringUtils.getString(R.string.workout_result_challenge_incomplete))
                        .setFontSize(14, true)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_31426d))
                        .create()
                    helper.getView<TextView>(R.id.challengeScore).setBackgroundResource(R.drawable.ic_challenge_uncompleted)
                } else {
                    SpanUtils.with(helper.getView(R.id.challengeScore))
                        .append(StringUtils.getString(R.string.workout_result_challenge_socre))
                        .setFontSize(10, true)
                        .append(if (bean.challengeScore == 0) "--" else "${bean.challengeScore}")
                        .setFontSize(24, true).create()
                    // For activityType 0x28 the score view is hidden even though a score was
                    // written into it.
                    bean.activityType?.let {
                        if (it == 0x28){
                            helper.setGone(R.id.challengeScore, true)
                        }
                    }
                }

                // Only challenge headers get a 70dp right margin on the title, leaving room beside
                // it for the score view.
                val textView = helper.getView<TextView>(R.id.title)
                val params: ConstraintLayout.LayoutParams =
                    textView.layoutParams as ConstraintLayout.LayoutParams
                params.rightMargin = ConvertUtils.dp2px(70F)
                textView.layoutParams = params

            }
            helper.setText(R.id.title, bean.courseName)
            helper.setText(R.id.time, bean.time)
            // The three level icons fill in by grade: a grade of 2 turns levelOne and levelTwo
            // blue and leaves levelThree grey.
            helper.setImageResource(
                R.id.levelOne,
                if (bean.grade > 0) R.drawable.ic_flash_blue else R.drawable.ic_flash_gary
            )
            helper.setImageResource(
                R.id.levelTwo,
                if (bean.grade > 1) R.drawable.ic_flash_blue else R.drawable.ic_flash_gary
            )
            helper.setImageResource(
                R.id.levelThree,
                if (bean.grade > 2) R.drawable.ic_flash_blue else R.drawable.ic_flash_gary
            )
            helper.getView<ImageView>(R.id.icon).loadByGlide(bean.icon, R.drawable.ic_default_small)


            //更多日期
            bean.parentId?.let {
                // setGone with false makes the more-date view visible when a parentId exists.
                helper.setGone(R.id.moreDate, false)
                // The id is copied into a local so the click listener sends the id of the row as
                // it was bound.
                val parentId = it
                helper.getView<TextView>(R.id.moreDate).setOnClickListener {
                    // Does nothing if no listener has been set.
                    onMoreDateBack?.invoke(parentId)
                }
            }

        }
    }

    private var onMoreDateBack: ((Long) -> Unit)? = null

    fun setMoreDateListener(callBack: (Long) -> Unit) {
        onMoreDateBack = callBack
    }

    /**
     * twoLl and both question marks are hidden first so a recycled row does not keep a second cell
     * or mark from an earlier item; the blocks below show them again only when their data is
     * present.
     */
    fun refreshSingle(helper: BaseViewHolder, item: UniversalResultsPageBean) {
        helper.setVisible(R.id.twoLl, false)
        helper.setVisible(R.id.uestionMarkOne, false)
        helper.setVisible(R.id.uestionMarkTwo, false)
        item.singleOneBean?.let {
            helper.setImageResource(R.id.icon, it.icon)
            helper.setText(R.id.title, it.description)
            helper.setText(R.id.value, it.dataValue)
            helper.setText(R.id.unit, it.unit)
            // The mark shows when either calorieExclamationMark or exclamationMark is true.
            helper.setVisible(
                R.id.uestionMarkOne,
                if (it.calorieExclamationMark) true else it.exclamationMark
            )
            uestionMarksetClick(
                helper,
                R.id.uestionMarkOne,
                it.calorieExclamationMark,
                it.exclamationMark
            )
        }

        item.singleTwoBean?.let {
            helper.setVisible(R.id.twoLl, true)
            helper.setImageResource(R.id.iconTwo, it.icon)
            helper.setText(R.id.titleTwo, it.description)
            helper.setText(R.id.valueTwo, it.dataValue)
            helper.setText(R.id.unitTwo, it.unit)

            helper.setVisible(
                R.id.uestionMarkTwo,
                if (it.calorieExclamationMark || it.exclamationMark) true else false
            )
            uestionMarksetClick(
                helper,
                R.id.uestionMarkTwo,
                it.calorieExclamationMark,
                it.exclamationMark
            )

        }
    }

    /**
     * The popup text is chosen when binding. The calorie note replaces the distance tip when both
     * flags are true, and with neither flag the popup is given an empty string. The listener is
     * attached even when the mark is hidden.
     */
    fun uestionMarksetClick(
        helper: BaseViewHolder,
        viewId: Int,
        calorieExclamationMark: Boolean,
        exclamationMark: Boolean,
    ) {
        var distanceTip = ""
        if (exclamationMark) {
            distanceTip = StringUtils.getString(R.string.workout_result_data_dis_tip)
        }
        if (calorieExclamationMark) {
            distanceTip = StringUtils.getString(R.string.workout_result_data_cal_note)
        }
        helper.getView<ImageView>(viewId).setOnClickListener {
            // context is the adapter's own context, and the clicked view is passed so the popup
            // can be placed against it.
            PopupWindowUtils.showPopupEstimatedCalories(context, distanceTip, it)
        }
    }

    fun refreshWholeRow(helper: BaseViewHolder, item: UniversalResultsPageBean) {
        // Nothing is bound when wholeRowData is null; an empty listData sets only the title and
        // clears the second value.
        item.wholeRowData?.let {
            helper.setText(R.id.title, it.listName)
            if (it.listData.isNotEmpty()) {
                // Entries are read as DistanceListBean, listData's element type, and any other
                // type throws ClassCastException. Only the first two entries are shown and the
                // rest are ignored.
                val bean = it.listData[0]
                helper.setImageResource(R.id.icon, bean.icon)
                helper.setText(R.id.valueOne, bean.dataValue)
                helper.setText(R.id.unitOne, bean.unit)
            }
            // The second value and unit are filled only when there are at least two entries, and
            // cleared otherwise.
            if (it.listData.size > 1) {
                val bean = it.listData[1]
                helper.setText(R.id.valueTwo, bean.dataValue)
                helper.setText(R.id.unitTwo, bean.unit)
            } else {
                helper.setText(R.id.valueTwo, "")
                helper.setText(R.id.unitTwo, "")
            }


        }
    }
}
