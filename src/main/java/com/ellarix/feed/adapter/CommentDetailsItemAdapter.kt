/*
 * Renders at most two second-level replies under a comment, each as one styled line of text.
 * `getDefItemCount` caps the visible rows at two, whatever the list size. `convert` builds either
 * "name：content" or "name replies target：content". It adds the author tag to a name whose uid
 * equals `authorUserId` and colours only the name spans. `authorUserId` must be assigned before
 * rows bind; at its default of -1 it matches only a uid of -1.
 */
package com.ellarix.feed.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.comment.ReviewSecond
import com.ellarix.common.utils.TextColorClickUtils
import com.ellarix.feed.databinding.FeedLayoutCommentDetailsItemViewBinding
import com.zhpan.indicator.utils.IndicatorUtils

/**
 * 评论区--评论详情列表adapter
 */
class CommentDetailsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReviewSecond, BaseDataBindingHolder<FeedLayoutCommentDetailsItemViewBinding>>(
        layoutResId
    ) {

    /**
     * Compared with both `item.uid` (the commenter) and `item.objUid` (the reply target) to decide
     * where the author tag goes.
     */
    var authorUserId: Long = -1

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<FeedLayoutCommentDetailsItemViewBinding>, viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding
    }

    override fun getDefItemCount(): Int {
        // Only the first two replies are ever bound. For example, 5 replies give 2 rows and 1
        // reply gives 1 row.
        return if (data.size > 2) 2 else data.size
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeedLayoutCommentDetailsItemViewBinding>,
        item: ReviewSecond
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            //限制昵称的显示宽度
            val name = TextColorClickUtils.restrictText(
                this.tvContent,
                item.nickname.toString(),
                IndicatorUtils.dp2px(90f)
            )
            // The commenter's name is width-restricted before the author tag is appended, so the
            // tag comes after the shortened name.
            var commentFinalText = name

            //是否是博主 "楼主"
            if (authorUserId == item.uid) commentFinalText =
                "$commentFinalText(${StringUtils.getString(R.string.social_post_detail_comm_author)})"

            val content = item.content
            //是否有回复人
            if (item.objId == item.parentId) {
                val spannableString = SpannableString("$commentFinalText：$content")
                // The colour spans from 0 to the length of `commentFinalText`, so only the name
                // and its tag are coloured, not the "：" or the content.
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF31426D")),
                    0,
                    commentFinalText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                this.tvContent.text = spannableString
            } else {
                // Here the author tag is added before `restrictText` runs, the reverse of the
                // commenter's order above, so the tag counts toward the 90dp limit.
                var replyName = item.objNickname
                //是否是博主 "楼主"
                if (authorUserId == item.objUid) replyName =
                    "${item.objNickname}(${StringUtils.getString(R.string.social_post_detail_comm_author)})"

                //限制昵称的显示宽度
                replyName = (TextColorClickUtils.restrictText(
                    this.tvContent,
                    replyName.toString(),
                    IndicatorUtils.dp2px(90f)
                ))
                //"%s回复 %s：%s"
                val spannableString = SpannableString("$commentFinalText ${StringUtils.getString(R.string.social_post_detail_comm_replies)} $replyName：$content")
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF31426D")),
                    0,
                    commentFinalText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // This prefix is rebuilt only to get the start offset of `replyName`. For example,
                // a 4-char name and a 7-char reply word give a prefix of 13, so the span covers 13
                // to 13 plus the `replyName` length.
                val replies =
                    "${commentFinalText} ${StringUtils.getString(R.string.social_post_detail_comm_replies)} "
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF31426D")),
                    replies.length,
                    replies.length + replyName.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                this.tvContent.text = spannableString
            }

            //强制进行页面更新
            executePendingBindings()
        }
    }
}
