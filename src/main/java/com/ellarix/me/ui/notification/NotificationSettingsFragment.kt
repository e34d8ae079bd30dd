/*
 * Shows a list of notification switches, loads it through NotificationSettingsViewModel and saves
 * the whole selection whenever one switch changes. initData requests the list, and the observer
 * copies each result into lists, which backs the adapter, then ends the loading state. A failed
 * load shows the network error page, and its retry loads the list again. A toggle arrives as a
 * NotificationSettingsEvent on the main thread, updates that row and sends the full set of enabled
 * types.
 */
package com.ellarix.me.ui.notification

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentNotificationSettingsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils
import com.ellarix.me.adapter.NotificationSettingsItemAdapter
import com.ellarix.me.bean.NotificationSettingsListBean
import com.ellarix.me.eventbus.NotificationSettingsEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationSettingsFragment : BaseFragment<NotificationSettingsViewModel, MeFragmentNotificationSettingsBinding>() {

    var itemAdapter = NotificationSettingsItemAdapter(R.layout.me_layout_notification_settings_item_view)

    var lists = mutableListOf<NotificationSettingsListBean>()

    override fun layoutResource(): Int {
        return R.layout.me_fragment_notification_settings
    }

    override fun viewModelClass(): Class<NotificationSettingsViewModel> {
        return NotificationSettingsViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.llView)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        val recyclerView = dataBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        itemAdapter.setNewInstance(lists)
        recyclerView.adapter = itemAdapter
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        viewModel.getNotificationSettingsList()
    }

    override fun initDataListener() {
        // lists is refilled in place, the same object that was passed to setNewInstance, so
        // notifyDataSetChanged then redraws every row from the server data.
        viewModel.notificationSettingsPageBean.observe(viewLifecycleOwner) {
            lists.clear()
            lists.addAll(it)
            itemAdapter.notifyDataSetChanged()
            mLoadService.showSuccess()
        }
        // Any posted value, whether true or not, shows the error page.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getNotificationSettingsList()
    }

    companion object {
        fun newInstance(): NotificationSettingsFragment {
            return NotificationSettingsFragment()
        }
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * 开关变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notificationSettingsChange(event: NotificationSettingsEvent) {
        // position indexes lists directly, so it must match the row order the adapter shows.
        val position = event.position
        val isChecked = event.isChecked
        val bean = lists[position]
        if (bean != null) {
            if (isChecked) {
                bean.isConfig = 1
            } else {
                bean.isConfig = 0
            }
        }
        // The save request carries every enabled type, not just the toggled one. For example, take
        // rows with types 1, 2, 3 and isConfig 1, 0, 1: switching row 1 on sends [1, 2, 3] with
        // closeList empty, while switching row 0 off instead sends [3], with openList holding row
        // 2's name and closeList holding the names of rows 0 and 1.
        val types = mutableListOf<Int>()
        val openList = mutableListOf<String>()
        val closeList = mutableListOf<String>()
        lists.forEachIndexed { index, notificationSettingsListBean ->
            if (notificationSettingsListBean != null) {
                if (notificationSettingsListBean.isConfig == 1) {
                    types.add(notificationSettingsListBean.type)
                    openList.add(notificationSettingsListBean.name)
                } else {
                    closeList.add(notificationSettingsListBean.name)
                }
            }
        }

        // The open and closed names go to tracking as the list strings that toString gives, such
        // as "[a, b]".
        MePageBuriedPointUtils.mySettingsPushPageEditClick(openList.toString(), closeList.toString())

        // A failed save reloads the list, so the switch goes back to the stored state.
        viewModel.saveNotificationSettings(types)
    }

    override fun isOpenNewDesignSize(): Boolean {
        return false
    }
}
