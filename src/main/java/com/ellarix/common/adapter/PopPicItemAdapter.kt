/*
 * Supplies the pages of a zhpan BannerViewPager of guide pictures. Each page is inflated from
 * pop_layout_pic_item_view and shows the drawable resource picId of its PopGuidePicBean. A data
 * binding is attached when a holder is created and looked up again in bindData.
 */
package com.ellarix.common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ellarix.common.R
import com.ellarix.common.bean.PopGuidePicBean
import com.ellarix.common.databinding.PopLayoutPicItemViewBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PopPicItemAdapter(context: Context) : BaseBannerAdapter<PopGuidePicBean>() {
    var context = context
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.pop_layout_pic_item_view
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<PopGuidePicBean> {
        itemView?.apply {
            // Binds once for each new item view so bindData can reuse the binding. A null itemView
            // skips this step.
            DataBindingUtil.bind<PopLayoutPicItemViewBinding>(itemView)?.apply {

            }
        }
        return super.createViewHolder(parent, itemView, viewType)
    }

    override fun bindData(
        holder: BaseViewHolder<PopGuidePicBean>,
        data: PopGuidePicBean?,
        position: Int,
        pageSize: Int
    ) {
        // A null data item leaves the page's image unchanged.
        DataBindingUtil.bind<PopLayoutPicItemViewBinding>(holder.itemView)?.apply {
            data?.apply {
                ivPic.setImageResource(picId)
            }

        }
    }
}
