/*
 * Shows the avatars of followed users, marking who is live or has unread updates, and sends a tap
 * either to the live stream or to that user's page. State comes from each SocialFollowAvatar. A
 * tap on a non-live entry sets its isUnread to 0 in place, so the dot stays hidden when the row is
 * bound again.
 */
package com.ellarix.feed.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.bean.SocialFollowAvatar
import com.ellarix.common.binding.bindingAvatar
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.LiveBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.feed.R
import com.ellarix.feed.databinding.AdapterFeedRecommendFollowAvatorBinding

/**
 * @Description 关注广场推荐头像列表
 */
class RecommendFollowAvatarAdapter :
    BaseQuickAdapter<SocialFollowAvatar, BaseDataBindingHolder<AdapterFeedRecommendFollowAvatorBinding>>
        (R.layout.adapter_feed_recommend_follow_avator) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterFeedRecommendFollowAvatorBinding>,
        item: SocialFollowAvatar
    ) {
        holder.dataBinding?.let { binding ->
            if (item.liveInfo != null && item.liveInfo!!.onLive) {
                binding.lineRed.visibility = View.VISIBLE
                binding.tvLiveTag.visibility = View.VISIBLE
                binding.bgRed.visibility = View.GONE
            } else {
                binding.lineRed.visibility = View.GONE
                binding.tvLiveTag.visibility = View.GONE
                // Only an isUnread of exactly 1 shows the dot; any other value hides it.
                binding.bgRed.visibility = if (item.isUnread == 1) View.VISIBLE else View.GONE
            }
            // An empty or null avatar falls back to the default drawable instead of loading an
            // image.
            if (!TextUtils.isEmpty(item.avatar)) {
                bindingAvatar(binding.ivAvatar, item.avatar)
            } else {
                binding.ivAvatar.setImageResource(com.ellarix.common.R.drawable.common_avatar_default)
            }
            binding.tvNickname.text = item.nickname
            binding.contentLayout.setOnClickListener {
                if (item.liveInfo != null && item.liveInfo!!.onLive) {
                    // A missing stream id is sent as 0 to both the tracking call and the live
                    // screen.
                    LiveBuriedPointUtils.socialLiveFollowClick(item.liveInfo?.liveStreamId ?: 0L)
                    FeedModuleJumpUtils.startLiveActivity(item.liveInfo?.liveStreamId ?: 0L)
                } else {
                    item.isUnread = 0
                    binding.bgRed.visibility = View.GONE
                    MeModuleJumpUtils.goPeoplePage(item.type, item.uid)
                    SocialBuriedPointUtils.socialFollowUpdateClick(item.uid)
                }
            }
        }
    }
}
