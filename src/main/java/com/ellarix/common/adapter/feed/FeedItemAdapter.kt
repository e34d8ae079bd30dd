/*
 * Renders each feed post as a row and forwards its taps to the host through the adapter's
 * item-click callback. Each row holder gets its own horizontal FeedPicItemAdapter once, in
 * onItemViewHolderCreated, and convert fetches that adapter again to fill it with the post's
 * images. convert also sets the visibility of the More button, the follow button, the status icon,
 * the course card, the topic strip and the content text. These depend on the post's fields, on the
 * isMePage and isFollowPage flags, and on whether the post's uid matches the stored user. Every
 * tappable child calls setOnItemClick, so one listener in the host handles them all and tells them
 * apart by view.
 */
package com.ellarix.common.adapter.feed

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.databinding.FeedLayoutItemViewBinding
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.utils.SpUtils
import com.luck.picture.lib.entity.LocalMedia

class FeedItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<Post, BaseDataBindingHolder<FeedLayoutItemViewBinding>>(layoutResId, null),
    LoadMoreModule {

    /**
     * When true, the follow button is hidden on every row, whoever wrote the post.
     */
    var isFollowPage = false
    /**
     * Reverses the More-button rule: when true, More shows only on the stored user's own posts;
     * when false, it shows only on other users' posts.
     */
    var isMePage = false
    /**
     * Parsed once, when the adapter is built, from the user JSON saved through SpUtils; every
     * own-post check compares against its uid.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    /**
     * Runs once per created holder, not on every rebind, so the layout manager, the spacing
     * decoration and the nested adapter are attached only once. Adding the decoration in convert
     * would stack one more decoration on each rebind.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<FeedLayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding?.let {
            val recyclerView = it.recyclerViewPic
            val layoutManager = LinearLayoutManager(recyclerView.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(FeedPicItemDecoration())
            val listAdapter = FeedPicItemAdapter(R.layout.feed_layout_pic_item_view)
            recyclerView.adapter = listAdapter
        }
    }

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutItemViewBinding>, item: Post) {
        holder.dataBinding?.let {
            val recyclerView = it.recyclerViewPic
            // The cast works because onItemViewHolderCreated installed a FeedPicItemAdapter on
            // this exact RecyclerView.
            val listAdapter = recyclerView.adapter as FeedPicItemAdapter
            listAdapter.setList(item.images)

            // The preview receives every image, not only the three cells shown, each as a
            // LocalMedia whose only field set is the origin path.
            val listLocalMedia = ArrayList<LocalMedia>()
            item.images?.let { images ->
                images.forEach { imageDetails ->
                    val localMedia = LocalMedia()
                    localMedia.path = imageDetails.origin
                    listLocalMedia.add(localMedia)
                }
                // The nested adapter's position matches the index in listLocalMedia because both
                // come from item.images in the same order. Tapping the third cell therefore opens
                // the preview at the third image.
                listAdapter.setOnItemClickListener { _, _, position ->
                    val bundle = Bundle()
                    bundle.apply {
                        //*必传项*/
                        putParcelableArrayList("selectList", listLocalMedia)
                        putBoolean("isOriginal", false);//是否是原图
                        putString("currentDirectory",  "")//照片目录
                        putInt("position", position)
                        putBoolean("only_preview", true)
                    }
                    PictureJumpUtils.startNewPostPicturePreviewActivity(context, bundle, 1)
                }
            }


            if (item.content.isNullOrEmpty()) {
                it.tvContent.visibility = View.GONE
            } else {
                it.tvContent.visibility = View.VISIBLE
            }

            // This listener looks up the post's index in data, while the other listeners here
            // report holder.layoutPosition.
            it.viewOperationMore.setOnClickListener { view ->
                setOnItemClick(view, getItemPosition(item))
            }

            // Example: with isMePage true and a post whose uid equals userBean.uid, More is
            // VISIBLE; on any other page the same post gets GONE.
            if (isMePage) {
                if (userBean?.uid == item.uid) {
                    it.viewOperationMore.visibility = View.VISIBLE
                } else {
                    it.viewOperationMore.visibility = View.GONE
                }
            } else {
                if (userBean?.uid == item.uid) {
                    it.viewOperationMore.visibility = View.GONE
                } else {
                    it.viewOperationMore.visibility = View.VISIBLE
                }
            }

            // The like, follow, avatar, course card and topic listeners all report through
            // setOnItemClick. The host must check the clicked view's id to know which action was
            // meant. The avatar, card and topic listeners are debounced; like and follow are not.
            it.llLikes.setOnClickListener { view ->
                setOnItemClick(view, holder.layoutPosition)
            }

            it.tvFollow.setOnClickListener { view ->
                // 更新 关注与取消
                setOnItemClick(view, holder.layoutPosition)
            }

            // 点击头像
            it.ivAuthor.let { v ->
                com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(v) { view ->
                    setOnItemClick(view, holder.layoutPosition)
                }
            }

            // 点击卡片
            it.cvCourse.let { v ->
                com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
                    v
                ) { view -> setOnItemClick(view, holder.layoutPosition) }
            }

            // 点击topic 卡片
            it.llTopic.let { v ->
                com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(v){ view ->
                    setOnItemClick(view, holder.layoutPosition)
                }
            }

            when {
                // A post with a course shows the card and binds it through courseViewModel;
                // otherwise the card is hidden and keeps its old binding.
                item.course != null -> {
                    it.cvCourse.visibility = View.VISIBLE
                    it.courseViewModel = item.course
                }
                else -> {
                    it.cvCourse.visibility = View.GONE
                }
            }

            when {
                item.tagNames.isNullOrEmpty() -> {
                    it.llTopic.visibility = View.GONE
                }
                else -> {
                    it.llTopic.visibility = View.VISIBLE
                }
            }

            when {
                // Outside the follow page, your own post swaps the follow button for the status
                // icon, and another user's post shows the follow button with no icon. On the
                // follow page only the follow button is changed, and ivStatus keeps its last
                // visibility.
                isFollowPage -> {
                    // 关注页不显示 关注按钮
                    it.tvFollow.visibility = View.GONE
                }
                else -> {
                    when {
                        item.uid == userBean.uid -> {
                            // 自己
                            it.tvFollow.visibility = View.GONE
                            it.ivStatus.visibility = View.VISIBLE
                        }
                        else -> {
                            // 非自己
                            it.tvFollow.visibility = View.VISIBLE
                            it.ivStatus.visibility = View.GONE
                        }
                    }
                }
            }

            when {
                item.content.isNullOrEmpty() -> {
                    it.tvContent.visibility = View.GONE
                }
                else -> {
                    it.tvContent.visibility = View.VISIBLE
                }
            }

            // Type 1 hides the trainer icon and gives the date a 12dp start margin; any other type
            // shows the icon and sets that margin to 0. The params are assigned back so the view
            // takes the new margin.
            when (item.type) {
                1 -> {
                    // 普通
                    val valueParams = (it.tvDate.layoutParams as ConstraintLayout.LayoutParams)
                    valueParams.marginStart = SizeUtils.dp2px(12f)
                    it.tvDate.layoutParams = valueParams
                    it.ivTrainerIcon.visibility = View.GONE
                }
                else -> {
                    val valueParams = (it.tvDate.layoutParams as ConstraintLayout.LayoutParams)
                    valueParams.marginStart = SizeUtils.dp2px(0f)
                    it.tvDate.layoutParams = valueParams
                    it.ivTrainerIcon.visibility = View.VISIBLE
                }
            }
            // Any shareType other than 1 or 2 sets no image here, so ivStatus keeps the drawable
            // it already holds.
            when (item.shareType) {
                1 -> {
                    // only me
                    it.ivStatus.setImageResource(R.drawable.feed_status_lock)
                }
                2 -> {
                    // friends
                    it.ivStatus.setImageResource(R.drawable.feed_status_friends)
                }
            }

            // The post is bound last, and executePendingBindings applies it at once rather than on
            // the next frame.
            it.viewModel = item
            it.executePendingBindings()
        }
    }

}
