/*
 * Shows one course's details and drives the actions on them: a course load through
 * CourseDetailsViewModel rebuilds the tag list, button states, paid and advanced-course sections,
 * the first page of comments and the bookmark row each time viewModel.courseDetails emits. Clicks
 * go through onViewClickEvent. The start action picks a preparation screen in startExercise and
 * can record a CourseDetailsJumpCategoryType in mJumpCategory, which jumpToSportsPage reads once
 * the view model's multi-end motion check reports back. Chosen warm-up and cool-down courses live
 * in courseIds and the warmUp/coolDown fields, are restored from MmkvUtils in initData, and are
 * written back by saveWarmUpAndCoolDown only after isLoadedSaveCourse turns true. EventBus
 * subscribers keep comment likes, the bookmark row and page closing in step with other screens.
 */
package com.ellarix.course.ui.course

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.course.CourseCommentItemAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.bean.WarmUpSaveData
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.binding.setTextFollowType1
import com.ellarix.common.enum_.CourseDetailLogEventEnum
import com.ellarix.common.enum_.InviteFriendsEnum
import com.ellarix.common.enum_.PredefinedLogEventEnum
import com.ellarix.common.enumtype.CourseDetailsJumpCategoryType
import com.ellarix.common.enumtype.CourseStatusTypeEnum
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.eventbus.BookMarkChangeEvent
import com.ellarix.common.eventbus.CourseCommentFavorChangeBean
import com.ellarix.common.eventbus.CourseDetailsFinishEventBean
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.HomeTabWorkoutGuideEvent
import com.ellarix.common.eventbus.NewPostSuccessBean
import com.ellarix.common.network.bean.CommodityInfoBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.TagGroup
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.course.CourseEasyDetails
import com.ellarix.common.network.bean.course.PostEasy
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.ui.video.VideoPlayActivity
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.PaymentRelatedUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.PopupCommonUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.TextViewLinesUtil
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.buriedpointutils.BeginnerGuideBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailPageBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.OutdoorBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.view.RectangleShapeUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.adapter.course.CourseTagsItemAdapter
import com.ellarix.course.bean.CourseSubscribeListBean
import com.ellarix.course.bean.calendar.CalendarHistoryDetails
import com.ellarix.course.databinding.CourseFragmentCourseDetailsBinding
import com.ellarix.course.databinding.DailyTenDetaislGuideTipsLayoutBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.enum_.FavoriteEnum
import com.ellarix.course.event.CourseCancelFavoriteEvent
import com.ellarix.course.listener.OnCalendarDialogInputListener
import com.ellarix.course.ui.calendar.CalendarDialog
import com.ellarix.course.ui.plan.coursekits.CourseKitsActivity
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity
import com.ellarix.course.ui.warmupandcooldown.CourseWarmUpActivity
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.view.CourseCommentItemDecoration
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.dp

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.launch

/**
 * Acts as its own calendar-dialog and invite-dialog listener; both hookups are made in
 * initViewListener, so the callbacks at the end of the class only fire after that step has run.
 */
class CourseDetailsFragment : BaseBluetoothFragment<CourseDetailsViewModel, CourseFragmentCourseDetailsBinding>(), OnCalendarDialogInputListener, CourseInviteDialog.OnClickListener {
  /**
   * 课程id
   */
  var courseId = 0L
  /**
   * Entry time in whole seconds, from TimeUtils.getNowMills() / 1000 in initData. onDestroy
   * subtracts it from the current seconds to report how long the page was open.
   */
  var pageStartTime = 0L
  var pageEndTime = 0L
  /**
   * Uid from the stored user info, read in initData. It stays 0 when no user info parses, and
   * saveWarmUpAndCoolDown then skips persisting.
   */
  var userId = 0L
  /**
   * Paging cursor for comments. It is taken from postList on each course emission and from each
   * load-more result, then passed to getCourseCommentMore on the next pull-up.
   */
  var cursor = 0L

  /**
   * 是否为其他板块传来的
   */
  var isOtherEnable = false

  /**
   * 是否来自日日十分
   */
  var isTenCourse = false
  /**
   * Trainer id from the loaded course, sent as the "trainerId" extra when opening the warm-up or
   * cool-down picker.
   */
  var trainerId = 0L
  /**
   * Rebuilt on every course emission from duration, id, intensity, name, thumb and partakerNum
   * (converted to Long). Being lateinit, it is unset until the first emission.
   */
  lateinit var courseEasyDetails: CourseEasyDetails

  /**
   * 课程是否可用
   */
  var courseEnable = false

  /**
   * 是否点击了开始
   */
  var whetherPageClicksStart = false

  /**
   * 热身
   */
  var warmUpSaveData: WarmUpSaveData? = null


  /**
   * Assigned on every course emission. The music button and the subscribe/favourite observers
   * check isInitialized before reading it, because a click or result can arrive before the first
   * load.
   */
  lateinit var courseDetails: CourseDetails

  /**
   * User-picked warm-up and cool-down courses. They are set from onActivityResult or from the
   * restored saved list, nulled by the delete buttons, and used by startExercise and
   * jumpToSportsPage when the course allows additions.
   */
  var warmUpCoursDetails: CourseDetails? = null
  var coolDownCoursDetails: CourseDetails? = null

  /**
   * Default warm-up and cool-down taken from additionDefault in setCourseGroupView. They are reset
   * to null at the start of each course emission and used instead of the user picks when
   * isPcCourseGroup is true.
   */
  var pcWarmUpCoursDetails: CourseDetails? = null
  var pcCoolDownCoursDetails: CourseDetails? = null

  /**
   * Gate for saveWarmUpAndCoolDown. It becomes true once the saved courses have been fetched, or
   * when there was nothing to fetch. Until then a save would write a record built from still-null
   * fields over the stored ids.
   */
  var isLoadedSaveCourse = false

  var heads: ArrayList<String> = arrayListOf()
  /**
   * This list is the adapter's own backing list (setNewInstance in initView). It is cleared and
   * refilled on each emission before setList.
   */
  var tags = arrayListOf<TagGroup>()
  var adapterTags: CourseTagsItemAdapter = CourseTagsItemAdapter(com.ellarix.course.R.layout.course_layout_course_tags_item_view)
  var adapterComment: CourseCommentItemAdapter = CourseCommentItemAdapter(R.layout.course_comment_layout_item_view)
  var calendarDialog: CalendarDialog = CalendarDialog()
  var inviteDialog: CourseInviteDialog = CourseInviteDialog()
  var calendarMap: HashMap<Int, CalendarDataDetails> = HashMap()
  var schemeDates = HashMap<String, Calendar>()
  /**
   * Course url, or "" when absent. Together with courseId it keys the bookmark lookup in
   * changeBookMarkView.
   */
  var videoUrl: String = ""


  /**
   * 热身 课程id 需要设置
   */
  var warmupId: Long = -1L

  /**
   * 冷却 课程id 需要设置
   */
  var coolDownId: Long = -1L


  /**
   * 课包标签id  type为equipment
   */
  var tagIds = arrayListOf<Int>()

  /**
   * Ids of the chosen warm-up and cool-down courses. They are sent as JSON to getCourseMultiple on
   * first load and on refresh, added on selection and removed by the delete buttons.
   */
  var courseIds = arrayListOf<Long>()

  /**
   * 是否是课程组
   */
  var isPcCourseGroup = false
  /**
   * Shared with adapterComment through setNewInstance, so every add, clear or field change here
   * must be followed by notifyDataSetChanged to show up.
   */
  var courseCommentList = arrayListOf<PostEasy>()


  /**
   * Set by startExercise on the no-equipment paths only; the other paths leave the previous value.
   * jumpToSportsPage branches on it, and on None it does nothing.
   */
  var mJumpCategory = CourseDetailsJumpCategoryType.None


  /**
   * Dispatches every registered click by view id. Most actions first check courseEnable and show
   * the "removed" toast and return when the course is disabled. Trainer, delete, hint and program
   * actions skip that check.
   */
  override fun onViewClickEvent(view: View) {
    when (view.id) {
      // 关注动态
      dataBinding.tvFollow.id -> {
        CourseDetailPageBuriedPointUtils.coursesDetailFollowClick()

        // Toggles follow from the cached trainer's followType. The followChangeEvent observer then
        // writes the new type back into the cached trainer and the button.
        viewModel.courseDetails.value?.trainer?.let { item ->
          if (FollowUtils.isFocus(item.followType)) {
            viewModel.cancelFollow(item.uid)
          } else {
            viewModel.follow(item.uid)
          }
        }
      }

      // 返回
      dataBinding.includeTitle.ivBack.id -> {
        requireActivity().finish()
      }
      // 分享
      dataBinding.ivShare.id -> {
        if (!courseEnable) {
          ToastUtils.showShort(R.string.workout_course_remove_toast)
          return
        }
        // Logs the share analytics and starts the share in two separate lets. Both are skipped
        // when no course has loaded.
        viewModel.courseDetails.value?.let {
          PredefinedBuriedPointUtils.sharedContentOut(
            category = PredefinedLogEventEnum.COURSE.value,
            id = it.id,
            shareType = PredefinedLogEventEnum.DETAILS.value,
            description = it.description ?: "",
            contentType = if (it.premium == 0) "free" else "premium",
          )
        }

        viewModel.courseDetails.value?.let {
          CourseDetailBuriedPointUtils.courseDetailShareClick(it.id)
          shareCourse()
        }

      }
      // 小音符
      dataBinding.ivMusic.id -> {
        if (!courseEnable) {
          ToastUtils.showShort(R.string.workout_course_remove_toast)
          return
        }
        // courseDetails is lateinit, so this check avoids an UninitializedPropertyAccessException
        // when the icon is tapped before the first load.
        if (this::courseDetails.isInitialized) {

          val courseDetails = this.courseDetails

          val playlist = courseDetails.soundSource?.playlist
          // A null or empty playlist ends here without logging the click. That check on the same
          // local instance is what lets the next lines use !!.
          if (playlist == null || playlist.isEmpty()) {
            return
          }
          logEvent(CourseDetailLogEventEnum.COURSE_MUSIC_CLICK.value)
          DialogUtils.showCourseMusicListDialog(requireActivity(), viewLifecycleOwner, courseDetails.soundSource!!.playlist!!)
        }
      }
      // 添加通知
      dataBinding.llCalendar.id -> {
        if (!courseEnable) {
          ToastUtils.showShort(R.string.workout_course_remove_toast)
          return
        }
        // Only fetches dates; the calendar dialog itself opens in the calendarAllDataDetails
        // observer once they arrive.
        viewModel.getAllSubscribedDates(courseId)
      }
      //  添加收藏
      dataBinding.llFavorite.id -> {
        if (!courseEnable) {
          ToastUtils.showShort(R.string.workout_course_remove_toast)
          return
        }
        viewModel.courseDetails.value?.let {
          PredefinedBuriedPointUtils.starredContent(category = PredefinedLogEventEnum.WTCOURSE.value,
            id = courseId,
            description = it.description ?: "",
            workoutType = "",
            equipmentType = "",
            trainer = "",
            publishedDate = "",
            contentType = if (it.premium == 0) "free" else "premium")
        }

        CourseDetailBuriedPointUtils.courseDetailFavClick(courseId)
        // Reads the favourite flag from the bound course and sends cancel or add. The local flag
        // is flipped later by the isCourseFavoriteSuccess observer, not here.
        dataBinding.courseViewModel?.let {
          if (it.isFavorite) {
            viewModel.courseFavorite(courseId, FavoriteEnum.FAVORITE_CANCEL.typeValue, false)
          } else {
            viewModel.courseFavorite(courseId, FavoriteEnum.FAVORITE.typeValue, false)
          }
        }
      }
      //  开始课程
      dataBinding.tvStart.id -> {
        if (!courseEnable) {
          ToastUtils.showShort(R.string.workout_course_remove_toast)
          return
        }

        CourseDetailBuriedPointUtils.courseDetailStartClick(courseId)
        // Records that the start was pressed from this page before the preparation screen is
        // chosen.
        whetherPageClicksStart = true

        startExercise();
      }
      //  邀请好友
      dataBinding.llInvite.id -> {
        if (!courseEnable) {
          ToastUtils.showShort(R.string.workout_course_remove_toast)
          return
        }
        CourseDetailBuriedPointUtils.courseDetailInviteClick(courseId)
        // The dialog's choices come back through onFriendsClick, onContactsClick and onOtherClick.
        parentFragmentManager?.let { inviteDialog.showDialog(it) }
      }
      // 教练
      dataBinding.iv.id -> {
        viewModel.courseDetails.value?.let {
          it.trainer?.uid?.let { uid -> CourseListJumpUtils.goTrainerDetails(uid) }
        }
      }
      //  开始课程
      dataBinding.musicStart.id -> {
        if (!courseEnable) {
          ToastUtils.showShort(R.string.workout_course_remove_toast)
          return
        }
        /**
         * 判断权限
         */
        if (!judgmentOfAuthority()) {
          return
        }

        viewModel.courseDetails.value?.let {
          RrouterIndoorModuleJump.jumpOutdoorAudioExercisePreparationActivity(it)
        }
      }

      dataBinding.clWarmUp.id -> {
        val intent = Intent()
        // Fills the intent for each "warmup" tag, matched case-sensitively. If several match, the
        // last tag's id wins. The result returns to onActivityResult under warmUpRequest.
        viewModel.courseDetails.value?.combiPlayTags?.forEach {
          if (it.clazz.equals("warmup", ignoreCase = false)) {
            intent.setClass(requireContext(), CourseWarmUpActivity::class.java)
            intent.putExtra("title", getString(R.string.workout_course_detail_wp_mt))
            intent.putExtra("tagIds", tagIds)
            intent.putExtra("combiPlayTags", it.id)
            intent.putExtra("selectedCourseId", warmupId)
            intent.putExtra("trainerId", trainerId)
          }
        }
        startActivityForResult(intent, CourseWarmUpActivity.warmUpRequest)
      }

      dataBinding.clCoolDown.id -> {
        val intent = Intent()
        // Same as the warm-up card, but for "cooldown" tags, the cool-down title, the current
        // coolDownId and the coolDownRequest code.
        viewModel.courseDetails.value?.combiPlayTags?.forEach {
          if (it.clazz.equals("cooldown", ignoreCase = false)) {
            intent.setClass(requireContext(), CourseWarmUpActivity::class.java)
            intent.putExtra("title", getString(R.string.workout_course_detail_cd_mt))
            intent.putExtra("tagIds", tagIds)
            intent.putExtra("combiPlayTags", it.id)
            intent.putExtra("selectedCourseId", coolDownId)
            intent.putExtra("trainerId", trainerId)
          }
        }
        startActivityForResult(intent, CourseWarmUpActivity.coolDownRequest)
      }

      dataBinding.ivDeleteWarmup.id -> {
        // Removes the warm-up: drops its id from courseIds, resets the -1 sentinel and the cached
        // course, shows the add icon again, then persists the now warm-up-less record.
        courseIds.remove(warmupId)
        warmupId = -1L
        warmUpCoursDetails = null
        dataBinding.ivDeleteWarmup.visibility = View.GONE
        dataBinding.ivWarmUpPic.visibility = View.GONE
        dataBinding.ivWarmUpAdd.visibility = View.VISIBLE
        saveWarmUpAndCoolDown()
      }

      dataBinding.ivDeleteCooldown.id -> {
        // Mirrors the warm-up delete for the cool-down, including the immediate save.
        courseIds.remove(coolDownId)
        coolDownId = -1L
        coolDownCoursDetails = null
        dataBinding.ivDeleteCooldown.visibility = View.GONE
        dataBinding.ivCoolDownPic.visibility = View.GONE
        dataBinding.ivCoolDownAdd.visibility = View.VISIBLE
        saveWarmUpAndCoolDown()
      }

      dataBinding.redeem.id -> {
        if (!courseEnable) {
          ToastUtils.showShort(R.string.workout_course_remove_toast)
          return
        }

        // A commodity whose category equals 1002 gets the course-package purchase dialog, which
        // opens CourseKitsInfoActivity, instead of points redemption.
        val category = courseDetails.commodityInfo
        if (category is CommodityInfoBean && category.category == 1002) {
          DialogUtils.showCoursePackagePurchaseTipsDialog(requireActivity()) {
            CourseKitsInfoActivity.startActivity(requireContext(), category.productId, true)
          }
          return
        }

        // The points balance is compared with the price in the mLatestPoints observer.
        viewModel.getLatestPoints()
      }

      dataBinding.ivPcQuestion.id -> {
        PopupCommonUtils.showAdvancedCoursesCalories(requireContext(), "Warm Up and Cooldown recommended specifically for the Primary course", dataBinding.ivPcQuestion)
      }
      dataBinding.ivAchievementSharing.id -> {
        PopupCommonUtils.showCourseCommentHint(requireContext(), getString(R.string.workout_course_detail_discuss_note), dataBinding.ivAchievementSharing)
      }
      dataBinding.llGoProgram.id -> {
        // Opens the program list for this course id; it is reachable only while llGoProgram is
        // visible, which needs coursePackageNumber > 0.
        CourseKitsActivity.startActivityByCourseOrTrainer(requireContext(), courseId)
      }


    }
  }

  /**
   * Returns true only when GPS is on and location permission is granted. Otherwise it shows the
   * location dialog or a permission request and returns false. The grant callbacks are empty, so
   * nothing resumes automatically after a grant.
   */
  private fun judgmentOfAuthority(): Boolean {
    if (!BluetoothUtils.getGpsStatus(requireActivity())) { // 是否需要打开gps定位
      DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
      return false
    }
    if (!PermissionCheckUtils.isLocationPermissionAuthorized()) {
      // The rationale callback always asks again (shouldRequest.again(true)).
      PermissionCheckUtils.requestLocation({ _, shouldRequest -> shouldRequest.again(true) }, object : PermissionUtils.FullCallback {
        override fun onGranted(granted: MutableList<String>) {
        }

        override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        }
      })
      return false
    }
    return true
  }

  /**
   * Picks a preparation screen from the loaded course. Equipment plus bluetooth, with
   * isBluetoothDeviceCourse false on the tags, goes to the no-equipment flow with category No5,
   * No6 or No7. The other equipment-plus-bluetooth cases go to the equipment flow without touching
   * mJumpCategory. Everything else goes to the no-equipment flow with No1 to No4. It does nothing
   * if no course has loaded.
   */
  fun startExercise() {
    viewModel.courseDetails.value?.let {
      if (it.isEquip && it.bluetooth) {
        /* 是否有连接器件，不是才进这个方法*/
        // 是否连接了设备
        if (!isBluetoothDeviceCourse(it.tags)) {
          // Course-group case: the default pc warm-up and cool-down go along, even when the user
          // picked others.
          if (isPcCourseGroup) {
            mJumpCategory = CourseDetailsJumpCategoryType.No5;
            RrouterIndoorModuleJump.jumpListVideoNoEquipmentExercisePreparationActivity(
                    WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                    pcWarmUpCoursDetails,
                    pcCoolDownCoursDetails)
          } else {
            if (it.courseAddition) {
              mJumpCategory = CourseDetailsJumpCategoryType.No6;
              RrouterIndoorModuleJump.jumpListVideoNoEquipmentExercisePreparationActivity(
                      WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                      warmUpCoursDetails,
                      coolDownCoursDetails)
            } else {
              mJumpCategory = CourseDetailsJumpCategoryType.No7;
              RrouterIndoorModuleJump.jumpVideoNoEquipmentExercisePreparationActivity(
                      WarmUpBean(TargetType.VideoCourse, courseDetails = it))
            }
          }
          return
        }
        // Equipment flow: the course group passes the pc defaults, and a course with additions
        // passes the user picks.
        if (isPcCourseGroup) {
          RrouterIndoorModuleJump.jumpListVideoExercisePreparationActivity(
                  WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                  pcWarmUpCoursDetails,
                  pcCoolDownCoursDetails)
        } else {
          if (it.courseAddition) {
            // With additions allowed but nothing picked, the single-course screen is used instead
            // of the list screen.
            if (warmUpCoursDetails == null && coolDownCoursDetails == null) {
              RrouterIndoorModuleJump.jumpVideoCourseExercisePreparationActivity(
                      WarmUpBean(TargetType.VideoCourse, courseDetails = it))
            } else {
              RrouterIndoorModuleJump.jumpListVideoExercisePreparationActivity(
                      WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                      warmUpCoursDetails,
                      coolDownCoursDetails)
            }
          } else {

            RrouterIndoorModuleJump.jumpVideoCourseExercisePreparationActivity(
                    WarmUpBean(TargetType.VideoCourse, courseDetails = it))
          }
        }
      } else {
        // No equipment and a course group: No1 (single screen) when neither default exists,
        // otherwise No2 (list screen with the defaults).
        if (isPcCourseGroup) {
          if (pcWarmUpCoursDetails == null && pcCoolDownCoursDetails == null) {
            mJumpCategory = CourseDetailsJumpCategoryType.No1;
            RrouterIndoorModuleJump.jumpVideoNoEquipmentExercisePreparationActivity(
                    WarmUpBean(TargetType.VideoCourse, courseDetails = it))
          } else {
            mJumpCategory = CourseDetailsJumpCategoryType.No2;
            RrouterIndoorModuleJump.jumpListVideoNoEquipmentExercisePreparationActivity(
                    WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                    pcWarmUpCoursDetails,
                    pcCoolDownCoursDetails)
          }
        } else {
          // Here && binds tighter than ||, so No3 is chosen when nothing is picked or additions
          // are off. Example: courseAddition true, warm-up picked, cool-down null gives No4 with a
          // null cool-down.
          if (warmUpCoursDetails == null && coolDownCoursDetails == null || !it.courseAddition) {
            mJumpCategory = CourseDetailsJumpCategoryType.No3;
            RrouterIndoorModuleJump.jumpVideoNoEquipmentExercisePreparationActivity(
                    WarmUpBean(TargetType.VideoCourse, courseDetails = it))
          } else {
            mJumpCategory = CourseDetailsJumpCategoryType.No4;
            RrouterIndoorModuleJump.jumpListVideoNoEquipmentExercisePreparationActivity(
                    WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                    warmUpCoursDetails,
                    coolDownCoursDetails)
          }
        }
      }
    }
  }

  /**
   * Turns the category recorded by startExercise, or set elsewhere, into the actual workout
   * screen. Categories that did not pass through a no-equipment preparation screen use the
   * exercise routes in RrouterCourseModuleJump, and No8 and No10 use the indoor routes.
   */
  fun jumpToSportsPage() {
    viewModel.courseDetails.value?.let {
      if (mJumpCategory == CourseDetailsJumpCategoryType.No1) {
        RrouterCourseModuleJump.jumpVideoNoEquipmentActivity(
                WarmUpBean(TargetType.VideoCourse, courseDetails = it))
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No2) {
        RrouterCourseModuleJump.jumpListVideoNoEquipmentActivity(
                WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                pcWarmUpCoursDetails,
                pcCoolDownCoursDetails)
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No3) {
        RrouterCourseModuleJump.jumpVideoNoEquipmentActivity(
                WarmUpBean(TargetType.VideoCourse, courseDetails = it))
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No4) {
        RrouterCourseModuleJump.jumpListVideoNoEquipmentActivity(
                WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                warmUpCoursDetails,
                coolDownCoursDetails)
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No5) {
        RrouterCourseModuleJump.jumpWarmUpWithoutEquipmentActivity(
                it,
                pcWarmUpCoursDetails,
                pcCoolDownCoursDetails)
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No6) {
        RrouterCourseModuleJump.jumpWarmUpWithoutEquipmentActivity(
                it,
                warmUpCoursDetails,
                coolDownCoursDetails)
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No7) {
        RrouterCourseModuleJump.jumpWarmUpWithoutEquipmentActivity(it)
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No8) {
        // Calls the base disconnect with false before the warm-up screen opens.
        disconnectConnection(false)
        if (isPcCourseGroup) {
          RrouterIndoorModuleJump.jumpWarmUpActivity(WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                  pcWarmUpCoursDetails,
                  pcCoolDownCoursDetails)
        } else if (it.courseAddition) {

          RrouterIndoorModuleJump.jumpWarmUpActivity(WarmUpBean(TargetType.VideoCourse, courseDetails = it),
                  warmUpCoursDetails,
                  coolDownCoursDetails)
        } else {
          RrouterIndoorModuleJump.jumpWarmUpActivity(WarmUpBean(TargetType.VideoCourse, courseDetails = it))
        }
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No9) {
        if (isPcCourseGroup) {
          RrouterCourseModuleJump.jumpWarmUpWithoutEquipmentActivity(
                  it,
                  pcWarmUpCoursDetails,
                  pcCoolDownCoursDetails)
        } else if (it.courseAddition) {
          RrouterCourseModuleJump.jumpWarmUpWithoutEquipmentActivity(
                  it,
                  warmUpCoursDetails,
                  coolDownCoursDetails)
        } else {
          RrouterCourseModuleJump.jumpWarmUpWithoutEquipmentActivity(it)
        }
      } else if (mJumpCategory == CourseDetailsJumpCategoryType.No10) {
        // Logs the outdoor start, then opens the same outdoor audio preparation as the musicStart
        // button.
        OutdoorBuriedPointUtils.outdoorIntroStartClick(courseId)
        RrouterIndoorModuleJump.jumpOutdoorAudioExercisePreparationActivity(it)
      }
    }
  }

  /**
   * Sets up the tag list, pull-to-refresh and load-more, and the comment list with its child-click
   * handling. It then measures the warm-up and cool-down labels to choose row or column layouts.
   */
  override fun initView() {

    //设置标题
    dataBinding.includeTitle.tvTitle.text = getString(R.string.workout_course_detail_mt)
    val manager = LinearLayoutManager(context)
    manager.orientation = LinearLayoutManager.VERTICAL
    dataBinding.recyclerViewTags.layoutManager = manager
    dataBinding.recyclerViewTags.adapter = adapterTags
    // Hands over the tags field itself, so the later clear/add plus setList in the course observer
    // work on this same list.
    adapterTags.setNewInstance(tags)

    // 刷新
    dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
    dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(context))

    // Pull-down reloads the course and the chosen warm-up and cool-down courses; load-more asks
    // for comments after the current cursor.
    dataBinding.refreshLayout.setOnRefreshListener {
      refreshData()
    }
    dataBinding.refreshLayout.setOnLoadMoreListener {
      viewModel.getCourseCommentMore(courseId, cursor)
    }

    dataBinding.recyclerViewCourseComments.run {
      layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
      adapter = adapterComment
      addItemDecoration(CourseCommentItemDecoration(requireContext()))
    }
    // Shares courseCommentList with the adapter, so position indexes the same item in both.
    adapterComment.setNewInstance(courseCommentList)
    adapterComment.setOnItemClickListener { _, view, position ->
      when (view.id) {
        R.id.ll_likes -> {  // 点赞
          // isFavor == 1 means already liked, so the tap unlikes; any other value likes. The
          // success observers then update the counts.
          if (courseCommentList[position].isFavor == 1) {
            viewModel.cancelfavorPost(courseCommentList[position].id)
          } else {
            viewModel.favorPost(courseCommentList[position].id)
          }
        }
        // Plays only the first video of the post, and only when its list is non-empty.
        R.id.video_layout -> { //跳转视频详情
          (adapterComment.data[position] as PostEasy).videos?.let {
            if (it.isNotEmpty()) {
              VideoPlayActivity.start(requireActivity(), it[0])
            }
          }
        }
        R.id.iv_author -> { //去KOL个人主页
          MeModuleJumpUtils.goPeoplePage(courseCommentList[position].type, courseCommentList[position].uid)
        }
      }
    }

    // All three measure label text against fixed widths, so they run once here rather than per
    // course load.
    setStarLin()

    setLin()

    setPcLin()
  }


  /**
   * Reloads course details and, when warm-up or cool-down ids exist, re-fetches those courses as a
   * JSON array.
   */
  private fun refreshData() {
    //刷新页面
    viewModel.getCourseDetails(courseId, false)
    if (courseIds.isNotEmpty()) {
      viewModel.getCourseMultiple(GsonUtils.toJson(courseIds))
    }
  }

  @Subscribe
  fun onMessageEvent(message: Message) {
    // Only messages whose what equals 9 trigger a refresh; every other Message posted on the bus
    // is ignored.
    if (message.what == 9) {
      LogUtils.v("EventBus接受消息")
      //刷新页面
      refreshData()
    }
  }


  /**
   * Registers this fragment as the calendar and invite dialog listener, and sets up click
   * handling. Back, calendar, favourite and music use plain listeners; the rest are debounced so
   * repeated taps fire once. Share and the delete icons also get larger touch areas (8 dp and 15
   * dp).
   */
  override fun initViewListener() {
    calendarDialog.onOnCalendarDialogInputListener = this
    inviteDialog.setDialogListener(this)

    dataBinding.includeTitle.ivBack.setOnClickListener(this)
    dataBinding.llCalendar.setOnClickListener(this)
    dataBinding.llFavorite.setOnClickListener(this)
    ClickUtils.applySingleDebouncing(dataBinding.tvStart, this)
    dataBinding.ivMusic.setOnClickListener(this)
    ClickUtils.applySingleDebouncing(dataBinding.musicStart, this)
    ClickUtils.expandClickArea(dataBinding.ivShare, SizeUtils.dp2px(8f))
    ClickUtils.applySingleDebouncing(dataBinding.ivShare, this)

    ClickUtils.applySingleDebouncing(dataBinding.llInvite, this)
    ClickUtils.applySingleDebouncing(dataBinding.iv, this)
    ClickUtils.applySingleDebouncing(dataBinding.clWarmUp, this)
    ClickUtils.applySingleDebouncing(dataBinding.clCoolDown, this)

    ClickUtils.expandClickArea(dataBinding.ivDeleteWarmup, SizeUtils.dp2px(15f))
    ClickUtils.expandClickArea(dataBinding.ivDeleteCooldown, SizeUtils.dp2px(15f))
    ClickUtils.applySingleDebouncing(dataBinding.ivDeleteWarmup, this)
    ClickUtils.applySingleDebouncing(dataBinding.ivDeleteCooldown, this)

    ClickUtils.applySingleDebouncing(dataBinding.redeem, this)

    ClickUtils.applySingleDebouncing(dataBinding.ivPcQuestion, this)
    ClickUtils.applySingleDebouncing(dataBinding.ivAchievementSharing, this)
    ClickUtils.applySingleDebouncing(dataBinding.tvFollow, this)

    ClickUtils.applySingleDebouncing(dataBinding.llGoProgram, this)
  }

  override fun initData() {
    // Seconds, matching the units onDestroy uses for the screen-time report.
    pageStartTime = TimeUtils.getNowMills() / 1000
    // Without arguments, courseId stays 0 and no course load starts here.
    arguments?.let {
      courseId = it.getLong("courseId")
      isOtherEnable = it.getBoolean("isOtherEnable")
      isTenCourse = it.getBoolean("isTenCourse")     //是不是日日十分过来的
      CourseDetailBuriedPointUtils.courseIdClick(courseId)

      viewModel.getCourseDetails(courseId)

    }
    // Parsed before the saved lookup below, because that lookup is keyed by userId and courseId.
    val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
    if (userInfo != null) {
      userId = userInfo.uid
    }

    /**
     * warmUp CoolDown
     */
    courseIds.clear()
    // Restores the picks saved for this user and course. Ids that are present go into courseIds
    // and are fetched. If the record is missing or holds no ids, saving is unlocked at once, since
    // there is nothing to restore.
    warmUpSaveData = MmkvUtils.getUserWarmUpCoolDownData(userId, courseId)
    warmUpSaveData?.let {
      it.warmupCourseId?.let { warmupCourseId ->
        courseIds.add(warmupCourseId)
      }
      it.cooldownCourseId?.let { cooldownCourseId ->
        courseIds.add(cooldownCourseId)
      }
      // With ids, isLoadedSaveCourse stays false until saveWarmUpCourseDetails delivers the
      // fetched list.
      if (!courseIds.isNullOrEmpty()) {
        viewModel.getCourseMultiple(GsonUtils.toJson(courseIds))
      } else {
        isLoadedSaveCourse = true
      }
    } ?: run {
      isLoadedSaveCourse = true
    }

  }


  /**
   * Shows a one-time highlight guide over the start button, only for courses opened as daily-ten
   * and only while the shown flag is unset. Dismissing it stores the flag and posts
   * HomeTabWorkoutGuideEvent.
   */
  private fun dailyTenGuide() {
    if (MmkvUtils.isDailyTenDetails()) {
      return
    }

    if (!isTenCourse) {
      return
    }

    viewModel.courseDetails.value?.let { details ->
      val pro = HighlightPro.with(this)
      // The tips view is built inside the parameter lambda, so the HighlightPro instance sets it
      // up when shown.
      pro.setHighlightParameter {
        val tipsView = DailyTenDetaislGuideTipsLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        // For type 2 courses the frame is widened to the app screen width minus 12 dp, and
        // musicStart is highlighted instead of tvStart.
        if (viewModel.courseDetails.value != null && details.type == 2) {
          val layoutParams = tipsView.viewFrame.layoutParams
          (layoutParams as ConstraintLayout.LayoutParams).width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(12f)
          tipsView.viewFrame.layoutParams = layoutParams
        }
        val parameter = HighlightParameter.Builder()
                .setHighlightView(if (details.type == 2) dataBinding.musicStart else dataBinding.tvStart)
                .setTipsView(tipsView.root)
                .setHighlightShape(RectangleShapeUtils.getRectShape(12f.dp, 12f.dp, 0f))
                .setHighlightHorizontalPadding(6f.dp)
                .setHighlightVerticalPadding(6f.dp)
                .setConstraints(Constraints.EndToEndOfHighlight + Constraints.BottomToBottomOfHighlight)
                .setMarginOffset(MarginOffset(0, 0, (-6).dp, (-13).dp))
                .build()
        // Tapping the tip repeats the matching button's own checks and action (outdoor audio for
        // type 2, startExercise otherwise). It dismisses the guide only when those checks pass.
        tipsView.viewFrame.setOnClickListener {
          // 开始运动
          BeginnerGuideBuriedPointUtils.guideWorkoutCourseStartClick(true)
          if (details.type == 2) {
            if (!courseEnable) {
              ToastUtils.showShort(R.string.workout_course_remove_toast)
              return@setOnClickListener
            }
            /**
             * 判断权限
             */
            if (!judgmentOfAuthority()) {
              return@setOnClickListener
            }

            viewModel.courseDetails.value?.let { course ->
              OutdoorBuriedPointUtils.outdoorIntroStartClick(courseId)
              RrouterIndoorModuleJump.jumpOutdoorAudioExercisePreparationActivity(course)
            }
          } else {
            if (!courseEnable) {
              ToastUtils.showShort(R.string.workout_course_remove_toast)
              return@setOnClickListener
            }

            CourseDetailBuriedPointUtils.courseDetailStartClick(courseId)
            whetherPageClicksStart = true

            startExercise();
          }
          pro.dismiss()
        }
        return@setHighlightParameter parameter
      }
              .setBackgroundColor(Color.parseColor("#66000000"))
              .setOnDismissCallback {
                // Runs on any dismissal, so the guide will not show again whether or not the user
                // started.
                MmkvUtils.saveDailyTenDetailsIsTrue()
                EventBus.getDefault().post(HomeTabWorkoutGuideEvent())
              }
              .setOnMaskViewClickCallback {
                // A tap on the mask only logs a not-started event; with
                // interceptBackPressed(true), back does not close the guide.
                BeginnerGuideBuriedPointUtils.guideWorkoutCourseStartClick(false)
              }
              .interceptBackPressed(true)
      pro.show()
    }
  }

  /**
   * Subscribes to every view-model stream. The course observer is the main one: it resets and
   * rebuilds all course-dependent UI state in a fixed order.
   */
  override fun initDataListener() {

    // Keeps the cached trainer in step with the latest follow result, so the next tvFollow click
    // toggles correctly.
    viewModel.followChangeEvent.observe(viewLifecycleOwner) {
      viewModel.courseDetails.value?.trainer?.followType = it.followType
      dataBinding.tvFollow.setTextFollowType1(it.followType)
    }

    viewModel.courseDetails.observe(viewLifecycleOwner) {
      PredefinedBuriedPointUtils.browsed(
        category = PredefinedLogEventEnum.COURSE.value,
        id = it.id,
        description = it.description ?: "",
      )
      // Each new emission ends a pull-to-refresh and clears the default warm-up and cool-down.
      // setCourseGroupView fills them again further down.
      dataBinding.refreshLayout.finishRefresh()
      pcWarmUpCoursDetails = null
      pcCoolDownCoursDetails = null
      it?.let { courseData ->
        courseDetails = courseData
        // Partaker count is converted to Long for CourseEasyDetails.
        courseEasyDetails = courseData.let { data -> CourseEasyDetails(data.duration, data.id, data.intensity, data.name, data.thumb, data.partakerNum.toLong()) }
        dataBinding.courseViewModel = courseData
        heads.clear()
        tags.clear()

        // Type 2 courses swap the music and regular start for musicStart. There is no branch here
        // that shows them again.
        if (it.type == 2) {
          dataBinding.tvMusic.visibility = View.GONE
          dataBinding.ivMusic.visibility = View.GONE
          dataBinding.tvStart.visibility = View.GONE
          dataBinding.musicStart.visibility = View.VISIBLE
        }

        courseData.tagGroups?.let { it1 -> tags.addAll(it1) }
        // Adds two synthetic tags after the server groups: calories from kcalCoefficient and the
        // duration truncated to Int, then the formatted play count.
        tags.add(TagGroup(
          key = getString(R.string.common_workout_calroie),
          type = "Calorie",
          tags = arrayListOf(CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(
            courseData.kcalCoefficient,
            courseData.duration.toInt(), true).toString())))

        tags.add(TagGroup(
          key = getString(R.string.workout_course_detail_paly),
          type = "Plays",
          tags = arrayListOf(NumberFormattingUtils.setCountInternation(courseData.partakerNum))
        ))

        // For secondary-tier courses, the tag group typed "workout_intensity" is removed. If
        // several match, only the last index is removed.
        if (with(NumberFormattingUtils) { courseData.tier.isSecondaryCourse() }) {
          var intensityIndex = -1
          tags.forEachIndexed { index, tagGroup ->
            if (tagGroup.type == "workout_intensity") {
              intensityIndex = index
            }
          }
          if (intensityIndex != -1) {
            tags.removeAt(intensityIndex)
          }
        }

        adapterTags.setList(tags)

        courseData.trainer?.let { trainer -> trainerId = trainer.id }

        // The follow button needs a trainer with a non-zero uid.
        if (courseData.trainer != null && (courseData.trainer?.uid ?: 0L) != 0L) {
          dataBinding.tvFollow.visibility = View.VISIBLE
          dataBinding.tvFollow.setTextFollowType1(courseData.trainer?.followType)
        } else {
          dataBinding.tvFollow.visibility = View.GONE
        }


        // Only tags typed "equipment" go into tagIds, which the warm-up and cool-down picker
        // receives.
        tagIds.clear()
        courseData.tags?.let { tagsOne ->
          tagsOne.forEach { tag ->
            if (tag.type == "equipment") {
              tagIds.add(tag.id)
            }
          }
        }

        // Seeds the calendar dialog's saved selection with the existing subscription date. It
        // reuses the stored history for CALENDAR_DIALOG when one exists.
        if (courseData.isSubscribe && courseData.subscribeDate != 0L) {
          CalendarTimeTools.getSingleton().currentPage = CalendarHistoryEnum.CALENDAR_DIALOG.typeValue
          val calendarHistory: CalendarHistoryDetails = if (CalendarTimeTools.getSingleton().isContainsPage()) {
            CalendarTimeTools.getSingleton().calendarHistorys[CalendarHistoryEnum.CALENDAR_DIALOG.typeValue]!!
          } else {
            CalendarHistoryDetails()
          }

          val calendar: java.util.Calendar = java.util.Calendar.getInstance()
          // subscribeDate is in seconds, hence ×1000. Calendar.MONTH is zero-based, hence +1 (a
          // March date gives 2 + 1 = 3).
          calendar.timeInMillis = (courseData.subscribeDate * 1000)
          val year: Int = calendar.get(java.util.Calendar.YEAR)
          val month: Int = calendar.get(java.util.Calendar.MONTH) + 1
          val day: Int = calendar.get(java.util.Calendar.DATE)

          calendarHistory.selectYear = year
          calendarHistory.selectMonth = month
          calendarHistory.selectDay = day
          CalendarTimeTools.getSingleton().calendarHistorys[CalendarHistoryEnum.CALENDAR_DIALOG.typeValue] = calendarHistory

        }


        // Each card shows only when a combi-play tag of its class exists; either one makes the add
        // row visible.
        var warmUp = false
        var coolDown = false
        var addCoures = false
        it.combiPlayTags?.forEach { item ->
          when {
            item.clazz == "cooldown" -> {
              coolDown = true
              addCoures = true
            }
            item.clazz == "warmup" -> {
              warmUp = true
              addCoures = true
            }
          }
        }

        dataBinding.clWarmUp.visibility = if (warmUp) View.VISIBLE else View.GONE
        dataBinding.clCoolDown.visibility = if (coolDown) View.VISIBLE else View.GONE
        if (!addCoures) {
          dataBinding.llAddCourse.visibility = View.GONE
        } else {

          dataBinding.llAddCourse.visibility = View.VISIBLE
        }


        // The add row is forced off when additions are disabled, a default addition exists, or the
        // page came from daily-ten. That overrides the decision above.
        if (!it.courseAddition || it.additionDefault != null || isTenCourse) {
          dataBinding.llAddCourse.visibility = View.GONE
        }

        if (with(NumberFormattingUtils) { it.tier.isSecondaryCourse() }) {
          dataBinding.tvIntensitySplit.visibility = View.GONE
          dataBinding.tvIntensity.visibility = View.GONE
          dataBinding.ivIntensity1.visibility = View.GONE
          dataBinding.ivIntensity2.visibility = View.GONE
          dataBinding.ivIntensity3.visibility = View.GONE

        } else {
          dataBinding.tvIntensitySplit.visibility = View.VISIBLE
          dataBinding.tvIntensity.visibility = View.VISIBLE
          dataBinding.ivIntensity1.visibility = View.VISIBLE
          dataBinding.ivIntensity2.visibility = View.VISIBLE
          dataBinding.ivIntensity3.visibility = View.VISIBLE
        }

        // Pages opened from another section always enable the course. Otherwise only status
        // DISABLE turns it off and switches all three buttons to the grey "removed" look.
        if (isOtherEnable) {//来自其他板块
          courseEnable = true
          dataBinding.tvStart.text = getString(R.string.btn_common_start)
          dataBinding.tvStart.setBackgroundResource(R.drawable.bg_ee4343_shape_8)

          dataBinding.redeem.text = getString(R.string.btn_common_redeem)
          dataBinding.redeem.setBackgroundResource(R.drawable.bg_de9c76_shape_8)

          dataBinding.musicStart.text = getString(R.string.btn_common_start)
          dataBinding.musicStart.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
        } else {//来自课程列表板块
          if (it.status == CourseStatusTypeEnum.DISABLE.type) {//禁用
            courseEnable = false
            dataBinding.tvStart.text = getString(R.string.workout_course_detail_removed)
            dataBinding.tvStart.setBackgroundResource(R.drawable.bg_979797_shape_8)

            dataBinding.redeem.text = getString(R.string.workout_course_detail_removed)
            dataBinding.redeem.setBackgroundResource(R.drawable.bg_979797_shape_8)

            dataBinding.musicStart.text = getString(R.string.workout_course_detail_removed)
            dataBinding.musicStart.setBackgroundResource(R.drawable.bg_979797_shape_8)
          } else {
            courseEnable = true
            dataBinding.tvStart.text = getString(R.string.btn_common_start)
            dataBinding.tvStart.setBackgroundResource(R.drawable.bg_ee4343_shape_8)

            dataBinding.redeem.text = StringUtils.getString(R.string.btn_common_redeem)
            dataBinding.redeem.setBackgroundResource(R.drawable.bg_de9c76_shape_8)

            dataBinding.musicStart.text = getString(R.string.btn_common_start)
            dataBinding.musicStart.setBackgroundResource(R.drawable.bg_ee4343_shape_8)
          }
        }

        // Reset before relatedToAdvancedCourses, which may set it true. setCourseGroupView runs
        // after, because it reads the same additionDefault rules.
        isPcCourseGroup = false
        it?.let { it1 -> relatedToAdvancedCourses(it1) }

        it?.let { it1 -> setCourseGroupView(it1) }


        // Replaces the comments with the first page carried in the course response and takes its
        // cursor for later load-more calls.
        courseCommentList.clear()

        it?.postList?.let { it1 ->
          cursor = it1.cursor
          it1.rows?.let { it2 ->
            courseCommentList.addAll(it2)
          }
          adapterComment.notifyDataSetChanged()

        }

        // The comment section shows only when at least one comment is present.
        if (courseCommentList.size > 0) {
          dataBinding.llAchievementSharing.visibility = View.VISIBLE
        } else {
          dataBinding.llAchievementSharing.visibility = View.GONE
        }

        clickedContent()

        // The program row shows only for a positive package count, which is also formatted into
        // its label.
        if (it.coursePackageNumber > 0) {
          dataBinding.llGoProgram.visibility = View.VISIBLE
          dataBinding.tvProgramNum.text = StringUtils.getString(R.string.workout_course_in_program, it.coursePackageNumber)
        } else {
          dataBinding.llGoProgram.visibility = View.GONE
        }

        // courseId is overwritten by the server's id, so later calls and the bookmark key use it.
        this.courseId = courseData.id
        videoUrl = courseData.url ?: ""

        changeBookMarkView()

        // Posting the guide 100 ms later on musicStart lets the visibility changes above lay out
        // before the highlight measures its target.
        dataBinding.musicStart.postDelayed({
          dailyTenGuide()
        }, 100)
      }
    }
    // Failed loads also end the refresh animation, so the header does not spin forever.
    viewModel.isLoadFail.observe(viewLifecycleOwner) { dataBinding.refreshLayout.finishRefresh() }
    /**
     * 之前保存虚拟课包
     */
    viewModel.saveWarmUpCourseDetails.observe(viewLifecycleOwner) { list ->
      isLoadedSaveCourse = true
      // Each fetched course is matched against the saved warm-up and cool-down ids. A match
      // restores its id, cached details, thumbnail and delete icon. The picture replaces the add
      // icon only when a small thumb exists.
      list.forEach {
        if (warmUpSaveData != null && it.id == warmUpSaveData?.warmupCourseId) {
          warmUpCoursDetails = it
          warmupId = it.id

          it.thumb?.small?.let { small ->
            dataBinding.ivWarmUpPic.visibility = View.VISIBLE
            dataBinding.ivWarmUpAdd.visibility = View.GONE
            dataBinding.ivWarmUpPic.loadSmallByGlide(small)
          }

          dataBinding.ivDeleteWarmup.visibility = View.VISIBLE
        }

        if (warmUpSaveData != null && it.id == warmUpSaveData?.cooldownCourseId) {
          coolDownCoursDetails = it
          coolDownId = it.id

          it.thumb?.small?.let { small ->
            dataBinding.ivCoolDownPic.visibility = View.VISIBLE
            dataBinding.ivCoolDownAdd.visibility = View.GONE
            dataBinding.ivCoolDownPic.loadSmallByGlide(small)
          }

          dataBinding.ivDeleteCooldown.visibility = View.VISIBLE
        }

      }

    }

    //true 添加到日历成功   false 添加到日历失败
    viewModel.isCourseSubscribeSuccess.observe(viewLifecycleOwner) {
      // Closes the calendar and stores the emitted result as the subscribed flag, then rebinds so
      // the view reflects it.
      calendarDialog.dismissDialog()
      if (this::courseDetails.isInitialized) {
        courseDetails.isSubscribe = it
        dataBinding.courseViewModel = courseDetails
      }

    }
    //true 收藏成功
    viewModel.isCourseFavoriteSuccess.observe(viewLifecycleOwner) {
      // Flips the local favourite flag on each emission, without reading the emitted value. It
      // needs both a bound course and an initialized courseDetails.
      dataBinding.courseViewModel?.let {
        if (this::courseDetails.isInitialized) {
          courseDetails.isFavorite = !courseDetails.isFavorite
          dataBinding.courseViewModel = courseDetails
        }
      }
    }

    //calendarAllDataDetails
    viewModel.calendarAllDataDetails.observe(viewLifecycleOwner) { list ->
      parentFragmentManager?.let {
        // Multiple-select mode is set before showing. The dates are loaded in a coroutine and the
        // dialog's current date is set after they finish.
        CalendarTimeTools.getSingleton().selectMode = CalendarTimeTools.MULTIPLE_SELECT_MODE
        calendarDialog.showDialog(it)
      }
      launch {
        CalendarTimeTools.getSingleton().setAllCalendarDataCoroutine(list)
        val calendar = CalendarTimeTools.getSingleton().getCurrentTimeCalendar()
        calendarDialog.setCourseDate(calendar)
      }

    }

    // Opens the share screen with the returned picture url and the current course.
    viewModel.sharePicUrlBean.observe(viewLifecycleOwner) { sharePicUrl ->
      viewModel.courseDetails.value?.let {
        RrouterLoginModuleJump.jumpShareV2Activity(ShareDataBean(ShareType.CourseDetails, courseDetails = it), picUrlBean = sharePicUrl)
      }
    }
    viewModel.shareImgUrlFail.observe(viewLifecycleOwner) {
    }

    BluetoothStatusUtils.currentlySelectedDevice.observe(viewLifecycleOwner) {
      if (null != it) {
        if (whetherPageClicksStart) {
        }
      }
    }

    viewModel.mLatestPoints.observe(viewLifecycleOwner) {
      // Only point-priced courses continue. Redemption is offered when the balance covers the
      // price (e.g. 500 points against a price of 300), otherwise the not-enough-points dialog
      // appears.
      courseDetails.commodityInfo?.let { course ->
        if (PaymentRelatedUtils.isPointCourses(course.unit)) {
          redeemPoints()
          if (it.points >= course.price) {
            DialogUtils.redeemCourseDialog(requireActivity(), course.price, it.points) {
              viewModel.redemptionPoints(course.commodityId.toString())
            }
          } else {
            DialogUtils.noEnoughPointsDialog(requireActivity())
          }
        }

      }
    }
    viewModel.mRedemptionPoints.observe(viewLifecycleOwner) {
      if (it) {
        refreshData()
      }
    }

    viewModel.postList.observe(viewLifecycleOwner) {
      // Load-more results are appended to the list and the cursor advances.
      cursor = it.cursor
      it.rows?.let { rows ->
        courseCommentList.addAll(rows)
        adapterComment.notifyDataSetChanged()

        // An empty page marks the end so the footer stops loading; any other page just ends this
        // load.
        if (rows.isEmpty()) {
          dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
          dataBinding.refreshLayout.finishLoadMore()
        }
      }

    }

    /**
     * 点赞成功
     */
    viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
      // Empty or null messages are skipped and show no toast.
      if (it.isNullOrEmpty()) {
        return@observe
      }
      ToastUtils.showShort(it)
    }
    viewModel.favorPostSuccess.observe(viewLifecycleOwner) { id ->
      courseCommentList.forEach {
        if (id != null && it.id == id) {
          // Marks the matching comment as liked and increments its count. It then broadcasts the
          // new state with two event types so other screens can update.
          it.isFavor = 1
          it.favorCount++
          EventBus.getDefault().post(FavorChangeBean(id, it.favorCount, it.isFavor))
          EventBus.getDefault().post(CourseCommentFavorChangeBean(id, it.favorCount, it.isFavor))
        }
        adapterComment.notifyDataSetChanged()
      }
    }

    /**
     * 取消点赞成功
     */
    viewModel.cancelFavorPostSuccess.observe(viewLifecycleOwner) { id ->
      courseCommentList.forEach {
        if (id != null && it.id == id) {
          it.isFavor = 0
          // Reverses a like: isFavor 0 and count minus one, broadcast the same way as a like.
          it.favorCount--
          EventBus.getDefault().post(FavorChangeBean(id, it.favorCount, it.isFavor))
          EventBus.getDefault().post(CourseCommentFavorChangeBean(id, it.favorCount, it.isFavor))
        }
        adapterComment.notifyDataSetChanged()
      }
    }

    // 多次录音检测
    viewModel.getMultiEndMotionCheckBean().observe(viewLifecycleOwner) {
      // When the check reports several recordings, the user picks one first. Otherwise the workout
      // screen opens right away.
      if (it.isMultiEndMotion()) {
        showMotionDataSelectionDialog(it)
      } else {
        jumpToSportsPage()
      }
    }

    // An error in the check does not block the user; it proceeds to the workout screen.
    viewModel.getMultiEndMotionCheckBean().state.observe(viewLifecycleOwner) {
      if (it == StateLiveData.State.Error) {
        jumpToSportsPage()
      }
    }

    // 多次录音检测选择
    viewModel.getMMultiEndMotionSelectReturn().observe(viewLifecycleOwner) {
      // After the user's choice is processed, the workout screen opens.
      jumpToSportsPage()
    }
  }

  /**
   * If either add-course label needs more than one line at 100 dp, the row becomes a column and
   * both cards take the full width. Example: a warm-up label that wraps to 2 lines stacks both
   * cards, even if the cool-down fits on 1.
   */
  private fun setLin() {
    val warmUpLines = TextViewLinesUtil.getTextViewLines(
      dataBinding.tvWarmUp,
      resources.getDimension(R.dimen.size_100dp).toInt()
    )
    val coolDownLines = TextViewLinesUtil.getTextViewLines(
      dataBinding.tvCoolDown,
      resources.getDimension(R.dimen.size_100dp).toInt()
    )
    if (warmUpLines > 1 || coolDownLines > 1) {
      dataBinding.llAddCourse.orientation = LinearLayout.VERTICAL
      val warmUpParams = dataBinding.clWarmUp.layoutParams as LinearLayout.LayoutParams
      warmUpParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      val coolDownParams = dataBinding.clCoolDown.layoutParams as LinearLayout.LayoutParams
      coolDownParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
  }

  /**
   * Same stacking rule for the course-package warm-up and cool-down cards, measured at 78 dp.
   */
  private fun setStarLin() {
    val warmUpLines = TextViewLinesUtil.getTextViewLines(
      dataBinding.tvPcWarmUpCoursePackage,
      resources.getDimension(R.dimen.size_78dp).toInt()
    )
    val coolDownLines = TextViewLinesUtil.getTextViewLines(
      dataBinding.tvPcCoolDownCoursePackage,
      resources.getDimension(R.dimen.size_78dp).toInt()
    )
    if (warmUpLines > 1 || coolDownLines > 1) {
      dataBinding.pcWarmUpCoursePackageLayout.orientation = LinearLayout.VERTICAL
      val warmUpParams = dataBinding.clPcWarmUpCoursePackage.layoutParams as LinearLayout.LayoutParams
      warmUpParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      val coolDownParams = dataBinding.clPcCoolDownCoursePackage.layoutParams as LinearLayout.LayoutParams
      coolDownParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
  }


  /**
   * Same stacking rule for the default pc warm-up and cool-down cards, measured at 95 dp.
   */
  private fun setPcLin() {
    val pcWarmUp = TextViewLinesUtil.getTextViewLines(
      dataBinding.tvPcWarmUp,
      resources.getDimension(R.dimen.size_95dp).toInt()
    )
    val pcCoolDown = TextViewLinesUtil.getTextViewLines(
      dataBinding.tvPcCoolDown,
      resources.getDimension(R.dimen.size_95dp).toInt()
    )
    if (pcWarmUp > 1 || pcCoolDown > 1) {
      dataBinding.pcLayout.orientation = LinearLayout.VERTICAL
      val warmUpParams = dataBinding.clPcWarmUp.layoutParams as LinearLayout.LayoutParams
      warmUpParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      val coolDownParams = dataBinding.clPcCoolDown.layoutParams as LinearLayout.LayoutParams
      coolDownParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
  }


  /**
   *设备连接后执行
   */
  override fun serviceBindingCompleted() {
  }

  /**
   * 多次录音检测选择弹窗
   *
   * @param multiEndMotionCheckBean Any
   */
  fun showMotionDataSelectionDialog(multiEndMotionCheckBean: MultiEndMotionCheckBean) {
    // Closing passes the check data to multiEndMotionCancel; confirming passes the discarded and
    // kept uuids to multiEndMotionSelect.
    DialogUtils.showMotionDataSelectionDialog(
      multiEndMotionCheckBean,
      requireActivity(),
      close = {
        viewModel.multiEndMotionCancel(it)
      },
      confirm = { discardUuid, reserveUuid ->
        viewModel.multiEndMotionSelect(discardUuid, reserveUuid)
      }
    )
  }


  /**
   * First resets to the free-course look (standard title, operations shown, redeem and price
   * hidden). Paid and advanced-package courses then switch the title. An unlicensed course that
   * has commodity info shows redeem and the price instead of operations. A paid course becomes a
   * course group only with a default addition, additions on, and not daily-ten.
   */
  fun relatedToAdvancedCourses(courseDetails: CourseDetails) {
    dataBinding.includeTitle.tvTitle.text = StringUtils.getString(R.string.workout_course_detail_mt)
    dataBinding.redeem.visibility = View.GONE
    dataBinding.llOperation.visibility = View.VISIBLE
    dataBinding.coursePointsDescriptionView.visibility = View.GONE //进to隐藏
    if (PaymentRelatedUtils.isPayCourses(courseDetails.premium)) {
      dataBinding.includeTitle.tvTitle.text = StringUtils.getString(R.string.workout_star_course_mt)
      courseDetails.license?.let { license ->
        if (license.licensed) {
          // 点数课程 已经
          dataBinding.coursePointsDescriptionView.visibility = View.GONE//进to隐藏
          dataBinding.llOperation.visibility = View.VISIBLE
          dataBinding.redeem.visibility = View.GONE
          // A licensed course still uses group mode under the same three conditions, and the user
          // add row is hidden in that mode.
          if (courseDetails.additionDefault == null || !courseDetails.courseAddition || isTenCourse) {
            isPcCourseGroup = false
          } else {
            isPcCourseGroup = true
            dataBinding.llAddCourse.visibility = View.GONE
          }
        } else { // 付费课程 未授权
          courseDetails.commodityInfo?.let {
            dataBinding.coursePointsDescriptionView.visibility = View.VISIBLE//出现
            dataBinding.llOperation.visibility = View.GONE
            dataBinding.redeem.visibility = View.VISIBLE
            dataBinding.coursePointsDescriptionView.setPaymentData(it)// 设置价格
            // Unlicensed paid courses also show or hide the group preview inside the price view,
            // following the same group rule.
            if (courseDetails.additionDefault == null || !courseDetails.courseAddition || isTenCourse) {
              isPcCourseGroup = false
              dataBinding.coursePointsDescriptionView.showCourseGroupView(false)
            } else {
              isPcCourseGroup = true
              if (courseDetails.courseAddition) {
                dataBinding.coursePointsDescriptionView.showCourseGroupView(true)
                dataBinding.coursePointsDescriptionView.setCourseGroupView(courseDetails)
              } else {
                dataBinding.coursePointsDescriptionView.showCourseGroupView(false)
              }
              dataBinding.llAddCourse.visibility = View.GONE
            }
          }
        }
      }
    }

    // Advanced-package courses only switch between redeem and operations by license; they never
    // set isPcCourseGroup here.
    if (PaymentRelatedUtils.isAdvancedCoursePackageCourse(courseDetails.premium)) {
      dataBinding.includeTitle.tvTitle.text = StringUtils.getString(R.string.workout_star_course_mt)
      courseDetails.license?.let { license ->
        if (license.licensed) {
          dataBinding.redeem.visibility = View.GONE
          dataBinding.llOperation.visibility = View.VISIBLE
        } else { // 未授权
          courseDetails.commodityInfo?.let {
            dataBinding.redeem.visibility = View.VISIBLE
            dataBinding.llOperation.visibility = View.GONE
            dataBinding.coursePointsDescriptionView.setPaymentData(it)
          }
        }
      }
    }

  }

  /**
   *  日历回调
   */
  override fun onCalendarDialogInput(selectTime: Long) {
    // A single picked date is logged and subscribed for the bound course's id.
    dataBinding.courseViewModel?.let {
      CourseDetailBuriedPointUtils.courseDetailSchedule(courseId, selectTime)
      viewModel.courseSubscribe(it.id, selectTime, 2, false)
    }
  }
  /**
   *  日历回调
   */
  override fun onCalendarDialogInputList(selectTimeList: MutableList<Long>) {
    // Several picked dates go out in one batch request keyed by courseId.
    dataBinding.courseViewModel?.let {
      viewModel.courseSubscribeMultiple(CourseSubscribeListBean(courseId, selectTimeList, 2))
    }
  }

  /**
   *  日历回调
   */
  override fun onCalendarDialogMonthChange(year: Int, month: Int) {
  }

  override fun layoutResource(): Int {
    return com.ellarix.course.R.layout.course_fragment_course_details
  }

  override fun viewModelClass(): Class<CourseDetailsViewModel> {
    return CourseDetailsViewModel::class.java
  }

  /**
   * Clears the calendar dialog's stored selection. A course left unfavourited posts
   * CourseCancelFavoriteEvent. The fragment then reports stay time, saves the warm-up and
   * cool-down picks and logs the browse. Example: entered at 1000 s and left at 1045 s reports 45.
   */
  override fun onDestroy() {
    super.onDestroy()
    CalendarTimeTools.getSingleton().cleanCalendar(CalendarHistoryEnum.CALENDAR_DIALOG.typeValue)
    dataBinding.courseViewModel?.let {
      if (!it.isFavorite) {
        EventBus.getDefault().post(CourseCancelFavoriteEvent(it.id))
      }
    }
    CourseDetailBuriedPointUtils.courseDetailScreenview(courseId, TimeUtils.getNowMills() / 1000 - pageStartTime)
    saveWarmUpAndCoolDown()

    browsedContent()
  }

  fun browsedContent() {

    try {
      // Browse is reported only when screenTime() exceeds 2000; any exception is printed, not
      // thrown.
      val stayTime = screenTime()
      if (stayTime > 2000) {

        viewModel.courseDetails.value?.let {
          // 日志上报
          PredefinedBuriedPointUtils.browsedContent(
            category = PredefinedLogEventEnum.COURSE.value,
            id = it.id,
            description = it.description ?: "",
            contentType = if (it.premium == 0) "free" else "premium",
          )
        }
      }

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * 邀请好友点击
   */
  override fun onFriendsClick() {
    // Logs the invite choice, then opens the friends list for this course.
    CourseDetailBuriedPointUtils.courseDetailInviteDone(courseId, "Acme Friends")
    MeModuleJumpUtils.goCourseFriendsList(courseId, InviteFriendsEnum.COMMON_COURSE.value)

  }

  override fun onContactsClick() {
    CourseDetailBuriedPointUtils.courseDetailInviteDone(courseId, "Contact List")
    FeedModuleJumpUtils.goInviteFriends()
  }

  /**
   * Logs the invite choice, then runs the same share flow as the share icon.
   */
  override fun onOtherClick() {
    CourseDetailBuriedPointUtils.courseDetailInviteOtherClick(courseId)
    shareCourse()
  }

  /**
   * Only results coded courseAddResult with data are handled. A returned "combiPlay" course
   * becomes the warm-up or cool-down by request code, is added to courseIds, and shows its
   * thumbnail and delete icon. The choice is saved right away.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == CourseWarmUpActivity.courseAddResult && data != null) {
      if (requestCode == CourseWarmUpActivity.warmUpRequest) {

        val courseDetails: CourseDetails? = data.getParcelableExtra("combiPlay")
        courseDetails?.let {
          warmUpCoursDetails = it
          warmupId = it.id

          courseIds.add(warmupId)

          // Creates the record on first pick so the saved-id matching in later emissions has
          // something to compare against.
          if (warmUpSaveData == null) {
            warmUpSaveData = WarmUpSaveData()
          }
          warmUpSaveData?.warmupCourseId = warmupId

          it.thumb?.small?.let { small ->
            dataBinding.ivWarmUpPic.visibility = View.VISIBLE
            dataBinding.ivWarmUpAdd.visibility = View.GONE
            dataBinding.ivWarmUpPic.loadSmallByGlide(small)
          }

          dataBinding.ivDeleteWarmup.visibility = View.VISIBLE
          CourseDetailBuriedPointUtils.courseAddWarmUpSuccess(courseId, warmupId)
        }
        saveWarmUpAndCoolDown()
      } else if (requestCode == CourseWarmUpActivity.coolDownRequest) {
        val courseDetails: CourseDetails? = data.getParcelableExtra("combiPlay")
        courseDetails?.let {
          coolDownCoursDetails = it
          coolDownId = it.id
          courseIds.add(coolDownId)

          if (warmUpSaveData == null) {
            warmUpSaveData = WarmUpSaveData()
          }
          warmUpSaveData?.cooldownCourseId = coolDownId

          it.thumb?.small?.let { small ->
            dataBinding.ivCoolDownPic.visibility = View.VISIBLE
            dataBinding.ivCoolDownAdd.visibility = View.GONE
            dataBinding.ivCoolDownPic.loadSmallByGlide(small)
          }

          dataBinding.ivDeleteCooldown.visibility = View.VISIBLE
          CourseDetailBuriedPointUtils.courseAddCoolDownSuccess(courseId, coolDownId)
        }
        saveWarmUpAndCoolDown()
      }


    }
  }


  /**
   * Writes a fresh record built only from the currently cached courses, so a cleared pick is saved
   * as a null id. Example: warm-up 42 picked, cool-down deleted gives a record with just
   * warmupCourseId 42. It is skipped for userId 0 and before the restore finishes.
   */
  private fun saveWarmUpAndCoolDown() {
    if (userId != 0L) {
      if (!isLoadedSaveCourse) {
        return
      }
      val calorie = WarmUpSaveData()
      if (warmUpCoursDetails != null) {
        calorie.warmupCourseId = warmUpCoursDetails?.id
      }

      if (coolDownCoursDetails != null) {
        calorie.cooldownCourseId = coolDownCoursDetails?.id
      }

      MmkvUtils.saveUserWarmUpCoolDownData(userId, courseId, GsonUtils.toJson(calorie))

    }

  }

  /**
   * Only requests the share image url; the sharePicUrlBean observer opens the share screen.
   */
  private fun shareCourse() {
    viewModel.courseDetails.value?.let {
      viewModel.getShareImgUrl(ShareUrlUtils.shareCourse(it.id), false)
    }
  }

  /**
   * 设置课程组背景
   */
  fun setCourseGroupView(courseDetails: CourseDetails) {
    // Chooses between two preview sections for the default additions. The pc group shows for free
    // or licensed courses in group mode and hides the user add row. The course-package variant
    // shows for unlicensed advanced-package courses in group mode. Each card and its spacer follow
    // whether that default exists.
    val isFreeCourses = PaymentRelatedUtils.isFreeCourses(courseDetails.premium)
    var isLicensed = false
    courseDetails.license?.let { it ->
      isLicensed = it.licensed
    }
    var isGroup = false
    var isPcWarmUp = false
    var isPcCoolDown = false
    // Group mode needs a default addition, additions enabled and not daily-ten. Only then are the
    // pc fields filled.
    if (courseDetails.additionDefault != null && courseDetails.courseAddition && !isTenCourse) {
      isGroup = true
      courseDetails.additionDefault!!.warmup?.also { warm -> pcWarmUpCoursDetails = warm }
      courseDetails.additionDefault!!.cooldown?.also { cool -> pcCoolDownCoursDetails = cool }
    } else {
      isGroup = false
    }
    courseDetails.additionDefault?.let {
      isPcWarmUp = it.warmup != null
      isPcCoolDown = it.cooldown != null
    }

    // Free or licensed group courses show whichever default cards exist, and the thumbnails load
    // from their small images.
    if ((isFreeCourses || isLicensed) && isGroup) {
      courseDetails.additionDefault?.let {
        if (isPcWarmUp) {
          dataBinding.clPcWarmUp.visibility = View.VISIBLE
          dataBinding.viewPcAddCourseSpace.visibility = View.VISIBLE
        } else {
          dataBinding.clPcWarmUp.visibility = View.GONE
          dataBinding.viewPcAddCourseSpace.visibility = View.GONE
        }
        dataBinding.clPcCoolDown.visibility = if (isPcCoolDown) View.VISIBLE else View.GONE

        PcWarmup@ it.warmup?.let { warm ->
          warm.thumb?.let { image ->
            image.small?.let { small ->
              dataBinding.ivPcWarmUpPic.loadSmallByGlide(small)
            }
          }
        }

        PcCooldown@ it.cooldown?.let { cool ->
          cool.thumb?.let { image ->
            image.small?.let { small ->
              dataBinding.ivPcCoolDownPic.loadSmallByGlide(small)
            }
          }
        }
      }

      // With neither default present the group section is hidden; otherwise it replaces the user
      // add row.
      if (!isPcCoolDown && !isPcWarmUp) {
        dataBinding.clPcCourseGroup.visibility = View.GONE
      } else {
        dataBinding.clPcCourseGroup.visibility = View.VISIBLE
        dataBinding.llAddCourse.visibility = View.GONE
      }
    } else {
      dataBinding.clPcCourseGroup.visibility = View.GONE
    }
    // Additions turned off hide the pc group whatever was decided above.
    if (!courseDetails.courseAddition) {
      dataBinding.clPcCourseGroup.visibility = View.GONE
    }

    // Requires additions, an advanced-package course, no license and group mode; any other mix
    // hides this section.
    if (courseDetails.courseAddition && PaymentRelatedUtils.isAdvancedCoursePackageCourse(courseDetails.premium) && !isLicensed && isGroup) {
      dataBinding.clPcCourseGroupCoursePackage.visibility = View.VISIBLE
      courseDetails.additionDefault?.let {
        if (isPcWarmUp) {
          dataBinding.clPcWarmUpCoursePackage.visibility = View.VISIBLE
          dataBinding.viewPcAddCourseSpaceCoursePackage.visibility = View.VISIBLE
        } else {
          dataBinding.clPcWarmUpCoursePackage.visibility = View.GONE
          dataBinding.viewPcAddCourseSpaceCoursePackage.visibility = View.GONE
        }
        dataBinding.clPcCoolDownCoursePackage.visibility = if (isPcCoolDown) View.VISIBLE else View.GONE

        PcWarmup@ it.warmup?.let { warm ->
          warm.thumb?.let { image ->
            image.small?.let { small ->
              dataBinding.ivPcWarmUpPicCoursePackage.loadSmallByGlide(small)
            }
          }
        }

        PcCooldown@ it.cooldown?.let { cool ->
          cool.thumb?.let { image ->
            image.small?.let { small ->
              dataBinding.ivPcCoolDownPicCoursePackage.loadSmallByGlide(small)
            }
          }
        }
      }

      if (isPcCoolDown || isPcWarmUp) {
        dataBinding.clPcCourseGroupCoursePackage.visibility = View.VISIBLE
      }
    } else {
      dataBinding.clPcCourseGroupCoursePackage.visibility = View.GONE
    }
  }


  /**
   * Finishes the host activity only when the arguments carry rootIndex -1 and isActive 1. Missing
   * keys read as 0, so the page then stays open.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun finishEvent(event: CourseDetailsFinishEventBean) {
    val rootIndex = requireArguments().getInt("rootIndex")
    val isActive = requireArguments().getInt("isActive")
    if (rootIndex == -1 && isActive == 1) {
      requireActivity().finish()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun changeFavor(event: FavorChangeBean) {
    val pid = event.pid

    // Updates the first comment whose id matches with the broadcast count and like state, then
    // refreshes the list.
    for (index in courseCommentList.indices) {
      if (courseCommentList[index].id == pid) {
        courseCommentList[index].favorCount = event.count
        courseCommentList[index].isFavor = event.isFavor
        break
      }
    }
    adapterComment.notifyDataSetChanged()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun getBookMarkChangeEvent(event: BookMarkChangeEvent) {
    // Recomputes the bookmark row when a bookmark changes elsewhere, using the current courseId
    // and videoUrl.
    changeBookMarkView()
  }

  override fun isOpenEventBus(): Boolean {
    return true
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun newPostSuccess(event: NewPostSuccessBean) {
  }


  /**
   * Logs only the redemption analytics with the commodity price. A failure, such as courseDetails
   * not yet set, is printed, not thrown.
   */
  fun redeemPoints() {
    try {
      val courseDetails = this.courseDetails
      courseDetails.commodityInfo?.let { info ->
        PredefinedBuriedPointUtils.redeemPoints(info.price, PredefinedLogEventEnum.COURSE.value, courseDetails.id,
          courseDetails.description ?: "", this.javaClass.simpleName)
      }

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Logs a content click for the loaded course, tagged free when premium is 0 and premium
   * otherwise; errors are printed.
   */
  fun clickedContent() {
    try {
      // 日志上报

      viewModel.courseDetails.value?.let {
        PredefinedBuriedPointUtils.clickedContent(
          category = 1,
          id = it.id,
          description = it.description ?: "",
          contentType = if (it.premium == 0) "free" else "premium",
          viewedScreen = this.javaClass.simpleName)
      }

    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Looks up the stored bookmark for this course and url. Values of 60 or more show the row with
   * the formatted time; anything lower hides it.
   */
  private fun changeBookMarkView() {
    val bookMark = MmkvUtils.getBookMark(courseId, videoUrl)

    if (bookMark >= 60) {
      dataBinding.tvBookmark.text = getString(R.string.workout_course_detail_book) + " " + TimeEnhanceUtils.formatSecond2MinAnd(bookMark)
      dataBinding.llBookMark.visibility = View.VISIBLE
    } else {
      dataBinding.llBookMark.visibility = View.GONE
    }
  }


  companion object {
    /**
     * Builds the fragment with the given bundle as its arguments. initData and finishEvent read
     * courseId, isOtherEnable, isTenCourse, rootIndex and isActive from it.
     */
    @JvmStatic
    fun newInstance(bundle: Bundle) = CourseDetailsFragment().apply {
      arguments = bundle
    }
  }
}
