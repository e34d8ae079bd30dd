/*
 * Shows a paged list of blocked accounts and lets the user block or unblock each row. Pages arrive
 * through blockListLiveData and are appended to the adapter. Block and unblock results come back
 * through blockLiveData and cancelBlockLiveData and update the matching row's followType in place.
 * A FollowChangeEvent from the event bus updates rows the same way, so changes made elsewhere show
 * here. Rows are matched by uid against the result's or event's fid.
 */
package com.ellarix.me.ui.block

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentBlockedAccountsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.BlockedAccountsAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlockedAccountsFragment : BaseFragment<BlockedViewModel, FragmentBlockedAccountsBinding>() {

    companion object {
        fun newInstance(args: Bundle?): BlockedAccountsFragment {
            val fragment = BlockedAccountsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val adapter: BlockedAccountsAdapter by lazy {
        BlockedAccountsAdapter().apply {
            // If the clicked view is tv_unblocked, it toggles the row: a BLOCK row is unblocked
            // and any other type is blocked. Any other click opens that person's page.
            setOnItemClickListener { _, view, i ->
                if (view.id == R.id.tv_unblocked) {
                    val bean = data[i]
                    if (bean.followType == FollowType.BLOCK.typeValue) {
                        viewModel.cancelBlockList(bean.uid)
                    } else {
                        viewModel.addBlockList(bean.uid)
                    }
                } else {
                    MeModuleJumpUtils.goPeoplePage(data[i].type, data[i].uid)
                }

            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_blocked_accounts
    }

    override fun viewModelClass(): Class<out ViewModel> = BlockedViewModel::class.java

    override fun initView() {
        // Adds top margin so the header sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.top)
        dataBinding.title.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.blockedaccounts)
        dataBinding.rvBlock.adapter = adapter
    }

    override fun initViewListener() {
        // Debounced, so rapid taps on back produce one click event.
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
        dataBinding.smartRefreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // Load-more calls getBlockList(false, false), while initData's first load uses the
        // defaults.
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getBlockList(false, false)
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.title.ivBack.id -> requireActivity().finish()
        }
    }



    override fun initData() {
        viewModel.getBlockList()
    }

    override fun initDataListener() {
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // Stops the load-more spinner on failure; rows already shown stay.
            dataBinding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.blockListLiveData.observe(viewLifecycleOwner) {
            // A full page of 15 means more may follow
            if (it.isNotEmpty() && it.size >= 15) {
                adapter.addData(it)
                dataBinding.smartRefreshLayout.finishLoadMore()
            } else {
                // A short page ends paging. For example, 15 items keep load-more enabled, while 14
                // or 0 show no-more-data.
                adapter.addData(it)
                dataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Checks the accumulated adapter data, not the page. An empty later page keeps loaded
            // rows visible, and the empty layout shows only when nothing has been loaded.
            if (adapter.data.isEmpty()) {
                dataBinding.emptyLayout.visibility = View.VISIBLE
                dataBinding.smartRefreshLayout.visibility = View.GONE
            } else {
                dataBinding.emptyLayout.visibility = View.GONE
                dataBinding.smartRefreshLayout.visibility = View.VISIBLE
            }
        }
        viewModel.blockLiveData.observe(viewLifecycleOwner) {
            ToastUtils.showLong(com.ellarix.common.R.string.blcok_follow_title)
            notifyAdapter(it)

        }
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) {
            ToastUtils.showLong(com.ellarix.common.R.string.unblocked_button)
            notifyAdapter(it)

        }
    }

    /**
     * Linear scan that updates only the first row whose uid equals bean.fid and redraws just that
     * row. If nothing matches, the list is unchanged.
     */
    private fun notifyAdapter(bean: FollowBean) {
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i].uid == bean.fid) {
                adapter.data[i].followType = bean.followType
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Opts this fragment into event bus registration so followChangeEvent receives events.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it changes adapter data and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(event: FollowChangeEvent) {
        // Same in-place update as notifyAdapter, keyed on event.fid.
        for (i in 0 until adapter.data.size) {
            if (adapter.data[i].uid == event.fid) {
                adapter.data[i].followType = event.followType
                adapter.notifyItemChanged(i)
                break
            }
        }

    }
}
