/*
 * Binds a paged list of PostEasy comment posts into rows that show an image grid, a single video
 * cover with its length, or neither, together with the text and a like icon. Each bind builds a
 * new nested CourseCommentPicItemAdapter for the grid. Tapping a picture opens a web page for a
 * linked image, or otherwise opens a preview screen over all of the post's images. Taps on the
 * like area, video, author avatar and post body all go to the one item click listener with the
 * tapped view and the row position, so the host must tell them apart by view.
 */
package com.ellarix.common.adapter.course

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.databinding.CourseCommentLayoutItemViewBinding
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.course.PostEasy
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.view.course.CourseCommentPicItemDecoration
import com.luck.picture.lib.entity.LocalMedia

class CourseCommentItemAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<PostEasy, BaseDataBindingHolder<CourseCommentLayoutItemViewBinding>>(layoutResId),
    LoadMoreModule {
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<CourseCommentLayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Decoration is added once per holder here, because adding it in convert would stack
        // another spacing decoration on every rebind; convert still sets a fresh three-column
        // manager each time.
        val binding = DataBindingUtil.bind<CourseCommentLayoutItemViewBinding>(viewHolder.itemView)
        binding?.recyclerViewPic?.let {
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.addItemDecoration(CourseCommentPicItemDecoration(3, it.context))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<CourseCommentLayoutItemViewBinding>,
        item: PostEasy
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // Images take priority: a post that has both images and videos shows only the image
            // grid.
            if (!item.images.isNullOrEmpty()) {
                binding.recyclerViewPic.isVisible = true
                binding.videoLayout.isVisible = false
                // Preview entries are built in the same order as item.images, so a grid position
                // indexes both lists identically.
                val listLocalMedia = arrayListOf<LocalMedia>()
                item.images.forEach {
                    val localMedia = LocalMedia().apply {
                        path = it.origin
                    }
                    listLocalMedia.add(localMedia)
                }
                binding.recyclerViewPic.apply {
                    isVisible = true
                    layoutManager = GridLayoutManager(context, 3)
                    val adapter =
                        CourseCommentPicItemAdapter(R.layout.course_layout_course_comment_pic_item_view)
                    this.adapter = adapter
                    adapter.setList(item.images)
                    // The nested adapter's list is item.images itself, so its position safely
                    // indexes item.images here.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        setOnPicItemClick(listLocalMedia, position, item.images[position])
                    }
                }
            } else if (!item.videos.isNullOrEmpty()) {
                binding.videoLayout.isVisible = true
                binding.recyclerViewPic.isVisible = false
                // Only the first video is shown, with its duration in seconds formatted for
                // tvTime.
                binding.ivVideoConvert.setImageUrl(item.videos[0].thumbnail)
                binding.tvTime.text = DateUtils.secondToFormatM(item.videos[0].duration)
            } else {
                binding.videoLayout.isVisible = false
                binding.recyclerViewPic.isVisible = false
            }
            binding.tvContent.isVisible = !item.content.isNullOrEmpty()
            // Only 0 means not liked; any other value shows the selected icon.
            if (item.isFavor == 0) {
                binding.ivNoFavor.setImageResource(R.drawable.course_comment_likes_unselected)
            } else {
                binding.ivNoFavor.setImageResource(R.drawable.course_comment_likes_selected)
            }
            binding.llLikes.setOnClickListener {
                // layoutPosition is read when the click happens, not at bind time, so it matches
                // the row's current place after inserts or removals.
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(binding.videoLayout) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(binding.ivAuthor) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(binding.clPostView) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(binding.llLikes) {
                setOnItemClick(it, holder.layoutPosition)
            }
            binding.tvContent.isVisible = !item.content.isNullOrEmpty()
            // Text is assigned only when content is non-null; a null-content row is hidden above,
            // so stale text from a recycled row stays invisible.
            item.content?.let {
                binding.tvContent.text = it
            }
            binding.viewModel = item
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows the previous post.
            binding.executePendingBindings()
        }
    }

    /**
     * A link with a non-empty uri wins over the preview; the title is passed only when it is
     * non-empty, otherwise the one-argument jump is used.
     */
    private fun setOnPicItemClick(
        listLocalMedia: ArrayList<LocalMedia>,
        position: Int,
        image: ImageDetails
    ) {
        if (image.link != null && !image.link?.uri.isNullOrEmpty()) {
            val link_uri = image.link?.uri
            if (!link_uri.isNullOrEmpty()) {
                if (image.link?.title.isNullOrEmpty()) {
                    RrouterLoginModuleJump.jumpWebActivity(link_uri)
                } else {
                    RrouterLoginModuleJump.jumpWebActivity(link_uri, image.link?.title ?: "")
                }
            }
        } else {
            // The preview starts at the tapped position and is opened in preview-only mode, with
            // the full list of the post's images.
            val bundle = Bundle()
            bundle.let {
                it.putParcelableArrayList("selectList", listLocalMedia)
                it.putBoolean("isOriginal", false)
                it.putString("currentDirectory", "")
                it.putInt("position", position)
                it.putBoolean("only_preview", true)
            }
            PictureJumpUtils.startNewPostPicturePreviewActivity(
                context,
                bundle,
                1
            )
        }
    }
}
