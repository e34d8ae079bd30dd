/*
 * Shows a pair of placeholder photos in a plan's empty state, with two drawable pairs to choose
 * from. The "position" argument decides the pair, and newInstance stores that argument in the
 * bundle.
 */
package com.ellarix.home.ui.plan

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.home.R
import com.ellarix.home.databinding.HomeFragmentPlanEmptyPhotoBinding

class PlanEmptyPhotoFragment: BaseFragment<BaseViewModel,HomeFragmentPlanEmptyPhotoBinding>() {
    override fun layoutResource(): Int {
        return R.layout.home_fragment_plan_empty_photo
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BaseViewModel::class.java
    }


    override fun initView() {
        // requireArguments throws if the fragment was built without arguments, so it must come
        // from newInstance. A missing key reads as 0.
        val position = requireArguments().getInt("position")
        // Only 0 selects the girl drawables; any other value, such as 1 or -1, selects the other
        // pair.
        if (position == 0) {
            dataBinding.ivLeft.setImageResource(R.drawable.home_icon_plan_empty_girl_photo_left)
            dataBinding.ivRight.setImageResource(R.drawable.home_icon_plan_empty_girl_photo_right)
        }else{
            dataBinding.ivLeft.setImageResource(R.drawable.home_icon_plan_empty_manl_photo_left)
            dataBinding.ivRight.setImageResource(R.drawable.home_icon_plan_empty_manl_photo_right)
        }
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

    override fun initViewListener() {
    }

    override fun onViewClickEvent(view: View) {
    }
    companion object {
        fun newInstance(position: Int): PlanEmptyPhotoFragment {
            val args = Bundle()
            args.putInt("position",position)
            val fragment = PlanEmptyPhotoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
