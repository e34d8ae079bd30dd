/*
 * Binds top-level comments with their nested reply list, author and trainer markers, a "view all"
 * count and collapsible content text. Each holder gets its own `CommentDetailsItemAdapter` when it
 * is created, and `authorUserId` is copied into it at that moment. So `authorUserId` must be set
 * before any holders are created. `convert` feeds replies to the nested adapter and routes every
 * click target through `setOnItemClick`. It then uses a one-shot pre-draw listener to decide,
 * after layout, whether the expand toggle is needed. `setOpenView` applies `item.isOpen`, while
 * changing that flag is left to whoever handles the click.
 */
package com.ellarix.feed.adapter

import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.comment.ReviewFirst
import com.ellarix.feed.R
import com.ellarix.feed.databinding.FeedLayoutCommentItemViewBinding
import com.ellarix.feed.view.CommentDetailsItemDecoration

/**
 * 评论区--评论列表adapter
 */
class CommentItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReviewFirst, BaseDataBindingHolder<FeedLayoutCommentItemViewBinding>>(
        layoutResId
    ), LoadMoreModule {

    /**
     * Read directly in `convert` for the top-level name. For nested adapters it is copied only at
     * holder creation, so later changes do not reach existing holders.
     */
    var authorUserId: Long = -1

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<FeedLayoutCommentItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.run {
            // The nested list is set up once per holder, not per bind, so the item decoration is
            // added only once.
            this.recyclerViewDetails.layoutManager = LinearLayoutManager(
                this.recyclerViewDetails.context, RecyclerView.VERTICAL, false
            )
            this.recyclerViewDetails.addItemDecoration(
                CommentDetailsItemDecoration(
                    this.recyclerViewDetails.context
                )
            )
            this.recyclerViewDetails.adapter = CommentDetailsItemAdapter(
                R.layout.feed_layout_comment_details_item_view
            ).apply { this.authorUserId = this@CommentItemAdapter.authorUserId }
            // 下划线，文字
            this.tvOpen.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // 设置抗锯齿
            this.tvOpen.paint.isAntiAlias = true
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeedLayoutCommentItemViewBinding>,
        item: ReviewFirst
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            //评论详情（二级评论）
            if (item.reviews.isNullOrEmpty()) this.llCommentDetails.visibility =
                View.GONE else {
                this.llCommentDetails.visibility = View.VISIBLE
                (this.recyclerViewDetails.adapter as CommentDetailsItemAdapter).setList(item.reviews)
            }

            //点击事件
            ClickUtils.applySingleDebouncing(this.ivAuthor) {
                // Some targets report `holder.layoutPosition` and others `getItemPosition(item)`,
                // which looks the item up in the data list. Listeners are reassigned on every
                // bind, so they always refer to the current item.
                setOnItemClick(
                    it, holder.layoutPosition
                )
            }
            ClickUtils.applySingleDebouncing(this.clComment) {
                setOnItemClick(
                    it, holder.layoutPosition
                )
            }
            ClickUtils.applySingleDebouncing(this.llCommentDetails) {
                setOnItemClick(
                    it, getItemPosition(item)
                )
            }

            //回复
            this.ivReplyThis.setOnClickListener {
                setOnItemClick(
                    it, getItemPosition(item)
                )
            }

            //在二级评论列表上抬起手指时触发评论详情的点击
            this.recyclerViewDetails.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_UP) this.llCommentDetails.performClick()
                // Returning false leaves the touch to the nested RecyclerView. The ACTION_UP check
                // forwards each finger lift as a click on `llCommentDetails`, so taps on reply
                // rows reach the same handler.
                return@setOnTouchListener false
            }

            //绘制前根据行数决定是否显示展开按钮
            this.tvContent.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Read at pre-draw time, after `setOpenView` below has set `maxLines` and the
                    // text has been laid out.
                    val lineCount = holder.dataBinding!!.tvContent.lineCount
                    //最后一行没有被省略
                    when (holder.dataBinding!!.tvContent.layout.getEllipsisCount(lineCount - 1) == 0) {
                        true -> {
                            holder.dataBinding!!.tvOpen.visibility = View.GONE
                            if (lineCount > 3) {
                                holder.dataBinding!!.tvOpen.visibility = View.VISIBLE
                                setOpenView(
                                    this@run.tvContent, this@run.tvOpen, item.isOpen
                                )
                            }
                        }
                        false -> {
                            holder.dataBinding!!.tvOpen.visibility = View.VISIBLE
                            setOpenView(
                                this@run.tvContent, this@run.tvOpen, item.isOpen
                            )
                        }
                    }
                    // The listener removes itself so the check runs once per bind. Returning false
                    // cancels this frame, so the next draw uses the new toggle visibility.
                    holder.dataBinding!!.tvContent.viewTreeObserver.removeOnPreDrawListener(
                        this
                    )
                    return false
                }
            })
            // Applied right away so that `lineCount` and the ellipsis state read in `onPreDraw`
            // reflect the chosen collapsed or expanded state.
            setOpenView(this.tvContent, this.tvOpen, item.isOpen)

            // Enlarges the tap area of the small toggle text by 5dp.
            ClickUtils.expandClickArea(this.tvOpen, SizeUtils.dp2px(5f))
            this.tvOpen.setOnClickListener {
                setOnItemClick(
                    it, holder.layoutPosition
                )
            }

            //是否是博主 "楼主"
            if (authorUserId == item.uid) this.tvAuthor.text =
                "${item.nickname}(${StringUtils.getString(com.ellarix.common.R.string.social_post_detail_comm_author)})" else this.tvAuthor.text =
                item.nickname.toString()

            //是否是训练师 普通用户（1）
            if (item.userType == 1) this.ivTrainerIcon.visibility =
                View.GONE else this.ivTrainerIcon.visibility = View.VISIBLE

            //是否显示"viewall"
            if (item.reviews.isNullOrEmpty() || item.count <= 2) {
                this.tvViewAll.visibility = View.GONE
            } else {
                this.tvViewAll.visibility = View.VISIBLE
                //格式化字符串
                @StringRes val viewall = com.ellarix.common.R.string.social_post_detail_comm_viewall
                this.tvViewAll.text = StringUtils.getString(viewall, item.count)
            }

            //强制进行页面更新
            this.setViewModel(item)
            executePendingBindings()
        }
    }

    /**
     * 处理折叠
     */
    fun setOpenView(tvContent: TextView, tvOpen: TextView, isOpen: Boolean) {
        // 9999 lines means expanded without a practical limit, and 3 lines means collapsed. The
        // toggle label switches to match.
        when (isOpen) {
            true -> {
                tvContent.maxLines = 9999
                tvOpen.text = StringUtils.getString(com.ellarix.common.R.string.review_close)
            }
            false -> {
                tvContent.maxLines = 3
                tvOpen.text = StringUtils.getString(com.ellarix.common.R.string.review_open)
            }
        }
    }
}
