/*
 * Shows the challenges card on the course home list: a banner of ChallengeListItemBean entries
 * with the selected entry's name and description shown beneath it, plus a View All link.
 * onViewHolderCreated sets up the banner once per holder and registers a page listener that reads
 * the banner's own data list. convert pushes a new list into the banner only when it differs from
 * the one already shown. The item given to convert must be an ArrayList<ChallengeListItemBean>.
 */
package com.ellarix.course.adapter.home

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.adapter.home.ChallengesBannerItemImageAdapter
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.ChallengeUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutChallengesCardViewBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 课程首页Challenges
 */
class ChallengesCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {
    override fun getItemViewType(): Int {
        return CourseHomeItemType.COURSE_CHALLENGE_TYPE_INT
    }

    override fun getLayoutId(): Int {
        return R.layout.course_layout_challenges_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The binding created here is the one helper.getBinding() returns in convert; the !!
        // throws if bind yields null.
        val binding: CourseLayoutChallengesCardViewBinding = DataBindingUtil.bind(viewHolder.itemView)!!
        binding.bannerViewChallenges.setScrollDuration(1000)
        binding.bannerViewChallenges.setInterval(4000)

        binding.bannerViewChallenges.setPageMargin(AutoSizeUtils.dp2px(binding.bannerViewChallenges.context, 8F))

        // The banner follows the fragment's lifecycle rather than the view holder's.
        binding.bannerViewChallenges.setLifecycleRegistry(fragment.lifecycle)
        binding.bannerViewChallenges.setAdapter(
            ChallengesBannerItemImageAdapter(
                binding.bannerViewChallenges.context
            )
        )
        binding.bannerViewChallenges.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The text comes from the banner's current data, so it always matches the list
                // that the last refreshData set; the cast assumes that list is an ArrayList.
                val challengesList = binding.bannerViewChallenges.getData() as ArrayList<ChallengeListItemBean>
                binding.tvChallengesName.text = challengesList[position].name
                binding.tvChallengesDescription.text = ChallengeUtils.formatTermDescription(challengesList[position])
                super.onPageSelected(position)
            }
        })
        binding.bannerViewChallenges.create()
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding: CourseLayoutChallengesCardViewBinding? = helper.getBinding()
        if (binding != null) {
            val challengesBannerList: ArrayList<ChallengeListItemBean> = item as ArrayList<ChallengeListItemBean>
            ClickUtils.applySingleDebouncing(binding.llViewAll) {
                RrouterCourseModuleJump.jumpChallengesListActivity()
            }
            val challengesList: ArrayList<ChallengeListItemBean> = binding.bannerViewChallenges.getData() as ArrayList<ChallengeListItemBean>
            // The refresh is skipped when both lists have the same size and the current one
            // contains every new item. For example, current [A, B] and new [B, A] keep the old
            // order, and rebinding with an unchanged list does not reset the banner.
            if (!challengesList.containsAll(challengesBannerList) || challengesList.size != challengesBannerList.size) {
                binding.bannerViewChallenges.refreshData(challengesBannerList)
            }
            binding.executePendingBindings()
        }
    }
}
