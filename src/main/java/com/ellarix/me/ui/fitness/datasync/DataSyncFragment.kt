/*
 * Lists the connected data sources, here Google Fit, and shows whether its access is granted.
 * Tapping the Google Fit row opens the Google Fit flow through RrouterMeModuleJump, and back
 * finishes the host. onResume re-reads the grant state through
 * FitnessUtils.oAuthPermissionsApproved, so the label shows the result when the user comes back.
 */
package com.ellarix.me.ui.fitness.datasync

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.FitnessFragmentDataSyncBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.me.utils.FitnessUtils

class DataSyncFragment : BaseFragment<DataSyncModel, FitnessFragmentDataSyncBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = DataSyncFragment()
    }

    val TAG = "DataSyncFragment"

    override fun layoutResource(): Int {
        return R.layout.fitness_fragment_data_sync
    }

    override fun viewModelClass(): Class<DataSyncModel> {
        return DataSyncModel::class.java
    }

    override fun initData() {

    }

    override fun initView() {
        // Pushes the root view below the status bar by a top margin equal to its height.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.father)
    }

    override fun initDataListener() {

    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.llGoogleFit.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // Matched by resource id, so these rely on the layout ids ivBack and llGoogleFit.
            R.id.ivBack -> requireActivity().finish()
            R.id.llGoogleFit -> {
                RrouterMeModuleJump.jumpGoogleFitActivity()
            }
        }
    }

    /**
     * Runs on each return to this screen, including after the Google Fit screens finish.
     */
    override fun onResume() {
        super.onResume()
        updateAuthorizationStatus()
    }

    /**
     * Shows the connected string when access is approved, otherwise the unauthorized string.
     */
    fun updateAuthorizationStatus() {
        dataBinding.googleFitConnectionStatus.text =
            if (FitnessUtils.oAuthPermissionsApproved(requireActivity())) StringUtils.getString(
                com.ellarix.common.R.string.me_3rd_connect
            ) else StringUtils.getString(com.ellarix.common.R.string.me_3rd_unauth)
    }

}
