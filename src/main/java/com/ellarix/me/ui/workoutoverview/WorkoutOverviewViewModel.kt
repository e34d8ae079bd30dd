/*
 * Loads workout summary data from the exercise record repository and exposes it as LiveData for
 * the UI. Each fetch method runs its repository call inside launchGo and publishes results with
 * postValue, so observers get the values later rather than when the method returns.
 * workoutOverview and workoutOverviewV2 both write totalTime, miles and workout, so whichever call
 * posts last sets those values. The V2 path also fills the favorite course and equipment fields
 * and gives each detail entry an icon before it publishes the detail list.
 */
package com.ellarix.me.ui.workoutoverview

import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ExerciseRecordRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.exercise.OverviewBeanV2
import com.ellarix.common.network.bean.exercise.OverviewDetails
import com.ellarix.common.network.bean.exercise.Record
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.UnitUtils

class WorkoutOverviewViewModel : BaseViewModel() {
    /**
     * These defaults stay visible until a fetch posts a value; totalTime is later replaced with
     * whole numbers only.
     */
    val totalTime = MutableLiveData("0.0")
    val miles = MutableLiveData("0.0")
    val kcal = MutableLiveData("0.0")
    val workout = MutableLiveData("0.0")
    val favoriteCourseComp = MutableLiveData("0")
    val favoriteEquipComp = MutableLiveData("0")
    val favoriteCourseName = MutableLiveData("")
    val favoriteEquipName = MutableLiveData("")
    val favoriteCoursePic = MutableLiveData("")
    val favoriteEquipPic = MutableLiveData("")
    val hisKcal = MutableLiveData(0.0)
    val recordList = MutableLiveData<List<Record>>()
    val overviewDetailsList = MutableLiveData<List<OverviewDetails>>()
    val overviewBeanLiveData = MutableLiveData<OverviewBeanV2>()

    /**
     * Created on first use, so InjectorUtil is not asked for the repository until a fetch method
     * runs.
     */
    private val exerciseRecordRepository: ExerciseRecordRepository by lazy {
        InjectorUtil.getExerciseRecordRepository()
    }

    fun workoutOverview() {
        launchGo({
            val bean = exerciseRecordRepository.workoutOverview()
            // Divides by 60 and truncates, so 150 becomes 2.5 and then "2".
            totalTime.postValue(UnitUtils.divide(bean.total.time.toDouble(), 60.00).toInt().toString())
            miles.postValue(NumberFormattingUtils.distanceConversion(bean.total.distance.toDouble()))
            kcal.postValue(UnitUtils.divisionKeep1DecimalPlaceNoRounding(bean.total.kcal, 1000.00).toString())
            workout.postValue(bean.total.workout.toString())
            recordList.postValue(bean.records)
        })
    }

    fun workoutOverviewV2() {
        launchGo({
            val bean = exerciseRecordRepository.workoutOverviewV2()
            overviewBeanLiveData.postValue(bean)
            totalTime.postValue(UnitUtils.divide(bean.all.time.toDouble(), 60.00).toInt().toString())
            miles.postValue(NumberFormattingUtils.distanceConversion(bean.all.dis))
            // V2 posts calories as a raw Double to hisKcal and leaves kcal at its default or its
            // earlier value.
            hisKcal.postValue(bean.all.cal)
            workout.postValue(bean.all.comp.toString())

            // Each favorite field is posted only when every nullable step is present; otherwise
            // the LiveData keeps its previous value, which may come from an earlier call.
            bean.favoriteCourse?.let {
                favoriteCourseComp.postValue(it.comp.toString())
            }
            bean.favoriteEquip?.let {
                favoriteEquipComp.postValue(it.comp.toString())
            }
            bean.favoriteCourse?.let {
                it.tag?.let { course ->
                    course.name?.let { name ->
                        favoriteCourseName.postValue(name)
                    }
                }
            }
            bean.favoriteEquip?.let {
                it.tag?.let { equip ->
                    equip.name?.let { name ->
                        favoriteEquipName.postValue(name)
                    }
                }
            }
            bean.favoriteCourse?.let {
                it.tag?.let { course ->
                    course.selectedIcon?.let { name ->
                        favoriteCoursePic.postValue(name)
                    }
                }
            }
            bean.favoriteEquip?.let {
                it.tag?.let { equip ->
                    equip.selectedIcon?.let { name ->
                        favoriteEquipPic.postValue(name)
                    }
                }
            }

            // Assign each detail entry the icon matching its category type
            for (i in bean.details.indices) {
                // Entries whose type matches none of these four codes keep their existing icon.
                // The icons are set on the same detail objects that overviewBeanLiveData already
                // received, so observers of that LiveData can also see the new icons.
                when (bean.details[i].cateType.type) {
                    20001 -> bean.details[i].icon = bean.images.course
                    20002 -> bean.details[i].icon = bean.images.challenge
                    20003 -> bean.details[i].icon = bean.images.freeMode
                    29001 -> bean.details[i].icon = bean.images.worldTour
                }
            }
            overviewDetailsList.postValue(bean.details)
        })
    }

    /**
     * cateType and filter go to the repository unchanged, and filter defaults to null; no LiveData
     * in this class is updated by this call.
     */
    fun workoutOverviewDetails(cateType: Int, filter: Int? = null) {
        launchGo({
            exerciseRecordRepository.workoutOverviewDetails(cateType, filter)
        })
    }
}
