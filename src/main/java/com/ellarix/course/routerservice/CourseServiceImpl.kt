/*
 * Implements the shared CourseService router interface for the course module: each call turns a
 * navigation request from elsewhere in the app into a call to a static starter on one course
 * screen activity. The only shared state is the Context saved by init, and every navigation method
 * passes it as the first argument, so init must receive a non-null context before any go or jump
 * method runs. Most methods forward their parameters unchanged, while a few also supply fixed
 * values such as titles, numeric codes, empty lists or boolean flags.
 */
package com.ellarix.course.routerservice

import android.content.Context

import com.ellarix.common.routerservice.CourseService
import com.ellarix.course.ui.calendar.CalendarPlanActivity
import com.ellarix.course.ui.course.CourseDetailsActivity
import com.ellarix.course.ui.courselist.AllCourseListActivity
import com.ellarix.course.ui.courselist.CourseListActivity
import com.ellarix.course.ui.courselist.CourseTargetListActivity
import com.ellarix.course.ui.courselist.CourseUpcomingListActivity
import com.ellarix.course.ui.courselist.PushCourseListActivity
import com.ellarix.course.ui.courselist.SecondaryCourseTargetListActivity
import com.ellarix.course.ui.coursesearch.CourseSearchActivity
import com.ellarix.course.ui.history.MyHistoryActivity
import com.ellarix.course.ui.mycollections.MyCollectionsActivity
import com.ellarix.course.ui.plan.adjustplan.AdjustPlanActivity
import com.ellarix.course.ui.plan.airecommended.AiRecommendedActivity
import com.ellarix.course.ui.plan.airecommended.finished.AiRecommendedFinishedActivity
import com.ellarix.course.ui.plan.airecommended.ongoing.AiRecommendedOnGoingActivity
import com.ellarix.course.ui.plan.coursekits.CourseKitsActivity
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity
import com.ellarix.course.ui.plan.history.PlanHistoryActivity
import com.ellarix.course.ui.plan.recommendedcourse.RecommendedCoursesActivity
import com.ellarix.course.ui.plan.selectplan.SelectPlanActivity
import com.ellarix.course.ui.plan.targetcustomize.TargetCustomizeActivity
import com.ellarix.course.ui.plan.targetcustomize.finished.TargetCustomizeFinishedActivity
import com.ellarix.course.ui.plan.targetcustomize.ongoing.TargetCustomizeOnGoingActivity
import com.ellarix.course.ui.plan.trainingprogram.finished.TrainingProgramFinishedActivity
import com.ellarix.course.ui.plan.trainingprogram.ongoing.TrainingProgramOnGoingActivity
import com.ellarix.course.ui.plan.upcominglist.PlanUpcomingListActivity
import com.ellarix.course.ui.plan.workoutplan.WorkoutPlanActivity
import com.ellarix.course.ui.popularlistdetails.PopularListDetailsActivity
import com.ellarix.course.ui.trainers.CourseTrainerListActivity
import com.ellarix.course.ui.trainers.TrainerDetailsActivity
import com.ellarix.course.ui.upcoming.UpcomingDetailsActivity

class CourseServiceImpl : CourseService {

    /**
     * Declared lateinit, so any navigation call made before init has stored a context throws
     * UninitializedPropertyAccessException instead of starting a screen.
     */
    lateinit var context: Context

    /**
     * A null argument is skipped by the safe call, so the field keeps whatever context it already
     * had, or stays uninitialized if none was ever set.
     */
    override fun init(context: Context?) {
        context?.run {
            // The qualified this is needed because inside run the plain this refers to the passed
            // context, not to the service instance.
            this@CourseServiceImpl.context = this
        }
    }

    override fun goAllCourseList(classType: Int) {
        AllCourseListActivity.startAllCourseListActivity(context, classType)
    }

    override fun goCourseList(name: String, type: Int, tagIds: ArrayList<Int>) {
        // The starter takes tagIds before type, which is the reverse of this method's parameter
        // order, so the arguments are reordered here and not passed straight through.
        CourseListActivity.startCourseList(context, name, tagIds, type)
    }

    override fun goCourseUpcomingList() {
        CourseUpcomingListActivity.startCourseUpcomingList(context)
    }

    override fun goPlanUpcomingList() {
        PlanUpcomingListActivity.startActivity(context)
    }

    override fun goUpComingDetails(courseId: Long) {
        UpcomingDetailsActivity.startActivity(context, courseId)
    }

    /**
     * All five flags and indexes are forwarded in the same order, and their meaning is left to the
     * details screen.
     */
    override fun goCourseDetails(courseId: Long, isOtherEnable : Boolean,  isTenCourse : Boolean, rootIndex : Int, isActive : Int) {
        CourseDetailsActivity.startActivity(context, courseId, isOtherEnable, isTenCourse, rootIndex, isActive )
    }

    /**
     * Named arguments are used, so the call binds planId and isFromWeb by name and does not depend
     * on the starter's parameter order.
     */
    override fun goPlanDetails(planId: Long, isFromWeb : Boolean) {
        CalendarPlanActivity.startActivity(context = context, planId = planId , isFromWeb = isFromWeb )
    }

    /**
     * The ongoing and finished methods for target customize, AI recommended and training program
     * plans all use the same planName and planId pair, and differ only in which activity they
     * open.
     */
    override fun goPlanTragetCustomize(planName: String, planId: Long) {
        TargetCustomizeOnGoingActivity.startActivity(context = context, planName = planName, planId = planId)
    }

    override fun goPlanAiRecommended(planName: String, planId: Long) {
        AiRecommendedOnGoingActivity.startActivity(context = context, planName = planName, planId = planId)
    }

    override fun goPlanTrainingProgram(planName: String, planId: Long) {
        TrainingProgramOnGoingActivity.startActivity(context = context , planName = planName , planId = planId )
    }

    override fun goPlanTragetCustomizeFinished(planName: String, planId: Long) {
        TargetCustomizeFinishedActivity.startActivity(context = context, planName = planName, planId = planId)
    }

    override fun goPlanAiRecommendedFinished(planName: String, planId: Long) {
        AiRecommendedFinishedActivity.startActivity(context = context, planName = planName, planId = planId)
    }

    override fun goPlanTrainingProgramFinished(planName: String, planId: Long) {
        TrainingProgramFinishedActivity.startActivity(context = context , planName = planName , planId = planId )
    }

    override fun goWorkoutPlan() {
        WorkoutPlanActivity.startActivity(context = context)
    }

    override fun goRecommendedCoursesList(contentPlan: String) {
        RecommendedCoursesActivity.startActivity(context, contentPlan)
    }

    override fun goTrainerDetails(tid: Long, isFromPage : Boolean) {
        TrainerDetailsActivity.startActivity(context, tid, isFromPage)
    }

    override fun goCollectionList() {
        MyCollectionsActivity.startActivity(context)
    }

    override fun goTrainerList() {
        CourseTrainerListActivity.startCourseList(context)
    }

    /**
     * Only titleName and position reach the target list screen, and the starter receives them in
     * that order.
     */
    override fun goCourseTargetList(classType: Int, titleName: String, position: Int) {
        CourseTargetListActivity.startCourseList(context,titleName, position )
    }

    override fun goCourseKitInfo(programId: Long) {
        // The fixed true third argument is passed on every call, so callers cannot choose that
        // value through this interface.
        CourseKitsInfoActivity.startActivity(context,programId,true )
    }

    /**
     * The tag group id stays a String here and is handed over under the starter's tagGroupIdStr
     * parameter name.
     */
    override fun jumpPushCourseList(tagGroupId: String, classType: Int) {
        PushCourseListActivity.startCourseList(context = context,tagGroupIdStr = tagGroupId,classType = classType )
    }

    override fun goSelectPlan(isFromHome : Boolean) {
        SelectPlanActivity.startActivity(context = context,isFromHome = isFromHome )
    }
    override fun goPopularListDetails(pId: Long) {
        PopularListDetailsActivity.startActivity(context = context,pid = pId )
    }

    override fun goWarmUpCourseList(tagId: String) {
        // Opens the shared secondary target list with a fixed title, the fixed code 4102, a new
        // empty list and two true flags, so only tagId comes from the caller.
        SecondaryCourseTargetListActivity.startCourseList(context,"Warm Up Courses",4102,ArrayList(),true,true, tagId = tagId)
    }

    override fun goCoolDownCourseList(tagId: String) {
        // Matches the warm up method except for the title and the code 4103, so both lists open
        // the same activity with different fixed inputs.
        SecondaryCourseTargetListActivity.startCourseList(context,"Cooldown Courses",4103,ArrayList(),true,true,tagId =  tagId)
    }

    override fun goAdjustPlan(pId: Long, isShowDelete: Boolean) {
        // isShowDelete is passed by position after the named arguments, so it binds to the
        // starter's third parameter.
        AdjustPlanActivity.startActivity(context = context ,planId = pId , isShowDelete)
    }

    override fun goMyHistoryList() {
        MyHistoryActivity.startActivity(context = context)
    }

    override fun goTargetCustomize(isFromHome : Boolean) {
        // substitute is always false on this path, so only isFromHome varies between calls.
        TargetCustomizeActivity.startActivity(context = context,substitute = false,isFromHome = isFromHome  )
    }

    override fun goAiPlan(isFromHome : Boolean) {
        AiRecommendedActivity.startActivity(context = context ,isFromHome = isFromHome  )
    }

    override fun goTrainingProgram(isFromHome : Boolean) {
        // The training program entry opens the course kits screen rather than a training program
        // activity, passing on only isFromHome.
        CourseKitsActivity.startActivity(context = context ,isFromHome = isFromHome )
    }

    override fun goCourseSearch() {
        CourseSearchActivity.startActivity(context = context   )
    }

    override fun goWorldTourSearch() {
        // Shares the search activity with goCourseSearch but goes through a separate starter, so
        // the two entries open the same screen in different modes.
        CourseSearchActivity.startWorldSearchActivity(context = context   )

    }

    override fun goPlanHistoryList() {
        PlanHistoryActivity.startActivity(context = context)
    }

}
