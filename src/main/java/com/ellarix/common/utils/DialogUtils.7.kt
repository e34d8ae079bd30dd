package com.ellarix.common.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.setBadgeUrl
import com.ellarix.common.binding.setPendantUrl
import com.ellarix.common.binding.setTextFollowType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.view.dialog.SunnyCenterDialog
import kotlin.jvm.internal.Ref

object DialogUtils {
    /**
     * Shared with the caller's click closures through Ref holders, so the selection written here
     * is what the next call compares against. Re-clicking the selected item returns early and
     * leaves the views as they are.
     */
    private fun showVideoCourseScoreDialog_changeItemStatus(selectEasyClickIndex: Ref.IntRef, statusViewList: Ref.ObjectRef<ArrayList<TextView>>, isSureView: Ref.ObjectRef<TextView>, clickIndex: Int, ) {
        if (selectEasyClickIndex.element == clickIndex) {
            return
        }
        selectEasyClickIndex.element = clickIndex
        statusViewList.element.forEachIndexed { index, textView ->
            if(index == clickIndex){
                textView.setTextColor(ColorUtils.getColor(R.color.white))
                textView.setBackgroundResource(R.drawable.bg_ffbb38_shape_8 )
            }else{
                textView.setTextColor(ColorUtils.getColor(R.color.color_788495))
                textView.setBackgroundResource(R.drawable.bg_f0f0f0_shape_8 )
            }
        }
        // Any selection enables the confirm view. Nothing here disables it again.
        isSureView.element.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
        isSureView.element.isEnabled = true
    }

    /**
     * Raising the rating fills every lower star at once (progress 1) and animates only the tapped
     * one. Lowering it resets every higher star to gray at progress 0 and animates the tapped one
     * from the yellow asset. Index must be valid for both lavStarVieewList and starAnimations.
     */
    private fun showVideoCourseScoreDialog_changeStarStatus(lastStarIndex: Ref.IntRef, lavStarVieewList: Ref.ObjectRef<ArrayList<LottieAnimationView>>, starAnimations: Ref.ObjectRef<ArrayList<ValueAnimator>>, curSelectStarTextList: Ref.ObjectRef<ArrayList<TextView>>, index: Int) {
        if(lastStarIndex.element == index){
            return
        }
        if(lastStarIndex.element < index){
            lavStarVieewList.element.forEachIndexed { starIndex, lottieAnimationView ->
                if (starIndex < index) {
                    lottieAnimationView.setProgress(1f)
                } else if (starIndex == index) {
                    lottieAnimationView.setAnimation("lottie/coursescore/gray.json")
                    lottieAnimationView.playAnimation()
                }
            }
        }else{
            lavStarVieewList.element.forEachIndexed { starIndex, lottieAnimationView ->
                if (starIndex > index) {
                    lottieAnimationView.setAnimation("lottie/coursescore/gray.json")
                    lottieAnimationView.setProgress(0f)
                } else if (starIndex == index) {
                    lottieAnimationView.setAnimation("lottie/coursescore/yellow.json")
                    lottieAnimationView.playAnimation()
                }
            }
        }
        // lastStarIndex is updated only after the up/down comparison, because that comparison
        // needs the previous value.
        starAnimations.element[index].start()
        lastStarIndex.element = index
        // Only the other labels are reset here. The selected label's color is left to the caller.
        curSelectStarTextList.element.forEachIndexed { ctIndex, item ->
            if(ctIndex != index) {
                item.setTextColor(ColorUtils.getColor(R.color.color_788495))
            }
        }
    }

    private fun showVideoCourseScoreDialog_clickEvent(lastStarIndex: Ref.IntRef, isSureView: Ref.ObjectRef<TextView>, animation: ValueAnimator, index: Int) {
        // Enables confirm only when an animation has finished and its star is still the selected
        // one. An animation ending for a star the user has already moved away from therefore has
        // no effect.
        if(animation.animatedFraction == 1f && lastStarIndex.element == index ){
            isSureView.element.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
            isSureView.element.isEnabled = true
        }
    }
// 数据合并逻辑提示框
    fun showMotionDataSelectionDialog(
        multiEndMotionCheckBean: MultiEndMotionCheckBean,
        context: Activity,
        close: (String) -> Unit,
        confirm: (String, String) -> Unit
    ): MaterialDialog {
        // Neither back nor an outside tap can dismiss it. Only close, which reports the check
        // bean's uuid, or confirm can.
        val dialog = MaterialDialog(context)
            .customView(R.layout.dialog_choose_workout_retention, noVerticalPadding = true)
            .cornerRadius(res = R.dimen.size_12dp)
            .cancelable(false) //禁用返回键
            .cancelOnTouchOutside(false) //点击外部不能取消
            .show {}
        val view = dialog.getCustomView()
        view.apply {
            val thisWorkoutSwitch = this.findViewById<CheckBox>(R.id.thisWorkoutSwitch)
            val tvSwitch = this.findViewById<CheckBox>(R.id.tvSwitch)
            val tips = this.findViewById<TextView>(R.id.content)
            // A null field keeps whatever text the layout already has.
            multiEndMotionCheckBean.content?.let {
                tips.text = it
            }
            val workout = this.findViewById<TextView>(R.id.thisWorkout)
            multiEndMotionCheckBean.localEnd?.info?.let {
                workout.text = it
            }
            workout.setOnClickListener {
                thisWorkoutSwitch.isChecked = true
                tvSwitch.isChecked = false
            }
            val tv = this.findViewById<TextView>(R.id.tv)
            multiEndMotionCheckBean.otherEnd?.info?.let {
                tv.text = it
            }
            tv.setOnClickListener {
                thisWorkoutSwitch.isChecked = false
                tvSwitch.isChecked = true
            }
            this.findViewById<ImageView>(R.id.close).setOnClickListener {
                close(multiEndMotionCheckBean.uuid)
                dialog.dismiss()
            }
            val tvYes = this.findViewById<TextView>(R.id.tvYes)
            tvYes.setOnClickListener {
                val checkUuid: String
                val removeUuid: String
                // Every state in which thisWorkoutSwitch is unchecked keeps otherEnd and drops
                // localEnd. A missing uuid is passed on as "".
                if (thisWorkoutSwitch.isChecked) {
                    checkUuid = multiEndMotionCheckBean.localEnd?.uuid ?: ""
                    removeUuid = multiEndMotionCheckBean.otherEnd?.uuid ?: ""
                } else {
                   checkUuid = multiEndMotionCheckBean.otherEnd?.uuid ?: ""
                   removeUuid = multiEndMotionCheckBean.localEnd?.uuid ?: ""
                }
                // The callback takes the removed uuid first and the kept one second, the reverse
                // of the declaration order above.
                confirm(removeUuid,checkUuid)
                dialog.dismiss()
            }
            // Checking one box unchecks the other, which re-enters that box's listener with
            // isChecked false. Both listeners then re-read both boxes. Confirm is enabled while
            // either box is checked and disabled once neither is.
            thisWorkoutSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    tvSwitch.isChecked = false
                }
                if(thisWorkoutSwitch.isChecked || tvSwitch.isChecked){
                    tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                    tvYes.isEnabled = true
                }else{
                    tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                    tvYes.isEnabled = false
                }
            }
            tvSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked){
                    thisWorkoutSwitch.isChecked = false
                }
                if(thisWorkoutSwitch.isChecked || tvSwitch.isChecked){
                    tvYes.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
                    tvYes.isEnabled = true
                }else{
                    tvYes.setBackgroundResource(R.drawable.bg_a4adb4_shape_8)
                    tvYes.isEnabled = false
                }
            }
        }
        return dialog
    }


    // 动态内容底部弹框：作者信息、徽章、关注状态与内容
    fun showVideoDynamicContentDialog(context: FragmentActivity, post: Post, conFollow: (Post) -> Unit): MaterialDialog {
        // A bottom sheet that back can cancel but an outside tap cannot.
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(R.layout.com_dialog_fead_video_dynamic_content, noVerticalPadding = true)
            .cancelable(true)
            .cancelOnTouchOutside(false) //点击外部不能取消
            .show{}
        dialog.getCustomView().apply {
            this.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            val avatar = this.findViewById<ImageView>(R.id.iv_avatar)
            val ivTrainerIcon = this.findViewById<ImageView>(R.id.iv_trainer_icon)
            val ivBadge = this.findViewById<ImageView>(R.id.iv_badge)
            val ivPendant = this.findViewById<ImageView>(R.id.iv_pendant)
            val tvName = this.findViewById<TextView>(R.id.tv_name)
            val tvLevel = this.findViewById<TextView>(R.id.tv_level)
            val tvTime = this.findViewById<TextView>(R.id.tv_time)
            val tvFollow = this.findViewById<TextView>(R.id.tv_follow)
            // Type 1 shows the level text. Any other type shows the trainer icon instead.
            if(post.type == 1){
                ivTrainerIcon.visibility = View.GONE
                tvLevel.visibility = View.VISIBLE
            }else{
                ivTrainerIcon.visibility = View.VISIBLE
                tvLevel.visibility = View.GONE
            }
            ivBadge.setBadgeUrl(post.badgeUrl)
            ivPendant.setPendantUrl(post.pendantUrl)
            // The follow button is hidden only when the stored user parses and owns the post. If
            // parsing yields null, the button stays visible.
            var userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            if(userBean != null && post.uid == userBean.uid){
                tvFollow.visibility = View.GONE
            }else {
                tvFollow.visibility = View.VISIBLE
            }
            val tvContent = this.findViewById<TextView>(R.id.tv_content)
            avatar.loadAvatarByGlide(post.avatar)
            tvName.text = post.nickname
            tvLevel.text = "LV." + post.grade
            // createDate is in seconds and the formatter takes milliseconds, e.g. 1,700,000,000 s
            // becomes 1,700,000,000,000 ms.
            tvTime.text =  DateUtils.getCustomFormatTime(post.createDate * 1000,"MM/dd/yyyy")
            tvContent.text = post.content
            tvFollow.setTextFollowType(post.followType)
            // The sheet is closed before the badge dialog opens. Avatar clicks below navigate
            // without closing it.
            ivBadge.setOnClickListener {
                dialog.dismiss()
                // A null avatar is passed as "".
                MeModuleJumpUtils.goTaBadgeInfoDialog(context,post.uid,post.bid, BadgeUserInfo(post.followType,post.avatar?:"",post.nickname))
            }
            // The sheet stays open on follow. The button text is not updated here.
            tvFollow.setOnClickListener {
                conFollow(post)
            }
            avatar.setOnClickListener {
                MeModuleJumpUtils.goPeoplePage(post.type,post.uid)
            }
        }
        return dialog
    }


    /**
     * @param context
     * @param titleText 标题
     * @param contentText 内容
     * @param okText exit 按钮文案，点击回调 false
     * @param cacelText upload 按钮文案，点击回调 true
     * @param retryClick 点击回调
     */
    fun showPublishDynamicDialog(context: FragmentActivity, titleText: String, contentText: String, okText: String, cacelText: String, retryClick: (Boolean) -> Unit): MaterialDialog {
        // okText goes on the exit button, which reports false. cacelText goes on upload, which
        // reports true. Both buttons close the dialog after the callback.
        val dialog = MaterialDialog(context,SunnyCenterDialog())
            .customView(R.layout.dialog_post_status,noVerticalPadding = true,horizontalPadding = true)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .show{}
        dialog.getCustomView().apply {
            val title = this.findViewById<TextView>(R.id.title)
            val content = this.findViewById<TextView>(R.id.content)
            val exit = this.findViewById<TextView>(R.id.exit)
            val upload = this.findViewById<TextView>(R.id.upload)
            title.text = titleText
            content.text = contentText
            exit.text = okText
            upload.text = cacelText
            exit.setOnClickListener{
                retryClick(false)
                dialog.dismiss()
            }
            upload.setOnClickListener{
                retryClick(true)
                dialog.dismiss()
            }
        }
        return dialog
    }

    //设备 - 配置预警值提示框
    fun showHeartRateSetMaximumArmDialog(
        context: Activity,
        maximumHeartRate: Int,
        setMaxArm: (Int) -> Unit
    ): MaterialDialog {
        val dialog = MaterialDialog(context)
            .customView(R.layout.dialog_heart_rate_set_maximum_arm, noVerticalPadding = true, horizontalPadding = true)
            .cornerRadius(res = R.dimen.size_12dp)
            .cancelable(false) //禁用返回键
            .cancelOnTouchOutside(false) //点击外部不能取消
            .show {}
        val view = dialog.getCustomView()
        view.apply {
            val heartRateAlarmValueEditText = this.findViewById<EditText>(R.id.heartRateAlarmValueEditText)
            heartRateAlarmValueEditText.hint = maximumHeartRate.toString()
            this.findViewById<ImageView>(R.id.close).setOnClickListener {
                dialog.dismiss()
            }
            this.findViewById<TextView>(R.id.confirm).setOnClickListener {
                // Empty or non-numeric input gives null and is rejected like an out-of-range
                // value. The hint is only a hint, so leaving the field empty does not submit
                // maximumHeartRate.
                val heartRate = heartRateAlarmValueEditText.text.toString().toIntOrNull()
                // Accepts 50 through 200 inclusive. On rejection a toast appears and the dialog
                // stays open.
                if(heartRate == null ||
                    heartRate < 50||
                    heartRate > 200){
                    ToastUtils.showShort(StringUtils.getString(R.string.equip_hr_set_alert_toast))
                }else{
                    setMaxArm(heartRate)
                    dialog.dismiss()
                }
            }
        }
        // Runs after show() so the window is full width, with height wrapping the content.
        dialog.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 调整宽高

        return dialog
    }

}
