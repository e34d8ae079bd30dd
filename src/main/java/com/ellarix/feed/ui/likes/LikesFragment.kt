/*
 * Shows a paged list of Favor rows for the id argument, with follow, unfollow and unblock actions
 * on each row. initData and onRetryBtnClick request the first page with a null cursor, and the
 * load-more listener requests later pages from the stored cursor. Both kinds of request feed
 * likesPage, whose rows are appended to listFavor. Follow changes are rebroadcast on EventBus and
 * written back into the matching row.
 */
package com.ellarix.feed.ui.likes

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.comment.Favor
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.feed.R
import com.ellarix.feed.adapter.LikesItemAdapter
import com.ellarix.feed.databinding.FeedFragmentLikesBinding

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LikesFragment : BaseFragment<LikesViewModel, FeedFragmentLikesBinding>() {

    var adapterLikes: LikesItemAdapter =
        LikesItemAdapter(R.layout.feed_layout_likes_item_view)
    /**
     * Holds the cursor from the latest page and is sent with the next load-more request;
     * first-page requests pass null instead.
     */
    var cursor: Long = 0
    private var pid: Long = 0
    /**
     * Accumulates every loaded page, and click positions index straight into it, so it must stay
     * in step with the adapter's list.
     */
    var listFavor: ArrayList<Favor> = ArrayList()
    /**
     * True for a first-page load and false for load more; it decides how likesPage and isLoadFail
     * are shown.
     */
    var isRefreshLoad = true

    override fun layoutResource(): Int {
        return R.layout.feed_fragment_likes
    }

    override fun viewModelClass(): Class<LikesViewModel> {
        return LikesViewModel::class.java
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) =
            LikesFragment().apply {
                arguments = bundle
            }
    }

    override fun initView() {
        arguments?.let {
            pid = it.getLong("id")
        }
        dataBinding.recyclerView.run {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = linearLayoutManager
            adapter = adapterLikes
        }
        adapterLikes.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.getFavorList(cursor, 10, pid, false)
        }
    }

    override fun initViewListener() {
        setLoadSir(dataBinding.recyclerView)
        dataBinding.ivClose.setOnClickListener(this)
        // On tv_follow, a BLOCK row is unblocked, and otherwise FollowUtils.isFocus chooses
        // between unfollow and follow; any other view opens the person page.
        adapterLikes.setOnItemClickListener { _, view, position ->
            if (view.id == R.id.tv_follow) {
                if (listFavor[position].followType == FollowType.BLOCK.typeValue) {
                    viewModel.cancelBlockList(listFavor[position].uid, listFavor[position].nickname)
                } else {
                    if (FollowUtils.isFocus(listFavor[position].followType)) {
                        viewModel.cancelFollow(listFavor[position].uid)
                    } else {
                        viewModel.rightFollow(listFavor[position].uid)
                    }
                }
            } else {
                MeModuleJumpUtils.goPeoplePage(listFavor[position].type, listFavor[position].uid)
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivClose.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        isRefreshLoad = true
        viewModel.getFavorList(null, 10, pid)
    }

    override fun initDataListener() {
        viewModel.likesPage.observe(viewLifecycleOwner) {
            cursor = it.cursor
            if (!it.rows.isNullOrEmpty()) {
                listFavor.addAll(it.rows)
                adapterLikes.setList(listFavor)
            }

            // A page shorter than the requested 10 is treated as the last one: 7 rows end paging,
            // while 10 rows keep the footer active. This must match the page size passed to
            // getFavorList.
            if (it.rows.isNullOrEmpty() || it.rows.size < 10) {
                adapterLikes.loadMoreModule.loadMoreEnd(true)
            } else {
                adapterLikes.loadMoreModule.loadMoreComplete()
            }
            // Only an empty first page shows the empty state; an empty later page leaves the list
            // as it is.
            if (isRefreshLoad) {
                if (it.rows.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    mLoadService.showSuccess()
                }
            } else {
                mLoadService.showSuccess()
            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed first load shows the network error view; a failed load more only resets the
            // footer.
            if (isRefreshLoad) {
                showNetWorkError()
            } else {
                adapterLikes.loadMoreModule.loadMoreComplete()
            }
        }
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            // This is posted on the default EventBus, where followChangeEvent below also receives
            // it.
            EventBus.getDefault().post(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(followChangeEvent: FollowChangeEvent) {
        val fid: Long = followChangeEvent.fid
        // Only the first row with a matching uid is updated and redrawn; a uid that is not in the
        // list is ignored.
        for ((index, favor) in listFavor.withIndex()) {
            if (favor.uid == fid) {
                favor.followType = followChangeEvent.followType
                adapterLikes.notifyItemChanged(index)
                break
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        isRefreshLoad = true
        viewModel.getFavorList(null, 10, pid)
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }
}
