/*
 * Pages a list of tip pages through a banner view. Each page holds a vertical RecyclerView of
 * tips. createViewHolder binds each page view and sets its layout manager and decoration once.
 * bindData gives the page a new TipsItemAdapter with that page's tips and a click handler that
 * opens the tapped tip's link and logs the click.
 */
package com.ellarix.course.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.network.bean.course.Blog
import com.ellarix.common.network.bean.course.TipsPageBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.home.HomeTipsItemDecoration
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutTipsPageItemViewBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerTipsItemAdapter(
    var fragment: Fragment,
    var context: Context
) : BaseBannerAdapter<TipsPageBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.course_layout_tips_page_item_view
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<TipsPageBean> {
        // If itemView is null, the setup is skipped and the base holder is returned directly.
        DataBindingUtil.bind<CourseLayoutTipsPageItemViewBinding>(
            itemView ?: return super.createViewHolder(parent, itemView, viewType)
        )?.apply {
            this.recyclerViewTipPage.setHasFixedSize(true)
            this.recyclerViewTipPage.layoutManager = LinearLayoutManager(recyclerViewTipPage.context).apply {
                    orientation = LinearLayoutManager.VERTICAL
            }
            this.recyclerViewTipPage.addItemDecoration(HomeTipsItemDecoration())
        }
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(holder: BaseViewHolder<TipsPageBean>?, data: TipsPageBean?, position: Int, pageSize: Int) {
        // The `!!` throws if the banner passes a null holder.
        DataBindingUtil.bind<CourseLayoutTipsPageItemViewBinding>(holder!!.itemView)?.apply {
            // A new inner adapter and click listener are made on every bind, so a reused page
            // never keeps the previous page's tips or handler.
            val adapter = TipsItemAdapter(R.layout.course_layout_tips_item_view)
            this.recyclerViewTipPage.adapter = adapter
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                data?.let {
                    // i indexes into this page's datas. The link opens first, then the click is
                    // logged.
                    RrouterLoginModuleJump.jumpWebActivity(it.datas[i].link)
                    (it.datas[i] as Blog?)?.id
                    WorkoutBuriedPointUtils.blogClick()
                }
            }
            // A null page leaves the new adapter empty, so the page shows no tips.
            data?.let {
                adapter.setList(it.datas)
            }
        }
    }
}
