/*
 * Turns a push or deeplink into a screen jump, then closes its host activity. initData reads keyId
 * and type from the arguments. With a keyId it asks the view model for deeplink details; otherwise
 * it jumps by type at once. The observers set up in initDataListener finish the flow: a fetched
 * link is cleaned and passed on with the type, and a failed fetch just closes the activity.
 */
package com.ellarix.common.service

import android.os.Bundle
import android.view.View
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.databinding.FragmentSunnyMessagingTransformBinding
import com.ellarix.common.utils.MessageJumpUtils

class SunnyMessaginTransformFragment :
    BaseFragment<SunnyMessageModel, FragmentSunnyMessagingTransformBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): SunnyMessaginTransformFragment =
            SunnyMessaginTransformFragment().apply {
                arguments = bundle
            }
    }

    var type = 0

    override fun layoutResource(): Int = R.layout.fragment_sunny_messaging_transform

    override fun viewModelClass(): Class<SunnyMessageModel> = SunnyMessageModel::class.java

    override fun initView() {

    }

    override fun initData() {
        getArguments()?.let {
            var keyId = it.getString("keyId", "")
            type = it.getString("type", "0")?.toInt()!!

            if (keyId?.isNotEmpty() == true) {
                // A keyId that is not a number makes toLong throw, which falls back to a plain
                // jump by type with no link.
                try {
                    viewModel.getDeepLinkDetails(
                        keyId.toLong()
                    )
                } catch (e: Exception) {
                    MessageJumpUtils.jumpActivity(requireActivity(), type)
                    requireActivity().finish()
                }
            } else {
                MessageJumpUtils.jumpActivity(requireActivity(), type)
                requireActivity().finish()
            }
        }
    }

    override fun initViewListener() {

    }

    override fun initDataListener() {
        viewModel.deeplinkDetails.observe(viewLifecycleOwner) {
            // Strips the marker text, e.g. "x&redirectData=y" becomes "xy".
            val jump = it.replace("&redirectData=", "")
            MessageJumpUtils.jumpActivity(requireActivity(), type, jump)
            requireActivity().finish()
        }

        viewModel.getDeepLinkDetailsFail.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    override fun onViewClickEvent(view: View) {
    }
}
