/*
 * Shows one card of subjects as a horizontal list inside a multi-type RecyclerView adapter.
 * onViewHolderCreated builds the inner RecyclerView and its SubjectItemAdapter once per view
 * holder. convert then casts each item to SubjectCardBean, rewires the click handlers against that
 * card's data, adds or removes a trailing "more" footer, and pushes the list only when it differs
 * from what is shown. Taps on a subject, the footer or llViewAll navigate and log an analytics
 * event.
 */
package com.ellarix.course.adapter.worldtour

import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.common.network.bean.home.SubjectCardBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.home.HomeSubjectItemDecoration
import com.ellarix.course.R
import com.ellarix.course.adapter.home.SubjectItemAdapter
import com.ellarix.course.databinding.WorldTourLayoutSubjectCardViewBinding

class WorldTourSubjectsCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {

    override fun getLayoutId(): Int = R.layout.world_tour_layout_subject_card_view

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The !! throws if the inflated layout has no data binding. The binding is attached here
        // so that convert can fetch it with getBinding.
        DataBindingUtil.bind<WorldTourLayoutSubjectCardViewBinding>(viewHolder.itemView)!!.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            recyclerView.addItemDecoration(HomeSubjectItemDecoration(context))

            // There is one adapter per view holder, and convert reuses it through a cast rather
            // than creating a new one on each bind.
            val subjectItemAdapter = SubjectItemAdapter(R.layout.course_layout_subject_item_view)
            recyclerView.adapter = subjectItemAdapter
        }
    }

    override fun getItemViewType(): Int {
        // This identifies this card's rows among the parent adapter's providers, so it has to stay
        // distinct from their view types.
        return 19
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.getBinding<WorldTourLayoutSubjectCardViewBinding>() ?: return
        (item as SubjectCardBean).let {
            val subjectItemAdapter = binding.recyclerView.adapter as SubjectItemAdapter
            // The listener is reset on every bind so the lambda captures the current card, and
            // position indexes that card's datas.
            subjectItemAdapter.setOnItemClickListener { _, _, position ->
                val clickBean = it.datas[position]
                RrouterLoginModuleJump.jumpWTSubjectPage(clickBean.id)
                WorkoutBuriedPointUtils.worldtourCollectionsCardClick()
            }

            if (it.datas.isNotEmpty()) {
                val footerView = HeadUtils.getFooterViewListMoreForHome(context)
                subjectItemAdapter.setFooterView(footerView, 0, LinearLayout.HORIZONTAL)
                subjectItemAdapter.footerLayout?.let { footerLayout ->
                    ClickUtils.applySingleDebouncing(footerLayout) {
                        RrouterCourseModuleJump.jumpWTSubjectListActivity()
                        WorkoutBuriedPointUtils.worldtourCollectionsViewallClick()
                    }
                }
            } else {
                // An empty card gets no footer, so a recycled holder drops any footer added for an
                // earlier card.
                subjectItemAdapter.removeAllFooterView()
            }
            ClickUtils.applySingleDebouncing(binding.llViewAll) {
                RrouterCourseModuleJump.jumpWTSubjectListActivity()
                WorkoutBuriedPointUtils.worldtourCollectionsViewallClick()
            }
            // setList is skipped when the sizes match and each position has the same id, name and
            // thumb, as when [A,B] is shown and [A,B] is bound again. A change in any other field
            // is not redrawn.
            if (!compareLatestCoursesList(subjectItemAdapter.data, it.datas)) {
                subjectItemAdapter.setList(it.datas)
            }
            binding.executePendingBindings()
        }
    }

    private fun compareLatestCoursesList(adapterList: List<SubjectBean>, list: List<SubjectBean>): Boolean {
        if (adapterList.size != list.size) {
            return false
        }
        for ((index, adapterItem) in adapterList.withIndex()) {
            val item = list[index]
            if (adapterItem.id != item.id ||
                adapterItem.name != item.name ||
                adapterItem.thumb != item.thumb
            ) {
                return false
            }
        }
        return true
    }
}
