/*
 * Lists history groups. Each ExerciseResultNode row hosts its own vertical RecyclerView, which
 * shows item.records through WorkoutOverviewHistoryNodeItemAdapter. The cateType and freeType set
 * on this adapter are copied into each nested adapter when a row binds, so they must be assigned
 * before rows bind. Taps on a row's clPostView are debounced and routed to this adapter's own
 * item-click listener.
 */
package com.ellarix.me.ui.workoutoverviewhistory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.WorkoutOverviewHistoryNodeLayoutItemViewBinding
import com.ellarix.common.network.bean.ExerciseResultNode
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.feed.PostTopsTagItemDecoration

class WorkoutOverviewHistoryNodeAdapter(layoutResId: Int) :
    BaseQuickAdapter<ExerciseResultNode, BaseDataBindingHolder<WorkoutOverviewHistoryNodeLayoutItemViewBinding>>(layoutResId),
    LoadMoreModule {
    /**
     * Parsed from the stored user-info JSON when the adapter is constructed, so it holds the user
     * as stored at that moment.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
    private var postTopsTagItemDecoration: PostTopsTagItemDecoration? = null
    var cateType: Int = 0
    var freeType: Int = 0
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<WorkoutOverviewHistoryNodeLayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        postTopsTagItemDecoration = PostTopsTagItemDecoration(context)
        val dataBinding = viewHolder.dataBinding
    }

    override fun convert(
        holder: BaseDataBindingHolder<WorkoutOverviewHistoryNodeLayoutItemViewBinding>,
        item: ExerciseResultNode
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            //数据设置
            val rv = dataBinding.recyclerView
            // A new layout manager and a new nested adapter are built on every bind, so a recycled
            // row shows only the current node's records and never those of the node it showed
            // before.
            val layoutManager = LinearLayoutManager(rv.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            rv.layoutManager = layoutManager
            val adapter = WorkoutOverviewHistoryNodeItemAdapter(R.layout.workout_overview_history_item_layout_item_view)
            // Copied at bind time, so changing cateType or freeType later affects only rows bound
            // after the change.
            adapter.cateType = cateType
            adapter.freeType = freeType
            adapter.setList(item.records)
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            }

            rv.adapter = adapter

            ClickUtils.applySingleDebouncing(
                dataBinding.clPostView
            ) {
                // layoutPosition is read when the click happens, so the reported position follows
                // the row's current place in the list.
                setOnItemClick(it, holder.layoutPosition)
            }
            dataBinding.nodeModel = item
            dataBinding.executePendingBindings()
        }
    }
}
