/*
 * Shows whether Google Fit access is approved and lets the user grant it or disconnect. The
 * approval state comes from FitnessUtils and is pushed into the views by
 * updateAuthorizationStatus, which runs on each resume and after each activity result. The grant
 * button and the sync-exception text are shown one at a time: the button while unapproved, the
 * text while approved. Results of launched flows return through onActivityResult, and only the
 * AUTHORIZATION code produces a toast.
 */
package com.ellarix.me.ui.fitness.googlefit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FitnessFragmentGoogleFitBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.TextColorClickUtils
import com.ellarix.common.utils.TextTypeBean
import com.ellarix.me.ui.fitness.datasync.FitActionRequestCode
import com.ellarix.me.utils.FitnessUtils
import com.ellarix.common.R as CommonR

class GoogleFitFragment : BaseFragment<GoogleFitModel, FitnessFragmentGoogleFitBinding>() {

    val TAG = "GoogleFitFragment"

    companion object {
        @JvmStatic
        fun newInstance(): GoogleFitFragment {
            return GoogleFitFragment()
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fitness_fragment_google_fit
    }

    override fun viewModelClass(): Class<GoogleFitModel> {
        return GoogleFitModel::class.java
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height so the back button sits below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.ivBack)
        // The styled text is built once here, and updateAuthorizationStatus only toggles its
        // visibility.
        setDataSyncContent()
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.grantAccess.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                requireActivity().finish()
            }
            R.id.grantAccess -> {
                // Starts the authorization flow, and the resulting state is picked up by onResume
                // and onActivityResult on return.
                FitnessUtils.initiateAuthorization(this, requireActivity())
            }
        }
    }

    override fun initData() {}
    override fun initDataListener() {}

    override fun onResume() {
        super.onResume()
        // Re-checks on every resume so that a grant or revocation made outside this screen is
        // reflected.
        updateAuthorizationStatus()
    }

    /**
     * Reads approval once and drives three views from that single value: the status text
     * (connected or unauthorized), the grant button (visible only when unapproved) and the
     * exception text (visible only when approved).
     */
    fun updateAuthorizationStatus() {
        val isAuthed = FitnessUtils.oAuthPermissionsApproved(requireActivity())
        dataBinding.googleFitConnectionStatus.text = StringUtils.getString(
            if (isAuthed)
                CommonR.string.me_3rd_connect
            else
                CommonR.string.me_3rd_unauth
        )

        dataBinding.grantAccess.visibility = if (isAuthed) {
            View.GONE
        } else {
            View.VISIBLE
        }

        dataBinding.dataSyncException.visibility = if (isAuthed) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 设置异常解释文案
     */
    fun setDataSyncContent() {
        // Segments are added in display order: a plain dark explanation followed by a red,
        // underlined link-style part.
        val typeList = ArrayList<TextTypeBean>()
        typeList.add(
            TextTypeBean(
                StringUtils.getString(CommonR.string.me_3rd_exception),
                ColorUtils.getColor(CommonR.color.color_232834),
                isUnderlineText = false,
            )
        )
        typeList.add(
            TextTypeBean(
                StringUtils.getString(CommonR.string.me_3rd_exception_apple),
                ColorUtils.getColor(CommonR.color.color_ee4343),
                isUnderlineText = true,
            )
        )
        TextColorClickUtils.setTextColorListener(
            dataBinding.dataSyncException,
            typeList
        ) {
            // Reacts only when the callback value is 1, and any other value does nothing.
            when (it) {
                1 -> {
                    FitnessUtils.disassociateFromGoogleFitness(this, requireActivity())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        updateAuthorizationStatus()
        // The request code is used as an ordinal into FitActionRequestCode, so flows must be
        // started with enum ordinals as codes; for example, code 0 maps to the first constant.
        val fitActionRequestCode = FitActionRequestCode.values()[requestCode]
        updateAuthorizationStatus()
        // Any result other than RESULT_OK, including cancellation, is treated as a failure.
        val isOk = (resultCode == Activity.RESULT_OK)
        performActionForRequestCode(isOk, fitActionRequestCode)
    }

    /**
     * Only AUTHORIZATION gives feedback, a success toast when isOk and an error toast otherwise;
     * all other codes are ignored.
     */
    private fun performActionForRequestCode(isOk: Boolean, requestCode: FitActionRequestCode) {
        when (requestCode) {
            FitActionRequestCode.AUTHORIZATION -> {
                ToastUtils.showShort(
                    StringUtils.getString(
                        if (isOk) CommonR.string.google_fit_permissions_success else CommonR.string.google_fit_permissions_error
                    )
                )
            }
            else -> {
                null
            }
        }
    }
}
