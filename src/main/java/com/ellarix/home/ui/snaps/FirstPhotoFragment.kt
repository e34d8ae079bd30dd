/*
 * Shows one page of the sample pager in FirstFragment, a left and right image pair chosen by the
 * page position in its arguments. Position 0 loads one pair of drawables, and any other position
 * loads the other pair. The remaining lifecycle hooks are empty.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.home.R
import com.ellarix.home.databinding.HomeFragmentFirstPhotoBinding

class FirstPhotoFragment : BaseFragment<BaseViewModel, HomeFragmentFirstPhotoBinding>() {

    companion object {

        /**
         * The position is stored under "position", the key that initView reads back.
         */
        fun newInstance(position: Int): FirstPhotoFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            return FirstPhotoFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.home_fragment_first_photo
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // requireArguments throws if the fragment has no arguments, so instances should come from
        // newInstance. A missing key reads as 0.
        if (requireArguments().getInt("position") == 0) {
            dataBinding.ivLeft.setImageResource(R.drawable.home_icon_change_fist_girl_photo_left)
            dataBinding.ivRight.setImageResource(R.drawable.home_icon_change_fist_girl_photo_right)

        } else {
            dataBinding.ivLeft.setImageResource(R.drawable.home_icon_change_fist_man_photo_left)
            dataBinding.ivRight.setImageResource(R.drawable.home_icon_change_fist_man_photo_right)
        }
    }

    override fun initViewListener() {

    }

    override fun onViewClickEvent(view: View) {
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

}
