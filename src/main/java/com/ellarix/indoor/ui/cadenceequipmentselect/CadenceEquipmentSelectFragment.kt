/*
 * Shows a searchable list of device models, lets the user pick the equipment to pair with a
 * cadence device, and then closes the host activity. The arguments put the cadence name and MAC on
 * the view model and choose outdoor or indoor mode. Outdoor mode hides the bike/elliptical tabs
 * and skips analytics events. The view model loads and filters the models and publishes them
 * through deviceList, which the observer pushes into the adapter.
 */
package com.ellarix.indoor.ui.cadenceequipmentselect

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.h.CadenceEquipmentSelectViewModel
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.CadenceDeviceCorrespondenceTable
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentCadenceEquipmentSelectBinding
import kotlin.jvm.JvmStatic

class CadenceEquipmentSelectFragment:BaseFragment<CadenceEquipmentSelectViewModel, FragmentCadenceEquipmentSelectBinding>() {

    /**
     * 是否是户外设备
     */
    var isOutdoors = false

    val cadenceEquipmentSelectAdapter: CadenceEquipmentSelectAdapter by lazy {
        CadenceEquipmentSelectAdapter().apply {
            // Pairs the clicked row's model with the cadence name and MAC held by the view model.
            // A row without a model saves nothing, but the activity still finishes.
            setOnItemClickListener { adapter, view, position ->
                cadenceEquipmentSelectAdapter.data[position].model?.let { deviceModel ->
                    CadenceDeviceUtils.addTemporaryCadenceSelectionListItem(
                       CadenceDeviceCorrespondenceTable(
                            viewModel.cadenceName,
                            viewModel.cdenceMac,
                            deviceModel
                        )
                    )
                    if (!isOutdoors) IndoorBuriedPointUtils.indoorEqpCadenceChooseSelect(deviceModel)
                }
                activity?.finish()
            }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(bundle: Bundle)=CadenceEquipmentSelectFragment().apply {
            arguments=bundle
        }
    }

    override fun layoutResource() = R.layout.fragment_cadence_equipment_select

    override fun viewModelClass() = CadenceEquipmentSelectViewModel::class.java

    override fun initView() {
        // Moves the back button and search bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.searchBar)
        initRecyclerView()
    }

    private fun initRecyclerView(){
        dataBinding.recyclerView.layoutManager= LinearLayoutManager(context)
        dataBinding.recyclerView.adapter=cadenceEquipmentSelectAdapter
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.search.setOnClickListener(this)
        dataBinding.ivClean.setOnClickListener(this)
        dataBinding.tvBike.setOnClickListener(this)
        dataBinding.tvElliptical.setOnClickListener(this)
        dataBinding.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon shows only while the field holds non-blank text.
                dataBinding.ivClean.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


    }

    override fun onViewClickEvent(view: View) {
        when(view.id){
            dataBinding.back.id -> requireActivity().finish()
            dataBinding.ivClean.id -> {
                // Clearing the text runs no text search itself. filterTabStatus then shows the
                // tabs indoors and reapplies the bike filter.
                dataBinding.editText.setText("")
                filterTabStatus()
            }
            dataBinding.search.id -> {
                // Filters the models by the typed text. With text present the tab row is hidden,
                // so only this filter applies.
                viewModel.filterModelList(dataBinding.editText.text.toString())
                filterTabStatus()
            }
            dataBinding.tvBike.id -> filtersList(true)
            dataBinding.tvElliptical.id -> filtersList(false)
        }
    }

    override fun initData() {
        //动感车设备名称
        arguments?.apply {
            getString("CadenceName")?.let { viewModel.cadenceName=it }
            getString("CadenceMac")?.let { viewModel.cdenceMac = it }
            // getBoolean returns false when the key is absent, so a fragment without arguments
            // runs in indoor mode.
            isOutdoors=getBoolean("OutdoorEquipmentExercise")
            if (isOutdoors) {
                dataBinding.editText.setHint(com.ellarix.common.R.string.please_choose_sunny_bike_model)
                dataBinding.clSelect.visibility = View.GONE
            } else {
                dataBinding.editText.setHint(com.ellarix.common.R.string.please_choose_sunny_bike_and_elliptical_model)
                dataBinding.clSelect.visibility = View.VISIBLE
            }
        }
        // Runs after isOutdoors is set, so the view model loads the list for the right mode.
        viewModel.getModelList(isOutdoors)
    }

    override fun initDataListener() {
        // Bound to the view's lifecycle; each emission replaces the whole adapter list.
        viewModel.deviceList.observe(viewLifecycleOwner){
            cadenceEquipmentSelectAdapter.setList(it)
        }
    }

    /**
     * Highlights the chosen tab: its label turns color_ee4343 and its underline shows, while the
     * other label turns color_788495 and its underline hides. The view model then filters by type.
     */
    fun filtersList(isBike: Boolean) {
        if (isBike) {
            dataBinding.tvBike.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
            dataBinding.tvElliptical.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788495))
            dataBinding.viewBike.visibility = View.VISIBLE
            dataBinding.viewElliptical.visibility = View.GONE
        } else {
            dataBinding.tvElliptical.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
            dataBinding.tvBike.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788495))
            dataBinding.viewBike.visibility = View.GONE
            dataBinding.viewElliptical.visibility = View.VISIBLE
        }
        viewModel.filterModelListByIsBike(isBike)
    }

    /**
     * 根据输入框文本，以及状态栏状态是否显示状态
     */
    private fun filterTabStatus() {
        // For example, empty text indoors shows the tabs and selects bike, which filters the list
        // to bikes. Any text, or outdoor mode, hides the tabs.
        if (!dataBinding.editText.text.toString().isNullOrEmpty() || isOutdoors) {
            dataBinding.clSelect.visibility = View.GONE
        } else {
            dataBinding.clSelect.visibility = View.VISIBLE
            filtersList(true)
        }
        // Logs a search event on every indoor call, including when the field is cleared.
        if (!isOutdoors) IndoorBuriedPointUtils.indoorEqpCadenceChooseSearch()

    }
}
