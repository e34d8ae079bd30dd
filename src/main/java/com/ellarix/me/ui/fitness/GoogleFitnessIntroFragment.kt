/*
 * Shows the Google Fit introduction and asks for read access to six body and heart data types.
 * Tapping access starts GoogleSignIn.requestPermissions with fitnessOptions and the account from
 * getGoogleAccount, while close and later just finish the host. onActivityResult hands a
 * successful result with FitnessUtils.fitRequestCode to the success screen.
 */
package com.ellarix.me.ui.fitness

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.example.module_me.R
import com.example.module_me.databinding.FitnessFragmentGoogleFitnessIntroBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.me.utils.FitnessUtils

class GoogleFitnessIntroFragment : BaseFragment<BaseViewModel, FitnessFragmentGoogleFitnessIntroBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = GoogleFitnessIntroFragment()
    }


    /**
     * The same options object builds the account and the permission request, so the access asked
     * for matches the account it is tied to.
     */
    var fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE, FitnessOptions.ACCESS_READ)
        .addDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY, FitnessOptions.ACCESS_READ)
        .build()

    override fun layoutResource(): Int = R.layout.fitness_fragment_google_fitness_intro

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        // Sizes the spacer view to the status bar height; assigning layoutParams back makes the
        // view lay out again with the new height.
        dataBinding.viewBar.layoutParams.apply {
            height = BarUtils.getStatusBarHeight()
            dataBinding.viewBar.layoutParams = this
        }
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

    override fun initViewListener() {
        dataBinding.rlClose.setOnClickListener(this)
        dataBinding.tvLater.setOnClickListener(this)
        // Debouncing keeps quick repeated taps from opening several permission flows.
        ClickUtils.applySingleDebouncing(dataBinding.tvAccess, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // Both leave the flow with no permission request.
            dataBinding.rlClose.id, dataBinding.tvLater.id ->
                requireActivity().finish()
            dataBinding.tvAccess.id -> {
                accessFitness()
            }
        }
    }

    /**
     * Started through the host activity with FitnessUtils.fitRequestCode, so the result comes back
     * to that activity's onActivityResult.
     */
    fun accessFitness() {
        GoogleSignIn.requestPermissions(
            requireActivity(),
            FitnessUtils.fitRequestCode,
            getGoogleAccount(),
            fitnessOptions
        )
    }

    private fun accessGoogleFit() {
        requireActivity().finish()
        GoogleFitnessSuccessActivity.startActivity(requireContext())
    }

    /**
     * Same branching as the intro activity, but compared against FitnessUtils.fitRequestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FitnessUtils.fitRequestCode) {
                accessGoogleFit()
            } else {
                Log.e("GoogleFitnessIntroFragment", "Result wasn't from Google Fit")
            }
        } else {
            Log.e(
                "GoogleFitnessIntroFragment",
                "Permission not grantedrequestCode：$requestCode" + "resultCode：$resultCode"
            )
        }
    }


    /**
     * Builds the account object tied to fitnessOptions that requestPermissions needs.
     */
    private fun getGoogleAccount(): GoogleSignInAccount =
        GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions)

}
