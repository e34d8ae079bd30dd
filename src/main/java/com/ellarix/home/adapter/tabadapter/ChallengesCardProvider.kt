/*
 * Renders one home-list card with a paging banner of challenges, the selected challenge's name and
 * term under it, and a view-all link. The banner, its adapter and its page callback are built once
 * per view holder in onViewHolderCreated. Each bind runs convert, which treats the item as a list
 * of ChallengeListItemBean. It calls refreshData only when compareDataList finds that list differs
 * from the banner's current data. The banner is tied to the hosting fragment's lifecycle.
 */
package com.ellarix.home.adapter.tabadapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.adapter.home.ChallengesBannerItemImageAdapter
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.home.R
import com.ellarix.home.databinding.HomeLayoutChallengesCardViewBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class ChallengesCardProvider(
    var fragment: Fragment,
) : BaseItemProvider<Any>() {

    /**
     * Must differ from every other provider registered in the same multi-type adapter, since items
     * whose type resolves to 5 are laid out here.
     */
    override fun getItemViewType(): Int {
        return 5
    }

    override fun getLayoutId(): Int {
        return R.layout.home_layout_challenges_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The binding is attached to the item view here so that convert can fetch it from the
        // holder later. The cast assumes the layout from getLayoutId.
        val mBinding = DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView) as HomeLayoutChallengesCardViewBinding
        mBinding.bannerViewChallenges.apply {
            setScrollDuration(1000)
            setInterval(4000)
            setPageMargin(AutoSizeUtils.dp2px(context, 12f))
            // Ties the banner's paging to the fragment's lifecycle, not the activity's.
            setLifecycleRegistry(fragment.lifecycle)

            val adapter = ChallengesBannerItemImageAdapter(context)
            setAdapter(adapter)
            // Show the name and term of the challenge on the selected page
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reads the banner's own data rather than the list given to convert, so the
                    // texts follow whatever refreshData last loaded. The position indexes that
                    // list.
                    val challengeList =
                        mBinding.bannerViewChallenges.data as ArrayList<ChallengeListItemBean>
                    mBinding.tvChallengesName.text = challengeList[position].name
                    mBinding.tvChallengesDescription.text =
                        ChallengeUtils.formatTermDescription(challengeList[position])
                    super.onPageSelected(position)
                }
            })

            create()
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val mBinding = helper.getBinding<ViewDataBinding>() as HomeLayoutChallengesCardViewBinding?
        if (mBinding != null) {
            val bean = item as ArrayList<ChallengeListItemBean>

            // The listener is reattached on every bind. Single debouncing drops rapid repeat taps
            // before the event is logged and the challenges list opens.
            ClickUtils.applySingleDebouncing(mBinding.llViewAll) {
                HomeBuriedPointUtils.hmeChallengesViewAll()
                RrouterCourseModuleJump.jumpChallengesListActivity()
            }

            val challengeList =
                mBinding.bannerViewChallenges.data as ArrayList<ChallengeListItemBean>

            // Rebinding the same three challenges keeps the banner where it is. A different size
            // or any changed compared field reloads it.
            if (!compareDataList(challengeList, bean)) {
                mBinding.bannerViewChallenges.refreshData(bean)
            }

            mBinding.executePendingBindings()
        }
    }

    /**
     * Returns true only when both lists have the same size and each pair at the same index agrees
     * on id, name, startDate, endDate, thumb and stint. Other fields are ignored. Two empty lists
     * count as equal, so an empty item never refreshes an empty banner.
     */
    private fun compareDataList(
        adapterList: List<ChallengeListItemBean>,
        dataList: List<ChallengeListItemBean>,
    ): Boolean {
        if (adapterList.size != dataList.size) return false
        adapterList.forEachIndexed { index, item ->
            val item2 = dataList[index]
            if (item.id != item2.id) return false
            if (item.name != item2.name) return false
            if (item.startDate != item2.startDate) return false
            if (item.endDate != item2.endDate) return false
            if (item.thumb != item2.thumb) return false
            if (item.stint != item2.stint) return false
        }
        return true
    }
}
