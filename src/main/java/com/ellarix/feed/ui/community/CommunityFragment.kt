/*
 * Shows the community feed: a two-column staggered grid of posts with pull-to-refresh and
 * cursor-based load-more, under a horizontal strip of topic chips that filter the feed. Every load
 * goes through loadData into the view model, and results come back through observed LiveData.
 * There, the isRefresh flag set by the caller decides whether the page replaces listPosts or is
 * appended to it, and the stored cursor is sent with the next load-more. Like and shield results
 * from the view model are posted on EventBus and handled by this fragment's own subscribers, which
 * patch listPosts in place. The same events sent from other screens therefore keep this feed in
 * sync.
 */
package com.ellarix.feed.ui.community

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.eventbus.BrowseTopicsEvent
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.ShieldPostEvent
import com.ellarix.common.eventbus.ShieldUserEvent
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.feed.R
import com.ellarix.feed.adapter.CommunityTopListItemAdapter
import com.ellarix.feed.adapter.CommunityTopicItemAdapter
import com.ellarix.feed.bean.TopicSelectBean
import com.ellarix.feed.databinding.FeedFragmentCommunityBinding
import com.ellarix.feed.ui.browsetopics.BrowseTopicsActivity
import com.ellarix.feed.ui.event.FeedScrollToTopEvent
import com.ellarix.feed.ui.newpost.NewPostActivity
import com.ellarix.feed.ui.topicdetails.TopicDetailsActivity
import com.ellarix.feed.view.CommunityTopListItemDecoration
import com.ellarix.feed.view.CommunityTopStaggeredDividerItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommunityFragment :
    BaseFragment<CommunityViewModel, FeedFragmentCommunityBinding>() {
    /**
     * Set true when the network-error screen is shown and cleared when any page result arrives;
     * while it is true, onResume skips its automatic reload so the error screen stays until the
     * user taps retry.
     */
    var isErrorNetWork = false
    private var firstCursor = 0L//第一页，第二页时Cursor数据

    /**
     * Stays false until the first onResume has run, so that first resume does not repeat the load
     * initData already started.
     */
    var isResume = false
    var adapterCommunityTopList = CommunityTopListItemAdapter(R.layout.feed_layout_community_top_list_item_view)
    var adapter = CommunityTopicItemAdapter(R.layout.feed_layout_community_topic_item_view)
    /**
     * Cursor returned with the last non-empty page; load-more sends it as the start of the next
     * page, and a refresh resets it to 0 before the response cursor overwrites it.
     */
    private var cursor: Long = 0
    /**
     * This exact list instance is handed to the adapter by setNewInstance, so every in-place
     * change here followed by a notify call updates the grid; assigning a new list would leave the
     * adapter showing the old one.
     */
    var listPosts = ArrayList<Post>()
    /**
     * Each caller sets this before loadData, and the observers read it when the response arrives
     * to choose replace versus append and refresh error versus load-more failure; being one flag,
     * the most recent request's mode applies to whichever response comes back.
     */
    var isRefresh = true
    var listTopItem = ArrayList<TopicSelectBean>()
    /**
     * tid of the selected chip as a string, or empty for the unfiltered feed; responses tagged
     * with a different topic are ignored by the page observer.
     */
    var selectTopId = ""
    override fun layoutResource(): Int {
        return R.layout.feed_fragment_community
    }

    override fun viewModelClass(): Class<CommunityViewModel> {
        return CommunityViewModel::class.java
    }

    companion object {
        @JvmStatic
        fun newInstance(): CommunityFragment {
            return CommunityFragment()
        }
    }

    override fun isOpenEventBus() = true
    override fun initView() {
        setLoadSir(dataBinding.refreshLayoutLoadSir)
        // The retry button inside the network-error layout is wired to onRetryBtnClick, which
        // reloads both the feed and the topic strip.
        mLoadService.setCallBack(
            ErrorNetWorkFeedCallback::class.java
        ) { context, view -> view.findViewById<TextView>(com.ellarix.common.R.id.tv_refresh)
            .setOnClickListener { onRetryBtnClick() } }
        dataBinding.recyclerView.also { it ->
            (it.itemAnimator as SimpleItemAnimator).also { it.supportsChangeAnimations = false }
            //交错布局
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).also { lm ->
                lm.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                it.layoutManager = lm
            }
            it.adapter = adapter
            it.addItemDecoration(CommunityTopStaggeredDividerItemDecoration(requireContext()))
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            adapter.setNewInstance(listPosts)

        }

        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setOnRefreshListener {
                isRefresh = true//下拉刷新
                // A null cursor requests the first page; no loading dialog is shown because the
                // refresh header already shows progress.
                loadData(null, false)
                // Topic counts are reloaded only when no chip is selected; for example, with one
                // chip selected the loop sets this false and only the feed reloads.
                var isLoadRefresh = true//（标识是否要刷新topCount）
                listTopItem.forEach {
                    if (it.isSelected) {
                        isLoadRefresh = false
                    }
                }
                if(isLoadRefresh){//（未选中话题时，刷新count）
                    viewModel.getTopList(false)
                }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false//上拉加载更多
            // Sends the cursor saved from the previous page so the server continues after it.
            loadData(cursor, false)
        }
        //社区tab话题
        dataBinding.recyclerViewTop.run {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            addItemDecoration(CommunityTopListItemDecoration(context))
            adapter = adapterCommunityTopList
        }
        adapterCommunityTopList.setOnItemClickListener { adapter, view, position ->
            var selectTopic = listTopItem[position]
            // Tapping the selected chip clears the filter; tapping another one first clears every
            // chip, so at most one chip is ever selected. Example: chip 2 selected, tap chip 4,
            // and chip 4 becomes the only selected chip with selectTopId set to its tid.
            if(selectTopic.isSelected){
                selectTopic.isSelected = false
                selectTopId = ""
            }else{
                listTopItem.forEach {
                    it.isSelected = false
                }
                selectTopic.isSelected = true
                selectTopId = selectTopic.tid.toString()
            }
            adapterCommunityTopList.notifyDataSetChanged()
            isRefresh = true//下拉刷新
            // Switching topic always reloads the first page with the loading dialog, replacing the
            // current list through isRefresh.
            loadData(null, true)
        }
    }

    override fun initViewListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_author -> {
                    //跳转个人二级页
                    MeModuleJumpUtils.goPeoplePage(
                        listPosts[position].type,
                        listPosts[position].uid)
                }
                com.ellarix.common.R.id.view_operation_more -> {
                    // The bottom-sheet buttons have no position of their own, so they act on the
                    // post index stored here when the sheet opens.
                    this.clickPosition = position
                    warnDialog.show()
                }
                R.id.ll_likes -> {
                    //点赞
                    if (listPosts[position].status == 9)
                        changeFavorPost(position)

                }
                R.id.tv_follow ->//关注 or 取消关注
                    if (FollowUtils.isFocus(listPosts[position].followType)) {
                        viewModel.cancelFollow(listPosts[position].uid)
                    } else
                        viewModel.rightFollow(listPosts[position].uid)
                R.id.ll_topic -> {
                    logEvent(FeedLogEventEnum.FEED_TOPIC_CLICK.value)
                    TopicDetailsActivity.startActivity(
                        requireContext(),
                        listPosts[position].tagIds.toLong()
                    )
                }
                R.id.cv_course -> {
                    //1，去出作课程详情页，2，跳转直播课程
                    CourseListJumpUtils.goCourseOrUpcomingDetails(
                        listPosts[position].course.cid,
                        listPosts[position].course.isUpcoming
                    )
                }
                R.id.fl -> {
                    // Posts with status 1 or 10 open the audit page by id only; every other status
                    // logs the video view if the post has videos, then opens the normal details
                    // page with the full post.
                    if (listPosts[position].status != 1 && listPosts[position].status != 10) {
                        videoDetails(position)
                        FeedModuleJumpUtils.goDynamicDetails(listPosts[position])
                    } else {
                        //审核状态的帖子
                        FeedModuleJumpUtils.goDynamicDetailsAudit(listPosts[position].id)
                    }
                }

            }
        }
        ClickUtils.applySingleDebouncing(dataBinding.ivEdit, this)
        dataBinding.communityMore.setOnClickListener(this)
    }

    private fun videoDetails(position: Int) {
        // Logs the video-details event only when the post has a non-empty video list; posts
        // without videos log nothing.
        if (adapter.data[position].videos == null || adapter.data[position].videos.isNullOrEmpty()) {
        } else {
            SocialBuriedPointUtils.communityVideoDetails(adapter.data[position].id)
        }
    }

    /**点赞**/
    private fun changeFavorPost(position: Int) {
        val bean = listPosts[position]
        // isFavor 1 means already liked, so the tap unlikes; in both branches the current count is
        // passed along with the post id.
        if (bean.isFavor == 1) {
            viewModel.cancelFavorPost(bean.id, bean.favorCount)
        } else {
            viewModel.favorPost(bean.id, bean.favorCount)
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivEdit.id -> {
                logEvent(FeedLogEventEnum.FEED_COMMUNITY_POST_SEND.value)
                NewPostActivity.startActivity(requireContext())
            }
            com.ellarix.common.R.id.tv_hide_this -> {
                logEvent(FeedLogEventEnum.FEED_HIDE_CLICK.value)
                // clickPosition was recorded by the more-actions tap, so hide, block and report
                // act on the post whose sheet was opened.
                viewModel.shieldPost(listPosts[clickPosition].id)
                warnDialog.dismiss()
            }
            com.ellarix.common.R.id.tv_hide_people -> {
                viewModel.shieldUser(listPosts[clickPosition].uid)
                warnDialog.dismiss()
            }
            com.ellarix.common.R.id.tv_report_post -> {
                viewModel.reportPost(listPosts[clickPosition].id)
                warnDialog.dismiss()
            }
            R.id.communityMore -> {
                //浏览话题页
                BrowseTopicsActivity.startActivity(requireContext())
            }
        }
    }

    private var clickPosition: Int = 0
    /**
     * Built on first use and reused afterwards. Because it is not cancelable and ignores outside
     * touches, it closes only through its buttons: hide, block and report go to onViewClickEvent,
     * where each one dismisses the sheet, while cancel dismisses it directly.
     */
    private val warnDialog by lazy {
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(com.ellarix.common.R.layout.feed_dialog_more)
            cancelable(false)
            cancelOnTouchOutside(false)
        }
        dialog.getCustomView().apply {
            findViewById<TextView>(com.ellarix.common.R.id.tv_hide_this).setOnClickListener(this@CommunityFragment)
            findViewById<TextView>(com.ellarix.common.R.id.tv_hide_people).setOnClickListener(this@CommunityFragment)
            findViewById<TextView>(com.ellarix.common.R.id.tv_report_post).setOnClickListener(this@CommunityFragment)
            findViewById<TextView>(com.ellarix.common.R.id.tv_cancel).setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog
    }

    override fun initData() {
        // The first page and the topic strip load on start; later loads come from refresh,
        // load-more, chip taps, retry and resume.
        loadData(null, true)
        viewModel.getTopList(false)
    }

    private fun loadData(cursor: Long?, isShowDialog: Boolean) {
        //cursor ==null时表示是首页
        if (selectTopId.isNotEmpty()) {
            viewModel.getCommunityPost(cursor, selectTopId, isShowDialog)
        } else {
            viewModel.getCommunityPost(cursor, null, isShowDialog)
        }
    }

    override fun initDataListener() {
        viewModel.communityTopicPageBean.observe(viewLifecycleOwner) {
            // Drops pages requested for a topic other than the one now selected, such as a slow
            // response that arrives after the user has switched chips.
            if(selectTopId != it.selectTopId) return@observe
            isErrorNetWork = false
            if (!it.rows.isNullOrEmpty()) {
                // A refresh replaces the list, scrolls to the top and leaves the loading or empty
                // state.
                if (isRefresh) {
                    listPosts.clear()
                    cursor = 0
                    listPosts.addAll(it.rows)
                    dataBinding.recyclerView.scrollToPosition(0)
                    adapter.notifyDataSetChanged()
                    mLoadService.showSuccess()
                } else {
                    listPosts.addAll(it.rows)
                    // Appends and notifies only the new range; for example, 20 existing posts and
                    // 10 new ones insert at 20 with count 10.
                    adapter.notifyItemRangeInserted(listPosts.size - it.rows.size, it.rows.size)
                }
                dataBinding.refreshLayout.finishRefresh()
                // A page with fewer than 10 rows ends load-more. For example, 7 rows end it, while
                // 10 rows continue unless the returned cursor equals the one sent.
                if(it.rows.isNullOrEmpty() || it.rows.size < 10){
                    adapter.loadMoreModule.loadMoreEnd()//请求数小于10，没有更多
                }else{
                    // this.cursor still holds the cursor sent with this request (0 after a
                    // refresh), so an unchanged cursor means the server has nothing further; this
                    // is why the assignment below must come after this check.
                    if(this.cursor == it.cursor){//请求的值和返回一样没有更多
                        adapter.loadMoreModule.loadMoreEnd()
                    }else{
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                if (it.rows.isNotEmpty()) {
                    dataBinding.refreshLayout.visibility = View.VISIBLE
                }
                cursor = it.cursor
            } else {
                // An empty first page clears the grid, hides the refresh layout and shows the
                // empty state, while an empty load-more page only ends paging.
                if (isRefresh) {
                    listPosts.clear()
                    dataBinding.refreshLayout.finishRefresh()
                    adapter.notifyDataSetChanged()
                    dataBinding.refreshLayout.visibility = View.GONE
                    showEmpty()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()//没有数据了
                    dataBinding.refreshLayout.visibility = View.VISIBLE
                }

            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh replaces the feed with the network-error screen, while a failed
            // load-more only marks the footer as failed and keeps the loaded posts.
            if (isRefresh) {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.visibility = View.GONE
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.favorChangeBean.observe(viewLifecycleOwner) {
            // Rebroadcast so every open list updates the like; this fragment's own changeFavor
            // receives it too.
            EventBus.getDefault().post(it)
        }
        viewModel.shieldPostId.observe(viewLifecycleOwner) {
            ToastUtils.showShort(com.ellarix.common.R.string.shield_posts_success)
            EventBus.getDefault().post(ShieldPostEvent(it!!))
        }
        viewModel.shieldUserId.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(ShieldUserEvent(it!!))
        }
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }
        viewModel.reportPostSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort(com.ellarix.common.R.string.social_report_toast)
        }
        viewModel.communityTopList.observe(viewLifecycleOwner) { it ->
            initMagicIndicator(it as ArrayList<TopicSelectBean>)
        }

        viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty())
                ToastUtils.showShort(it)
        }
    }

    /**
     * 初始化话题数据
     * @param mDataList ArrayList<TopicSelectBean>
     */
    private fun initMagicIndicator(mDataList: ArrayList<TopicSelectBean>) {
        // The list is refilled in place so the chip click handler, which indexes listTopItem by
        // adapter position, sees the same order the adapter shows.
        listTopItem.clear()
        listTopItem.addAll(mDataList)
        adapterCommunityTopList.setList(listTopItem)
    }

    override fun showNetWorkError() {
        mLoadService?.showCallback(ErrorNetWorkFeedCallback::class.java)
        isErrorNetWork = true
    }

    override fun onRetryBtnClick() {
        // Retry always reloads the first page with the dialog and reloads the topic strip,
        // regardless of the current chip.
        isRefresh = true
        firstCursor = 0L//第一页，第二页时Cursor数据
        loadData(null, true)
        viewModel.getTopList(false)
    }

    override fun onResume() {
        super.onResume()
        // When the user comes back to an empty feed that is not in the error state, it silently
        // reloads the first page.
        if (isResume && listPosts.isEmpty() && !isErrorNetWork) {
            isRefresh = true
            firstCursor = 0L//第一页，第二页时Cursor数据
            loadData(null, false)
        }
        isResume = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFavor(event: FavorChangeBean) {
        // Only the first post with the matching id is patched, and the like animation is flagged
        // only for a like made from the community page; the grid is redrawn even when no post
        // matches.
        listPosts.find { it1 -> it1.id == event.pid }?.apply {
            favorCount = event.count
            isFavor = event.isFavor
            if (event.currentPage == FavorTypeEnum.SOCIAL_COMMUNITY.type && event.isFavor == 1) {
                isNeedPlayAnimation = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 屏蔽帖子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shieldPost(event: ShieldPostEvent) {
        // 过滤掉刚屏蔽的帖子
        for (post in listPosts) {
            // The adapter holds listPosts itself, so adapter.remove also removes the post from
            // this list; breaking right away avoids continuing a loop over a list that was just
            // changed.
            if (post.id == event.id) {
                adapter.remove(post)
                break
            }
        }
    }

    /**
     * 屏蔽其他人的帖子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shieldUser(event: ShieldUserEvent) {
        // 过滤掉该用户的帖子
        val iterator = listPosts.iterator()
        // The iterator's own remove is used so that several posts by the same user can be dropped
        // during a single pass without breaking the loop.
        while (iterator.hasNext()) {
            if (event.id == iterator.next().uid) {
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 回顶部
     * @param event FeedScrollToTopEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun feedScrollToTopEvent(event: FeedScrollToTopEvent) {
        // Reacts only when the event names this tab; autoRefresh then triggers the pull-to-refresh
        // listener, which reloads the first page.
        if(event.tabNames == getString(com.ellarix.common.R.string.community)){
            dataBinding.recyclerView.layoutManager?.scrollToPosition(0)
            adapter.notifyDataSetChanged()
            dataBinding.refreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun browseTopicsEvent(event: BrowseTopicsEvent) {
        // The topic strip is reloaded when the topic browse screen reports a change.
        viewModel.getTopList(false)
    }



}
