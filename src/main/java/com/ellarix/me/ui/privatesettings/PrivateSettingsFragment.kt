/*
 * Shows a list of privacy switches and saves every change. initData asks the view model for the
 * settings, and its observer rebuilds the shared lists field into adapter rows: grouped switches
 * keep their children, and single switches are flattened into one row. Switch changes arrive as
 * PrivacySettingsEventV2 on the main thread. The handler updates the flags in lists, collects the
 * enabled types and passes them to savePrivacySettings. isLoadingSaveSetting drops further events
 * from the moment a save starts until its success or failure LiveData fires.
 */
package com.ellarix.me.ui.privatesettings

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentPrivateSettingsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils
import com.ellarix.me.adapter.PrivateSettingsFatherItemAdapter
import com.ellarix.me.bean.PrivacySettingsFatherBean
import com.ellarix.me.bean.PrivateSettingsChildrenBean
import com.ellarix.me.eventbus.PrivacySettingsEventV2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 隐私设置
 * PrivateSettingsFragment
 */
class PrivateSettingsFragment :
    BaseFragment<PrivateSettingsViewModel, MeFragmentPrivateSettingsBinding>() {

    companion object {
        fun newInstance() = PrivateSettingsFragment()
    }

    var itemAdapter = PrivateSettingsFatherItemAdapter(R.layout.me_layout_privacy_settings_father_item_view)

    /**
     * Rows behind the adapter: the observer clears and refills this list, and the event handler
     * changes it in place and reads it by fatherPosition.
     */
    var lists = mutableListOf<PrivacySettingsFatherBean>()

    override fun isOpenEventBus(): Boolean {
        return true
    }


    override fun layoutResource(): Int = R.layout.me_fragment_private_settings

    override fun viewModelClass(): Class<PrivateSettingsViewModel> = PrivateSettingsViewModel::class.java

    override fun initView() {
        setLoadSir(dataBinding.llView)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.let { recyclerView ->

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            itemAdapter.setNewInstance(lists)

            recyclerView.adapter = itemAdapter

        }

    }





    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        viewModel.getPrivacySettingsListV2()

    }
    /**
     * True from sending a save until either save result is observed; while it is true, switch
     * events are ignored.
     */
    var isLoadingSaveSetting: Boolean = false
    override fun initDataListener() {

        viewModel.notificationSettingsPageBean.observe(viewLifecycleOwner) { list ->
            lists.clear()
            // isLast marks the final entry of the received list; with three entries, only index 2
            // is marked.
            list.forEachIndexed { index, bean ->
                val isLast = index == list.size - 1
                // 全部开关配置
                if (bean.isAllSwitch == 1) {
                    // Grouped entry: the row keeps its children, and its own isLastItem is false.
                    // Only the last child of the last entry gets isLastItem true; with two entries
                    // where the second has three children, only child 2 of entry 1 is marked.
                    lists.add(
                        PrivacySettingsFatherBean(
                            isAllSwitch = bean.isAllSwitch,
                            allSwitchTitle = bean.allSwitchTitle,
                            intro = bean.intro,
                            isConfig = bean.isAllSwitchConfig,
                            isLastItem = false,
                            position = index,
                            configList = bean.configList.mapIndexedTo(arrayListOf()) { i, childBean ->
                                val isLastChildPosition = isLast && i == bean.configList.size - 1
                                PrivateSettingsChildrenBean(
                                    name = childBean.name,
                                    type = childBean.type,
                                    isConfig = childBean.isConfig,
                                    isLastItem = isLastChildPosition,
                                    intro = childBean.intro,
                                    position = index
                                )
                            }
                        )
                    )
                    // 只配置了一个开关
                } else {
                    // Single-switch entry: the first child's name, intro, type and flag become the
                    // row itself, and no child list is passed. An entry with no children adds no
                    // row.
                    if (bean.configList.size > 0){
                        val first = bean.configList[0]
                        lists.add(
                            PrivacySettingsFatherBean(
                                isAllSwitch = bean.isAllSwitch,
                                allSwitchTitle = first.name,
                                intro =  first.intro,
                                type = first.type,
                                isConfig = first.isConfig,
                                isLastItem = isLast,
                                position = index
                            )
                        )
                    }

                }
            }

            // lists is the same instance given to setNewInstance, refilled above and handed back
            // to the adapter; the load state is then switched to success.
            itemAdapter.setList(lists)
            mLoadService.showSuccess()
        }

        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            this.showNetWorkError()
        }
        // Either save result clears the busy flag so switch events are handled again; the posted
        // value is not read.
        viewModel.saveNotificationSuccess.observe(viewLifecycleOwner) { bean ->
            isLoadingSaveSetting = false
        }
        viewModel.saveNotificationFail.observe(viewLifecycleOwner) { bean ->
            isLoadingSaveSetting = false
        }

    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        viewModel.getPrivacySettingsListV2(true)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notificationSettingsChange(event: PrivacySettingsEventV2) {
        // While a save is pending, the event is dropped and lists is left unchanged.
        if (isLoadingSaveSetting) {
            return
        }
        val isChecked = event.isChecked
        val fatherPosition = event.fatherPosition
        // A group switch sets the group and every child to the same flag. For a single-switch row,
        // configList is null or empty, so only the row's flag changes.
        if (event.isFatherPosition) {
            val bean = lists[fatherPosition]
            if (isChecked) {
                bean?.isConfig = 1
                bean?.configList?.forEach {
                    it.isConfig = 1
                }
            } else {
                bean?.isConfig = 0
                bean?.configList?.forEach {
                    it.isConfig = 0
                }
            }

        } else {
            val bean = lists[fatherPosition]
            val position = event.position
            if (isChecked) {
                bean?.configList?.get(position)?.isConfig = 1

            } else {
                bean?.configList?.get(position)?.isConfig = 0

            }
            // This local isChecked shadows the event value and stays true only if every child is
            // on. For example, children [1, 0] with the second turned on become [1, 1], so the
            // group becomes 1; turning either child off makes it 0.
            var isChecked: Boolean = true
            bean?.configList?.forEach {
                if (it.isConfig == 0) {
                    isChecked = false
                }
            }

            if (isChecked) {
                bean?.isConfig = 1
            } else {
                bean?.isConfig = 0
            }
        }

        // 保存
        val types = arrayListOf<Int>()
        val checkKor = arrayListOf<String>()
        val notChecked = arrayListOf<String>()
        // Groups contribute their children and single rows contribute themselves. types gathers
        // the type of each enabled item, while checkKor and notChecked collect the names of
        // enabled and disabled items.
        lists.forEach { bean ->
            val arrayList = bean.configList
            if (!arrayList.isNullOrEmpty()) {
                arrayList.forEach { arrList ->
                    if (arrList.isConfig == 1) {
                        arrList.type?.let { types.add(it) }
                        arrList.name?.let { checkKor.add(it) }
                    } else {
                        arrList.name?.let { notChecked.add(it) }
                    }
                }
            } else {
                if (bean.isConfig == 1) {
                    bean.type?.let { types.add(it) }
                    bean.allSwitchTitle?.let { checkKor.add(it) }
                } else {
                    bean.allSwitchTitle?.let { notChecked.add(it) }
                }
            }
        }

        // Set before the request, so events arriving before a save result is observed are ignored.
        isLoadingSaveSetting = true
        // Both name lists reach the tracking call in their toString form, such as "[A, B]".
        MePageBuriedPointUtils.mySettingsPrivacyPageEditClick(checkKor.toString(),notChecked.toString())

        itemAdapter.setList(lists)

        // Only the types of enabled items are sent; disabled items are left out of the list.
        viewModel.savePrivacySettings(types)
    }
}
