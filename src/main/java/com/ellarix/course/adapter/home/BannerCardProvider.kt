/*
 * Provides the banner card for the multi-type home list. onViewHolderCreated configures the banner
 * view once, including indicator style and the fragment's lifecycle, and ends with create().
 * convert pushes new data only when it differs from the list cached in listsBanner.
 */
package com.ellarix.course.adapter.home

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.course.R
import com.ellarix.course.bean.BannerCardBean
import com.ellarix.course.databinding.CourseLayoutBannerCardViewBinding
import com.zhpan.indicator.enums.IndicatorStyle

class BannerCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {

    /**
     * Type 1 must match the type the owning adapter gives BannerCardBean items, since convert
     * casts to it.
     */
    override fun getItemViewType(): Int = 1

    override fun getLayoutId(): Int = R.layout.course_layout_banner_card_view

    /**
     * This cache of the last list pushed to the banner is a single field shared by every holder
     * this provider creates.
     */
    var listsBanner = mutableListOf<BannerDataBean>()

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Clearing the cache makes the first convert for a new holder always refresh its banner,
        // even when the data matches what an older holder showed.
        listsBanner.clear()
        DataBindingUtil.bind<CourseLayoutBannerCardViewBinding>(viewHolder.itemView)?.apply {
            this.bannerView?.apply {
                setScrollDuration(1000)
                setInterval(4000)
                setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(50f))
                setIndicatorSliderColor(Color.parseColor("#FFFFFF"), Color.parseColor("#E71E27"))
                setIndicatorStyle(IndicatorStyle.DASH)
                setIndicatorHeight(SizeUtils.dp2px(2f))
                setIndicatorSliderWidth(SizeUtils.dp2px(12f))
                setIndicatorSliderGap(0)
                setLifecycleRegistry(fragment.lifecycle)
                setAdapter(BannerCardItemImageAdapter())
                // create() comes last, after the adapter and every indicator and scroll setting is
                // applied.
                create()
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val dataBinding = helper.getBinding<CourseLayoutBannerCardViewBinding>()
        dataBinding?.let { binding ->
            val bannerCardBean = item as BannerCardBean
            // The refresh is skipped when the cache already holds every new item and the sizes
            // match. For example, cached [A, B] and new [B, A] do not refresh, so a pure reorder
            // is not shown.
            if (!listsBanner.containsAll(bannerCardBean.datas) || listsBanner.size != bannerCardBean.datas.size) {
                binding.bannerView.refreshData(bannerCardBean.datas)
                listsBanner.clear()
                listsBanner.addAll(bannerCardBean.datas)
            }
        }
    }
}
