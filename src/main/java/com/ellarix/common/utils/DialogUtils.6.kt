package com.ellarix.common.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellarix.common.R
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.LoginRegisterBuriedPointUtils
import kotlin.jvm.internal.Ref

object DialogUtils {
    private var questionnaireDialog: MaterialDialog? = null

    /**
     * 服务条款弹窗
     */
    fun showTeramsContentDialog(context: Context, accountType: Int, zone: String, account: String) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.MATCH_PARENT))
        // Peek height equals the full screen height, so the bottom sheet opens fully expanded
        // rather than partly peeking.
        dialog.setPeekHeight(ScreenUtils.getScreenHeight())
        // Account type 1 selects the phone layout; any other value selects the email layout.
        val layoutId = if (accountType == 1) R.layout.dialog_phone_terams_content else R.layout.dialog_email_terams_content
        dialog.customView(layoutId, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        // Back press and outside taps are ignored, so only the back icon or the OK button closes
        // it.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        val customView = dialog.getCustomView()
        customView.findViewById<ImageView>(R.id.back).setOnClickListener {
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dialog.dismiss()
        }

        val tvAccount = customView.findViewById<TextView>(R.id.tv_account)
        if (accountType == 1) {
            // Phone accounts are shown with their zone, e.g. zone "1" and account "5550100" give
            // "+1 5550100".
            tvAccount.text = "+$zone $account"
        } else {
            tvAccount.text = account
        }
        dialog.show()
    }

    /**
     * 移除一键登录
     */
    fun showRemoveOneClickLoginDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_remove_one_click_login, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        // The tracking event is sent first. Then the activity is finished and the stored user info
        // cleared before the entrance screen opens.
        customView.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            LoginRegisterBuriedPointUtils.signInQuickSigninRemoveYesClick()
            dialog.dismiss()
            context.finish()
            SpUtils.cleanUserInfoWithUser()
            RrouterLoginModuleJump.jumpEntranceActivity()
        }
        // Applied after show(), making the shown window span the full width while its height
        // follows the content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * 退出调整计划
     */
    fun showExitAdjustPlanDialog(context: Activity): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_exit_adjust_plan, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            dialog.dismiss()
            context.finish()
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * Home界面删除计划
     */
    fun showDeletePlanDialog(context: Activity, consume: ()->Unit): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_delete_plan_from_home, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.close).setOnClickListener {
            dialog.dismiss()
        }

        customView.findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // Dismissed before the callback runs, so the callback never sees this dialog still
            // showing.
            dialog.dismiss()
            consume.invoke()
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    var isSubmit = false;

    /**
     * 视频课程打分引导按钮
     */
    fun showVideoCourseScoreDialog(context: Activity, questionnaireBean: QuestionnaireBean, answerQuestionnaire: (Int)->Unit, doneQuestionaire:()->Unit , shareExperience:()->Unit): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.customView(R.layout.dialog_video_course_score_plan, noVerticalPadding = true, horizontalPadding = false, scrollable = false)
        dialog.cornerRadius(res = R.dimen.size_12dp)
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.show()
        // Held in refs so the star and item handlers can update the shared state
        var lastPosition:Ref.IntRef = Ref.IntRef();
        // -1 marks that nothing is selected yet.
        lastPosition.element = -1;
        var lottieAnimationViews:Ref.ObjectRef<ArrayList<LottieAnimationView>> = Ref.ObjectRef();
        lottieAnimationViews.element = arrayListOf();
        var textViews:Ref.ObjectRef<ArrayList<TextView>> = Ref.ObjectRef();
        textViews.element = arrayListOf();
        var valueAnimators:Ref.ObjectRef<ArrayList<ValueAnimator>> = Ref.ObjectRef();
        valueAnimators.element = arrayListOf();
        var textItemViews:Ref.ObjectRef<ArrayList<TextView>> = Ref.ObjectRef();
        textItemViews.element = arrayListOf();
        val customView = dialog.getCustomView()
        customView.findViewById<TextView>(R.id.tv_content).text = questionnaireBean.title;
        customView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        var tvYes:Ref.ObjectRef<TextView> = Ref.ObjectRef();
        tvYes.element = customView.findViewById(R.id.tv_yes);
        var tvDone:TextView = customView.findViewById(R.id.tv_done);
        var tvShareExperience:TextView = customView.findViewById(R.id.tv_share_experience);

        var clStarQuestionnaire:ConstraintLayout = customView.findViewById(R.id.cl_star_questionnaire);
        var clStarQuestionnaireText:ConstraintLayout = customView.findViewById(R.id.cl_star_questionnaire_text);
        var clItemView:ConstraintLayout = customView.findViewById(R.id.cl_itemView);
        // Type 1 shows the star rating rows; every other type shows the text item list instead.
        if(questionnaireBean.type == 1){
            clStarQuestionnaire.visibility = View.VISIBLE;
            clStarQuestionnaireText.visibility = View.VISIBLE;
            clItemView.visibility = View.GONE;
        }else{
            clStarQuestionnaire.visibility = View.GONE;
            clStarQuestionnaireText.visibility = View.GONE;
            clItemView.visibility = View.VISIBLE;
        }

        var ivStart:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start);

        var ivStart1:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start_1);
        var ivStart2:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start_2);
        var ivStart3:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start_3);
        var ivStart4:LottieAnimationView = customView.findViewById<LottieAnimationView>(R.id.iv_start_4);
        lottieAnimationViews.element.add(ivStart)
        lottieAnimationViews.element.add(ivStart1)
        lottieAnimationViews.element.add(ivStart2)
        lottieAnimationViews.element.add(ivStart3)
        lottieAnimationViews.element.add(ivStart4)
        var tvStar:TextView = customView.findViewById(R.id.tv_star);
        var tvStar1:TextView = customView.findViewById(R.id.tv_star_1);
        var tvStar2:TextView = customView.findViewById(R.id.tv_star_2);
        var tvStar3:TextView = customView.findViewById(R.id.tv_star_3);
        var tvStar4:TextView = customView.findViewById(R.id.tv_star_4);
        textViews.element.add(tvStar)
        textViews.element.add(tvStar1)
        textViews.element.add(tvStar2)
        textViews.element.add(tvStar3)
        textViews.element.add(tvStar4)

        var tvItem:TextView = customView.findViewById(R.id.tv_item);
        var tvItem1:TextView = customView.findViewById(R.id.tv_item_1);
        var tvItem2:TextView = customView.findViewById(R.id.tv_item_2);
        textItemViews.element.add(tvItem)
        textItemViews.element.add(tvItem1)
        textItemViews.element.add(tvItem2)

        for (textview in textViews.element) {
            // Color change starts 120 ms after the animator starts and lasts 80 ms, so it finishes
            // at 200 ms. The animators are held in the same order as the star labels, so index 0
            // belongs to the first label.
            var animation:ValueAnimator = ObjectAnimator.ofInt(textview, "textColor", ColorUtils.getColor(R.color.color_788495), Color.parseColor("#ffbb38"))
            animation.startDelay = 120;
            animation.setDuration(80);
            valueAnimators.element.add(animation);
        }
        tvYes.element.setOnClickListener {
            // Disabled before the callback so a second tap cannot submit the same answer twice;
            // nothing in this method turns it back on.
            tvYes.element.isEnabled = false;
            // Passes the current selection index, which is still -1 if no star or item has been
            // picked.
            answerQuestionnaire.invoke(lastPosition.element);
        }
        // Each star passes its own position, 0 to 4, which matches its place in
        // lottieAnimationViews and textViews.
        ivStart.setOnClickListener {
            changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 0)
        }
        ivStart1.setOnClickListener {
            changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 1)
        }
        ivStart2.setOnClickListener {
            changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 2)
        }
        ivStart3.setOnClickListener {
            changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 3)
        }
        ivStart4.setOnClickListener {
            changeStarStatus(lastPosition, lottieAnimationViews, valueAnimators, textViews, 4)
        }
        // Every animation frame is routed with the star's own position so the selection state and
        // the confirm button follow the playing star.
        ivStart.addAnimatorUpdateListener { animator ->
            clickEvent(lastPosition, tvYes, animator, 0)
        }
        ivStart1.addAnimatorUpdateListener { animator ->
            clickEvent(lastPosition, tvYes, animator, 1)
        }
        ivStart2.addAnimatorUpdateListener { animator ->
            clickEvent(lastPosition, tvYes, animator, 2)
        }
        ivStart3.addAnimatorUpdateListener { animator ->
            clickEvent(lastPosition, tvYes, animator, 3)
        }
        ivStart4.addAnimatorUpdateListener { animator ->
            clickEvent(lastPosition, tvYes, animator, 4)
        }

        // Item positions 0 to 2 match their place in textItemViews.
        tvItem.setOnClickListener {
            changeItemStatus(lastPosition, textItemViews, tvYes, 0)
        }
        tvItem1.setOnClickListener {
            changeItemStatus(lastPosition, textItemViews, tvYes, 1)
        }
        tvItem2.setOnClickListener {
            changeItemStatus(lastPosition, textItemViews, tvYes, 2)
        }
        // Options fill stars and items by position; any option beyond the fifth star or third item
        // is left out, and views without an option keep their layout visibility. Both sets are
        // filled, though only one container is visible.
        for((index, optionBean) in questionnaireBean.optionList.withIndex()){
            if(index < textViews.element.size){
                textViews.element.get(index).text = optionBean.name;
                textViews.element.get(index).visibility = View.VISIBLE;
                lottieAnimationViews.element.get(index).visibility = View.VISIBLE;
            }
            if(index < textItemViews.element.size){
                textItemViews.element.get(index).text = optionBean.name;
                textItemViews.element.get(index).visibility = View.VISIBLE;
            }
        }

        // Done and share do not dismiss the dialog; the caller closes it through the returned
        // instance.
        tvDone.setOnClickListener {
            doneQuestionaire.invoke();
        }

        tvShareExperience.setOnClickListener {
            shareExperience.invoke();
        }
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

}
