/*
 * Plays the animated result of a video-course rating dialog. Each questionnaireBean value builds a
 * new dialog and stores it in mDialog, and its first callback asks the view model to submit the
 * answers. When answerQuestionnaireStatus emits, the dialog's current custom view is animated
 * through a fixed timeline: the question parts fade out, then the success parts appear. The back
 * button closes the host activity.
 */
package com.ellarix.me.ui.test

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentSettingsMetestBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.DialogUtils
import me.jessyan.autosize.AutoSize

class MeTestFragment : BaseFragment<MeTestViewModel, FragmentSettingsMetestBinding>() {

    companion object {
        fun newInstance() = MeTestFragment()
    }

    /** 视频课程评分 dialog */
    lateinit var mDialog: MaterialDialog

    override fun layoutResource(): Int {
        return R.layout.fragment_settings_metest
    }

    override fun viewModelClass() = MeTestViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Repeated here so the conversion is in effect when super.onCreateView inflates the
        // layout.
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun isOpenNewDesignSize(): Boolean {
        return false
    }

    override fun initView() {
        // The host activity is full screen, so the back button is pushed below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun initData() {

    }

    override fun initViewListener() {
        // onViewClickEvent tells these two views apart by id.
        dataBinding.back.setOnClickListener(this)
        dataBinding.tvLogin.setOnClickListener(this)
    }

    override fun initDataListener() {
        viewModel.questionnaireBean.observe(viewLifecycleOwner) {
            // Each new questionnaire value replaces mDialog with a new dialog. Only the first
            // callback does anything; the other two are empty.
            mDialog = DialogUtils.showVideoCourseScoreDialog(requireActivity() as Activity, it, {
                Log.e("xxxxx", "开始请求")
                viewModel.answerQuestionnaire()
            }, {
            }, {
            })
        }

        // mDialog must already be set by the questionnaire observer above, because this reads it
        // without a check.
        viewModel.answerQuestionnaireStatus.observe(viewLifecycleOwner) {
            val customView = mDialog.getCustomView()
            val success = customView.findViewById<ImageView>(com.ellarix.common.R.id.iv_success)
            val done = customView.findViewById<TextView>(com.ellarix.common.R.id.tv_done)
            val shareExperience = customView.findViewById<TextView>(com.ellarix.common.R.id.tv_share_experience)
            val yes = customView.findViewById<TextView>(com.ellarix.common.R.id.tv_yes)

            // “Yes” 放大后缩小淡出
            val yesExit: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                yes,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 0f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            )
            // On the timeline, "Yes" runs from 0 to 360 ms. Its scaleX reaches 1.1 at the midpoint
            // of its progress and then shrinks to 0.
            yesExit.setDuration(360)
            yesExit.start()

            // 问卷文字淡出
            val titleAlpha =
                ObjectAnimator.ofFloat(customView.findViewById<ConstraintLayout>(com.ellarix.common.R.id.cl_star_questionnaire_text), "alpha", 1f, 0f)
            // Starts just as "Yes" ends and runs from 360 to 480 ms.
            titleAlpha.setStartDelay(360)
            titleAlpha.setDuration(120)
            titleAlpha.start()
            // 星级视图缩小淡出
            val iconAlpha= ObjectAnimator.ofPropertyValuesHolder(
                customView.findViewById<ConstraintLayout>(com.ellarix.common.R.id.cl_star_questionnaire),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            )
            // Waits for the question text to finish at 480 ms and ends at 640 ms.
            iconAlpha.setStartDelay(480)
            iconAlpha.setDuration(160)
            iconAlpha.start()
            val bgAlpha =
                ObjectAnimator.ofFloat(customView.findViewById<ConstraintLayout>(com.ellarix.common.R.id.cl_itemView), "alpha", 1f, 0f)
            // Fades alongside the text but lasts longer, running from 360 to 520 ms.
            bgAlpha.setStartDelay(360)
            bgAlpha.setDuration(160)
            bgAlpha.start()

            // 开始播放弹出视图动画
            val animateSuccess: ObjectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(
                    success,
                    PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                )
            val doneAlpha = ObjectAnimator.ofFloat(done, "alpha", 0f, 1f)
            val shareExperienceAlpha =
                ObjectAnimator.ofFloat(shareExperience, "alpha", 0f, 1f)
            val animatorSet = AnimatorSet()
            animatorSet.play(animateSuccess).with(doneAlpha).with(shareExperienceAlpha) //三个动画同时开始
            // A 760 ms delay starts the success parts 120 ms after the last exit animation ends at
            // 640 ms. The set's 160 ms duration applies to all three animations, so they finish
            // together at 920 ms.
            animatorSet.setStartDelay(760)
            animatorSet.setDuration(160)
            animatorSet.start()
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                // The fragment is the only content of its activity, so finishing the activity
                // closes this screen.
                requireActivity().finish()
            }

            // This click is matched but does nothing.
            dataBinding.tvLogin.id -> {
            }
        }
    }

}
