/*
 * Shows a paged list of heart-rate history with pull-to-refresh and load-more, and closes the
 * screen when the heart-rate device disconnects. The first load, both refresh gestures and the
 * retry button all call the view model's getHeartRateHistory, which publishes each page or an
 * error into heartRateHistor. The observers below then either replace or extend the list and stop
 * the refresh layout's animation. They read the view model's isRefresh flag to learn which kind of
 * request a page answers.
 */
package com.ellarix.indoor.ui.watchbandalldata

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.eventbus.HeartRateDeviceDisconnectEvent
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentHeartRateWatchBandAllDataBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateWatchBandAllDataFragment : BaseFragment<HeartRateWatchBandAllDataViewModel, FragmentHeartRateWatchBandAllDataBinding>() {

    private val adapter: HeartRateWatchBandAllDataAdapter by lazy {
        HeartRateWatchBandAllDataAdapter()
    }

    override fun isOpenEventBus(): Boolean = true

    override fun layoutResource(): Int =R.layout.fragment_heart_rate_watch_band_all_data

    override fun viewModelClass(): Class<HeartRateWatchBandAllDataViewModel> =HeartRateWatchBandAllDataViewModel::class.java

    override fun isOpenNewDesignSize(): Boolean =true

    private fun initSmartRefreshLayout() {
        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            // A refresh asks for the first page, because the view model sends no cursor in that
            // case.
            setOnRefreshListener {
                viewModel.getHeartRateHistory(true)
            }
            // Load-more continues from the cursor that the view model kept from the previous page.
            setOnLoadMoreListener {
                viewModel.getHeartRateHistory(false)
            }
        }
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@HeartRateWatchBandAllDataFragment.context)
            adapter = this@HeartRateWatchBandAllDataFragment.adapter
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        setLoadSir(dataBinding.refreshLayout)
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun initViewListener() {
        // Debouncing makes rapid repeat taps on the back view count as a single click.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        viewModel.getHeartRateHistory(true)
    }

    override fun initDataListener() {
        // Only the DISCONNECT status reacts here, by showing a dialog. The EventBus subscriber
        // further down is what closes the activity.
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.DISCONNECT) {
                DialogUtils.showHeartRateDeviceDisconnectDialog(requireActivity())
            }
        }
        viewModel.heartRateHistor.observe(viewLifecycleOwner) {
            // isRefresh was set when the request started, so it tells whether this page replaces
            // the list or is appended to it.
            if (viewModel.isRefresh) {
                if (it.heartRates.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    mLoadService.showSuccess()
                }
                // The whole list is replaced on refresh, so rows from earlier pages are dropped.
                adapter.setNewInstance(it.heartRates.toMutableList())
                dataBinding.refreshLayout.finishRefresh()
            } else {
                adapter.addData(it.heartRates.toMutableList())
                // An empty page during load-more means the history is exhausted and turns further
                // load-more off. A non-empty page only stops the footer animation.
                if (it.heartRates.isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.heartRateHistor.state.observe(viewLifecycleOwner) {
            // Only errors are handled here, since successes reach the data observer above. A
            // failed refresh shows the network error view, while a failed load-more only stops the
            // footer so the user can pull again.
            if (it == StateLiveData.State.Error) {
                if (viewModel.isRefresh) {
                    showNetWorkError()
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * Retrying restarts from the first page, the same as a pull-to-refresh.
     */
    override fun onRetryBtnClick() {
        viewModel.getHeartRateHistory(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun heartRateDeviceDisconnectEventBus(event: HeartRateDeviceDisconnectEvent) {
        activity?.finish()
    }

    companion object {
        fun newInstance() = HeartRateWatchBandAllDataFragment()
    }
}
