/*
 * Collects the user's height either as feet and inches on two wheels or as centimeters on a
 * vertical ruler, and the user switches between them with two tabs. tabIndex 0 means feet and
 * inches and 1 means centimeters. Its first value comes from the "unit" entry of the
 * "perfect_information" argument map, and a UnitSwitchEvent can change it later. initView sets up
 * both inputs before initTab, because setTabSelect resets the values they show. Next turns the
 * chosen height into centimeters and starts PerfectInformationWeightActivity with tabIndex, that
 * value and the same map.
 */
package com.ellarix.login.ui.perfectinformation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.eventbus.UnitSwitchEvent
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentPerfectInformationHeightBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PerfectInformationHeightFragment : BaseFragment<PerfectInformationViewModel, FragmentPerfectInformationHeightBinding>() {

    /**
     * Selected tab: 0 is feet and inches, 1 is centimeters. UnitSwitchEvent.indext uses the same
     * numbers.
     */
    private var tabIndex: Int = 0
    /**
     * Stays true until the centimeter branch of setTabSelect first runs, so the ruler is not reset
     * the first time it is shown.
     */
    private var isFirst: Boolean = true

    companion object {
        fun newInstance(args: Bundle?): PerfectInformationHeightFragment {
            val fragment = PerfectInformationHeightFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_perfect_information_height
    }

    override fun viewModelClass(): Class<PerfectInformationViewModel> {
        return PerfectInformationViewModel::class.java
    }

    /**
     * Turns on EventBus for this fragment, which unitChange needs in order to receive
     * UnitSwitchEvent.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun initView() {
        LoginRegisterBuriedPointUtils.userInfoStep2PageView()
        // Adds a top margin equal to the status bar height so the back arrow is not drawn under
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.backArrow)
        initCm()
        initFt()
        initTab()
    }

    private fun initTab() {
        //英制点击事件
        dataBinding.tvFtIn.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so the values the user picked
            // are not reset to the defaults.
            if (tabIndex == 0) return@setOnClickListener
            tabIndex = 0
            setTabSelect()
        }
        //公制点击事件
        dataBinding.tvCm.setOnClickListener {
            if (tabIndex == 1) return@setOnClickListener
            tabIndex = 1
            setTabSelect()
        }
        //默认默认选中
        val perfectInformation = requireArguments().getSerializable("perfect_information") as HashMap<String, String>
        // Only a "unit" equal to the Imperial id, as a string, selects feet and inches. Any other
        // value, including a missing key, selects centimeters.
        tabIndex = if (perfectInformation["unit"] == UnitType.Imperial.id.toString()) 0 else 1
        setTabSelect()
    }

    //订阅eventbus数据改变刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun unitChange(event: UnitSwitchEvent) {
        // Acts only when the event names another tab, so an event for the current tab does not
        // reset the inputs.
        if (event.indext != tabIndex) {
            tabIndex = event.indext
            setTabSelect()

        }
    }

    /**
     * Colors the selected tab and shows only its input. Choosing feet and inches always resets the
     * wheels to 5 ft 10 in. Choosing centimeters resets the ruler to 170 on every run except the
     * first.
     */
    private fun setTabSelect() {
        if (tabIndex == 0) {
            dataBinding.tvFtIn.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
            dataBinding.tvFtIn.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
            dataBinding.tvCm.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_99000000))
            dataBinding.tvCm.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_8)
            dataBinding.ftLayout.visibility = View.VISIBLE
            dataBinding.cmLayout.visibility = View.GONE
            //获取一个中间值
            dataBinding.ftWheelOption.defaultValue = "5"
            dataBinding.inWheelOption.defaultValue = "10"
        } else {
            dataBinding.tvCm.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
            dataBinding.tvCm.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
            dataBinding.tvFtIn.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_99000000))
            dataBinding.tvFtIn.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_8)
            dataBinding.ftLayout.visibility = View.GONE
            dataBinding.cmLayout.visibility = View.VISIBLE
            if (!isFirst) {
                dataBinding.rulerViewVertical.setValue(170)
            }
            isFirst = false
        }
    }

    /**
     * Sets up the ruler: values 100 to 225, 10 per step, starting at 170. The listener writes each
     * new value into tvHeight.
     */
    @SuppressLint("SetTextI18n")
    private fun initCm() {
        //最小刻度
        dataBinding.rulerViewVertical.setMin(100)
        //最大刻度
        dataBinding.rulerViewVertical.setMax(225)
        //每格间隔
        dataBinding.rulerViewVertical.setInterval(10)
        //标尺间连着线条和刻度矩离
        dataBinding.rulerViewVertical.setTextOffset(20)
        // 170 is the same value that setTabSelect restores when the user returns to centimeters.
        dataBinding.rulerViewVertical.setNumber(170);
        //添加值改变监听
        dataBinding.rulerViewVertical.setRuleListener { view, number ->
            dataBinding.tvHeight.text = number.toString()
        }
    }

    /**
     * Fills the wheels with feet 4 to 7 and inches 0 to 11 as strings. The Next handler parses the
     * selected item back with toInt, so every entry must stay a plain number. The selection
     * listeners do nothing, because the values are read only when Next is tapped.
     */
    private fun initFt() {
        val fItList: ArrayList<String> = ArrayList()
        fItList.add("4")
        fItList.add("5")
        fItList.add("6")
        fItList.add("7")
        //监听滚动选项改变事件
        dataBinding.ftWheelOption.setOnOptionSelectedListener { picker, position ->

        }
        dataBinding.ftWheelOption.setData(fItList)

        //获取一个中间值
        dataBinding.ftWheelOption.defaultValue = "5"

        val iList: ArrayList<String> = ArrayList()
        iList.add("0")
        iList.add("1")
        iList.add("2")
        iList.add("3")
        iList.add("4")
        iList.add("5")
        iList.add("6")
        iList.add("7")
        iList.add("8")
        iList.add("9")
        iList.add("10")
        iList.add("11")
        //监听滚动选项改变事件
        dataBinding.inWheelOption.setOnOptionSelectedListener { picker, position ->

        }
        dataBinding.inWheelOption.setData(iList)

        //获取一个中间值
        dataBinding.inWheelOption.defaultValue = "10"
    }

    override fun initViewListener() {
        dataBinding.backArrow.setOnClickListener {
            // Closing the host activity leaves this step.
            requireActivity().finish()
        }
        dataBinding.next.setOnClickListener {
            val perfectInformation = requireArguments().getSerializable("perfect_information") as HashMap<String, String>
            if (tabIndex == 1) {
                // In centimeter mode the ruler value is passed on as it is, for example 170
                // becomes 170.0.
                val numberCm: Int = dataBinding.rulerViewVertical.nUmber
                LogUtils.i("ssssss $numberCm")
                PerfectInformationWeightActivity.start(requireContext(), tabIndex, numberCm.toDouble(), perfectInformation)
            } else {
                // The items are the numeric strings added in initFt. For example, 5 and 10 are
                // passed to UnitUtils.ftAndInToCm to get the value in centimeters.
                val numberFt: Int = (dataBinding.ftWheelOption.wheelView.currentItem as String).toInt()
                val numberIn: Int = (dataBinding.inWheelOption.wheelView.currentItem as String).toInt()
                val cm: Int = UnitUtils.ftAndInToCm(numberFt, numberIn)
                // Both branches send centimeters. tabIndex tells the next screen which unit the
                // user chose.
                PerfectInformationWeightActivity.start(requireContext(), tabIndex, cm.toDouble(), perfectInformation)
            }
        }
    }

    override fun initData() {

    }

    override fun initDataListener() {

    }

    override fun onViewClickEvent(view: View) {

    }
}
