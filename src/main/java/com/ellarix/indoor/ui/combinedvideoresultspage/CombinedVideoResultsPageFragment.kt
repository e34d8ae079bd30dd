/*
 * Shows the results of a finished combined video workout and turns them into a shareable report.
 * The ExerciseResultBean from the arguments goes to the view model. It also fills a list header
 * with the date, time span, minutes, kcal and extra course icons, and a SunnyFitSnapsView footer
 * where a photo can be picked. The generate button either asks the view model for share image URLs
 * at once, or first uploads the chosen photo, whose save event then triggers the same request. The
 * resulting SharePicUrlBean is downloaded as two bitmaps and saved to the album, and the share
 * screen opens only when both succeed. The header and footer are lateinit and must exist before
 * the arguments are applied.
 */
package com.ellarix.indoor.ui.combinedvideoresultspage

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.dialog.ProgressDialog
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.enumtype.MonthType
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeanData
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.buriedpointutils.CourseResultBuriedPointUtils
import com.ellarix.common.view.SunnyFitSnapsView
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentCombinedVideoResultsPageBinding
import com.ellarix.indoor.databinding.FragmentCombinedVideoResultsPageHeadBinding
import java.io.IOException
import me.jessyan.autosize.AutoSize
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CombinedVideoResultsPageFragment : BaseFragment<CombinedVideoResultsPageViewModel, FragmentCombinedVideoResultsPageBinding>() {
    /**
     * Inflated by getHeaderView during initRecyclerView; refreshControlDataDisplay writes into it,
     * so touching it before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var headerDatabinding: FragmentCombinedVideoResultsPageHeadBinding


    /**
     * Footer view that holds the picked photo path, the sync choice and whether the snap report
     * was already saved; also lateinit, created in initRecyclerView.
     */
    private lateinit var sunnyFitSnapsView: SunnyFitSnapsView


    /**
     * Receives the header and footer once in initRecyclerView and its rows from
     * viewModel.listData.
     */
    var adapter: CombinedVideoResultsPageAdapter = CombinedVideoResultsPageAdapter()

    /**
     * Built only when the bean has a course; while null, the comment and share-experience clicks
     * do nothing at all.
     */
    var headCourseData: HeanData? = null
    /**
     * Keeps 0 when the bean carries no courseId, because initData overwrites it only for a
     * non-null value.
     */
    var courseId: Long = 0
    /**
     * The bean's id; it is the workout the chosen photo is uploaded against.
     */
    var workoutId: Long = 0
    var requestExerciseBean: ExerciseResultBean? = null
    /**
     * Copied into SharePicUrlBean.snapUrl just before the downloads start; emptied when no photo
     * is picked and no snap was saved.
     */
    var snapPicUrl = ""
    /**
     * Both flags are written from the download callbacks under a lock on the fragment; the share
     * screen opens only once both are true.
     */
    var loadOutsidePicSuccess = false
    var loadInsidePicSuccess = false
    /**
     * Set after both downloads succeed. Once set, any later sharePicUrlBean emission skips
     * downloading and reopens the share screen with this stored bean, not the new one.
     */
    lateinit var sharePicUrlBeanFinal: SharePicUrlBean
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 适配屏幕宽度
        AutoSize.autoConvertDensity(requireActivity() as Activity, 375.0f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {

        fun newInstance(bundle: Bundle): CombinedVideoResultsPageFragment {
            val fragment = CombinedVideoResultsPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun isNeedBackMonitor() = true

    override fun layoutResource() = R.layout.fragment_combined_video_results_page

    override fun viewModelClass() = CombinedVideoResultsPageViewModel::class.java

    override fun initView() {
        // Pushes the top bar down by the status bar height so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.head)
        initRecyclerView()
    }


    private fun getHeaderView(): View {
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_combined_video_results_page_head,
            null,
            false
        )
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }

    private fun getFooterView(): View {
        sunnyFitSnapsView = SunnyFitSnapsView(requireContext()).apply {

            setOnTipsClickListener(object : SunnyFitSnapsView.OnTipsClickListener {
                override fun onTips() {
                    dataBinding.tipsLayout.root.visibility = View.VISIBLE
                }
            })
        }
        return sunnyFitSnapsView
    }


    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)

        with(dataBinding.recyclerView) {
            setLayoutManager(layoutManager)
            adapter = this@CombinedVideoResultsPageFragment.adapter
            // These two calls are what create headerDatabinding and sunnyFitSnapsView, which is
            // why initData depends on initView having run.
            this@CombinedVideoResultsPageFragment.adapter.addHeaderView(getHeaderView())
            this@CombinedVideoResultsPageFragment.adapter.addFooterView(getFooterView())
        }


    }


    /**
     * Every click is debounced and routed to onViewClickEvent, so a quick double tap cannot start
     * two report requests.
     */
    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvGenerateReports, this)
        ClickUtils.applySingleDebouncing(dataBinding.tipsLayout.root, this)
        ClickUtils.applySingleDebouncing(dataBinding.tipsLayout.tvGotIt, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivComment, this)
        ClickUtils.applySingleDebouncing(dataBinding.shareLayout.ivClose, this)
        ClickUtils.applySingleDebouncing(dataBinding.shareLayout.tvShareExperience, this)
        ClickUtils.applySingleDebouncing(dataBinding.shareLayout.root, this)
    }

    /**
     * The first back press only closes an open tips overlay; the return event and finish happen on
     * a press with the overlay hidden.
     */
    override fun onBackPressed() {
        if (dataBinding.tipsLayout.root.visibility == View.VISIBLE) {
            dataBinding.tipsLayout.root.visibility = View.GONE
        } else {
            returnClickBuriedPoint()
            requireActivity().finish()
        }
    }

    private fun returnClickBuriedPoint() {
        //埋点 通用返回
        val arguments = requireArguments()
        // Reads the bean again from the arguments instead of the requestExerciseBean field.
        val requestExerciseBean = arguments.getParcelable<ExerciseResultBean>("ResultsPageSportsDataBean")
        if (requestExerciseBean != null) {
            // The return event is logged only for scene 3 and only when the result is not a
            // historical record.
            if (requestExerciseBean.scene == 3) {
                // 判断是不是回看
                if (!requestExerciseBean.isHistoricalRecord) {
                    CourseResultBuriedPointUtils.returnClick()
                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.shareLayout.ivClose.id -> {
                dataBinding.shareLayout.root.visibility = View.GONE
            }

            dataBinding.ivComment.id, dataBinding.shareLayout.tvShareExperience.id -> {
                // With no headCourseData the event, the jump and the hiding of the share panel are
                // all skipped.
                headCourseData?.let {
                    MultiPlatformBuriedPointUtils.buriedPointEvent(CourseResultsLogEventEnum.COURSES_RESULTS_SHAREEXP_CLICK.value)
                    RrouterCourseModuleJump.jumpCourseResultsPageShareActivity(it, courseId)
                    dataBinding.shareLayout.root.visibility = View.GONE
                }
            }

            dataBinding.tvGenerateReports.id -> {
                // The dialog is shown before either branch; it is dismissed by the failure
                // observers or by the download callbacks in getImageBitmap.
                showProgerssDialog()
                // With no photo and nothing saved, snapPicUrl becomes empty, share() requests the
                // URLs and 0 is logged. With a photo, snapPicUrl takes its path unless already
                // saved, the file is uploaded and saveReportLiveData later calls share(); 1 is
                // logged only if sync is on.
                if (TextUtils.isEmpty(sunnyFitSnapsView.imgPath)) {
                    //使用默认的图
                    if (!sunnyFitSnapsView.isSaveSnapPicReport) {
                        snapPicUrl = ""
                    }
                    share()
                    logShareEvent(0)
                } else {
                    //使用选中的照片
                    if (!sunnyFitSnapsView.isSaveSnapPicReport) {
                        snapPicUrl = sunnyFitSnapsView.imgPath
                        sunnyFitSnapsView.snapsUrl = sunnyFitSnapsView.imgPath
                    }
                    viewModel.uploadImgReturnReport(workoutId, sunnyFitSnapsView.isSyncSnaps, FileUtils.getFileByPath(sunnyFitSnapsView.imgPath))
                    logShareEvent(if (sunnyFitSnapsView.isSyncSnaps) 1 else 0)
                }
            }

            dataBinding.tipsLayout.tvGotIt.id, dataBinding.tipsLayout.root.id -> {
                dataBinding.tipsLayout.root.visibility = View.GONE
            }
            dataBinding.back.id -> {
                returnClickBuriedPoint()
                requireActivity().finish()
            }
        }
    }


    private var progerssDialog: ProgressDialog? = null
    private fun showProgerssDialog() {
        // Only while attached; one dialog instance is reused, and if it is still added it is
        // removed first so show does not add it twice.
        if (isAdded) {
            if (progerssDialog == null) {
                progerssDialog = ProgressDialog(viewModel.viewModelScope)
            }
            with(progerssDialog) {
                if (this!!.isAdded) {
                    requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
                }
                this?.show(requireFragmentManager(), "")

            }

        }
    }

    /**
     * [platformValue] 0/1   0不同步 1同步
     */
    fun logShareEvent(platformValue: Int) {
        val bundle = Bundle()
        bundle.putInt("snaps_select_status", platformValue)
        // Sends the report-click event with a single snaps_select_status parameter, then mirrors
        // the same value to the log.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_REPORTS_CLICK.value,
            mutableListOf<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean("snaps_select_status", platformValue.toString()))
            }
        )
        LogUtils.e("埋点：${CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_REPORTS_CLICK.value} snaps_select_status=${platformValue}")
    }

    override fun initData() {
        arguments?.apply {
            // Without arguments or without the bean nothing is set and the header stays unfilled.
            requestExerciseBean = getParcelable<ExerciseResultBean>("ResultsPageSportsDataBean")
            requestExerciseBean?.apply {
                courseId?.let {
                    this@CombinedVideoResultsPageFragment.courseId = it
                }
                // The header is filled before workoutId is taken from the bean, but neither step
                // reads the other's result.
                refreshControlDataDisplay(this)
                this@CombinedVideoResultsPageFragment.workoutId = id
            }

        }
    }

    private fun share() {
        requestExerciseBean?.apply {
            // Requests share image URLs for the workout id; the result arrives through
            // sharePicUrlBean or shareImgUrlFail.
            viewModel.getShareImgUrl(this.id, false)
        }
    }

    override fun initDataListener() {
        //生成完报告之后的事件监听
        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) {
            getImageBitmap(it)
            sunnyFitSnapsView.setAddPhotoGone()

        }
        //保存完报告之后的事件监听
        viewModel.saveReportLiveData.observe(viewLifecycleOwner) {
            share()

        }

        viewModel.listData.observe(viewLifecycleOwner) {
            adapter.apply {
                // Length passed to the adapter is end minus start in the bean's own units; start
                // 1000 and end 2800 give 1800.
                mWorkoutDuration = viewModel.exerciseResultBean.endDate - viewModel.exerciseResultBean.startDate
                setList(it)
            }
        }

        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) {
            // The toast and dismiss are posted onto the back button's message queue rather than
            // run inside the observer.
            dataBinding.back.post {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }
        }

        viewModel.saveReportFail.observe(viewLifecycleOwner) {
            ToastUtils.showLong("Loading Fail")
            progerssDialog?.dismiss()
        }
    }

    private fun getImageBitmap(picUrlBean: SharePicUrlBean) {

        // The first successful share stores sharePicUrlBeanFinal; every later request goes
        // straight to the share screen.
        if (this::sharePicUrlBeanFinal.isInitialized) {
            progerssDialog?.dismiss()
            requestExerciseBean?.run {
                ShareDataBean(
                    ShareType.Course,
                    this,
                ).apply {
                    RrouterLoginModuleJump.jumpShareV3Activity(this, sharePicUrlBeanFinal)
                }
            }
        } else {
            // Overwrites whatever snapUrl the server returned with the local path or the empty
            // string chosen on click.
            picUrlBean.snapUrl = snapPicUrl
            val appContext = requireContext().applicationContext
            // The success flags are reset here, so a retry after a failure requests both
            // downloads again for the new bean.
            synchronized(this@CombinedVideoResultsPageFragment) {
                // Reset so a retry after a failed download waits for both images again.
                loadOutsidePicSuccess = false
                loadInsidePicSuccess = false
            }
            // Both downloads are started back to back; their callbacks can finish in either order,
            // hence the shared lock below.
            BitmapUtils.urlToBitmap(picUrlBean.outsideUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                }

                override fun onResponse(call: Call, response: Response) {
                    val inputStream = response.body?.byteStream()
                    // The response is closed once decoding ends; a null bitmap counts as a failure
                    // and stops here without setting the flag.
                    val bitmap = response.use { BitmapFactory.decodeStream(inputStream) }
                    if (bitmap == null) {
                        ToastUtils.showLong("Loading Fail")
                        progerssDialog?.dismiss()
                        return
                    }
                    with(picUrlBean) {
                        // The album URI of the saved image is kept in the bean handed to the share
                        // screen.
                        outsideUri = SaveUtils.saveBitmapToAlbum(appContext, bitmap)
                    }

                    // Setting its own flag and reading both under the same lock means only the
                    // callback that finishes second sees both true, so the share screen opens
                    // once.
                    val bothLoaded = synchronized(this@CombinedVideoResultsPageFragment) {
                        loadOutsidePicSuccess = true
                        loadOutsidePicSuccess && loadInsidePicSuccess
                    }
                    if (bothLoaded) {
                        progerssDialog?.dismiss()
                        // If the bean is null the dialog closes but no jump happens and
                        // sharePicUrlBeanFinal stays unset.
                        requestExerciseBean?.let {
                            sharePicUrlBeanFinal = picUrlBean
                            RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(ShareType.Course, it), picUrlBean)
                        }
                    }
                }
            })
            // Same steps for the inside image, setting loadInsidePicSuccess instead.
            BitmapUtils.urlToBitmap(picUrlBean.insideUrl, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                }

                override fun onResponse(call: Call, response: Response) {
                    val inputStream = response.body?.byteStream()
                    val bitmap = response.use { BitmapFactory.decodeStream(inputStream) }
                    if (bitmap == null) {
                        ToastUtils.showLong("Loading Fail")
                        progerssDialog?.dismiss()
                        return
                    }
                    with(picUrlBean) {
                        insideUri = SaveUtils.saveBitmapToAlbum(appContext, bitmap)
                    }
                    val bothLoaded = synchronized(this@CombinedVideoResultsPageFragment) {
                        loadInsidePicSuccess = true
                        loadOutsidePicSuccess && loadInsidePicSuccess
                    }
                    if (bothLoaded) {
                        progerssDialog?.dismiss()
                        requestExerciseBean?.let {
                            sharePicUrlBeanFinal = picUrlBean
                            RrouterLoginModuleJump.jumpShareV3Activity(ShareDataBean(ShareType.Course, it), picUrlBean)
                        }
                    }
                }
            })
        }

    }

    /**
     * Also stores the bean in the view model, which the listData observer later reads for the
     * workout length.
     */
    fun refreshControlDataDisplay(requestExerciseBean: ExerciseResultBean) {
        viewModel.apply {
            exerciseResultBean = requestExerciseBean
        }

        val exerciseResultBean = requestExerciseBean
        // The footer gets the historical flag and the small snap URL, which may be null.
        sunnyFitSnapsView.initData(exerciseResultBean.isHistoricalRecord, exerciseResultBean.snapsUrl?.small)

        // The share panel appears only for a fresh result; the points line shows only for a
        // positive value, so 5 points reads "+5" followed by the points string.
        if (!exerciseResultBean.isHistoricalRecord) {
            if ((exerciseResultBean.toast?.point ?: 0) <= 0) {
                dataBinding.shareLayout.tvPoint.visibility = View.GONE
            } else {
                dataBinding.shareLayout.tvPoint.visibility = View.VISIBLE
                dataBinding.shareLayout.tvPoint.text = "+" + (exerciseResultBean.toast?.point
                    ?: 0) + " " + StringUtils.getString(
                    com.ellarix.common.R.string.common_points
                )
            }
            dataBinding.shareLayout.root.visibility = View.VISIBLE
        }

        //====== header start===========
        exerciseResultBean.course?.let { courseEasy ->
            headCourseData = HeanData(
                courseName = courseEasy.name,
                time = TimeUtils.millis2String(
                    exerciseResultBean.startDate * 1000L,
                    "MM/dd/yyyy HH:mm"
                ),
                icon = courseEasy.workoutTypeTag?.icon ?: "",
                grade = courseEasy.intensity,
                isChallenge = if (courseEasy.tier == 1081L) {
                    false
                } else {
                    true
                },
                isShowGrade = false,
                showMetricCopywriting = false,
                challengeScore = 0,
                parentId = exerciseResultBean.parentId,
                duration = courseEasy.duration,
            )
        }


        headerDatabinding.apply {
            // The title is built from endDate as month name, day with a fixed "th" suffix, and
            // year.
            title.text = "Summary - ${MonthType.getType(TimeEnhanceUtils.getCurrentMonth(exerciseResultBean.endDate.toLong())).month} ${
                TimeEnhanceUtils.getCurrentDay(
                    exerciseResultBean.endDate.toLong()
                )
            }th, ${TimeEnhanceUtils.getCurrentYear(exerciseResultBean.endDate.toLong())}"
            // "H:mm" shows hours without a leading zero.
            val startTime = TimeUtils.millis2String(exerciseResultBean.startDate * 1000L, "H:mm")
            val endTime = TimeUtils.millis2String(exerciseResultBean.endDate * 1000L, "H:mm")
            time.text = "$startTime - $endTime"
            // Full calendar dates are compared here, not only the day-of-month numbers.
            if (TimeUtils.millis2String(exerciseResultBean.endDate * 1000L, "yyyyMMdd") > TimeUtils.millis2String(
                    exerciseResultBean.startDate * 1000L, "yyyyMMdd"
                )
            ) {
                crossDays.visibility = View.VISIBLE
            }
            // Integer division drops the remainder, so a duration of 150 shows as 2 min.
            SpanUtils.with(exerciseTimeValue).append((exerciseResultBean.duration / 60).toString()).setFontSize(28, true).append(" ")
                .append(StringUtils.getString(com.ellarix.common.R.string.min)).create()

            // The kcal value goes through calToKcal and then number formatting before the unit is
            // appended.
            SpanUtils.with(exerciseCalorieValue).append(NumberFormattingUtils.setCountInternation(NumberFormattingUtils.calToKcal(exerciseResultBean.kcal))).setFontSize(
                28,
                true
            ).append(" ").append(StringUtils.getString(com.ellarix.common.R.string.kcal)).create()

            // One extra course hides slots two and three, two hide slot three, and three or more
            // shrink slots one and three to 38dp.
            if (!exerciseResultBean.additionalCourses.isNullOrEmpty()) {
                if (exerciseResultBean.additionalCourses!!.size == 1) {
                    typeTwo.visibility = View.GONE
                    typethree.visibility = View.GONE
                } else if (exerciseResultBean.additionalCourses!!.size == 2) {
                    typethree.visibility = View.GONE
                } else {
                    typeOne.layoutParams = (typeOne.layoutParams as (ConstraintLayout.LayoutParams)).apply {
                        width = SizeUtils.dp2px(38f)
                        width = SizeUtils.dp2px(38f)
                    }
                    typethree.layoutParams = (typethree.layoutParams as (ConstraintLayout.LayoutParams)).apply {
                        width = SizeUtils.dp2px(38f)
                        width = SizeUtils.dp2px(38f)
                    }
                }
                exerciseResultBean.additionalCourses!!.apply {
                    // Only indexes 0 to 2 have icon slots; later courses are ignored, and a
                    // missing icon leaves that slot unloaded.
                    forEachIndexed { index, requestExerciseBean ->
                        when (index) {
                            0 -> {
                                requestExerciseBean.workoutTypeTag?.icon?.let { ivUrl ->
                                    typeOne.loadSmallByGlide(ivUrl)
                                }
                            }

                            1 -> {
                                requestExerciseBean.workoutTypeTag?.icon?.let { ivUrl ->
                                    typeTwo.loadSmallByGlide(ivUrl)
                                }
                            }

                            2 -> {
                                requestExerciseBean.workoutTypeTag?.icon?.let { ivUrl ->
                                    typethree.loadSmallByGlide(ivUrl)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs whenever the list is non-null, including when it is empty.
        exerciseResultBean.additionalCourses?.let {
            viewModel.parseExtensionFields(it)
        }


        //====== header end===========

    }


}
