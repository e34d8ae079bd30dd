/*
 * Lists the devices a cadence sensor can be bound to, grouped into category tabs, and binds the
 * device the user taps. initView reads the cadence id and an optional list of category ids from
 * the arguments, then builds the tabs and the list. initData picks the first tab's category and
 * asks the view model for devices, and the deviceList LiveData fills the adapter. Tapping a row
 * remembers that device and asks the view model to connect it to the cadence id. The result either
 * posts an EventBus Message with what 19 and closes the screen, or shows a failure toast. Search
 * filtering goes through the view model, and the tabs are hidden while search text is present.
 */
package com.ellarix.indoor.ui.cadencebindinglist

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.db.DeviceBean
import com.ellarix.common.enumtype.BackgroundDeviceType.Bikes
import com.ellarix.common.enumtype.BackgroundDeviceType.Elliptical
import com.ellarix.common.enumtype.BackgroundDeviceType.OutdoorBikes
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.buriedpointutils.EquipmentBuriedPointUtils
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.TypefaceTransitionPagerTitleView
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentCadenceBindingListBinding
import com.ellarix.indoor.ui.cadenceequipmentselect.CadenceEquipmentSelectAdapter

import kotlin.jvm.JvmStatic

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus

class CadenceBindingListFragment :
    BaseFragment<CadenceBindingListViewModel, FragmentCadenceBindingListBinding>() {
    /**
     * Stays 0 until initView reads "CadenceId"; Bundle.getLong also returns 0 when that key is
     * absent.
     */
    var cadenceId = 0L
    /**
     * Set on each row tap before the connect request, so it names the device the next connect
     * result refers to.
     */
    var currentlyBoundDevice: DeviceBean? = null
    /**
     * Becomes true only when the caller passed a non-empty "AdaptTagIds" list, and it decides
     * which success path deviceConnectResults takes.
     */
    var isPreparePageBinding = false
    lateinit var mFramentContainerHelper: FragmentContainerHelper
    val adaptTagIds = arrayListOf(Bikes.id, Elliptical.id, OutdoorBikes.id)//适配当前踏频器的tag
    /**
     * The click lambda reads the lazy property itself; this works because it runs only after the
     * initializer has returned the adapter.
     */
    val cadenceEquipmentSelectAdapter: CadenceEquipmentSelectAdapter by lazy {
        val adapter = CadenceEquipmentSelectAdapter()
        // position indexes the adapter's current data, which may be a filtered or per-category
        // list, not the full device list.
        adapter.setOnItemClickListener { _, _, position ->
            EquipmentBuriedPointUtils.addEqpBindEqpClick(cadenceEquipmentSelectAdapter.data[position].id)
            currentlyBoundDevice = cadenceEquipmentSelectAdapter.data[position]
            viewModel.deviceConnect(cadenceEquipmentSelectAdapter.data[position].id, cadenceId)
        }

        return@lazy adapter
    }
    /**
     * Holds category ids as strings in tab order; the title view, the tab click handler and
     * initData parse them back with toInt.
     */
    var tabNames = arrayListOf<String>()
    override fun layoutResource(): Int {
        return R.layout.fragment_cadence_binding_list
    }

    override fun viewModelClass(): Class<CadenceBindingListViewModel> {
        return CadenceBindingListViewModel::class.java
    }

    override fun initView() {
        arguments?.run {
            cadenceId = getLong("CadenceId")
            getIntegerArrayList("AdaptTagIds")?.run {
                // An empty list is ignored, so the three default categories stay and
                // isPreparePageBinding stays false.
                if (this.isEmpty().not()) {
                    adaptTagIds.clear()
                    adaptTagIds.addAll(this)
                    isPreparePageBinding = true
                }
            }
        }
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.head)

        initMagicIndicator()

        initRecyclerView()
    }


    private fun initMagicIndicator() {
        // Only the three known category ids become tabs, in argument order. Unknown ids are
        // dropped and duplicates give duplicate tabs; for example, [Elliptical.id, 99] yields a
        // single Elliptical tab.
        adaptTagIds.forEach {
            when (it) {
                Bikes.id -> {
                    tabNames.add(Bikes.id.toString())
                }
                Elliptical.id -> {
                    tabNames.add(Elliptical.id.toString())
                }
                OutdoorBikes.id -> {
                    tabNames.add(OutdoorBikes.id.toString())
                }
            }
        }
        // Zero or one tab leaves nothing to switch between, so the indicator is hidden, but the
        // navigator is still attached.
        if (tabNames.size <= 1) {
            dataBinding.magicIndicator.setVisibility(View.GONE)
        }
        mFramentContainerHelper = FragmentContainerHelper(dataBinding.magicIndicator)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = TypefaceTransitionPagerTitleView(context)
                titleView.setNormalColor(ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30))
                titleView.setSelectedColor(ColorUtils.getColor(com.ellarix.common.R.color.color_f64d4d))

                titleView.text =
                    when (tabNames[index].toInt()) {
                        Bikes.id -> {
                            StringUtils.getString(com.ellarix.common.R.string.equipment_cadence_bind_bike)

                        }
                        Elliptical.id -> {
                            StringUtils.getString(com.ellarix.common.R.string.common_equip_ellip)
                        }
                        else -> {
                            StringUtils.getString(com.ellarix.common.R.string.common_equip_outbike)
                        }
                    }

                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                // Moves the indicator and reloads the list for that tab's category; any active
                // search text is left in the field.
                titleView.setOnClickListener {
                    mFramentContainerHelper.handlePageSelected(index)
                    viewModel.getSpecifiedTypeDevicesList(tabNames[index].toInt())

                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = SFLinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = AutoSizeUtils.dp2px(context, 4f).toFloat()
                indicator.lineWidth = AutoSizeUtils.dp2px(context, 16f).toFloat()
                // A radius far above the 4dp line height gives the indicator fully rounded ends.
                indicator.roundRadius = AutoSizeUtils.dp2px(context, 100f).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
                return indicator
            }
        }
        dataBinding.magicIndicator.navigator = commonNavigator
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = cadenceEquipmentSelectAdapter
    }


    /**
     * Keeps the clean button and tabs in step with the search field after a filter runs: tabs show
     * only when the field is empty.
     */
    private fun filterTabStatus() {
        val text = dataBinding.editText.text.toString()
        if (text.isEmpty()) {
            dataBinding.ivClean.visibility = View.GONE
            // A single tab keeps the indicator hidden, as in initMagicIndicator
            dataBinding.magicIndicator.visibility = if (tabNames.size <= 1) View.GONE else View.VISIBLE
        } else {
            dataBinding.ivClean.visibility = View.VISIBLE
            dataBinding.magicIndicator.visibility = View.GONE
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.search.setOnClickListener(this)
        dataBinding.ivClean.setOnClickListener(this)
        dataBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the clean button follows typing; the list is filtered only when search or
                // clean is clicked.
                dataBinding.ivClean.visibility = if (s.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.ivClean.id -> {
                // Clears the field first, so filterModelList receives an empty string and the tabs
                // can show again.
                dataBinding.editText.setText("")
                viewModel.filterModelList(dataBinding.editText.text.toString())
                filterTabStatus()
            }
            dataBinding.search.id -> {
                viewModel.filterModelList(dataBinding.editText.text.toString())
                filterTabStatus()
            }
        }
    }

    override fun initData() {
        // Needs initView to have produced at least one tab, because indexing tabNames[0] on an
        // empty list throws.
        viewModel.currentDeviceCategory = tabNames[0].toInt()

        viewModel.getModelList()
    }

    override fun initDataListener() {
        viewModel.deviceList.observe(viewLifecycleOwner) {
            cadenceEquipmentSelectAdapter.setList(it)
        }

        viewModel.deviceConnectResults.observe(viewLifecycleOwner) {
            // Comparing with true treats both null and false as a failed bind.
            if (it == true) {
                // When the page was opened with explicit categories, the bound device travels with
                // the message and the screen simply closes. Otherwise the message carries no
                // device, and the equipment center opens before the screen closes.
                if (isPreparePageBinding) {
                    EventBus.getDefault().post(Message.obtain().apply {
                        what = 19
                        obj = currentlyBoundDevice
                    })
                    requireActivity().finish()
                } else {
                    EventBus.getDefault().post(Message.obtain().apply {
                        what = 19
                    })
                    RrouterMeModuleJump.EquipmentCenterActivity()
                    requireActivity().finish()
                }
            } else {
                ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.equipment_cadence_bind_fail_toast))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = CadenceBindingListFragment().apply {
            arguments = bundle
        }
    }
}
