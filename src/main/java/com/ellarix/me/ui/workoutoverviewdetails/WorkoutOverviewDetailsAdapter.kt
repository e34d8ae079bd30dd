/*
 * Binds each OverviewDetailsByCateType row to a data-binding layout: the item and its tuple2Tag go
 * into binding variables, the distance text is built here, and a tap on the left area is reported
 * as a child click, which the fragment turns into navigation.
 */
package com.ellarix.me.ui.workoutoverviewdetails

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.AdapterWorkoutOverviewDetailsItemBinding
import com.ellarix.common.network.bean.exercise.OverviewDetailsByCateType
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.UnitUtils

class WorkoutOverviewDetailsAdapter(resId: Int) :
    BaseQuickAdapter<OverviewDetailsByCateType, BaseDataBindingHolder<AdapterWorkoutOverviewDetailsItemBinding>>(
        resId
    ) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<AdapterWorkoutOverviewDetailsItemBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterWorkoutOverviewDetailsItemBinding>,
        item: OverviewDetailsByCateType
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.viewModel = item
            // tupleTagModel is only assigned when tuple2Tag is non-null, so a recycled holder
            // keeps its previous tag value for a row without one.
            item.tuple2Tag?.let { t ->
                it.tupleTagModel = t
            }

            // Forwarding the holder's current layoutPosition fires the listener registered via
            // setOnItemChildClickListener, which indexes the fragment's list with that position.
            it.slLeft.setOnClickListener { view: View? ->
                setOnItemChildClick(view!!, holder.layoutPosition)
            }

            // A missing distance shows "N/A" and hides the unit label; otherwise the converted
            // distance is passed through the two-decimal helper with a divisor of 1.0, and the
            // unit label is shown.
            if (item.dis != null) {
                it.tvDisContent.text =
                    UnitUtils.divisionKeep2DecimalPlaceNoRounding(
                        NumberFormattingUtils.distanceConversion(item.dis!!).toDouble(),
                        1.0
                    ).toString()
                it.tvMi.visibility = View.VISIBLE
                it.tvMi.text = DistanceUnitUtils.getUnitLowerCase()
            } else {
                it.tvDisContent.text = "N/A"
                it.tvMi.visibility = View.GONE
            }

            it.tvDisContent
            // Pushes the new binding values into the views now, before the holder is laid out.
            it.executePendingBindings()
        }
    }
}
