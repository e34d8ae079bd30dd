/*
 * A full-screen fragment whose only behavior is a back button that finishes the hosting activity.
 * initView pushes the button below the status bar. initViewListener sends its clicks to
 * onViewClickEvent and widens its touch area by 10 dp. Arguments are attached through newInstance.
 */
package com.ellarix.indoor.ui.customizeprograms

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentCustomizeProgramsBinding

class CustomizeProgramsFragment :
    BaseFragment<CustomizeProgramsViewModel, FragmentCustomizeProgramsBinding>() {
    companion object {
        /**
         * Storing the bundle as the fragment's arguments keeps it available when the system
         * re-creates the fragment.
         */
        fun newInstance(bundle: Bundle): CustomizeProgramsFragment {
            val fragment = CustomizeProgramsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_customize_programs
    }

    override fun viewModelClass(): Class<CustomizeProgramsViewModel> {
        return CustomizeProgramsViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.back.id) {
            // Finishes the whole activity rather than popping only this fragment.
            requireActivity().finish()
        }
    }


    override fun initData() {
        val args = arguments
    }

    override fun initDataListener() {

    }

}
