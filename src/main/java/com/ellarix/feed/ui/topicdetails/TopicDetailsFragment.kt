/*
 * Shows one topic's header and a two-column staggered feed of its posts, paging through them with
 * a cursor. Each request asks TopicDetailsViewModel.getTopPage for ten posts. A request starts
 * from the beginning (null cursor) on first load, on pull-to-refresh and on post events, and from
 * the saved cursor on load-more. isRefresh is set before each call so that the single topicPage
 * observer knows whether to replace or append to listPost. That observer also fills the header,
 * picks a background and sets the footer's no-more-data state before it stores the returned
 * cursor.
 */
package com.ellarix.feed.ui.topicdetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.eventbus.NewPostSuccessBean
import com.ellarix.common.eventbus.ReEditPostSuccessBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.TextViewSpanUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.feed.R
import com.ellarix.feed.adapter.TopicItemAdapter
import com.ellarix.feed.databinding.FeedFragmentTopicDetailsBinding
import com.ellarix.feed.ui.newpost.NewPostActivity
import com.ellarix.feed.view.StaggeredDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicDetailsFragment :
    BaseFragment<TopicDetailsViewModel, FeedFragmentTopicDetailsBinding>() {


    /**
     * Read when the response arrives: true makes the next non-empty page replace listPost instead
     * of being appended to it.
     */
    var isRefresh: Boolean = false
    /**
     * Cursor from the last response; it is sent on load-more and compared with the next response's
     * cursor to detect the end of the list.
     */
    var cursor: Long = 0L
    /**
     * Topic id from the "tid" argument; it stays 0 when no arguments were supplied.
     */
    private var tid: Long = 0
    /**
     * Scroll distance over which the top bars fade in. For example, a 2000 px screen gives 200 px,
     * so at scrollY 100 the alpha is 0.5.
     */
    var heightAlphaRange = ScreenUtils.getScreenHeight() / 10f
    /**
     * Backing list handed to the adapter by setNewInstance. The observer changes it in place and
     * calls notifyDataSetChanged, so swapping in a new list object would leave the adapter showing
     * the old one.
     */
    var listPost = ArrayList<Post>()

    var adapter: TopicItemAdapter = TopicItemAdapter(R.layout.feed_layout_topic_item_view)

    override fun layoutResource() = R.layout.feed_fragment_topic_details

    override fun viewModelClass(): Class<TopicDetailsViewModel> {
        return TopicDetailsViewModel::class.java
    }

    override fun initView() {
        arguments?.let {
            tid = it.getLong("tid")
        }
        dataBinding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(dataBinding.refreshLayout.context))
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // Refresh restarts from the first page without the loading dialog.
        dataBinding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            viewModel.getTopPage(null, 10, tid, false)
            dataBinding.refreshLayout.setNoMoreData(false)//恢复没有更多数据的原始状态
        }
        // Load-more continues from the stored cursor, and the results are appended.
        dataBinding.refreshLayout.setOnLoadMoreListener {
            isRefresh = false
            viewModel.getTopPage(cursor, 10, tid, false)
        }
        //设置toolBar的高度
        val params1 = dataBinding.viewBar.layoutParams as ViewGroup.LayoutParams
        // Makes viewBar exactly as tall as the status bar.
        params1.height = BarUtils.getStatusBarHeight()
        dataBinding.viewBar.layoutParams = params1

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        dataBinding.recyclerView.layoutManager = manager
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(
            StaggeredDividerItemDecoration(requireContext())
        )
        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.isNestedScrollingEnabled = false

        adapter.setNewInstance(listPost)
    }

    /**
     * Used for non-official topics. It hides sl and re-anchors tv_dynamic to the bottom of cl_top
     * with a 20 dp top margin. The ConstraintSet first clones clAll's current constraints, so only
     * this one connection changes.
     */
    private fun notOfficialTopic() {
        dataBinding.sl.visibility = View.GONE
        ConstraintSet().apply {
            clone(dataBinding.clAll)
            // 连接并调整间距
            connect(R.id.tv_dynamic, ConstraintSet.TOP, R.id.cl_top, ConstraintSet.BOTTOM)
            setMargin(R.id.tv_dynamic, ConstraintSet.TOP, SizeUtils.dp2px(20f))
        }.applyTo(dataBinding.clAll)
    }

    override fun initViewListener() {
        ClickUtils.expandClickArea(dataBinding.ivClose, ConvertUtils.dp2px(10f))
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.sl.setOnClickListener(this)

        ClickUtils.applySingleDebouncing(dataBinding.tvGetInvolvedNow, this) //点击立即参加

        // Alpha grows linearly with scrollY up to heightAlphaRange and then stays at 1 for any
        // larger offset.
        dataBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY.toFloat() < heightAlphaRange) {
                dataBinding.viewBar.alpha = scrollY.toFloat() / heightAlphaRange
                dataBinding.viewSecondBar.alpha = scrollY.toFloat() / heightAlphaRange
            } else {
                dataBinding.viewBar.alpha = 1f
                dataBinding.viewSecondBar.alpha = 1f
            }
        }


        // Both click targets send posts with status 1 or 10 to the audit details screen by id. Any
        // other status opens the normal details screen, and the comment area passes an extra true.
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_comment -> {
                    if (listPost[position].status == 1 || listPost[position].status == 10) {
                        FeedModuleJumpUtils.goDynamicDetailsAudit(listPost[position].id)
                    } else {
                        FeedModuleJumpUtils.goDynamicDetails(listPost[position], true)
                    }
                }

                R.id.fl_post -> {
                    if (listPost[position].status == 1 || listPost[position].status == 10) {
                        FeedModuleJumpUtils.goDynamicDetailsAudit(listPost[position].id)
                    } else {
                        FeedModuleJumpUtils.goDynamicDetails(listPost[position])
                    }
                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                requireActivity().finish()
            }

            // Does nothing until a topic page with an intro has loaded.
            dataBinding.sl.id -> { //进入更多
                viewModel.topicPage.value?.intro?.let {
                    TopicContentActivity.startActivity(requireContext(), it)
                }
            }

            // Starts a new post for this topic, passing tid and the title bar's current text.
            dataBinding.tvGetInvolvedNow.id -> {
                logEvent(FeedLogEventEnum.FEED_TOPIC_GET_INVOLVED.value)
                NewPostActivity.startActivity(
                    requireContext(),
                    tid,
                    dataBinding.tvTitleBar.text.toString()
                )
            }
        }
    }


    /**
     * Only the first load shows the loading dialog; refresh, load-more and event reloads pass
     * false.
     */
    override fun initData() {
        isRefresh = true
        viewModel.getTopPage(null, 10, tid, true)
    }

    override fun initDataListener() {
        // Handles every page response, whether it is a first page or a later one.
        viewModel.topicPage.observe(viewLifecycleOwner) { it ->
            it.intro?.let {
                // Collapses the intro to two lines, with an "All" toggle.
                TextViewSpanUtils.toggleEllipsize(
                    requireContext(),
                    dataBinding.tvTopicContent,
                    2,
                    it,
                    "All",
                    com.ellarix.common.R.color.main_redColor,
                    false
                )
            }
            //非官方的 隐藏介绍
            if (it.type != 2) {
                notOfficialTopic() //非official隐藏介绍节点
            }
            dataBinding.pageViewModel = it
            dataBinding.tvPosts.text =
                StringUtils.getString(com.ellarix.common.R.string.social_topic_count, (it.vitality))
            // Non-official topics get one of four bundled backgrounds chosen by tid % 4; for
            // example, tid 10 gives bg_2. A negative tid gives a negative remainder, matches no
            // branch and keeps the current image. Official topics (type 2) load backPic instead.
            if (it.type != 2) {
                //非官方获取topic 为0-->3
                when (tid % 4) {
                    0L -> {
                        dataBinding.ivTopBg.setImageResource(R.drawable.feed_topic_details_bg_0)
                    }

                    1L -> {
                        dataBinding.ivTopBg.setImageResource(R.drawable.feed_topic_details_bg_1)
                    }

                    2L -> {
                        dataBinding.ivTopBg.setImageResource(R.drawable.feed_topic_details_bg_2)
                    }

                    3L -> {
                        dataBinding.ivTopBg.setImageResource(R.drawable.feed_topic_details_bg_3)
                    }
                }
            } else {
                it?.let {
                    it.backPic?.let { backPic ->
                        dataBinding.ivTopBg.loadBannerByGlide(backPic)
                    }
                }
            }

            // Each incoming post gets a random randomType from 1 to 3 before it reaches the list.
            it.posts.forEach { post ->
                post.randomType = (1..3).random()
            }
            // An empty page leaves listPost untouched, even on refresh, so the earlier posts stay
            // shown.
            if (!it.posts.isNullOrEmpty()) {
                if (isRefresh) listPost.clear()
                listPost.addAll(it.posts)
                adapter.notifyDataSetChanged()
            }

            dataBinding.refreshLayout.finishRefresh()
            // Fewer than 10 posts, for example 7, ends paging. On load-more, a returned cursor
            // equal to the one just sent also ends it. Otherwise load-more stays enabled.
            if (it.posts.size < 10) { //没有更多的了
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else if (!isRefresh && this@TopicDetailsFragment.cursor == it.cursor) {  //判断是否相等没有更多的了
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
            // Saved only after the check above, because that comparison needs the previous cursor.
            this@TopicDetailsFragment.cursor = it.cursor

        }
    }

    /**
     * Registers the fragment with EventBus so that the two subscribers below receive events.
     */
    override fun isOpenEventBus() = true

    // 发帖 看到此方法 不要删除
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newPostSuccess(event: NewPostSuccessBean) {
        // A successful new post reloads the first page quietly, the same way pull-to-refresh does.
        isRefresh = true
        viewModel.getTopPage(null, 10, tid, false)
        dataBinding.refreshLayout.setNoMoreData(false)//恢复没有更多数据的原始状态
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reditUpdatePostSuccess(event: ReEditPostSuccessBean) {
        // A re-edited post triggers the same quiet first-page reload.
        isRefresh = true
        viewModel.getTopPage(null, 10, tid, false)
        dataBinding.refreshLayout.setNoMoreData(false)//恢复没有更多数据的原始状态
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): TopicDetailsFragment {
            return TopicDetailsFragment().apply {
                arguments = bundle
            }
        }
    }
}
