/*
 * Binds each ExerciseResultBean into one row of a training-history list, with load-more support
 * mixed in from the base adapter. convert fills in duration, calories and speed, then passes icon
 * layout to showIcon and the date label to showDate. showIcon picks which icon frames show from
 * the category type, the equipment tags and the add-on tags. It first hides the four frames
 * because view holders are reused. The isGroup flag, set through setIsGroup, switches showDate
 * between a plain MM/dd label and a tighter grouped layout.
 */
package com.ellarix.me.ui.traininghistory

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.enum_.CateTypeEnum
import com.ellarix.common.enum_.CoursePlayTypeEnum
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils

import java.util.Locale

import me.jessyan.autosize.utils.AutoSizeUtils

class TrainingHistoryAdapter : BaseQuickAdapter<ExerciseResultBean, BaseViewHolder>(R.layout.adapter_training_history_item),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: ExerciseResultBean) {
        showIcon(helper, item)
        // Duration is held in seconds and widened to Long before DateUtils formats it.
        helper.setText(R.id.time, DateUtils.secondToFormat(item.duration.toLong())) //时间
        helper.setText(R.id.kcal, NumberFormattingUtils.calToKcal(item.kcal).toString()) //kcal
        // Locale.ENGLISH keeps a dot as the decimal separator on any device locale, so a speed of
        // 6.04 shows as "6.0 mph ".
        helper.setText(
            R.id.mph,
            String.format(Locale.ENGLISH, "%.1f", item.speed) + " mph "
        ) //mph
        // Only showDate is guarded, so an exception there (for example a failed layout-params
        // cast) is printed and the text already set above stays on the row.
        try {
            showDate(helper, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载图标
     */
    fun showIcon(helper: BaseViewHolder, item: ExerciseResultBean) {
        val ivCoursePic = helper.getView<ImageView>(R.id.iv_course_pic)
        val ivEquipPic = helper.getView<ImageView>(R.id.iv_equip_pic)
        val ivOnlyPic = helper.getView<ImageView>(R.id.iv_only_pic)
        val ivWarmup = helper.getView<ImageView>(R.id.iv_warmup)
        val ivWarmupOnly = helper.getView<ImageView>(R.id.iv_warmup_only)
        val ivWarmupBg = helper.getView<ImageView>(R.id.iv_warmup_bg)
        val ivWarmupOnlyBg = helper.getView<ImageView>(R.id.iv_warmup_only_bg)
        val flCooldown = helper.getView<FrameLayout>(R.id.fl_cooldown)
        val ivCooldown = helper.getView<ImageView>(R.id.iv_cooldown)
        val ivCooldownBg = helper.getView<ImageView>(R.id.iv_cooldown_bg)
        val flPrimary = helper.getView<FrameLayout>(R.id.fl_primary)
        val ivPrimary = helper.getView<ImageView>(R.id.iv_primary)
        val ivPrimaryBg = helper.getView<ImageView>(R.id.iv_primary_bg)
        val ivPrimaryHaveCooldownBg = helper.getView<ImageView>(R.id.iv_primary_have_cooldown_bg)
        val flWarmup = helper.getView<FrameLayout>(R.id.fl_warmup)
        val flWarmupOnly = helper.getView<FrameLayout>(R.id.fl_warmup_only)
        val llCourseInfo = helper.getView<LinearLayout>(R.id.ll_course_info)

        // Reused holders may still show frames from an earlier row, so all four start hidden and
        // each branch below turns on only the ones it needs.
        flCooldown.visibility = View.GONE
        flPrimary.visibility = View.GONE
        flWarmup.visibility = View.GONE
        flWarmupOnly.visibility = View.GONE

        // Only workout-course rows use the two corner pictures plus add-on frames; every other
        // category falls through to the single picture.
        if (item.cateType != null && item.cateType?.type == CateTypeEnum.WORKOUT_COURSES.typeValue) {
            ivCoursePic.visibility = View.VISIBLE
            ivEquipPic.visibility = View.VISIBLE
            ivOnlyPic.visibility = View.GONE

            // The first equipment icon goes to the course picture and a second one to the
            // equipment picture. With exactly one tag the equipment picture is hidden, and with
            // two both are shown.
            if (item.equipTags != null && item.equipTags?.isNotEmpty() == true) {
                //有左上角的图标（健身器材）
                ivEquipPic.visibility = View.VISIBLE
                item.equipTags?.get(0)?.icon?.let { ivCoursePic.loadBgGlide(it) }
                if (item.equipTags!!.size > 1)
                    item.equipTags?.get(1)?.icon?.let { ivEquipPic.loadBgGlide(it) }
                else
                    ivEquipPic.visibility = View.GONE
            } else {
                ivEquipPic.visibility = View.GONE
            }

            // A non-null list enters this block even when it is empty. The primary frame is then
            // still shown, and because neither flag is set, the warm-up-only frame is chosen.
            if (item.addonTags != null) {
                var haveCooldown = false
                var havePrimary = false

                // Tags without trnIcon are skipped. A warm-up icon is loaded into both warm-up
                // views because which warm-up frame shows is decided only after the loop. Any id
                // other than warm-up or cool-down counts as primary, so with several primary tags
                // the last one wins.
                item.addonTags?.forEach { tags ->
                    if (tags.trnIcon != null) {
                        if (tags.id == CoursePlayTypeEnum.WARM_UP.typeValue) {
                            //热身
                            ivWarmup.loadBgGlide(tags.trnIcon!!)
                            ivWarmupOnly.loadBgGlide(tags.trnIcon!!)
                            tags.trnIconBgColor?.let {
                                ivWarmupBg.setBackgroundColor(Color.parseColor(tags.trnIconBgColor))
                                ivWarmupOnlyBg.setBackgroundColor(Color.parseColor(tags.trnIconBgColor))
                            }
                        } else if (tags.id == CoursePlayTypeEnum.COOL_DOWN.typeValue) {
                            //放松拉伸
                            haveCooldown = true
                            flCooldown.visibility = View.VISIBLE
                            ivCooldown.loadBgGlide(tags.trnIcon!!)
                            tags.trnIconBgColor?.let {
                                ivCooldownBg.setBackgroundColor(Color.parseColor(tags.trnIconBgColor))
                            }
                        } else {
                            //运动目标
                            havePrimary = true
                            ivPrimary.loadBgGlide(tags.trnIcon!!)
                            tags.trnIconBgColor?.let {
                                ivPrimaryBg.setBackgroundColor(Color.parseColor(tags.trnIconBgColor))
                                ivPrimaryHaveCooldownBg.setBackgroundColor(Color.parseColor(tags.trnIconBgColor))
                            }
                        }
                    }
                }
                // The primary frame is shown whenever addonTags is non-null, whether or not a
                // primary tag was found.
                flPrimary.visibility = View.VISIBLE

                // A cool-down frame switches the primary to its cool-down background variant. Both
                // variants got the same colour in the loop, so only visibility changes here.
                if (haveCooldown) {
                    //有放松拉伸，有color
                    ivPrimaryHaveCooldownBg.visibility = View.VISIBLE
                    ivPrimaryBg.visibility = View.GONE
                } else {
                    //无放松拉伸，有color
                    ivPrimaryHaveCooldownBg.visibility = View.GONE
                    ivPrimaryBg.visibility = View.VISIBLE
                }

                // Exactly one of the two warm-up frames is visible after this block. The combined
                // frame is used when a primary tag exists, and the standalone one when it does
                // not.
                if (havePrimary) {
                    flWarmup.visibility = View.VISIBLE
                    flWarmupOnly.visibility = View.GONE
                } else {
                    flWarmupOnly.visibility = View.VISIBLE
                    flWarmup.visibility = View.GONE
                }
            }

            //根据图标控制padding
            if (item.addonTags?.isNotEmpty() == true) {
                //可能有热身
                if (item.equipTags?.isNotEmpty() == true) {
                    //左上角有图标
                    if ((item.equipTags?.size?:-1) > 1) {
                        //有俩图标
                        llCourseInfo.setPadding(0,AutoSizeUtils.dp2px(context, paddingValue),0,0)
                    } else {
                        //有一个图标
                        llCourseInfo.setPadding(AutoSizeUtils.dp2px(context, margin1), AutoSizeUtils.dp2px(context, paddingValue),0,0)
                    }
                } else {
                    //左上角无图标
                    llCourseInfo.setPadding(AutoSizeUtils.dp2px(context, margin1), AutoSizeUtils.dp2px(context, paddingValue),0,0)
                }
            } else {
                //无热身
                if (item.equipTags?.isNotEmpty() == true) {
                    //左上角有图标
                    if ((item.equipTags?.size?:-1) > 1) {
                        //有俩图标
                        llCourseInfo.setPadding(0,AutoSizeUtils.dp2px(context, paddingValue),0,0)
                    } else {
                        //有一个图标
                        llCourseInfo.setPadding(AutoSizeUtils.dp2px(context, margin1), AutoSizeUtils.dp2px(context, paddingValue),0,0)
                    }
                } else {
                    //左上角无图标
                    llCourseInfo.setPadding(AutoSizeUtils.dp2px(context, margin1), AutoSizeUtils.dp2px(context, paddingValue),0,0)
                }

                //无附加标签时显示课程训练类型图标
                flPrimary.visibility = View.VISIBLE
                // With no add-on tags there is no cool-down, so the plain background is used and
                // the icon and colour come from the course's workout type tag instead. If that tag
                // is null, the icon and colour already on the view are left as they are.
                ivPrimaryHaveCooldownBg.visibility = View.GONE
                ivPrimaryBg.visibility = View.VISIBLE
                item.course?.workoutTypeTag?.let { workoutTypeTag ->
                    workoutTypeTag.trnIcon?.let { ivPrimary.loadBgGlide(it) }
                    workoutTypeTag.trnIconBgColor?.let {
                        ivPrimaryBg.setBackgroundColor(Color.parseColor(it))
                    }
                }
            }
        } else {
            // Single-picture rows: challenges and world tour show the first equipment icon. Free
            // goal shows the outdoor tag icon when the session has one, otherwise the connected
            // device's tag icon.
            ivCoursePic.visibility = View.GONE
            ivEquipPic.visibility = View.GONE
            ivOnlyPic.visibility = View.VISIBLE
            if (item.cateType?.type == CateTypeEnum.CHALLENGES.typeValue) {
                if (item.equipTags?.isNotEmpty() == true) {
                    item.equipTags?.get(0)?.icon?.let { ivOnlyPic.loadBgGlide(it) }
                }
            } else if (item.cateType?.type == CateTypeEnum.WORLD_TOUR.typeValue) {
                if (item.equipTags?.isNotEmpty() == true) {
                    item.equipTags?.get(0)?.icon?.let { ivOnlyPic.loadBgGlide(it) }
                }
            } else if (item.cateType?.type == CateTypeEnum.FREE_GOAL.typeValue) {
                // outdoorTypeTag takes priority, so the device tag is only read when the outdoor
                // tag is null.
                if (item.outdoorTypeTag != null) {
                    // app内录制
                    item.outdoorTypeTag?.icon?.let { ivOnlyPic.loadBgGlide(it) }
                } else {
                    // 连接蓝牙
                    item.device?.tag?.icon?.let { ivOnlyPic.loadBgGlide(it) }
                }
            }
        }
    }

    companion object {
        /**
         * Both values are dp, converted with AutoSizeUtils.dp2px for the course-info padding. Two
         * equipment icons give left 0 and top 4dp; one or none give left 16dp and top 4dp.
         */
        private const val paddingValue = 4f
        private const val margin1 = 16f
    }

    /**
     * Only rows bound after this call pick up the new mode, since nothing here refreshes the list.
     */
    fun setIsGroup(isGroup: Boolean) {
        this.isGroup = isGroup
    }

    /**
     * Defaults to the ungrouped MM/dd label.
     */
    private var isGroup = false

    /**
     * 展示日期
     */
    fun showDate(helper: BaseViewHolder, item: ExerciseResultBean) {
        LogUtils.v("在哪里  -->  显示日期 当前位置:  ${helper.layoutPosition} ")
        // Ungrouped rows multiply startDate by 1000 to get milliseconds for TimeUtils, then return
        // without changing any margins.
        if (!isGroup) {
            helper.setText(
                R.id.date,
                TimeUtils.millis2String(item.startDate * 1000L, "MM/dd")
            ) //时间轴
            return
        }

        //将下方的间距置0
        val fatherView = helper.getView<ConstraintLayout>(R.id.father)
        // The cast assumes the row root is the RecyclerView child. Any other parent throws here,
        // and convert's catch absorbs it.
        val fatherLp = fatherView.layoutParams as RecyclerView.LayoutParams
        fatherLp.bottomMargin = 0
        fatherView.layoutParams = fatherLp

        val itemView = helper.getView<ConstraintLayout>(R.id.item)
        val itemLp = itemView.layoutParams as ConstraintLayout.LayoutParams
        // Grouped rows sit 2dp below the row top, with no bottom margin on the root, so entries in
        // a group pack closely.
        itemLp.topMargin = SizeUtils.dp2px(2f)
        itemView.layoutParams = itemLp
        val day = TimeEnhanceUtils.getCurrentDay(item.startDate.toLong())
        val month = TimeEnhanceUtils.getCurrentMonth(item.startDate.toLong())
        TimeEnhanceUtils.getCurrentYear(item.startDate.toLong())
        // The label is built as month/day from the TimeEnhanceUtils values without a format
        // pattern, unlike the ungrouped path.
        helper.setText(R.id.date, "${month}/${day}")

    }
}
