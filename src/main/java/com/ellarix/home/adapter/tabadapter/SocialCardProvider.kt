/*
 * Renders a home-feed card with a horizontal list of posts and a view-all link.
 * onViewHolderCreated binds the layout and installs a SocialItemAdapter once per holder. convert
 * then reuses that adapter and replaces its list only when comparePostList finds a difference or a
 * like click has set isChangeLike. Post clicks and view-all clicks are sent to the host fragment,
 * so the casts need it to be a HomeFragment.
 */
package com.ellarix.home.adapter.tabadapter

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.enum_.HomeLogEventEnum
import com.ellarix.common.eventbus.MainTabChangeBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.home.R
import com.ellarix.home.bean.SocialCardBean
import com.ellarix.home.databinding.HomeLayoutSocialCardViewBinding
import com.ellarix.home.ui.home.HomeFragment
import com.ellarix.home.widgets.HomeSocialItemDecoration
import org.greenrobot.eventbus.EventBus

class SocialCardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {
    /**
     * A likes click sets this and the next convert clears it, which forces one list refresh; it is
     * a single flag on the provider, shared by every row it binds.
     */
    var isChangeLike = false
    /**
     * convert casts every item of this type to SocialCardBean.
     */
    override fun getItemViewType() = 4

    override fun getLayoutId(): Int {
        return R.layout.home_layout_social_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)


        // convert reads back the binding made here through getBinding.
        DataBindingUtil.bind<HomeLayoutSocialCardViewBinding>(viewHolder.itemView)!!.apply {
            recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            linearLayoutManager.orientation =LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.addItemDecoration(
                HomeSocialItemDecoration(recyclerView.context)
            )
            // The adapter's current data is the baseline that convert compares against.
            recyclerView.adapter = SocialItemAdapter(R.layout.home_layout_social_item_view)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper.getBinding<HomeLayoutSocialCardViewBinding>()?.apply {
            val socialCardBean = item as SocialCardBean
            val adapter = recyclerView.adapter as SocialItemAdapter
            this.viewModel = socialCardBean
            // For example, the same posts with one favorCount going from 5 to 6 compare unequal
            // and trigger setList.
            if (!comparePostList(adapter.data, socialCardBean.datas)) {
                adapter.setList(socialCardBean.datas)
            }
            if (isChangeLike){
                adapter.setList(socialCardBean.datas)
                isChangeLike = false
            }
            // The listener is set again on each convert so the lambda captures the bean now bound;
            // position indexes datas, which matches the adapter's order after the steps above.
            adapter.setOnItemClickListener { _, view, position ->
                if (view.id == R.id.ll_likes) {
                    (fragment as HomeFragment).changeLikePost(socialCardBean.datas[position])
                    isChangeLike = true
                } else {
                    (fragment as HomeFragment).logEvent(HomeLogEventEnum.SOCIAL_CLICK.value)
                    FeedModuleJumpUtils.goDynamicDetails(socialCardBean.datas[position])
                }
            }
            llViewAll.setOnClickListener {
                (fragment as HomeFragment).logEvent(HomeLogEventEnum.SOCIAL_VIEW_ALL_CLICK.value)
                EventBus.getDefault().post(MainTabChangeBean(3))
            }
            executePendingBindings()
        }
    }


    //判断数据是否有改变
    private fun comparePostList(list1: List<Post>, list2: List<Post>): Boolean {
        // The lists are equal only when their sizes match and each position agrees on id, isFavor,
        // favorCount and reviewCount. Two empty lists are equal, and a change in any other field
        // alone does not refresh the list.
        if (list1.size != list2.size) return false

        for ((index, item1) in list1.withIndex()) {
            val item2 = list2[index]

            if (item1.id != item2.id) return false
            if (item1.isFavor != item2.isFavor) return false
            if (item1.favorCount != item2.favorCount) return false
            if (item1.reviewCount != item2.reviewCount) return false
        }
        return true
    }
}
