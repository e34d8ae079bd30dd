/*
 * Weight step of the profile form. The user picks lbs or kg on two tabs, sets a value on a ruler,
 * and then continues to the equipment screen. tabIndex (0 for lbs, 1 for kg) is the shared state.
 * Tab clicks and the stored unit set it, setTabSelect redraws from it, and the next button
 * converts the ruler value according to it.
 */
package com.ellarix.login.ui.perfectinformation

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.eventbus.UnitSwitchEvent
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentPerfectInformationWeightBinding
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

/**
 * 体重
 *
 */
class PerfectInformationWeightFragment :
    BaseFragment<PerfectInformationViewModel, FragmentPerfectInformationWeightBinding>() {

    /**
     * 0 selects pounds (imperial) and 1 selects kilograms. Any other value is drawn as kilograms.
     */
    private var tabIndex = 0;

    companion object {
        fun newInstance(args: Bundle): PerfectInformationWeightFragment = PerfectInformationWeightFragment().apply {
            arguments = args
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_perfect_information_weight
    }

    override fun viewModelClass(): Class<PerfectInformationViewModel> {
        return PerfectInformationViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.backArrow)

        // initTab replaces this value straight away with one derived from the stored unit, so the
        // unit decides the first tab shown.
        tabIndex = requireArguments().getInt("index");
        initTab();
    }

    private fun initTab() {
        dataBinding.tvLbs.setOnClickListener {
            // Returns early when the tab is already active, so the ruler is not reset and no
            // duplicate UnitSwitchEvent is posted.
            if (tabIndex == 0)
                return@setOnClickListener
            tabIndex = 0;
            setTabSelect()
            // Tells other subscribers about the new unit after this screen has redrawn.
            EventBus.getDefault().post(UnitSwitchEvent(tabIndex))
        }

        dataBinding.tvKg.setOnClickListener {
            if (tabIndex == 1)
                return@setOnClickListener
            tabIndex = 1;
            setTabSelect()
            EventBus.getDefault().post(UnitSwitchEvent(tabIndex))
        }

        // The cast is unchecked, and !! below throws if the bundle lacks this map.
        val perfectInformation = requireArguments().getSerializable("perfect_information")
                as HashMap<String, String>

        // Only an exact string match with the imperial id selects lbs. A missing or different unit
        // falls to kg.
        tabIndex = if (perfectInformation!!["unit"] == UnitType.Imperial.id.toString()) {
            0
        } else {
            1
        }
        setTabSelect()
    }

    /**
     * Every switch throws away the user's pick and resets the ruler and label to the unit's
     * default: 180 for lbs and 80 for kg.
     */
    private fun setTabSelect() {
        if (tabIndex == 0) {
            dataBinding.tvLbs.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
            dataBinding.tvLbs.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
            dataBinding.tvKg.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_99000000))
            dataBinding.tvKg.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_8)

            dataBinding.tvUnit.text = requireContext().getString(com.ellarix.common.R.string.lbs);

            dataBinding.tvCurrently.text = "180";
            dataBinding.rulerHeight.setValue(180f, 80f, 500f, 1f);
        } else {
            dataBinding.tvKg.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.white))
            dataBinding.tvKg.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
            dataBinding.tvLbs.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_99000000))
            dataBinding.tvLbs.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_8)

            dataBinding.tvUnit.text = requireContext().getString(com.ellarix.common.R.string.kg);

            dataBinding.tvCurrently.text = 80.toString();
            dataBinding.rulerHeight.setValue(80f, 35f, 225f, 1f);
        }
    }

    override fun initViewListener() {
        // Keeps the label in step with the ruler and truncates the value, so 72.9 shows as 72.
        dataBinding.rulerHeight.setOnValueChangeListener {
            dataBinding.tvCurrently.text = (it.toInt()).toString();
        };

        dataBinding.backArrow.setOnClickListener {
            requireActivity().finish()
        }

        dataBinding.next.setOnClickListener {
            LoginRegisterBuriedPointUtils.userInfoStep2ContinueClick()

            // Edits the same map that came in through the arguments, then forwards it to the next
            // screen.
            val perfectInformation = requireArguments().getSerializable("perfect_information")
                    as HashMap<String, String>
            val cm = requireArguments().getDouble("cm")

            // 2 = lbs, 1 = kg
            val unitType = if (tabIndex == 0) {
                2
            } else {
                1
            }

            // Grams in both cases. The lbs path goes through UnitUtils.poundToGram, and the kg
            // path multiplies by 1000, so 80 kg becomes 80000.0.
            val height = if (tabIndex == 0) {
                UnitUtils.poundToGram(dataBinding.rulerHeight.selectorValue.toDouble())
            } else {
                dataBinding.rulerHeight.selectorValue * 1000
            }

            // The height in cm comes from the previous step's "cm" argument and is written back
            // here together with the weight.
            perfectInformation!!["height"] = cm.toString()
            perfectInformation!!["weight"] = height.toString()
            perfectInformation!!["unit"] = unitType.toString()

            PerfectInformationEquipmentActivity.start(requireContext(), perfectInformation)
        }
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

    override fun onViewClickEvent(view: View) {
    }
}
