/*
 * Lets the user pick up to three target muscles and then submits the registration data. initData
 * asks the view model for the guide data, and equipmentsTargetsLiveData fills the adapter with its
 * targets. Next sends the equipment list from the arguments, the selected target codes and the
 * "perfect_information" map to setUserRegistrationInfo. Any emission of siteCoursesLiveData counts
 * as success: it logs the event and jumps to the main activity's workout page.
 */
package com.ellarix.login.ui.perfectinformation

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.utils.RrouterMainModuleJump
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentPerfectInformationTargetBinding
import com.ellarix.login.ui.adapter.TargetAdapter

class PerfectInformationTargetFragment : BaseFragment<PerfectInformationViewModel, FragmentPerfectInformationTargetBinding>() {

    companion object {
        fun newInstance(args: Bundle?): PerfectInformationTargetFragment {
            val fragment = PerfectInformationTargetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val mTargetAdapter: TargetAdapter by lazy { TargetAdapter() }

    override fun layoutResource(): Int {
        return R.layout.fragment_perfect_information_target
    }

    override fun viewModelClass(): Class<PerfectInformationViewModel> {
        return PerfectInformationViewModel::class.java
    }

    override fun initView() {
        LoginRegisterBuriedPointUtils.userInfoStep4PageView()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.backArrow)
        dataBinding.rvEquipment.adapter = mTargetAdapter
        // mTargetAdapter.isSelect works as a "more may be chosen" flag. When it is false, taps on
        // unselected items are ignored, while selected items can still be cleared. After a toggle
        // the selected items are counted: with two already chosen, a third gives a count of 3 and
        // the flag becomes false. Clearing one gives 2 and turns it back on. The status image
        // shows the step 4 icon when at least one item is selected.
        mTargetAdapter.setOnItemClickListener { adapter, view, position ->
            if (!mTargetAdapter.data[position].isSelect &&
                !mTargetAdapter.isSelect
            ) {
                return@setOnItemClickListener
            }
            mTargetAdapter.data[position].isSelect = !mTargetAdapter.data[position].isSelect
            var count = 0
            for (i in mTargetAdapter.data.indices) {
                if (mTargetAdapter.data[i].isSelect) {
                    count += 1
                }
            }
            if (count > 0) {
                dataBinding.ivStatus.setImageResource(R.drawable.icon_perfect_info_step4)
            } else {
                dataBinding.ivStatus.setImageResource(R.drawable.icon_perfect_info_step32)
            }
            mTargetAdapter.isSelect = count < 3
            // Rebinds every row, not only the tapped one, after the selection and the flag change.
            mTargetAdapter.notifyDataSetChanged()
        }
    }

    override fun initViewListener() {
        dataBinding.backArrow.setOnClickListener {
            requireActivity().finish()
        }
        dataBinding.next.setOnClickListener {
            LoginRegisterBuriedPointUtils.userInfoStep4ContinueClick()
            //目标肌肉
            val targetCodeList = arrayListOf<String>()
            for (i in mTargetAdapter.data.indices) {
                if (mTargetAdapter.data[i].isSelect) {
                    targetCodeList.add(mTargetAdapter.data[i].code)
                }
            }
            // At least one target is required. With none, a toast is shown and nothing is
            // submitted.
            if (targetCodeList.isEmpty()) {
                ToastUtils.showLong(com.ellarix.common.R.string.signup_info_s4_toast)
                return@setOnClickListener
            }
            // A missing equipment list is sent as an empty list instead of failing.
            val equipments = requireArguments().getStringArrayList("equipment_list") ?: arrayListOf()
            val perfectInformation = requireArguments().getSerializable("perfect_information") as HashMap<String, String>
            viewModel.setUserRegistrationInfo(
                equipments,
                targetCodeList,
                perfectInformation
            )
        }
    }

    override fun initData() {
        viewModel.getUserGuideEnum()
    }

    override fun initDataListener() {
        viewModel.equipmentsTargetsLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the list already shown.
            mTargetAdapter.setList(it.targets)
        }
        viewModel.siteCoursesLiveData.observe(viewLifecycleOwner) {
            LoginRegisterBuriedPointUtils.userInfoStep4ContinueSuccess()
            RrouterMainModuleJump.jumpMainActivityToWorkout(0)
        }
    }

    override fun onViewClickEvent(view: View) {
    }

}
