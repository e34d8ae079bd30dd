/*
 * Shows the user's health metric list and sends taps to the chart, report, settings, sync and
 * scale screens. initData asks the view model for the list, and the healthList observer refills
 * mList, which was handed to the adapter, then redraws the rows. The list reloads on retry, on
 * every resume after the first, and through getHealthList(type, false) when a
 * UserProfileSettingChangeEvent arrives. The scale button must pass the permission, Bluetooth and
 * GPS checks before it requests the scale config. The gender observers then choose between a
 * gender dialog, the results page and the measurement screen.
 */
package com.ellarix.me.ui.userprofile.info

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentUserProfileInfoBinding
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.me.adapter.HealthListItemAdapter
import com.ellarix.me.bean.HealthItemBean
import com.ellarix.me.eventbus.UserProfileSettingChangeEvent
import com.ellarix.me.ui.fitness.list.GoogleFitnessListActivity
import com.ellarix.me.ui.userprofile.infoall.UserProfileAllActivity
import com.ellarix.me.ui.userprofile.linechart.UserProfileLineChartActivity
import com.ellarix.me.ui.userprofile.rangechart.UserProfileRangeChartActivity
import com.ellarix.me.ui.userprofile.setting.UserProfileSettingActivity
import com.ellarix.me.views.HealithListItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserProfileInfoFragment : BaseFragment<UserProfileInfoViewModel, MeFragmentUserProfileInfoBinding>() {

    val type = 1

    companion object {
        @JvmStatic
        fun newInstance() = UserProfileInfoFragment()
    }

    var mAdapter = HealthListItemAdapter(R.layout.me_layout_health_list_item_view)

    var mList: ArrayList<HealthItemBean> = ArrayList()

    override fun layoutResource(): Int {
        return R.layout.me_fragment_user_profile_info
    }

    override fun viewModelClass(): Class<UserProfileInfoViewModel> {
        return UserProfileInfoViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.nSV)
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = manager
        dataBinding.recyclerView.addItemDecoration(HealithListItemDecoration(requireContext()))
        dataBinding.recyclerView.adapter = mAdapter

        mAdapter.setNewInstance(mList)
        // Type 24 is tested first, so it skips tableType entirely. Otherwise tableType 1 opens the
        // line chart, 2 opens the range chart, and any other value ignores the tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val tableType = mList[position].tableType
            //成分需要单独处理跳转到人体成分报告页面
            if (mList[position].type == 24) {
                RrouterMeModuleJump.jumpPersonalBodyTypeActivity(mList[position].type, mList[position].name)
            } else {
                when (tableType) {
                    1 -> {
                        UserProfileLineChartActivity.startActivity(requireContext(), mList[position].type, mList[position].name)
                    }

                    2 -> {
                        UserProfileRangeChartActivity.startActivity(requireContext(), mList[position].type, mList[position].name)
                    }
                }
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.ivManagerSort.setOnClickListener(this)
        // The three buttons that open screens or start the scale flow are debounced, so a double
        // tap does not launch them twice. Back and sort use plain listeners.
        ClickUtils.applySingleDebouncing(dataBinding.llAllDate, this)
        ClickUtils.applySingleDebouncing(dataBinding.llSync, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivScale, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.iv_manager_sort -> UserProfileSettingActivity.startActivity(requireContext())
            R.id.back -> requireActivity().finish()
            R.id.ll_allDate -> UserProfileAllActivity.startActivity(requireContext())
            R.id.ll_sync -> GoogleFitnessListActivity.startActivity(requireContext())
            R.id.iv_scale -> {
                // A failed check has already shown its dialog, so no scale config is requested.
                if(!bluetoothRelatedJudgment()){
                    return
                }
                viewModel.getScaleConfig()
            }
        }
    }

    override fun initData() {
        viewModel.getHealthList(type)
    }

    override fun initDataListener() {
        viewModel.healthList.observe(viewLifecycleOwner) {
            mLoadService.showSuccess()
            // Clearing before addAll replaces the rows rather than appending to them. unitType is
            // set before notifyDataSetChanged so that rebound rows use the new unit.
            mList.clear()
            mList.addAll(it.healthList)
            mAdapter.unitType = it.unitType
            mAdapter.notifyDataSetChanged()
        }
        viewModel.getHealthListFail.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
        viewModel.userGenderBean.observe(viewLifecycleOwner) {
            // A gender other than 1 or 2 with genderConfig 0 means the user must choose first. The
            // dialog's first callback saves genderConfig = 1; the second saves gender 1 when its
            // flag is true and 2 otherwise. Navigation then waits for editUserGenderBean.
            if (it.gender != 1 && it.gender != 2 && it.genderConfig == 0) {
                DialogUtils.genderSelectionDialog(requireActivity(), {
                    viewModel.editUserGender(genderConfig = 1)
                }, {
                    viewModel.editUserGender(if (it) 1 else 2)
                })
                return@observe
            }
            if (it.existHistory) {
                RrouterMeModuleJump.jumpElectronicScaleResultsPageActivity(2)
            } else {
                RrouterMeModuleJump.jumpElectronicScaleMeasurementActivity(it)
            }
        }
        // Repeats the branch above once the gender edit returns: a user with history goes to the
        // results page, and everyone else goes to a new measurement.
        viewModel.editUserGenderBean.observe(viewLifecycleOwner) {
            if (it.existHistory) {
                RrouterMeModuleJump.jumpElectronicScaleResultsPageActivity(2)
            } else {
                RrouterMeModuleJump.jumpElectronicScaleMeasurementActivity(it)
            }
        }
    }


    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userProfileSettingChange(event: UserProfileSettingChangeEvent) {
        viewModel.getHealthList(type, false)
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    var isLoadResume = false

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag and does not reload. Each later resume, such as
        // returning from a chart or settings screen, reloads the list.
        if (isLoadResume) {
            initData()
        }
        isLoadResume = true
    }

    /** 蓝牙相关权限的判断 */
    fun bluetoothRelatedJudgment(): Boolean {
        // The checks run in a fixed order: location or Bluetooth permission, then the Bluetooth
        // switch, then GPS. They stop at the first failure, so the user sees one dialog per tap.
        if (!PermissionUtils.isGranted("LOCATION") || PermissionCheckUtils.isNeedRequestBluetoothPermission()) {
            DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
            return false
        }
        //蓝牙未开启
        if (!BluetoothUtils.whetherOpenBluetooth()) {
            DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
            return false
        }
        //定位未开启
        if (!BluetoothUtils.getGpsStatus(requireActivity())) {
            DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
            return false
        }
        return true
    }
}
