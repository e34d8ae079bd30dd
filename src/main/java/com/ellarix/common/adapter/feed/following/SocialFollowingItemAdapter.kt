/*
 * Binds each feed Post into a data-bound row: an image strip, text with inline links, a course or
 * challenge card, topic tags, a blog card, and the author and follow controls. convert() runs on
 * every bind and sets view state in place, so a recycled holder is overwritten rather than reset.
 * Each bind builds fresh nested adapters whose listeners capture the current item. Taps on
 * controls go back through setOnItemClick with the view and a position, while image and blog taps
 * open pages directly. isFollowPage, isMePage and the userBean read at construction decide which
 * owner-only controls appear, so the flags must be set before rows bind.
 */
package com.ellarix.common.adapter.feed.following

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.FeedPicItemDecoration
import com.ellarix.common.adapter.feed.PostTopItemAdapter
import com.ellarix.common.databinding.SocialFollowingLayoutItemViewBinding
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.UrlSpanListener
import com.ellarix.common.view.feed.PostTopsTagItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import java.util.regex.Pattern

class SocialFollowingItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<Post, BaseDataBindingHolder<SocialFollowingLayoutItemViewBinding>>(layoutResId),
    LoadMoreModule {

    /**
     * When true, the follow button is always hidden and only the status icon depends on ownership.
     */
    var isFollowPage = false
    /**
     * When true, the more button shows only on the signed-in user's own posts; when false, it
     * shows only on other users' posts.
     */
    var isMePage = false

    /**
     * Parsed once from the stored user JSON when the adapter is built; every uid comparison in
     * convert uses this snapshot.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    private var postTopsTagItemDecoration: PostTopsTagItemDecoration? = null

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<SocialFollowingLayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        postTopsTagItemDecoration = PostTopsTagItemDecoration(context)

        viewHolder.dataBinding?.run {
            // Added once per holder here rather than in convert, so a recycled holder does not
            // stack another decoration on each bind.
            recyclerViewPic.addItemDecoration(FeedPicItemDecoration())
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<SocialFollowingLayoutItemViewBinding>,
        item: Post
    ) {

        holder.dataBinding?.run {
            //PostPic
            val locallist = ArrayList<LocalMedia>()
            // Built in the same order as item.images, so a tapped position indexes both lists
            // alike and the preview opens on the same picture.
            item.images?.forEach {
                val media = LocalMedia()
                media.path = it.origin
                locallist.add(media)
            }

            if (!item.images.isNullOrEmpty()) {
                recyclerViewPic.visibility = View.VISIBLE
                // The image count picks the row adapter: 1 uses the one-item layout, 2 the
                // two-item layout, and any other count (3, 5, 9…) the three-item layout. Every
                // branch uses a horizontal LinearLayoutManager.
                when (item.images?.size) {
                    1 -> {
                        recyclerViewPic.apply {
                            //每行一个
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                        }

                        FollowingPicItemOneAdapter(R.layout.following_layout_pic_one_item_view).apply {
                            // The `!!` holds because this branch runs only when images is
                            // non-empty, and the position comes from an adapter filled with that
                            // same list.
                            setOnItemClickListener { _, _, position ->
                                setOnPicItemClick(locallist, position, item.images!![position])

                            }
                        }.run {
                            setList(item.images)
                            recyclerViewPic.adapter = this
                        }
                    }

                    2 -> {
                        recyclerViewPic.apply {
                            //每行两个
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                        }
                        // Same wiring as the single-image case; only the item layout differs.
                        FollowingPicItemTwoAdapter(R.layout.following_layout_pic_two_item_view).apply {
                            setOnItemClickListener { _, _, position ->
                                setOnPicItemClick(locallist, position, item.images!![position])
                            }

                        }.run {
                            setList(item.images)
                            recyclerViewPic.adapter = this
                        }

                    }

                    else -> {
                        recyclerViewPic.apply {
                            //每行三个
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.HORIZONTAL
                            }
                        }
                        // A fresh adapter on every bind lets the click lambda capture this post's
                        // images and locallist, not those of the row's earlier post.
                        FollowingPicItemThreeAdapter(R.layout.following_layout_pic_three_item_view).apply {
                            setOnItemClickListener { _, _, position ->
                                setOnPicItemClick(locallist, position, item.images!![position])
                            }

                        }.run {
                            setList(item.images)
                            recyclerViewPic.adapter = this
                        }
                    }
                }


            } else {
                recyclerViewPic.visibility = View.GONE
            }
            if (item.content.isNullOrEmpty()) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
            }


            // Unlike the other controls, this looks up the position from the item in the data list
            // rather than using holder.layoutPosition.
            viewOperationMore.setOnClickListener {
                setOnItemClick(it, getItemPosition(item))
            }

            // With A = isMePage and B = this post belongs to the signed-in user, the more button
            // is visible exactly when A equals B. For example, another user's post on the Me page
            // has A true and B false, so the button is hidden.
            if (isMePage) {
                if (userBean.uid == item.uid) {
                    viewOperationMore.visibility = View.VISIBLE
                } else {
                    viewOperationMore.visibility = View.GONE
                }
            } else {
                if (userBean.uid == item.uid) {
                    viewOperationMore.visibility = View.GONE
                } else {
                    viewOperationMore.visibility = View.VISIBLE
                }
            }

            // Listeners are reattached on every bind and read holder.layoutPosition when tapped,
            // so they report the row's current position even after items move.
            llLikes.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }

            tvFollow.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            // applySingleDebouncing drops rapid repeat taps, so a double tap on the avatar reports
            // only one click.
            ClickUtils.applySingleDebouncing(ivAuthor) {
                setOnItemClick(it, holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(cvCourse) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(cvChallenge) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(clPostView) {
                setOnItemClick(it, holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(llComment) {
                setOnItemClick(it, holder.layoutPosition)
            }


            // Course handling: no course hides the whole block. courseType 3 shows the challenge
            // card. Any other type shows the course card, and its info row is hidden when the tier
            // counts as a secondary course.
            if (item.course == null) {
                llCourseView.visibility = View.GONE
            } else {
                llCourseView.visibility = View.VISIBLE
                // Both cards get an explicit visibility in each branch because a recycled holder
                // may still show the other one.
                if (item.course!!.courseType == 3) {
                    cvChallenge.visibility = View.VISIBLE
                    cvCourse.visibility = View.GONE

                } else {
                    cvChallenge.visibility = View.GONE
                    cvCourse.visibility = View.VISIBLE
                    if (with(NumberFormattingUtils) { item.course!!.tier.isSecondaryCourse() }){
                        llCourseInfo.visibility = View.GONE
                    }else{
                        llCourseInfo.visibility = View.VISIBLE
                    }
                }

                // Runs for both challenge and course cards, and only when a course exists.
                setCourseViewModel(item.course)

            }


            if (item.tags.isNullOrEmpty()) {
                recyclerViewTopic.visibility = View.GONE
            } else {
                recyclerViewTopic.visibility = View.VISIBLE
            }


            // On the follow page the follow button is always gone. Elsewhere it shows only on
            // other users' posts. In both cases the status icon shows only on the user's own
            // posts.
            if (isFollowPage){
                tvFollow.visibility = View.GONE
                if (item.uid == userBean.uid) {
                    ivStatus.visibility = View.VISIBLE
                } else {
                    ivStatus.visibility = View.GONE
                }
            }else{
                if (item.uid == userBean.uid) {
                    tvFollow.visibility = View.GONE
                    ivStatus.visibility = View.VISIBLE
                } else {
                    tvFollow.visibility = View.VISIBLE
                    ivStatus.visibility = View.GONE
                }
            }


            if (item.content.isNullOrEmpty()) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
            }
            // Type 1 gets a 12dp start margin on the date with the trainer icon hidden; any other
            // type gets a 0dp margin with the icon shown. Both branches set the margin because
            // recycled holders keep the last value.
            if (item.type == 1){
                val layoutParams = tvDate.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = SizeUtils.dp2px(12f)
                tvDate.layoutParams = layoutParams
                ivTrainerIcon.visibility = View.GONE
            }else{
                val layoutParams = tvDate.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = SizeUtils.dp2px(0f)
                tvDate.layoutParams = layoutParams
                ivTrainerIcon.visibility = View.VISIBLE
            }

            // Only share types 1, 2 and 3 set an icon. Any other value leaves whatever image the
            // recycled holder last had.
            when (item.shareType) {
                1 -> {
                    //Private
                    ivStatus.setImageResource(R.drawable.feed_status_lock)
                }

                2 -> {
                    //AllFriend,
                    ivStatus.setImageResource(R.drawable.feed_status_friends)

                }


                3 -> {
                    //Public,
                    ivStatus.setImageResource(R.drawable.bg_white_shape)


                }


            }

            //当前postTop数据
            recyclerViewTopic.apply {
                //不能滑动
                layoutManager = NonScrollingFlexboxLayoutManager(this.context)
                // The click reports recyclerViewTopic with the tag's index in item.tags, not the
                // post's row position. A tag without a tagId skips opening the topic page but is
                // still reported.
                PostTopItemAdapter(R.layout.feed_layout_post_tops_item_view).apply {
                    setList(item.tags)
                    setOnItemClickListener { _, _, position ->
                        item.tags!![position].tagId?.let {
                            FeedModuleJumpUtils.goTopicDetails(it)
                        }
                        // A qualified this is needed because inside the tag adapter's apply block
                        // a bare setOnItemClick would resolve to the tag adapter itself.
                        this@SocialFollowingItemAdapter.setOnItemClick(recyclerViewTopic, position)
                    }
                }.run {
                    adapter = this
                }
            }

            // Post type 2 is shown as a blog card. This branch hides the image strip again even
            // after it was shown above, and takes the card picture from the first image's small
            // URL.
            if (item.postType == 2) {
                recyclerViewPic.visibility = View.GONE
                if (!item.images.isNullOrEmpty()) {
                    val url = item.images?.get(0)?.small
                    if (url != null) {
                        bloglayoutView.setBlogPicUrl(url)
                    }
                }

                // Clears any click handler left from an earlier bind, so a blog card with no link
                // does nothing when tapped.
                if (item.link?.uri == null) {
                    bloglayoutView.setOnClickListener(null)
                }
                item.link?.uri?.let { uri ->

                    ClickUtils.applySingleDebouncing(bloglayoutView) {
                        RrouterLoginModuleJump.jumpWebActivity(uri)
                    }

                }


                // The title is set only when present, so a card without a title keeps the text
                // from the row's previous bind.
                item.link?.title?.let {
                    bloglayoutView.setBlogTitle(it)
                }


            }
            //postType 为 0 时直接显示文本,其它类型把 [text](link) 解析为可点击链接
            if (item!!.postType == 0) {
                // Removes the link touch handler a recycled holder may carry from an earlier post
                // of another type.
                tvContent.setOnTouchListener(null)
                item.content?.let {
                    tvContent.text = it
                }

            } else {

                item.content?.let {
                    // Matches [text](link), where text cannot contain ']' and link cannot contain
                    // ')'. Two matchers run over the same original string: one builds the display
                    // text and the other finds where each span goes.
                    val pattern: Pattern =
                        Pattern.compile("\\[(?<text>[^\\]]*)\\]\\((?<link>[^\\)]*)\\)")


                    val matcher = pattern.matcher(it)

                    //拿到匹配到的内容
                    val matcherContent = pattern.matcher(it);

                    var targetString = it

                    while (matcher.find()) {
                        val matcherStr = matcher.group("text")
                        val patternstr =
                            "[" + matcher.group("text") + "]" + "(" + matcher.group("link") + ")"

                        targetString = targetString.replaceFirst(
                            patternstr,
                            matcherStr
                        )
                    }
                    //去掉 url 字符串的数据
                    val spannableString =
                        SpannableStringBuilder(targetString)

                    // countString has each earlier match already collapsed to its text, so indexOf
                    // gives an offset that lines up with targetString. In the example, "site"
                    // spans 3 to 7; then "[x](y)" is found at 12 in "Hi site and [x](y)", giving a
                    // span of 12 to 13.
                    var countString = it
                    while (matcherContent.find()) {
                        val link = matcherContent.group("link")
                        val text = matcherContent.group("text")
                        val content =
                            "[" + matcherContent.group("text") + "]" + "(" + matcherContent.group(
                                "link"
                            ) + ")"
                        val startIndex = countString.indexOf(content)
                        // Despite its name, this holds the link text's length, which the span end
                        // adds to startIndex.
                        val endIndex = text.length
                        countString = countString.replaceFirst(
                            content,
                            text
                        )

                        //设置 Span

                        val ulrSpanListener = UrlSpanListener(context, link)

                        spannableString.setSpan(
                            ulrSpanListener,
                            startIndex,
                            startIndex + endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                    // A transparent highlight keeps a tapped link from being tinted after the
                    // press.
                    tvContent.highlightColor = Color.TRANSPARENT

                    tvContent.text = spannableString
                    // Touch handling replaces a movement method. A press held longer than 300ms
                    // counts as a tap on the post. Otherwise the release point is mapped to a
                    // character offset, and the UrlSpanListener spans at that offset decide
                    // between opening the link and tapping the post.
                    tvContent.setOnTouchListener(object : View.OnTouchListener {

                        // Kept per listener object; a new listener is made on every bind, so no
                        // timing carries between posts.
                        var startTime: Long = 0
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    startTime = System.currentTimeMillis()
                                }

                            }


                            val tv = v as TextView
                            val text = tv.text
                            // If the stored text is not a SpannedString, every event is reported
                            // as a post tap and left unconsumed.
                            if (text is SpannedString) {
                                if (event.action == MotionEvent.ACTION_UP) {
                                    //按下超过 300ms 视为点击整条动态
                                    if ((System.currentTimeMillis() - startTime) > 300) {
                                        setOnItemClick(clPostView, holder.layoutPosition)
                                        return false
                                    }
                                    // Converts view coordinates to text-layout coordinates:
                                    // subtract the padding around the text, then add any scroll
                                    // offset, before asking the layout for the line and the
                                    // character offset.
                                    var x = event.x.toInt()
                                    var y = event.y.toInt()
                                    x -= tv.totalPaddingLeft
                                    y -= tv.totalPaddingTop
                                    x += tv.scrollX
                                    y += tv.scrollY
                                    val layout = tv.layout
                                    val line: Int = layout.getLineForVertical(y)
                                    val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
                                    val links: Array<UrlSpanListener> =
                                        text.getSpans(off, off, UrlSpanListener::class.java)
                                    if (links.isEmpty()) {
                                        setOnItemClick(clPostView, holder.layoutPosition)
                                        return false
                                    } else {
                                        // Only the first span at that offset is clicked, and the
                                        // event is consumed through the final return true.
                                        links[0].onClick(tv)

                                    }
                                } else {

                                    // Consuming non-release events keeps the rest of the gesture,
                                    // including ACTION_UP, coming to this listener.
                                    return true
                                }

                            } else {
                                setOnItemClick(clPostView, holder.layoutPosition)

                                return false
                            }
                            return true

                        }
                    })

                }
            }

            setViewModel(item)

            // Forces the binding to apply now, inside this bind pass, so a recycled row does not
            // show its previous post until the next frame.
            executePendingBindings()



        }
    }

    /**
     * An image whose link has a non-empty uri opens a web page, passing the title when it is
     * non-empty. Any other image opens a preview-only view of every image in the post, starting at
     * the tapped position.
     */
    private fun setOnPicItemClick(locallist: ArrayList<LocalMedia>, position: Int, imageDetails: ImageDetails) {
        if (imageDetails.link != null &&!imageDetails.link!!.uri.isNullOrEmpty()) {
            imageDetails.link?.let { link ->
                link.uri?.let {
                    if (!imageDetails.link?.title.isNullOrEmpty()) {
                        RrouterLoginModuleJump.jumpWebActivity(it, imageDetails.link!!.title)
                    } else {
                        RrouterLoginModuleJump.jumpWebActivity(it)

                    }
                }
            }

        } else {
            // The bundle keys are those the preview screen reads. An empty currentDirectory and
            // only_preview set to true are passed unchanged.
            val bundle = Bundle()
            bundle.putParcelableArrayList("selectList", locallist)
            bundle.putBoolean("isOriginal", false)
            bundle.putString("currentDirectory", "")
            bundle.putInt("position", position)
            bundle.putBoolean("only_preview", true)
            PictureJumpUtils.startNewPostPicturePreviewActivity(context, bundle, 1)
        }

    }

}
