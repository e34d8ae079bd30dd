/*
 * Fragment for the badge info screen. In initView it reads user and badge ids from its arguments
 * and passes llBadge to setLoadSir. Any emission from the view model's isLoadFail switches it to
 * the network error state. Pressing retry calls initData again.
 */
package com.ellarix.me.ui.badgeinfo

import android.os.Bundle
import android.view.View
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentBadgeInfoBinding
import com.ellarix.common.base.BaseFragment
import kotlin.jvm.JvmStatic

class BadgeInfoFragment :
    BaseFragment<BadgeInfoViewModel, MeFragmentBadgeInfoBinding>() {

    var uId: Long = 0L
    var bId: Long = 0L

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): BadgeInfoFragment {
            return BadgeInfoFragment().apply {
                // The bundle becomes the arguments as given, so it must carry the "uId" and "bId"
                // keys that BadgeInfoActivity writes.
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int = R.layout.me_fragment_badge_info

    override fun viewModelClass(): Class<BadgeInfoViewModel> {
        return BadgeInfoViewModel::class.java
    }

    override fun initView() {
        arguments?.run {
            // Missing keys give 0, the same as the field defaults.
            uId = this.getLong("uId", 0)
            bId = this.getLong("bId", 0)
        }
        setLoadSir(dataBinding.llBadge)
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // Finishes the hosting activity, so BadgeInfoActivity.finish may route to the main
            // screen.
            dataBinding.ivBack.id -> requireActivity().finish()

        }
    }


    override fun initDataListener() {
        // The emitted value is ignored; every emission shows the error state.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            showNetWorkError()
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Runs the loading step again after the retry button is pressed.
        initData()
    }

    override fun initData() {


    }


}
