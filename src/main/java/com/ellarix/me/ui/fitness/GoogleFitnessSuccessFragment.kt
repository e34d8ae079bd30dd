/*
 * Shows the Google Fit success message with a single done button that finishes the host activity.
 * It needs no view setup, data loading or data listeners. Because the intro screen finished itself
 * before this opened, done returns to whatever came before the intro.
 */
package com.ellarix.me.ui.fitness

import android.view.View
import com.example.module_me.R
import com.example.module_me.databinding.FitnessFragmentGoogleFitnessSuccessBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel

class GoogleFitnessSuccessFragment :
    BaseFragment<BaseViewModel, FitnessFragmentGoogleFitnessSuccessBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = GoogleFitnessSuccessFragment()
    }

    override fun layoutResource(): Int = R.layout.fitness_fragment_google_fitness_success

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

    override fun initViewListener() {
        dataBinding.tvDone.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // Only the done button is registered, so this is the sole branch.
            dataBinding.tvDone.id ->
                requireActivity().finish()
        }
    }

}
