/*
 * Lists posts in a video details screen, with each row's work delegated to
 * DynamicVideoDetailsListHolder. A full bind runs every holder step. A payload bind refreshes only
 * the part named by its first payload string.
 */
package com.ellarix.feed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.feed.R

class DynamicVideoDetailsListAdapter :
    BaseQuickAdapter<Post, DynamicVideoDetailsListHolder>(R.layout.adapter_dynamic_details_list_item) {

    override fun convert(holder: DynamicVideoDetailsListHolder, item: Post) {
        holder.run {
            onBinView(item)
            // The position comes from the item's index in the adapter data, not from the holder,
            // and is passed to the video binding.
            val pos = getItemPosition(item)
            onBindVideo(item, pos)
            setListener(item)
            setBadgeImage(item)
            setPendantImage(item)
        }
    }

    override fun convert(
        holder: DynamicVideoDetailsListHolder,
        item: Post,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read; a non-String first payload throws
            // ClassCastException, and an unknown string changes nothing.
            val payload: String = payloads[0] as String
            when (payload) {
                "refresh_follow" -> {
                    holder.setFollowView(item)
                }
                "refresh_badge" -> {
                    holder.setBadgeImage(item)
                }
                "refresh_like" -> {
                    // Passes true for the like refresh, unlike the full bind, which leaves the
                    // like view to the holder's other steps.
                    holder.setLikeView(item, true)
                }
                "refresh_comment" -> {
                    holder.setCommentNumView(item)
                }
            }
        }
    }
}
