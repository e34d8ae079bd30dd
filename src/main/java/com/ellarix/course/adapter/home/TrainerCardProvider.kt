/*
 * Renders a card holding a horizontal trainer strip inside a multi-type list. onViewHolderCreated
 * sets up the nested RecyclerView and its TrainerItemAdapter once per holder. convert reuses that
 * adapter: it sends trainer taps to the details screen along with a tracking call, and it replaces
 * the list only when compareList reports a change. Rebinding the same trainers therefore leaves
 * the strip as it is.
 */
package com.ellarix.course.adapter.home

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.Trainer
import com.ellarix.common.utils.buriedpointutils.CourseTabBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.bean.TrainerCardBean
import com.ellarix.course.databinding.CourseLayoutTrainerCardViewBinding
import com.ellarix.course.ui.trainers.CourseTrainerListActivity
import com.ellarix.course.ui.trainers.TrainerDetailsActivity
import com.ellarix.course.view.CourseHomeTrainerItemDecoration

class TrainerCardProvider : BaseItemProvider<Any>() {

    override fun getLayoutId() = R.layout.course_layout_trainer_card_view

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Binding the item view here is what lets convert fetch the same binding later through
        // getBinding.
        val binding = DataBindingUtil.bind<CourseLayoutTrainerCardViewBinding>(viewHolder.itemView)!!
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)// adapter changes do not resize the RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.addItemDecoration(CourseHomeTrainerItemDecoration(recyclerView.context))
        recyclerView.adapter = TrainerItemAdapter(R.layout.course_layout_trainer_item_view)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.getBinding<CourseLayoutTrainerCardViewBinding>()?.run {
            // This cast throws ClassCastException for any item that is not a TrainerCardBean, so
            // only that type may be routed to this provider.
            item as TrainerCardBean
            val itemAdapter: TrainerItemAdapter = recyclerView.adapter as TrainerItemAdapter
            // The listener is set again on every bind so that it reads the current item. setList
            // is skipped only when the uids match index by index, so item.datas[position].uid
            // always equals the uid shown at that row.
            itemAdapter.setOnItemClickListener { _, _, position ->
                TrainerDetailsActivity.startActivity(
                    context,
                    item.datas[position].uid
                )
                CourseTabBuriedPointUtils.courseTrainersClick(item.datas[position].uid)
            }
            ClickUtils.applySingleDebouncing(llViewAll) {
                CourseTrainerListActivity.startCourseList(context)
            }
            if (!compareList(itemAdapter.data, item.datas)) {
                itemAdapter.setList(item.datas)
            }
            executePendingBindings()
        }

    }

    /**
     * Returns true when both lists have the same size and the same uid at each index. Nickname and
     * avatar count as different only when both sides are non-empty. For example, uid 1 with
     * nickname "Ann" against uid 1 with a null nickname counts as equal.
     */
    private fun compareList(adapterList: MutableList<Trainer>, dataList: List<Trainer>): Boolean {
        if (adapterList.size != dataList.size) {
            return false
        }
        for (index in adapterList.indices) {
            val trainer = adapterList[index]
            val trainer1 = dataList[index]
            if (trainer.uid != trainer1.uid) {
                return false
            }
            if (!trainer.nickname.isNullOrEmpty() && !trainer1.nickname.isNullOrEmpty() && !trainer.nickname.equals(
                    trainer1.nickname
                )
            ) {
                return false
            }
            if (!trainer.avatar.isNullOrEmpty() && !trainer1.avatar.isNullOrEmpty() && !trainer.avatar.equals(trainer1.avatar)) {
                return false
            }
        }
        return true
    }

    /**
     * This view type key routes items to this provider, so it must differ from the keys of the
     * other providers.
     */
    override fun getItemViewType() = 0x07

}
