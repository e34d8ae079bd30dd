/*
 * Shows the details of one intensity test with a yes/no choice: initData hands the test to the
 * layout binding, and clicks on the back, yes and no views all go to onViewClickEvent, where back
 * closes the host activity and yes opens a bundled asset page in the bridge web screen.
 */
package com.ellarix.course.ui.plan.equip

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ellarix.common.base.BaseFragment
import com.ellarix.course.R
import com.ellarix.course.bean.IntensityTest
import com.ellarix.course.databinding.PlanFragmentSelectEquipBinding

/**
 * The test is kept as a constructor property rather than in the fragment arguments, so an instance
 * the system creates holds the default null.
 */
class SelectEquipFragment(  val intensityInfo: IntensityTest? = null) : BaseFragment<SelectEquipViewModel, PlanFragmentSelectEquipBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(intensityInfo: IntensityTest) =
            SelectEquipFragment(intensityInfo)
    }

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_select_equip
    }


    override fun viewModelClass(): Class<SelectEquipViewModel> {
        return SelectEquipViewModel::class.java
    }

    override fun initView() {
    }

    override fun initViewListener() {
        // Registering the fragment itself as listener sends every click into onViewClickEvent,
        // which matches on view id.
        dataBinding.tvYes.setOnClickListener(this)
        dataBinding.tvNo.setOnClickListener(this)
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }
            // Navigation goes by route string, so ARouter resolves the target screen at run time.
            dataBinding.tvYes.id -> {
                ARouter.getInstance().build("/common/BridgeWebActivity")
                    .withString("url", "file:android_asset/ExampleApp.html")
                    .navigation()
            }
        }
    }

    override fun initData() {
        // The layout binding renders the test's fields from this variable. A fragment the system
        // re-creates (rotation, process restore) has none, so it takes the host screen's, as newInstance got it.
        dataBinding.intensity = intensityInfo ?: requireActivity().intent.getSerializableExtra("item") as? IntensityTest
    }

    override fun initDataListener() {
    }

}
