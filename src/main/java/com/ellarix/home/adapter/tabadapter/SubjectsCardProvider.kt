/*
 * Renders a home card of subjects in a horizontal list with a view-all link. onViewHolderCreated
 * installs the inner layout manager, decoration and SubjectItemAdapter once per holder. convert
 * re-attaches the click handlers and replaces the list only when compareLatestCoursesList finds a
 * change. Item clicks pass the subject id to the jump and tracking helpers; view all starts
 * SubjectListActivity and records its own click.
 */
package com.ellarix.home.adapter.tabadapter

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.HomeCollenctionsBuriedPointUtils
import com.ellarix.common.view.home.HomeSubjectItemDecoration
import com.ellarix.home.R
import com.ellarix.home.bean.SubjectCardBean
import com.ellarix.home.databinding.HomeLayoutSubjectCardViewBinding
import com.ellarix.home.ui.subject.SubjectListActivity

class SubjectsCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {

    /**
     * convert casts every item of this type to SubjectCardBean.
     */
    override fun getItemViewType() = 7

    override fun getLayoutId(): Int {
        return R.layout.home_layout_subject_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding = DataBindingUtil.bind<HomeLayoutSubjectCardViewBinding>(viewHolder.itemView)!!
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SubjectsCardProvider.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(HomeSubjectItemDecoration(this@SubjectsCardProvider.context))
            adapter = SubjectItemAdapter(R.layout.home_layout_subject_item_view)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.getBinding<HomeLayoutSubjectCardViewBinding>()
        binding?.apply {
            val subjectCardBean = item as SubjectCardBean
            (recyclerView.adapter as SubjectItemAdapter).apply {
                // The listener is set again on each convert so the lambda reads the bean now
                // bound; position indexes its datas.
                setOnItemClickListener { _, _, position ->
                    val it = subjectCardBean.datas[position]
                    RrouterLoginModuleJump.jumpSubjectPage(it.id)
                    HomeCollenctionsBuriedPointUtils.itemClick(it.id)
                }
            }

            // Debounced, so a quick double tap starts the list screen once.
            ClickUtils.applySingleDebouncing(llViewAll) {
                SubjectListActivity.startList(this@SubjectsCardProvider.context)
                HomeCollenctionsBuriedPointUtils.viewAllClick()
            }
            // Here item is the inner adapter, which shadows convert's parameter.
            val item=binding.recyclerView.adapter as SubjectItemAdapter
            // Lists that are equal in id, name and thumb are left as they are, so a change only in
            // total does not redraw the course counts.
            if (!compareLatestCoursesList(item.data, subjectCardBean.datas)) {
                (binding.recyclerView.adapter as SubjectItemAdapter).apply {
                    setList(subjectCardBean.datas)
                }
            }
            executePendingBindings()
        }
    }
    //判断数据是否有改变
    private fun compareLatestCoursesList(
        list1: List<SubjectBean>,
        list2: List<SubjectBean>
    ): Boolean {
        // The lists are equal only when their sizes match and every position agrees on id, name
        // and thumb; two empty lists are equal.
        if (list1.size != list2.size) return false

        for ((i, bean1) in list1.withIndex()) {
            val bean2 = list2[i]

            if (bean1.id != bean2.id) return false
            if (bean1.name != bean2.name) return false
            if (bean1.thumb != bean2.thumb) return false

        }
        return true
    }
}
