/*
 * Lets the user pick equipment from a list loaded by the view model, or choose a footer option
 * meaning none, and then moves on to the target step. A tap on an item flips that item's isSelect
 * and clears isIDoNot. A tap on the footer clears every isSelect and sets the flag, so the two
 * choices stay exclusive, and each handler restyles the footer to match. On next, the codes of the
 * selected items go with the incoming answers map to PerfectInformationTargetActivity, and an
 * empty selection is refused unless the flag is set.
 */
package com.ellarix.login.ui.perfectinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.EquipmentsBean
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import com.ellarix.login.R
import com.ellarix.login.databinding.FragmentPerfectInformationEquipmentBinding
import com.ellarix.login.ui.adapter.EquipmentAdapter

/**
 * 完善信息3：
 */
class PerfectInformationEquipmentFragment : BaseFragment<PerfectInformationViewModel, FragmentPerfectInformationEquipmentBinding>() {

    /**
     * True only after the footer option was tapped and until the next item tap; while it is true,
     * next skips the empty-selection check and sends an empty list.
     */
    private var isIDoNot = false
    private lateinit var iDoNotLayout: LinearLayout
    private lateinit var tvIDoNotText: TextView
    private lateinit var ivIDoNotLogo: ImageView
    /**
     * The item handler touches the lateinit footer views, so it relies on initView having bound
     * them before any item can be tapped.
     */
    private val mEquipmentAdapter by lazy {
        EquipmentAdapter().apply {
            setOnItemClickListener { _, _, position ->
                (data[position] as EquipmentsBean).isSelect = !(data[position] as EquipmentsBean).isSelect
                notifyItemChanged(position)
                //设置标记当前不选择如何器材
                isIDoNot = false
                //设置底部按钮的状态
                dataBinding.ivStatus.setImageResource(R.drawable.icon_perfect_info_step32)
                //设置底部布局的样式
                iDoNotLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_12)
                //设置底部logo
                ivIDoNotLogo.setImageResource(R.drawable.icon_equipment_vector)
                //设置文字颜色
                tvIDoNotText.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788495))
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_perfect_information_equipment
    }

    override fun viewModelClass(): Class<PerfectInformationViewModel> {
        return PerfectInformationViewModel::class.java
    }

    override fun initView() {
        LoginRegisterBuriedPointUtils.userInfoStep3PageView()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.backArrow)
        dataBinding.rvEquipment.adapter = mEquipmentAdapter
        //构建footerView
        val footerView = LayoutInflater.from(requireContext()).inflate(R.layout.view_equipment_fotter, null)
        iDoNotLayout = footerView.findViewById(R.id.content_layout)
        tvIDoNotText = footerView.findViewById(R.id.tv_content)
        ivIDoNotLogo = footerView.findViewById(R.id.iv_logo)
        iDoNotLayout.setOnClickListener {
            //设置标记当前为不选择器材
            mEquipmentAdapter.data.forEach {
                (it as EquipmentsBean).isSelect = false
            }
            // Any row may have been selected before, so the whole list is redrawn.
            mEquipmentAdapter.notifyDataSetChanged()
            isIDoNot = true
            //设置底部按钮的状态
            dataBinding.ivStatus.setImageResource(R.drawable.icon_perfect_info_step32)
            //设置底部布局的样式
            iDoNotLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_line_ee4343_12dp)
            //设置底部logo
            ivIDoNotLogo.setImageResource(R.drawable.icon_equipment_vector_se)
            //设置文字颜色
            tvIDoNotText.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
        }
        mEquipmentAdapter.addFooterView(footerView)
    }

    override fun initViewListener() {
        dataBinding.backArrow.setOnClickListener {
            requireActivity().finish()
        }
        dataBinding.next.setOnClickListener {
            LoginRegisterBuriedPointUtils.userInfoStep3ContinueClick()
            val equipments = arrayListOf<String>()
            // With the footer option chosen, the list stays empty and is sent as it is.
            if (!isIDoNot) {
                mEquipmentAdapter.data.forEach {
                    if ((it as EquipmentsBean).isSelect) {
                        equipments.add(it.code)
                    }
                }
                // Example: three items shown, none selected and the footer not tapped gives an
                // empty list, so the toast shows and the step does not advance.
                if (equipments.isEmpty()) {
                    ToastUtils.showLong(com.ellarix.common.R.string.signup_info_s3_toast)
                    return@setOnClickListener
                }
            }

            // The arguments are the host activity's intent extras, where start put this map of
            // earlier answers.
            val map = requireArguments().getSerializable("perfect_information") as HashMap<String, String>
            PerfectInformationTargetActivity.start(requireContext(), equipments, map)
        }
    }

    override fun initData() {
        //获取器材和目标数据
        viewModel.getUserGuideEnum()
    }

    override fun initDataListener() {
        // Observed with the view lifecycle, so updates stop once the view is destroyed.
        viewModel.equipmentsTargetsLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the list already shown.
            mEquipmentAdapter.setList(it.equipments)
        }
    }

    override fun onViewClickEvent(view: View) {
    }

    companion object {
        /**
         * The bundle is used as it is for the arguments; initViewListener reads the
         * "perfect_information" map from it.
         */
        fun newInstance(args: Bundle?): PerfectInformationEquipmentFragment {
            val fragment = PerfectInformationEquipmentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
