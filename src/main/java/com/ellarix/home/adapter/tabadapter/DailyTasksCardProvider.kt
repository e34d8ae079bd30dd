/*
 * Renders the daily-tasks card in the home list under view type 8. convert requires the item to be
 * a DailyTaskCardBean. It fills the month and day from the current date on every bind and makes
 * the whole card log a click event and open the daily tasks screen. Because the date comes from
 * the clock at bind time, a card bound just before midnight keeps the earlier day until it is
 * bound again.
 */
package com.ellarix.home.adapter.tabadapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.home.R
import com.ellarix.home.bean.DailyTaskCardBean
import com.ellarix.home.databinding.HomeLayoutDailyTaskCardViewBinding

class DailyTasksCardProvider(
    var fragment: Fragment,
) : BaseItemProvider<Any>() {

    override fun getItemViewType(): Int {
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.home_layout_daily_task_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaches the binding to the item view so that helper.getBinding returns it in convert.
        val mBinding = DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView) as HomeLayoutDailyTaskCardViewBinding?
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val mBinding = helper.getBinding<ViewDataBinding>() as HomeLayoutDailyTaskCardViewBinding?
        if (mBinding != null) {
            // Precondition: the item must be a DailyTaskCardBean, or this cast throws
            // ClassCastException.
            val dailyTask = item as DailyTaskCardBean

            ClickUtils.applySingleDebouncing(mBinding.cvDailyTasks) {
                HomeBuriedPointUtils.homeDailytasksClick()
                MeModuleJumpUtils.goDailyTasks()
            }
            // Both texts are recomputed on each bind rather than stored.
            mBinding.tvMonth.text = TimeEnhanceUtils.getTodayMonthInYear()
            mBinding.tvDay.text = TimeEnhanceUtils.getTodayInMonth()

            mBinding.executePendingBindings()
        }
    }
}
