/*
 * Shows one imported exercise record. initData reads an ExerciseResultEasyBean stored under
 * "ResultsPageSportsDataBean" in the arguments, sets the name, start time, first equipment icon
 * and distance by hand, and gives the bean to the layout's data binding for the rest. The back
 * arrow and back handling both finish the host activity rather than popping the fragment, so the
 * activity's finish hook always runs.
 */
package com.ellarix.me.ui.workoutoverviewsync.details

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentImportActivityDetailsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.network.bean.ExerciseResultEasyBean
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils

/**
 * @ClassName: ImportActivityDetailsFragment
 * @Description:  历史运动记录详情
 */
open class ImportActivityDetailsFragment: BaseFragment<ImportActivityDetailsViewModel, MeFragmentImportActivityDetailsBinding>() {

    companion object {
        /**
         * The bundle is used as the arguments unchanged, so it must hold the parcelable under the
         * key initData reads.
         */
        fun newInstance(bundle: Bundle): ImportActivityDetailsFragment {
            val fragment = ImportActivityDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int = R.layout.me_fragment_import_activity_details
    override fun viewModelClass(): Class<ImportActivityDetailsViewModel> = ImportActivityDetailsViewModel::class.java

    override fun initView() {
        // Adds a top margin equal to the status bar height to the title.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title)
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }

    override fun isNeedBackMonitor(): Boolean {
        return true
    }

    /**
     * The host activity holds only this fragment, so back closes the whole screen.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> requireActivity().finish()
        }
    }

    /**
     * If the arguments or the bean are missing, no view is filled and the screen keeps its layout
     * defaults.
     */
    override fun initData() {
        arguments?.let {
            val data =it.getParcelable<ExerciseResultEasyBean>("ResultsPageSportsDataBean")
            LogUtils.v("在哪里  -->  获取意图传递过来的数据    $data")
            data?.apply {
                dataBinding.tvActivityName.text = activity3rd?.activityName ?: ""
                dataBinding.time.text = TimeEnhanceUtils.formaTime(startDate)
                dataBinding.resultViewModel = data
                // Forces the binding expressions to run now instead of at the next frame.
                dataBinding.executePendingBindings()

                // Only the first tag's icon is shown; a null icon leaves the image view as it is.
                if (!equipTags.isNullOrEmpty()){
                    equipTags!![0].icon?.let {
                        dataBinding.ivSportsType.loadBgGlide(it)
                    }
                }

                // The distance row is made visible only when a distance exists; otherwise clDis
                // keeps the visibility set in the layout.
                if (distance != null) {
                    dataBinding.tvDis.text =
                        NumberFormattingUtils.setWorkoutOverviewHistoryDisCountInternation(distance)
                    dataBinding.clDis.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initDataListener() {}
}
