/*
 * Binds each exercise record into a list row showing the course title, the workout tag icon, the
 * formatted duration and calories, a three-icon intensity meter and a collapsible nested result
 * list. convert fills the fixed fields and then calls showLeve, isExpand and setRecyclerView in
 * turn. The expanded state is stored on the item rather than the view, so a recycled row reapplies
 * it on every bind. mWorkoutDuration is copied into each nested adapter when the row is bound, so
 * it should be set before rows are bound.
 */
package com.ellarix.indoor.ui.combinedvideoresultspage

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.adapter.UniversalResultsPageAdapter
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.AdapterCombinedVideoresultsPageBinding

class CombinedVideoResultsPageAdapter() :
    BaseQuickAdapter<RequestExerciseBean, BaseDataBindingHolder<AdapterCombinedVideoresultsPageBinding>>(
        R.layout.adapter_combined_videoresults_page
    ) {
    /**
     * Handed to every nested UniversalResultsPageAdapter inside setRecyclerView, so a later change
     * reaches only rows bound after it.
     */
    var mWorkoutDuration = 0

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCombinedVideoresultsPageBinding>,
        item: RequestExerciseBean
    ) {
        holder.dataBinding?.run {
            item.course?.let {
                courseTitle.text = it.name
            }
            item.workoutTypeTag?.let {
                it.icon?.let { icon ->
                    coursePictures.loadSmallByGlide(icon)
                }
            }
            // The duration is widened to Long and handed to DateUtils.secondToFormat as a count of
            // seconds.
            time.text = DateUtils.secondToFormat(item.duration.toLong())
            // The raw kcal value goes through calToKcal, is then formatted by setCountInternation,
            // and the localized unit string is appended after a space.
            kcal.text = "${NumberFormattingUtils.setCountInternation(NumberFormattingUtils.calToKcal(item.kcal))} ${
                StringUtils.getString(com.ellarix.common.R.string.kcal)
            }"
            showLeve(holder, item)
            isExpand(holder, item)
            // The listener is set again on each bind so it captures this row's current item. It
            // flips the flag and restyles only this row, without notifying the adapter.
            expand.setOnClickListener {
                item.isExpand = !item.isExpand
                isExpand(holder, item)
            }
            setRecyclerView(holder, item)
        }
    }

    /**
     * Shows the meter only when tierTagId is 1080 and turns the first intensity icons red, capped
     * at three. For example, intensity 2 makes levelOne and levelTwo red and leaves levelThree
     * grey. The icons are tinted even while hidden.
     */
    fun showLeve(
        holder: BaseDataBindingHolder<AdapterCombinedVideoresultsPageBinding>,
        item: RequestExerciseBean
    ) {
        holder.dataBinding?.run {
            levelOne.visibility = View.GONE
            levelTwo.visibility = View.GONE
            levelThree.visibility = View.GONE
            // Any other tier id, including a recycled row's old one, leaves all three icons gone.
            if (item.tierTagId == 1080L) {
                levelOne.visibility = View.VISIBLE
                levelTwo.visibility = View.VISIBLE
                levelThree.visibility = View.VISIBLE
            }
            // Grey first, like the visibility above, so a recycled view keeps no red icon.
            levelOne.setImageResource(com.ellarix.common.R.drawable.course_details_flash_gary)
            levelTwo.setImageResource(com.ellarix.common.R.drawable.course_details_flash_gary)
            levelThree.setImageResource(com.ellarix.common.R.drawable.course_details_flash_gary)
            item.course?.run {
                if (intensity > 0) {
                    levelOne.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)
                }
                if (intensity > 1) {
                    levelTwo.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)

                }
                if (intensity > 2) {
                    levelThree.setImageResource(com.ellarix.common.R.drawable.course_details_flash_red)
                }
            }
        }
    }

    /**
     * Sets the button label, its trailing arrow and the nested list's visibility from
     * item.isExpand alone, so calling it again is harmless.
     */
    fun isExpand(
        holder: BaseDataBindingHolder<AdapterCombinedVideoresultsPageBinding>,
        item: RequestExerciseBean
    ) {
        holder.dataBinding?.run {
            if (item.isExpand) {
                expand.text = StringUtils.getString(com.ellarix.common.R.string.btn_common_collapse)
                val drawable =
                    ResourceUtils.getDrawable(com.ellarix.common.R.drawable.ic_expand_arrow)
                // setCompoundDrawables draws using the drawable's own bounds, so without this the
                // arrow would have no size and would not show.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                expand.setCompoundDrawables(null, null, drawable, null)
                recyclerView.visibility = View.VISIBLE
            } else {
                expand.text = StringUtils.getString(com.ellarix.common.R.string.btn_common_expand)
                val drawable =
                    ResourceUtils.getDrawable(com.ellarix.common.R.drawable.ic_drop_down_arrow)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                expand.setCompoundDrawables(null, null, drawable, null)
                recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a fresh layout manager and adapter on every bind, so the nested list always reflects
     * this item's expandList and never holds rows from a previous item.
     */
    fun setRecyclerView(
        holder: BaseDataBindingHolder<AdapterCombinedVideoresultsPageBinding>,
        item: RequestExerciseBean
    ) {
        holder.dataBinding?.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = UniversalResultsPageAdapter()
            adapter.mWorkoutDuration = mWorkoutDuration
            recyclerView.adapter = adapter
            // toMutableList hands the adapter a new list, so changes made by the adapter do not
            // alter item.expandList.
            adapter.setNewInstance(item.expandList?.toMutableList())
        }
    }

}
