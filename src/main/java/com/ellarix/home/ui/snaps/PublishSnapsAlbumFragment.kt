/*
 * Shows a paged list of snaps topics loaded through SnapsHomeViewModel and forwards the tapped row
 * to CropPhotoActivity. initData asks for the first page, and each load-more asks for the next
 * one. The snapsListBean observer appends every returned page and stops load-more once a page
 * comes back shorter than viewModel.size. When the crop returns RESULT_OK, the tapped topic name
 * is added to its intent and the host activity finishes with that intent. A failure while
 * viewModel.page is 0 replaces the list with a network-error view whose refresh button retries.
 */
package com.ellarix.home.ui.snaps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.network.bean.snaps.Row
import com.ellarix.home.R
import com.ellarix.home.adapter.snaps.SnapsAdapter
import com.ellarix.home.databinding.FragmentPublishSnapsAlbumBinding
import java.io.Serializable

class PublishSnapsAlbumFragment :
    BaseFragment<SnapsHomeViewModel, FragmentPublishSnapsAlbumBinding>() {

    companion object {
        fun newInstance(): PublishSnapsAlbumFragment {
            val args = Bundle()
            val fragment = PublishSnapsAlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use and only ever appended to here, so each page lands after the earlier
     * ones.
     */
    private val mSnapsAdapter: SnapsAdapter by lazy {
        SnapsAdapter()
    }

    override fun layoutResource(): Int = R.layout.fragment_publish_snaps_album

    override fun viewModelClass(): Class<out ViewModel> = SnapsHomeViewModel::class.java

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
        dataBinding.title.tvTitle.text = getString(com.ellarix.common.R.string.snap_share_select)
        setLoadSir(dataBinding.smartRefreshLayout)
        // Wires the error view's tv_refresh to onRetryBtnClick, which asks for the list again
        // without a dialog.
        mLoadService.setCallBack(ErrorNetWorkFeedCallback::class.java) { context, view ->
            view.findViewById<TextView>(com.ellarix.common.R.id.tv_refresh).setOnClickListener {
                onRetryBtnClick()
            }
        }
        dataBinding.rvSnaps.adapter = mSnapsAdapter
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getSnapsHome(isShowDialog = false)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.title.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getSnapsHome(isShowDialog = false)
        }
        mSnapsAdapter.setOnItemClickListener { adapter, view, position ->
            activityTopName = (mSnapsAdapter.data[position] as Row).topicName
            val intent = Intent(requireActivity(), CropPhotoActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("snaps_bean", mSnapsAdapter.data[position] as Serializable)
            intent.putExtras(bundle)
            startResult.launch(intent)
        }

    }

    override fun initData() {
        viewModel.getSnapsHome(isShowDialog = false)
    }

    override fun showNetWorkError() {
        mLoadService?.showCallback(ErrorNetWorkFeedCallback::class.java)
    }

    override fun initDataListener() {
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            dataBinding.smartRefreshLayout.finishRefresh()
            // Only a failure while page is 0 swaps in the error view; after that, rows already
            // shown stay in place.
            if (viewModel.page == 0) {
                showNetWorkError()
            }
        }

        viewModel.snapsListBean.observe(this) {
            mLoadService.showSuccess()
            mSnapsAdapter.addData(it.rows)
            // With size 20, a page of 12 rows marks the end of the data, while a full page of 20
            // keeps load-more available.
            if (it.rows.size < viewModel.size) {
                dataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Written by the item click and read by startResult, so it always holds the topic of the last
     * row tapped.
     */
    private var activityTopName: String? = null

    // Hands the cropped photo back to the caller together with the selected topic name
    private val startResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code is ignored and the user stays on the list.
            if (it.resultCode == Activity.RESULT_OK) {
                it?.data?.putExtra("activity_top_name", activityTopName)
                requireActivity().setResult(Activity.RESULT_OK, it?.data)
                requireActivity().finish()
            }
        }

}
