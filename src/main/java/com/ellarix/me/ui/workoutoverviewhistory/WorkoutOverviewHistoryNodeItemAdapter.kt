/*
 * Binds one exercise result row inside a history group. The category in cateType picks the layout.
 * Workout courses get two equipment pictures plus a strip of warm-up, primary and cool-down
 * training icons. Every other category gets one picture, chosen per category. While scanning
 * addonTags, the code sets two flags that later decide which warm-up and primary background
 * variants are visible. A debounced tap on slLeft opens the sports results page for the item.
 */
package com.ellarix.me.ui.workoutoverviewhistory

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.WorkoutOverviewHistoryItemLayoutItemViewBinding
import com.ellarix.common.binding.loadBgGlide
import com.ellarix.common.enum_.CateTypeEnum
import com.ellarix.common.enum_.CoursePlayTypeEnum
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.JumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.feed.PostTopsTagItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class WorkoutOverviewHistoryNodeItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ExerciseResultBean, BaseDataBindingHolder<WorkoutOverviewHistoryItemLayoutItemViewBinding>>(layoutResId),
    LoadMoreModule {
    /**
     * Parsed from the stored user-info JSON once per adapter instance. The node adapter creates a
     * new instance on each row bind, so this parse repeats for every bound group.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
    private var postTopsTagItemDecoration: PostTopsTagItemDecoration? = null
    var cateType: Int = 0
    var freeType: Int = 0
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<WorkoutOverviewHistoryItemLayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        postTopsTagItemDecoration = PostTopsTagItemDecoration(context)
        val dataBinding = viewHolder.dataBinding
    }

    override fun convert(
        holder: BaseDataBindingHolder<WorkoutOverviewHistoryItemLayoutItemViewBinding>,
        item: ExerciseResultBean
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // Course layout: ivCoursePic and ivEquipPic hold up to two equipment icons, and
            // ivOnlyPic is hidden.
            if (cateType == CateTypeEnum.WORKOUT_COURSES.typeValue){
                dataBinding.ivCoursePic.visibility = View.VISIBLE
                dataBinding.ivEquipPic.visibility = View.VISIBLE
                dataBinding.ivOnlyPic.visibility = View.GONE
                // The first equipTag icon goes into ivCoursePic and the second into ivEquipPic.
                // For example, tags [A, B] show both pictures. [A] shows only A and hides
                // ivEquipPic. With no tags, ivEquipPic is hidden and nothing is loaded into
                // ivCoursePic.
                if (!item.equipTags.isNullOrEmpty()){
                    dataBinding.ivEquipPic.visibility = View.VISIBLE
                    item.equipTags!![0].icon?.let { dataBinding.ivCoursePic.loadBgGlide(it) }
                    if (item.equipTags!!.size>1){
                        item.equipTags!![1].icon?.let { dataBinding.ivEquipPic.loadBgGlide(it) }
                    }else{
                        dataBinding.ivEquipPic.visibility = View.GONE
                    }
                }else{
                    dataBinding.ivEquipPic.visibility = View.GONE
                }
                // Flags set during the scan below. Each tag of a kind overwrites the same view, so
                // the last tag of each kind decides which icon is shown.
                var isHavePrimary = false
                var isHaveCooldown = false
                if (item.addonTags != null) {
                    for (course in item.addonTags!!) {
                        // Tags without a trnIcon are skipped entirely and set neither flag.
                        if (course.trnIcon!=null){
                            // The warm-up icon is loaded into both warm-up variants, and
                            // isHavePrimary later decides which of the two is visible.
                            if (course.id == CoursePlayTypeEnum.WARM_UP.typeValue) {
                                dataBinding.ivWarmup.loadBgGlide(course.trnIcon!!)
                                dataBinding.ivWarmupOnly.loadBgGlide(course.trnIcon!!)
                                if (course.trnIconBgColor != null) {
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it cannot parse, so trnIconBgColor must be a valid
                                    // color string.
                                    dataBinding.ivWarmupBg.setBackgroundColor(Color.parseColor(course.trnIconBgColor))
                                    dataBinding.ivWarmupOnlyBg.setBackgroundColor(Color.parseColor(course.trnIconBgColor))
                                }
                            } else if (course.id == CoursePlayTypeEnum.COOL_DOWN.typeValue) {
                                dataBinding.ivCooldown.loadBgGlide(course.trnIcon!!)
                                if (course.trnIconBgColor != null) {
                                    dataBinding.ivCooldownBg.setBackgroundColor(Color.parseColor(course.trnIconBgColor))
                                }
                                isHaveCooldown = true
                            }else{
                                // Any tag id other than warm-up or cool-down is treated as the
                                // primary training icon.
                                dataBinding.ivPrimary.loadBgGlide(course.trnIcon!!)
                                if (course.trnIconBgColor != null) {
                                    dataBinding.ivPrimaryBg.setBackgroundColor(Color.parseColor(course.trnIconBgColor))
                                    // Both primary backgrounds get the same color, so whichever
                                    // one the cool-down flag makes visible matches the icon.
                                    dataBinding.ivPrimaryHaveCooldownBg.setBackgroundColor(Color.parseColor(course.trnIconBgColor))
                                }
                                isHavePrimary = true
                            }
                        }
                    }
                    // When a cool-down tag exists, the ivPrimaryHaveCooldownBg variant replaces
                    // ivPrimaryBg.
                    if (isHaveCooldown){
                        dataBinding.ivPrimaryHaveCooldownBg.visibility = View.VISIBLE
                        dataBinding.ivPrimaryBg.visibility = View.GONE
                    }else{
                        dataBinding.ivPrimaryHaveCooldownBg.visibility = View.GONE
                        dataBinding.ivPrimaryBg.visibility = View.VISIBLE
                    }
                    // For example, tags [warm-up, cool-down] leave isHavePrimary false and set
                    // isHaveCooldown true, so flWarmupOnly and ivPrimaryHaveCooldownBg are shown.
                    // An empty but non-null addonTags list leaves both flags false.
                    if (isHavePrimary){
                        dataBinding.flWarmup.visibility = View.VISIBLE
                        dataBinding.flWarmupOnly.visibility = View.GONE
                    }else{
                        dataBinding.flWarmupOnly.visibility = View.VISIBLE
                        dataBinding.flWarmup.visibility = View.GONE
                    }
                }
                //课程信息
                if (!item.addonTags.isNullOrEmpty()){
                    // llCourseInfo always gets a 4dp top padding. Its left padding is 0 when a
                    // second equipment picture fills that space and 16dp otherwise. The branch
                    // with no addon tags applies the same rule.
                    if (!item.equipTags.isNullOrEmpty()&&item.equipTags!!.size>1){
                        dataBinding.llCourseInfo.setPadding(0,AutoSizeUtils.dp2px(context,4f),0,0)
                    }else{
                        dataBinding.llCourseInfo.setPadding(AutoSizeUtils.dp2px(context,16f),AutoSizeUtils.dp2px(context,4f),0,0)
                    }
                }else{
                    if (item.equipTags.isNullOrEmpty()||item.equipTags!!.size<2){
                        dataBinding.llCourseInfo.setPadding(AutoSizeUtils.dp2px(context,16f),AutoSizeUtils.dp2px(context,4f),0,0)
                    }else{
                        dataBinding.llCourseInfo.setPadding(0,AutoSizeUtils.dp2px(context,4f),0,0)
                    }

                    // When addonTags is null, the flag-based visibility above never runs, so the
                    // primary background is set visible here.
                    dataBinding.ivPrimaryHaveCooldownBg.visibility = View.GONE
                    dataBinding.ivPrimaryBg.visibility = View.VISIBLE
                    //无trn标签时第一位用课程类型的图标
                    if (item.course != null){
                        if (item.course!!.workoutTypeTag != null) {
                            // With no training tags, the primary slot falls back to the course's
                            // workoutTypeTag icon, and each of its icon and color is applied only
                            // when present.
                            item.course!!.workoutTypeTag!!.trnIcon?.let { dataBinding.ivPrimary.loadBgGlide(it) }
                            if (item.course!!.workoutTypeTag!!.trnIconBgColor != null) {
                                dataBinding.ivPrimaryBg.setBackgroundColor(Color.parseColor(item.course!!.workoutTypeTag!!.trnIconBgColor))
                            }
                        }
                    }
                }
            }else{
                //通用
                dataBinding.ivCoursePic.visibility = View.GONE
                // Non-course categories show one picture in ivOnlyPic, chosen by category below. A
                // category not matched below loads no picture.
                dataBinding.ivEquipPic.visibility = View.GONE
                dataBinding.ivOnlyPic.visibility = View.VISIBLE
                if (cateType == CateTypeEnum.WORLD_TOUR.typeValue) {
                    // World tour and challenges both use the first equipment tag's icon.
                    if (!item.equipTags.isNullOrEmpty()) {
                        item.equipTags!![0].icon?.let {
                            dataBinding.ivOnlyPic.loadBgGlide(
                                it
                            )
                        }
                    }
                } else if (cateType == CateTypeEnum.CHALLENGES.typeValue) {
                    //挑战赛只取器械
                    if (!item.equipTags.isNullOrEmpty()) {
                        item.equipTags!![0].icon?.let { dataBinding.ivOnlyPic.loadBgGlide(it) }
                    }
                } else if (cateType == CateTypeEnum.FREE_GOAL.typeValue) {
                    //自由运动只取一个logo
                    if (item.outdoorTypeTag != null) {
                        // Free goal uses the outdoor type tag's icon. The device tag icon is used
                        // only when outdoorTypeTag itself is null, so an outdoorTypeTag without an
                        // icon loads nothing.
                        if (item.outdoorTypeTag?.icon != null) {
                            item.outdoorTypeTag?.icon?.let {
                                dataBinding.ivOnlyPic.loadBgGlide(
                                    it
                                )
                            }
                        }
                    }  else{
                        if (item.device?.tag?.icon != null) {
                            item.device?.tag?.icon?.let {
                                dataBinding.ivOnlyPic.loadBgGlide(
                                    it
                                )
                            }
                        }
                    }
                }
            }
            // Debounced so that quick repeated taps open the results page once per debounce
            // window.
            ClickUtils.applySingleDebouncing(dataBinding.slLeft) {
                JumpUtils.jumpSportsResultsPage(item,true,1)
            }
            // Set after the manual view setup. executePendingBindings applies the layout's own
            // expressions right away instead of on the next frame, so a recycled row does not
            // briefly show the previous item.
            dataBinding.viewModel = item
            dataBinding.executePendingBindings()
        }
    }
}
