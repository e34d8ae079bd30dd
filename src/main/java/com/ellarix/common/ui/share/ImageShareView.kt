/*
 * Share card for a post. The constructor sets up a horizontal picture list and a title with one
 * bold word. setPostDetails binds the post, sends its images to the list adapter and hides the
 * text block when the post has no content.
 */
package com.ellarix.common.ui.share

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.FeedPicShareItemAdapter
import com.ellarix.common.adapter.feed.FeedPicShareItemDecoration
import com.ellarix.common.databinding.ViewImageShareBinding
import com.ellarix.common.network.bean.comment.PostDetailsEasy

class ImageShareView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    var dataBinding: ViewImageShareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_image_share, this, true
    )

    init {

        dataBinding.apply {
            val linearLayoutManager = LinearLayoutManager(recyclerViewPic.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

            recyclerViewPic.layoutManager = linearLayoutManager

            recyclerViewPic.addItemDecoration(
                    FeedPicShareItemDecoration()
            )
            // setPostDetails casts the adapter back to FeedPicShareItemAdapter, so this adapter
            // must stay in place.
            recyclerViewPic.adapter =
                    FeedPicShareItemAdapter(R.layout.feed_layout_pic_share_item_view)

            val str = "I Just Shared a Post \nOn Motiva!"

            // "Post" 加粗
            val indexOfPost = str.indexOf("Post")
            // The bold span covers the four characters starting at the index of "Post", which is
            // 16 here, giving 16 to 20. The text must contain "Post", because indexOf returns -1
            // otherwise and the span would be invalid.
            val stringBuilder = SpannableString(str)
            stringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    indexOfPost,
                    indexOfPost + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvShareTitle.text = stringBuilder

        }

    }

    fun setPostDetails(postDetailsEasy: PostDetailsEasy) {

        dataBinding.viewModel = postDetailsEasy

        (dataBinding.recyclerViewPic.adapter as FeedPicShareItemAdapter).setList(postDetailsEasy.images)

        // Null and empty content are both treated as absent.
        if (postDetailsEasy.content.isNullOrEmpty()) {
            // GONE also frees the space the text took, so the layout closes up.
            dataBinding.tvContent.visibility = GONE

        } else {
            dataBinding.tvContent.visibility = VISIBLE

        }

        // Runs after the visibility changes so the bound values show at once.
        dataBinding.executePendingBindings()
    }

}
