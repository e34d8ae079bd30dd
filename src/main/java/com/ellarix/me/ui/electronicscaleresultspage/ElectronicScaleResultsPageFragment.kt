/*
 * Shows a body measurement result: a header with the current and target weight, and a two-column
 * grid of the remaining health entries. The data comes from a UserBodyDataBean in the arguments.
 * When the screen is opened from device management (ElectronicScaleJump 2), it also comes from the
 * view model's history request, whose observers re-render through refreshPageDataChanges.
 * headerDatabinding is lateinit and is only set inside initRecyclerView, so initViewListener and
 * refreshPageDataChanges need initView to have run first. Tapping a grid row or the header opens a
 * detail screen chosen by health type.
 */
package com.ellarix.me.ui.electronicscaleresultspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.AdapterElectronicScaleResultsPageHeadBinding
import com.example.module_me.databinding.FragmentElectronicScaleResultsPageBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.Health
import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.bean.UserBodyDataBean
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.enum_.HealthConditionType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.view.itemdecoration.ElectronicScaleResultsPageItemDecoration
import com.ellarix.me.ui.userprofile.linechart.UserProfileLineChartActivity

/**
 * des:电子秤称的测量结果  进度
 *
 */
class ElectronicScaleResultsPageFragment :
    BaseFragment<ElectronicScaleResultsPageViewModel, FragmentElectronicScaleResultsPageBinding>() {

    companion object {
        /**
         * The bundle becomes the fragment arguments that initData reads for ElectronicScaleJump
         * and ElectronicScaleResultData.
         */
        fun newInstance(bundle: Bundle): ElectronicScaleResultsPageFragment {
            val electronicScaleResultsPageFragment = ElectronicScaleResultsPageFragment()
            electronicScaleResultsPageFragment.arguments = bundle
            return electronicScaleResultsPageFragment
        }
    }

    override fun layoutResource(): Int = R.layout.fragment_electronic_scale_results_page

    override fun viewModelClass(): Class<ElectronicScaleResultsPageViewModel> =
        ElectronicScaleResultsPageViewModel::class.java

    /**
     * Assigned in getHeaderView; any read before initRecyclerView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerDatabinding: AdapterElectronicScaleResultsPageHeadBinding


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initRecyclerView()
    }

    private fun getHeaderView(): View {
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.adapter_electronic_scale_results_page_head,
            null,
            false
        )
        // Ties the header's bindings to the view lifecycle, not the fragment's, so they stop when
        // the view is destroyed.
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }

    var mAdapter = ElectronicScaleResultsPageAdapter()

    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(dataBinding.recyclerView.context, 2)
        dataBinding.recyclerView.addItemDecoration(ElectronicScaleResultsPageItemDecoration())
        dataBinding.recyclerView.adapter = mAdapter
        // The header is added after the adapter is attached, and its binding exists from here on.
        mAdapter.addHeaderView(getHeaderView())

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            itemJump(item.type,item.name)
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.deviceManagement.setOnClickListener(this)
        dataBinding.remeasure.setOnClickListener(this)
        // father is the whole header row, and a tap on it opens the detail for weightItem.
        headerDatabinding.father.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.deviceManagement.id -> {//设备管理
                //添加设备
                RrouterMeModuleJump.EquipmentCenterActivity(1)
            }
            dataBinding.remeasure.id -> {//重新称重
                // Rebuilds the user from the cached JSON. If that yields null, the button does
                // nothing and the screen stays open.
                GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                    ?.let {
                        RrouterMeModuleJump.jumpElectronicScaleMeasurementActivity(
                            ScaleConfigBean(
                                gender = it.gender, genderConfig = 1,true
                            )
                        )
                        // Closes this result screen once the measurement screen is requested.
                        activity?.finish()
                    }
            }
            headerDatabinding.father.id -> {//整条
                // Stays null until a result containing a weight entry has been rendered, so an
                // earlier tap is ignored.
                weightItem?.let {
                    itemJump(it.type,it.name)
                }

            }
        }
    }

    /**
     * Type 24 opens the body-type screen; every other type, weight included, opens the line chart
     * for that type and name.
     */
    fun itemJump(type: Int, name: String) {
        if (type == 24) {//体型
            RrouterMeModuleJump.jumpPersonalBodyTypeActivity(type, name)
        }else{
            UserProfileLineChartActivity.startActivity(requireContext(), type, name)
        }
    }

    override fun initData() {
        arguments?.let {
            //1 是电子秤测量 2 设备管理  进入
            if (it.getInt("ElectronicScaleJump") == 2) {
                // Hidden while the history request runs. The success observer shows it again, and
                // the error observer keeps it hidden.
                dataBinding.remeasure.visibility = View.GONE
                setLoadSir(dataBinding.recyclerView)
                // In this mode, a parcelled result in the arguments is still rendered below and is
                // replaced when the request succeeds.
                viewModel.getUserHealthHistory()
            }

            // 从bundle中获取数据渲染
            it.getParcelable<UserBodyDataBean>("ElectronicScaleResultData")?.let {
                refreshPageDataChanges(it)
            }
        }
    }

    /**
     * Retrying reissues the same history request, whose observers handle the outcome again.
     */
    override fun onRetryBtnClick() {
        viewModel.getUserHealthHistory()
    }

    override fun initDataListener() {
        // On every successful load the page leaves the loading state, shows re-measure and
        // re-renders both the header and the grid.
        viewModel.userHealthHistoryBean.observe(viewLifecycleOwner) {
            dataBinding.remeasure.visibility = View.VISIBLE
            mLoadService.showSuccess()
            refreshPageDataChanges(it)
        }
        viewModel.userHealthHistoryBean.state.observe(viewLifecycleOwner) {
            // Only the Error state is handled here; other states leave the page as it is.
            if (it == StateLiveData.State.Error) {
                dataBinding.remeasure.visibility = View.GONE
                showNetWorkError()
            }
        }
    }

    var weightItem:Health?=null

    //刷新Page变化
    fun refreshPageDataChanges(userBodyDataBean: UserBodyDataBean) {
        // Resets to the default avatar first, so a user without an avatar, or a failed parse, does
        // not keep an earlier image.
        headerDatabinding.headPortrait.setImageResource(CommonR.drawable.common_avatar_default)
        GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)?.let { user ->
            user.avatar?.let {
                headerDatabinding.headPortrait.loadAvatarByGlide(it, 57f, 57f)
            }
        }
        // 没有体重数据时保留之前的体重项
        val weightList = userBodyDataBean.healthList.filter { it.type == HealthConditionType.WEIGHT.typeValue }
        // Only the first weight entry feeds the header. Any later ones stay in healthList.
        if (weightList.isNotEmpty()) {
            weightItem = weightList[0]
        }
        weightItem?.let {
            //体重 unit 1 kg,2 lbs
            if (userBodyDataBean.unitType == 1) {
                // unitType 1 shows kilograms and any other value shows pounds. The target weight
                // uses the current entry's decimalCount so both numbers share the same precision.
                headerDatabinding.weightValue.text =
                    UnitUtils.gramsToKilogramsStr(it.value, it.decimalCount)
                headerDatabinding.weightCompany.text = StringUtils.getString(CommonR.string.kg)

                headerDatabinding.regularValue.text =
                    UnitUtils.gramsToKilogramsStr(
                        userBodyDataBean.targetWeight,
                        it.decimalCount
                    ) + " ${StringUtils.getString(CommonR.string.kg)}"
            } else {
                headerDatabinding.weightValue.text =
                    UnitUtils.getWeightPound(it.value, it.decimalCount)
                headerDatabinding.weightCompany.text = StringUtils.getString(CommonR.string.lbs)

                headerDatabinding.regularValue.text =
                    UnitUtils.getWeightPound(
                        userBodyDataBean.targetWeight,
                        it.decimalCount
                    ) + " ${StringUtils.getString(CommonR.string.lbs)}"
            }

        }
        //预先减去体重
        val healthList = userBodyDataBean.healthList.toMutableList()
        weightItem?.let {
            // remove drops the first element that equals weightItem. When this result had no
            // weight entry, the previous one is usually absent and the list is unchanged.
            healthList.remove(it)
        }


        // Set before the new list is given to the adapter, because the binds it triggers read
        // unitType.
        mAdapter.unitType = userBodyDataBean.unitType
        mAdapter.setNewInstance(healthList)
    }

    override fun isOpenNewDesignSize(): Boolean = false

}
