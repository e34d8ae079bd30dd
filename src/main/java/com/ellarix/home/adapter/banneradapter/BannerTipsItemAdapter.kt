/*
 * Shows banner pages that each hold a vertical list of tips. createViewHolder binds the page
 * layout and sets up the inner RecyclerView once: fixed size, vertical layout and the tips
 * decoration. bindData fetches the same binding on every bind, attaches a fresh TipsItemAdapter
 * and fills it with the page's datas. A tap on a tip opens its link in a web activity and logs a
 * blog click.
 */
package com.ellarix.home.adapter.banneradapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.view.home.HomeTipsItemDecoration
import com.ellarix.home.R
import com.ellarix.home.adapter.tabadapter.TipsItemAdapter
import com.ellarix.home.bean.Blog
import com.ellarix.home.bean.TipsPageBean
import com.ellarix.home.databinding.HomeLayoutTipsPageItemViewBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerTipsItemAdapter(var fragment: Fragment, var context: Context) :
    BaseBannerAdapter<TipsPageBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_layout_tips_page_item_view
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View?, viewType: Int):
            BaseViewHolder<TipsPageBean> {
        // A null itemView skips setup, but a holder is still created.
        val binding = itemView?.let { DataBindingUtil.bind<HomeLayoutTipsPageItemViewBinding>(it) }
        binding?.apply {
            recyclerViewTipPage.apply {
                setHasFixedSize(true)
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                layoutManager = linearLayoutManager
                // The decoration is added here, not in bindData, because bindData runs on every
                // page bind and would stack one more decoration each time.
                addItemDecoration(HomeTipsItemDecoration())
            }
        }
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(
        holder: BaseViewHolder<TipsPageBean>?,
        data: TipsPageBean?,
        position: Int,
        pageSize: Int,
    ) {
        // DataBindingUtil.bind returns the binding created in createViewHolder if the view already
        // has one; a null holder throws here.
        val binding = DataBindingUtil.bind<HomeLayoutTipsPageItemViewBinding>(holder!!.itemView)
        binding?.apply {
            recyclerViewTipPage.apply {

                // A new inner adapter replaces the previous one on each bind, so clicks always
                // refer to this page's data.
                val tipsItemAdapter = TipsItemAdapter(R.layout.home_layout_tips_item_view)
                adapter = tipsItemAdapter
                // The click position is the index within the inner list, so it indexes data.datas
                // directly.
                tipsItemAdapter.setOnItemClickListener { _, _, position ->
                    data?.let {
                        // The link is opened before the click event is logged.
                        RrouterLoginModuleJump.jumpWebActivity(data.datas[position].link)
                        (data.datas[position] as Blog?)?.let { blog ->
                            HomeBuriedPointUtils.homeBlogClick(blog.id)
                        }
                    }
                }
                // With null data the new adapter stays empty.
                data?.let { tipsItemAdapter.setList(data.datas) }
            }
        }
    }
}
