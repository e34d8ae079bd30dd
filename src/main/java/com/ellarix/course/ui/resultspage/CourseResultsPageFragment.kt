/*
 * Shows the result page for a finished or recorded course workout and drives sharing from it.
 * initData reads an ExerciseResultBean from the arguments, hands it to the view model and decides
 * whether the share prompt and comment button appear. initDataListener fills the RecyclerView
 * adapter, whose footer is a SunnyFitSnapsView, from view-model LiveData. Sharing runs in a chain:
 * share() asks the view model for share image URLs, then getImageBitmap downloads the outside and
 * inside pictures, saves both to the album and opens the share screen once both are saved. The
 * share-to-course button may first upload the chosen snaps picture; saveReportLiveData then calls
 * share().
 */
package com.ellarix.course.ui.resultspage

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.adapter.UniversalResultsPageAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.dialog.ProgressDialog
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.eventbus.NewPostSuccessBean
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeanData
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.CourseResultBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.WorldTourBuriedPointUtils
import com.ellarix.common.view.SunnyFitSnapsView
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseFragmentResultsPageBinding
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.IOException

class CourseResultsPageFragment : BaseFragment<CourseResultsPageViewModel, CourseFragmentResultsPageBinding>() {

    companion object {
        fun newInstance(bundle: Bundle) = CourseResultsPageFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Stays 0 when the bean carries no courseId; passed to the share-experience screen.
     */
    var courseId = 0L
    /**
     * Set from the result bean's id and used as the target when uploading the snaps picture.
     */
    var workoutId = 0L
    /**
     * Taken from the result list item whose itemType is 1; while it is null, the share-experience
     * and comment clicks do nothing.
     */
    var headCourseData: HeanData? = null
    private lateinit var sunnyFitSnapsView: SunnyFitSnapsView
    private var progerssDialog: ProgressDialog? = null
    /**
     * Hides the share prompt for old records and stops newPostSuccess from closing the screen.
     */
    var isHistoricalRecord = false
    /**
     * Set only inside the download callbacks under a lock on this fragment, and never reset here.
     * The share screen opens only after both flags are true.
     */
    var loadOutsidePicSuccess = false
    var loadInsidePicSuccess = false
    /**
     * Holds the bean that received the saved outside-picture URI, so a later attempt can reuse
     * that URI without downloading again.
     */
    private var outsidePicUrlBean: SharePicUrlBean? = null
    /**
     * Assigned once both pictures are saved; after that, getImageBitmap skips all downloads and
     * reuses it.
     */
    lateinit var sharePicUrlBeanFinal: SharePicUrlBean
    /**
     * The adapter's "more data" callback asks the view model for aggregated combined-course
     * records; the answer comes back through combinationCoursesResultData.
     */
    var newAdapter = UniversalResultsPageAdapter().apply {
        setMoreDateListener { viewModel.getAggregatedCombinedCourseExerciseRecords(it) }
    }
    /**
     * Copied into the share bean's snapUrl before the pictures are downloaded; emptied when no
     * picture was picked and no report was saved.
     */
    var snapPicUrl = ""

    override fun layoutResource(): Int {
        return R.layout.course_fragment_results_page
    }

    override fun viewModelClass(): Class<CourseResultsPageViewModel> {
        return CourseResultsPageViewModel::class.java
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height so the title bar sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title)
        initRecyclerView()
    }

    override fun isNeedBackMonitor(): Boolean {
        return true
    }

    /**
     * Closes overlays one at a time: tips first, then the share prompt, and only then logs the
     * return and finishes. With both overlays visible, the first back press hides only the tips.
     */
    override fun onBackPressed() {
        if (dataBinding.tipsLayout.root.visibility == View.VISIBLE) {
            dataBinding.tipsLayout.root.visibility = View.GONE
            return
        }
        if (dataBinding.shareLayout.root.visibility == View.VISIBLE) {
            dataBinding.shareLayout.root.visibility = View.GONE
            return
        }
        returnClickBuriedPoint()
        requireActivity().finish()
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = newAdapter
        // The snaps view is created here, so initData, which calls sunnyFitSnapsView.initData,
        // needs this method to have run first, or the lateinit access throws.
        sunnyFitSnapsView = SunnyFitSnapsView(requireContext())
        sunnyFitSnapsView.setOnTipsClickListener(object : SunnyFitSnapsView.OnTipsClickListener {
            override fun onTips() {
                dataBinding.tipsLayout.root.visibility = View.VISIBLE
            }
        })
        newAdapter.addFooterView(sunnyFitSnapsView)
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.share.setOnClickListener(this)
        // These buttons get single-click debouncing so that fast taps do not start several uploads
        // or jumps; back and share use plain listeners.
        ClickUtils.applySingleDebouncing(dataBinding.tvGoShareToCourse, this)
        ClickUtils.applySingleDebouncing(dataBinding.shareLayout.ivClose, this)
        ClickUtils.applySingleDebouncing(dataBinding.shareLayout.tvShareExperience, this)
        ClickUtils.applySingleDebouncing(dataBinding.shareLayout.root, this)
        ClickUtils.applySingleDebouncing(dataBinding.tipsLayout.root, this)
        ClickUtils.applySingleDebouncing(dataBinding.tipsLayout.tvGotIt, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivComment, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.shareLayout.ivClose.id -> {
                dataBinding.shareLayout.root.visibility = View.GONE
            }
            // The comment icon and the share-experience button lead to the same screen and also
            // hide the share prompt.
            dataBinding.ivComment.id, dataBinding.shareLayout.tvShareExperience.id -> {
                headCourseData?.also {
                    MultiPlatformBuriedPointUtils.buriedPointEvent(CourseResultsLogEventEnum.COURSES_RESULTS_SHAREEXP_SMALL_CLICK.value)
                    RrouterCourseModuleJump.jumpCourseResultsPageShareActivity(it, courseId)
                    dataBinding.shareLayout.root.visibility = View.GONE
                }
            }
            dataBinding.tipsLayout.tvGotIt.id, dataBinding.tipsLayout.root.id -> {
                dataBinding.tipsLayout.root.visibility = View.GONE
            }
            dataBinding.back.id -> {
                returnClickBuriedPoint()
                requireActivity().finish()
            }
            dataBinding.share.id -> {
                share()
            }
            // Shows the progress dialog, then splits on whether a snaps picture was picked.
            // Without a picture it shares at once and logs status 0. With a picture it uploads the
            // file, and saveReportLiveData later calls share(); the log status is 1 only when
            // syncing snaps is on.
            dataBinding.tvGoShareToCourse.id -> {
                showProgerssDialog()
                if (TextUtils.isEmpty(sunnyFitSnapsView.imgPath)) {
                    if (!sunnyFitSnapsView.isSaveSnapPicReport) {
                        snapPicUrl = ""
                    }
                    share()
                    logShareEvent(0)
                } else {
                    if (!sunnyFitSnapsView.isSaveSnapPicReport) {
                        snapPicUrl = sunnyFitSnapsView.imgPath
                        sunnyFitSnapsView.snapsUrl = sunnyFitSnapsView.imgPath
                    }
                    viewModel.uploadImgReturnReport(workoutId, sunnyFitSnapsView.isSyncSnaps, FileUtils.getFileByPath(sunnyFitSnapsView.imgPath))
                    logShareEvent(if (sunnyFitSnapsView.isSyncSnaps) {
                        1
                    } else {
                        0
                    })
                }
            }
        }
    }

    //返回buried point
    private fun returnClickBuriedPoint() {
        // requireArguments throws if the fragment has no arguments. The event is logged only for
        // scene 3 results that are not historical records.
        val exerciseResultBean = requireArguments().getParcelable<ExerciseResultBean>("ResultsPageSportsDataBean")
        if (exerciseResultBean != null) {
            if (exerciseResultBean.scene == 3 && !exerciseResultBean.isHistoricalRecord) {
                CourseResultBuriedPointUtils.returnClick()
            }
        }
    }

    /**
     * Sends the share-report click with snaps_select_status set to the given value, for example
     * "1" when the snaps picture is synced.
     */
    fun logShareEvent(platformValue: Int) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_REPORTS_CLICK.value, arrayListOf(BuriedPointEventBean("snaps_select_status", platformValue.toString())))
        LogUtils.e("埋点：" + CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_REPORTS_CLICK.value + " snaps_select_status=" + platformValue.toString())
    }

    /**
     * The URLs come back asynchronously: success reaches the sharePicUrlBean observer and failure
     * reaches shareImgUrlFail. The `false` flag is passed through to the view model unchanged.
     */
    private fun share() {
        shareBuriedPoints()
        viewModel.resultData?.let {
            viewModel.getShareImgUrl(it.id, false)
        }
    }

    override fun initData() {
        arguments?.also {
            // Nothing happens when the arguments hold no bean under "ResultsPageSportsDataBean";
            // the ids then keep their defaults of 0.
            val exerciseResultBean = arguments?.getParcelable<ExerciseResultBean>("ResultsPageSportsDataBean")
            exerciseResultBean?.also { isHistoricalRecord = it.isHistoricalRecord }
            LogUtils.v("在哪里  -->  获取意图传递过来的数据    $exerciseResultBean")
            exerciseResultBean?.also { sportsData ->
                viewModel.updateResultData(sportsData)
                sunnyFitSnapsView.initData(sportsData.isHistoricalRecord, sportsData.snapsUrl?.small)
                sportsData.courseId?.also {
                    courseId = it
                }
                workoutId = sportsData.id
                // Only scene 3 shows the comment icon, and the share prompt appears only for new
                // records. A points toast of 20 shows "+20 " followed by the points string; a
                // value of zero or less hides that label. Every other scene hides both.
                if (sportsData.scene == 3) {
                    if (!isHistoricalRecord) {
                        if ((sportsData?.toast?.point ?: 0) <= 0) {
                            dataBinding.shareLayout.tvPoint.visibility = View.GONE
                        } else {
                            dataBinding.shareLayout.tvPoint.visibility = View.VISIBLE
                            dataBinding.shareLayout.tvPoint.text = "+" + (sportsData?.toast?.point
                                ?: 0) + " " + StringUtils.getString(com.ellarix.common.R.string.common_points)
                        }
                        dataBinding.shareLayout.root.visibility = View.VISIBLE
                    } else {
                        dataBinding.shareLayout.root.visibility = View.GONE
                    }
                    dataBinding.ivComment.visibility = View.VISIBLE
                } else {
                    dataBinding.ivComment.visibility = View.GONE
                    dataBinding.shareLayout.root.visibility = View.GONE
                }
            }
        }
    }

    override fun initDataListener() {
        // Fires after the snaps upload succeeds and continues into the normal share flow.
        viewModel.saveReportLiveData.observe(viewLifecycleOwner) {
            share()
        }
        viewModel.resultListData.observe(viewLifecycleOwner) {
            // If several items have itemType 1, the last one wins.
            it.forEach {
                if (it.itemType == 1) {
                    headCourseData = it.heanData
                }
            }
            // The duration is endDate minus startDate, in whatever unit the result bean stores.
            newAdapter.mWorkoutDuration = viewModel.resultData.endDate - viewModel.resultData.startDate
            newAdapter.setNewInstance(it.toMutableList())
        }
        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) {
            // Downloading starts first; after that, the snaps footer hides its add-photo control.
            getImageBitmap(it)
            sunnyFitSnapsView.setAddPhotoGone()
        }

        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) {
            // View.post runs the toast and the dialog dismissal on the UI thread.
            dataBinding.back.post {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }
        }
        viewModel.saveReportFail.observe(viewLifecycleOwner) {
            ToastUtils.showLong("Loading Fail")
            progerssDialog?.dismiss()
        }

        // The combined result is marked as historical before opening the combined-video result
        // page.
        viewModel.combinationCoursesResultData.observe(viewLifecycleOwner) {
            it.apply {
                isHistoricalRecord = true
            }
            //跳转结果页
            RrouterIndoorModuleJump.jumpCombinedVideoResultsPageActivity(it)
        }
    }

    /**
     * Runs again on every share attempt. If a final bean already exists, it jumps straight to the
     * share screen. Otherwise it fetches the outside picture, unless an earlier attempt already
     * saved it, and always fetches the inside picture. Each picture is saved to the album.
     */
    private fun getImageBitmap(picUrlBean: SharePicUrlBean) {
        if (this::sharePicUrlBeanFinal.isInitialized) {
            progerssDialog?.dismiss()
            viewModel.resultData?.run {
                RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(getShareType(this), this), sharePicUrlBeanFinal)
            }
        } else {
            picUrlBean.snapUrl = snapPicUrl
            if (!loadOutsidePicSuccess) {
                BitmapUtils.urlToBitmap(picUrlBean.outsideUrl, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        ToastUtils.showLong("Loading Fail")
                        progerssDialog?.dismiss()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response after decoding; decodeStream returns null if the
                        // body is not a decodable image.
                        val bitmap = response.use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                        // When the fragment is detached, the callback stops before saving, so its
                        // flag stays false and no jump happens from this attempt.
                        val ctx = context ?: return
                        picUrlBean.outsideUri = SaveUtils.saveBitmapToAlbum(ctx, bitmap)
                        outsidePicUrlBean = picUrlBean
                        // The flag is set and both flags are read under one lock, so only the
                        // callback that finishes second sees both true. For example, if the inside
                        // picture saves first, it sees false; the outside callback then sees true
                        // and opens the share screen.
                        val bothLoaded = synchronized(this@CourseResultsPageFragment) {
                            loadOutsidePicSuccess = true
                            loadOutsidePicSuccess && loadInsidePicSuccess
                        }
                        if (bothLoaded) {
                            progerssDialog?.dismiss()
                            viewModel.resultData?.run {
                                sharePicUrlBeanFinal = picUrlBean
                                RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(getShareType(this), this), picUrlBean)
                            }
                        }
                    }
                })
            } else {
                // Copies the URI saved in an earlier attempt into the new bean, so that only the
                // inside picture is downloaded this time.
                outsidePicUrlBean?.let { picUrlBean.outsideUri = it.outsideUri }
            }
            BitmapUtils.urlToBitmap(picUrlBean.insideUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                }

                override fun onResponse(call: Call, response: Response) {
                    val bitmap = response.use { BitmapFactory.decodeStream(it.body?.byteStream()) }
                    val ctx = context ?: return
                    picUrlBean.insideUri = SaveUtils.saveBitmapToAlbum(ctx, bitmap)
                    val bothLoaded = synchronized(this@CourseResultsPageFragment) {
                        loadInsidePicSuccess = true
                        loadOutsidePicSuccess && loadInsidePicSuccess
                    }
                    if (bothLoaded) {
                        progerssDialog?.dismiss()
                        viewModel.resultData?.run {
                            sharePicUrlBeanFinal = picUrlBean
                            RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(getShareType(this), this), picUrlBean)
                        }
                    }
                }
            })
        }
    }

    /**
     * An activityType of 40 in bizExt selects GameChallengeToNext; a missing bizExt or any other
     * value gives Course.
     */
    private fun getShareType(resultData: ExerciseResultBean): ShareType {
        resultData.bizExt?.run {
            if (activityType == 40) {
                return ShareType.GameChallengeToNext
            }
        }
        return ShareType.Course
    }

    /**
     * The dialog is created once and reused. If it is still added, it is removed before show(),
     * because showing a DialogFragment that is already added throws IllegalStateException. Nothing
     * happens while this fragment is not added.
     */
    private fun showProgerssDialog() {
        if (isAdded) {
            if (progerssDialog == null) {
                progerssDialog = ProgressDialog(viewModel.viewModelScope)
            }
            if (progerssDialog!!.isAdded) {
                requireActivity().supportFragmentManager.beginTransaction().remove(progerssDialog!!).commit()
            }
            progerssDialog?.show(requireFragmentManager(), "")
        }
    }

    //分享埋点
    fun shareBuriedPoints() {
        // Up to three independent events: a challenge share when bizExt has an activityId, a World
        // Tour share when mode is 30 and there is no bizExt, and a course share for scene 4.
        viewModel.resultData.bizExt?.run {
            activityId?.also {
                ChallengeBuriedPointUtils.challengeResultsShareClick(it)
            }
        }
        if (viewModel.resultData.mode == 30 && viewModel.resultData.bizExt == null) {
            //WorldTour结果页点击分享埋点
            WorldTourBuriedPointUtils.worldTourResultsPageSharing(viewModel.resultData.id)
        }
        //落地埋点
        if (viewModel.resultData.scene == 4) {
            CourseDetailBuriedPointUtils.coursesResultsShareClick(viewModel.resultData.id)
        }
    }

    override fun isOpenNewDesignSize(): Boolean {
        return true
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * Called on the main thread after a new post is published; it closes the page only when this
     * is not a historical record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newPostSuccess(event: NewPostSuccessBean) {
        if (!isHistoricalRecord) {
            requireActivity().finish()
        }
    }
}
