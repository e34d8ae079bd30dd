/*
 * Lists second-level replies under a comment, paged through LoadMoreModule, and renders each
 * reply's author, trainer badge, text and background. The host sets authorUserId, so replies
 * written by the post author, or aimed at them, get an author suffix. Taps on the reply area and
 * on the author avatar go to the adapter's item click listener.
 */
package com.ellarix.feed.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.comment.ReviewSecond
import com.ellarix.feed.databinding.FeedLayoutRepliesItemViewBinding

class RepliesItemAdapter(layoutRes: Int) : BaseQuickAdapter<ReviewSecond, BaseDataBindingHolder<FeedLayoutRepliesItemViewBinding>>(layoutRes),
    LoadMoreModule {
    /**
     * Until the host sets it, only a uid of -1 would match.
     */
    var authorUserId: Long = -1

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<FeedLayoutRepliesItemViewBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutRepliesItemViewBinding>, item: ReviewSecond) {

        holder.dataBinding?.let { it ->
            if (authorUserId == item.uid){
                it.tvAuthor.text = "${item.nickname}(${StringUtils.getString(R.string.social_post_detail_comm_author)})"
            }else{
                it.tvAuthor.text = "${item.nickname}"
            }

            // Any userType other than 1 shows the trainer icon.
            if (item.userType == 1){//1.普通用户
                it.ivTrainerIcon.visibility = View.GONE
            }else{
                it.ivTrainerIcon.visibility = View.VISIBLE
            }

            // A reply aimed at the parent comment itself shows its text as is. A reply to another
            // reply is prefixed with the replies label and the target's name.
            if (item.objId == item.parentId){
                it.tvContent.text = item.content
            }else{
                var objName = ""
                if (authorUserId == item.objUid){
                    objName = "${item.objNickname}(${StringUtils.getString(R.string.social_post_detail_comm_author)})"
                }else{
                    objName = "${item.objNickname}"
                }
                val replies = StringUtils.getString(R.string.social_post_detail_comm_replies)+" "
                val content = SpannableString("$replies$objName：${item.content}")
                // Only the target name is coloured. With a 6-character prefix (label plus space)
                // and a 5-character name, the span covers indices 6 to 11, so the full-width colon
                // and the text stay uncoloured.
                content.setSpan(ForegroundColorSpan(Color.parseColor("#FF31426D")),replies.length,replies.length+objName.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.tvContent.text = content
            }
            it.flReplyThis.setOnClickListener { view ->
                setOnItemClick(view,getItemPosition(item))
            }
            ClickUtils.applySingleDebouncing(it.ivAuthor) { view ->
                setOnItemClick(view,holder.layoutPosition)
            }

            // The first row gets a white background, and every later row gets the gray theme
            // colour.
            if (holder.layoutPosition == 0){
                it.clComment.setBackgroundResource(R.color.white)
            }else{
                it.clComment.setBackgroundResource(R.color.theme_gray_bg_color)
            }

            it.viewModel = item
            it.executePendingBindings()
        }
    }

}
