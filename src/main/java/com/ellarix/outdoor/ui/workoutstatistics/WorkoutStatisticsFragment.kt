/*
 * Shows the results of one finished outdoor workout, passed in as an ExerciseResultBean under the
 * argument key "ResultsPageSportsDataBean", and lets the user share a report of it. The summary,
 * the pace list and the map container live in a list header, while the heart-rate analysis and a
 * snaps view sit in footers of a two-column grid. initData sends the bean to the view model, draws
 * the recorded route and fills the heart-rate and pace sections; the bean observer then fills the
 * header text. Sharing can first upload a snap image, then asks the view model for picture URLs,
 * downloads each image to the album and opens the share screen once every load flag is true.
 */
package com.ellarix.outdoor.ui.workoutstatistics

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.maps.model.LatLng
import com.ellarix.common.adapter.DistanceBottomAdapter
import com.ellarix.common.base.BaseMapFragment
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.databinding.ViewCommonResultsPageHeartRateAnalysisBinding
import com.ellarix.common.dialog.ProgressDialog
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.Pace
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.view.SunnyFitSnapsView
import com.ellarix.outdoor.R
import com.ellarix.outdoor.databinding.FragmentWorkoutListHeadBinding
import com.ellarix.outdoor.databinding.FragmentWorkoutStatisticsBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * des:运动统计页面
 */
class WorkoutStatisticsFragment : BaseMapFragment<WorkoutStatisticsModel, FragmentWorkoutStatisticsBinding>() {

    /**
     * Created in initRecyclerView and used in initData, so initRecyclerView must run before
     * initData.
     */
    private lateinit var sunnyFitSnapsView: SunnyFitSnapsView
    /**
     * Inflated with no parent by getHeaderView and added as the grid's header; setMapViewGroup
     * returns its frameMap, so the map sits inside the header.
     */
    lateinit var headerDatabinding: FragmentWorkoutListHeadBinding
    lateinit var heartRateAnalysis: ViewCommonResultsPageHeartRateAnalysisBinding
    /**
     * Fills the pace list inside the header; setAdapterData sets its max and min before handing
     * over the rows.
     */
    var paceBottomAdapter: WorkoutStatisticsAdapter = WorkoutStatisticsAdapter()
    /**
     * Adapter of the main two-column grid; it carries the summary header and both footers, and its
     * rows come from distanceListData.
     */
    var distanceBottomAdapter: DistanceBottomAdapter = DistanceBottomAdapter()
    /**
     * Read from the arguments in initData; share() does nothing while it is null.
     */
    var requestExerciseBean: ExerciseResultBean? = null
    /**
     * Set only after all share images have loaded once; from then on getImageBitmap skips
     * downloading and reopens the share screen with this bean.
     */
    lateinit var sharePicUrlBeanFinal: SharePicUrlBean

    /**
     * Set once the outside share image is saved; a later share response does not download that
     * image again.
     */
    var loadOutsidePicSuccess = false
    /**
     * Set by the inside image download; the share screen opens only when this and the other two
     * flags are true.
     */
    var loadInsidePicSuccess = false
    /**
     * Set early by the bean observer when the route has no locations, so the share check does not
     * wait for a map image.
     */
    var loadInsidePicMapSuccess = false

    /**
     * Passed to getShareImgUrl; the bean observer clears it when there are no recorded locations.
     */
    var isHaveLocation = true
    /**
     * Copied into the share bean's snapUrl before the downloads start; the share click sets it.
     */
    var snapPicUrl = ""

    /**
     * 运动id
     */
    var workoutId = 0L

    companion object {
        /**
         * Keeps the caller's bundle as the fragment arguments, which initData reads later.
         */
        fun newInstance(bundle: Bundle): WorkoutStatisticsFragment {
            val fragment = WorkoutStatisticsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return WorkoutStatisticsModel::class.java
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_workout_statistics
    }

    /**
     * The list and header are built before super.initView, so headerDatabinding is already
     * inflated when the base class's initView runs; setMapViewGroup reads frameMap from it.
     */
    override fun initView() {
        initRecyclerView()
        super.initView()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
    }

    override fun isNeedBackMonitor() = true

    /**
     * Inflated with a null parent and attachToRoot false so the adapter can attach the root as its
     * header view; the binding follows the view's lifecycle.
     */
    private fun getHeaderView(): View {
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_workout_list_head, null, false
        )
        headerDatabinding.setLifecycleOwner(viewLifecycleOwner)
        return headerDatabinding.root
    }

    /**
     * Runs from the bean observer and formats each summary figure with the app's distance, speed
     * and pace units.
     */
    private fun updateHeaderData(exerciseResultBean: ExerciseResultBean) {
        headerDatabinding.time.text = TimeEnhanceUtils.formaTime(exerciseResultBean.startDate)
        headerDatabinding.distanceValue.text =
            NumberFormattingUtils.distanceConversion(exerciseResultBean.distance)
        headerDatabinding.distanceUnit.text = ConversionUnitTool.appDistanceUnitsAbbreviations()
        // The bean's kcal is passed through calToKcal before the unit label is added.
        headerDatabinding.kcalValue.text =
            NumberFormattingUtils.calToKcal(exerciseResultBean.kcal).toString() + " " + StringUtils.getString(com.ellarix.common.R.string.kcal)
        headerDatabinding.timeValue.text =
            DateUtils.secondToFormat(exerciseResultBean.duration.toLong())


        headerDatabinding.avgSpeedValue.text =
            DistanceUnitUtils.speedValueConversion(exerciseResultBean.speed) + " " + ConversionUnitTool.resultPageSpeedUnit()

        // Puts the current pace unit into the pace heading string.
        headerDatabinding.mileBrackets.text =
            StringUtils.getString(com.ellarix.common.R.string.pace_lower_case, ConversionUnitTool.getPaceUnit())
    }

    /**
     * Footers go in the order they are added here: heart-rate analysis first, then the snaps view.
     */
    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        dataBinding.recyclerView.adapter = distanceBottomAdapter
        distanceBottomAdapter.addHeaderView(getHeaderView())

        heartRateAnalysis = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.ellarix.common.R.layout.view_common_results_page_heart_rate_analysis,
            null,
            false
        )
        heartRateAnalysis.setLifecycleOwner(viewLifecycleOwner)
        distanceBottomAdapter.addFooterView(heartRateAnalysis.root)

        //重置初始状态布局
        heartRateAnalysis.topLayout.visibility = View.VISIBLE
        heartRateAnalysis.contentLayout.visibility = View.GONE

        sunnyFitSnapsView = SunnyFitSnapsView(requireContext())
        // A tip tap in the snaps view shows the tips overlay; a tap on it, its button, or back
        // hides it again.
        sunnyFitSnapsView.setOnTipsClickListener(object :
            SunnyFitSnapsView.OnTipsClickListener {
            override fun onTips() {
                dataBinding.tipsLayout.root.visibility = View.VISIBLE
            }
        })
        distanceBottomAdapter.addFooterView(sunnyFitSnapsView)

        headerDatabinding.paceRv.layoutManager = LinearLayoutManager(context)
        headerDatabinding.paceRv.adapter = paceBottomAdapter
    }

    /**
     * Back responds to every tap, while the share button and the tips overlay are debounced, so a
     * fast double tap does not start two shares.
     */
    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.tvGoShareToCourse, this)
        ClickUtils.applySingleDebouncing(dataBinding.tipsLayout.root, this)
        ClickUtils.applySingleDebouncing(dataBinding.tipsLayout.tvGotIt, this)
    }


    /**
     * Back first closes the tips overlay if it is open, and finishes the activity only when
     * nothing is shown.
     */
    override fun onBackPressed() {
        if (dataBinding.tipsLayout.root.visibility == View.VISIBLE) {
            dataBinding.tipsLayout.root.visibility = View.GONE
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Created on first use and reused for each share; observers and download callbacks dismiss it.
     */
    private var progerssDialog: ProgressDialog? = null

    private fun showProgerssDialog() {
        if (!isAdded) return
        if (null == progerssDialog) {
            progerssDialog = ProgressDialog(
                viewModel.viewModelScope
            )
        }
        // A dialog still added from an earlier share is removed before it is shown again.
        if (progerssDialog!!.isAdded) {
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(progerssDialog!!).commit()
        }
        progerssDialog?.show(requireFragmentManager(), "")
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // The tips button and the overlay itself both close the overlay.
            dataBinding.tipsLayout.tvGotIt.id, dataBinding.tipsLayout.root.id -> {
                dataBinding.tipsLayout.root.visibility = View.GONE
            }

            dataBinding.tvGoShareToCourse.id -> {
                showProgerssDialog()
                // With no image in the snaps view the share starts at once; with one, the image is
                // uploaded first and saveReportLiveData calls share() afterwards.
                if (TextUtils.isEmpty(sunnyFitSnapsView.imgPath)) {
                    // When isSaveSnapPicReport is set, snapPicUrl keeps its earlier value;
                    // otherwise it is cleared.
                    if (!sunnyFitSnapsView.isSaveSnapPicReport) {
                        snapPicUrl = ""
                    }
                    share()

                    logShareEvent(0)
                } else {
                    // When isSaveSnapPicReport is false, the local image path becomes the snap URL
                    // for the share and for the view.
                    if (!sunnyFitSnapsView.isSaveSnapPicReport) {
                        snapPicUrl = sunnyFitSnapsView.imgPath
                        sunnyFitSnapsView.snapsUrl = sunnyFitSnapsView.imgPath
                    }
                    viewModel.uploadImgReturnReport(
                        workoutId,
                        sunnyFitSnapsView.isSyncSnaps,
                        FileUtils.getFileByPath(sunnyFitSnapsView.imgPath)
                    )

                    // Logs 1 only when an image exists and isSyncSnaps is set; every other case
                    // logs 0.
                    logShareEvent(if (sunnyFitSnapsView.isSyncSnaps) 1 else 0)
                }
            }

            dataBinding.back.id -> {
                activity?.finish()
            }
        }
    }

    /**
     * Sends the share-click event with snaps_select_status set to the given value and also writes
     * it to the log.
     */
    fun logShareEvent(platformValue: Int) {
        //  "snaps_select_status" 0 无截图，未选择，1，有截图且选择分享
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_REPORTS_CLICK.value,
            arrayListOf(BuriedPointEventBean("snaps_select_status", "$platformValue"))
        )
        LogUtils.e("埋点：" + CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_REPORTS_CLICK.value + " snaps_select_status=" + platformValue)
    }

    /**
     * Asks the view model for the share picture URLs of this workout; the reply arrives through
     * sharePicUrlBean.
     */
    private fun share() {
        requestExerciseBean?.apply {
            viewModel.getShareImgUrl(
                id,
                false, isHaveLocation
            )
        }
    }

    /**
     * 绘制历史路线
     */
    fun draHistoricalRoute(requestExerciseBean: ExerciseResultBean) {
        // Turns each recorded lat/lng point into a LatLng and hands the list to the map proxy,
        // which draws it and zooms to fit; nothing happens while the proxy is null.
        val latLngList = ArrayList<LatLng>()
        // A missing or empty records.location list draws no route.
        requestExerciseBean.records.location?.forEach {
            latLngList.add(LatLng(it.lat, it.lng))
        }
        //绘制路线
        mMapViewProxy?.addMarket(latLngList)
        //计算位置 让地图适应路线范围
        mMapViewProxy?.calculateScaling(latLngList)
    }

    /**
     * Draws the route again from the view model's bean when the base class reports its async work
     * is done.
     */
    override fun asyncComplete() {
        viewModel.bean.value?.let {
            draHistoricalRoute(it)
        }
    }

    /**
     * The bean must be in the arguments under this key, since the !! on the next log line throws
     * if it is missing.
     */
    override fun initData() {
        arguments?.let { bundle ->
            requestExerciseBean =
                bundle.getParcelable<ExerciseResultBean>("ResultsPageSportsDataBean")

            LogUtils.v("在哪里  -->  户外运动结果  -->  $requestExerciseBean")
            // startDate is in seconds, so it is multiplied by 1000 to give the milliseconds
            // millis2String expects.
            LogUtils.v("在哪里  -->  户外运动结果  -->  ${TimeUtils.millis2String(requestExerciseBean!!.startDate * 1000L, "yyyy-MM-dd HH:mm")}")
            requestExerciseBean?.apply {
                // Passes the snaps view the history flag and the small snap URL, which may be
                // null.
                sunnyFitSnapsView.initData(isHistoricalRecord, snapsUrl?.small)
                workoutId = id
                viewModel.setData(this)
                //展示历史路线
                draHistoricalRoute(this)
                initHeartRateAnalysis()
                var list: MutableList<Pace>? = null
                // unitMode picks the mile paces, otherwise the kilometre paces; a null at any
                // level gives a null list, which setAdapterData ignores.
                if (DistanceUnitUtils.unitMode) {
                    list = records?.paces?.mile?.toMutableList()
                } else {
                    list = records?.paces?.kilometre?.toMutableList()
                }
                setAdapterData(list)
            }

        }
    }

    /**
     * 心率分析：平均/最大心率、折线图、饼图及前四个心率区间
     */
    private fun initHeartRateAnalysis() {
        // Does nothing when bizExt or heartRateRange is null, so the content stays hidden.
        heartRateAnalysis.apply {
            requestExerciseBean?.let {
                it.bizExt?.heartRateRange?.let {
                    heartRateAnalysis.contentLayout.visibility = View.VISIBLE

                    heartRateAnalysis.valueOne.text =
                        it.avgHeartRate.toString()
                    heartRateAnalysis.valueTwo.text =
                        it.maxHeartRate.toString()
                    // The line chart shows only when sample times exist; its time span is endDate
                    // minus startDate.
                    if (it.heartRateTimes != null) {
                        heartRateAnalysis.lineChart.visibility = View.VISIBLE
                        heartRateAnalysis.lineChart.setData(
                            it.heartRates,
                            it.heartRateTimes!!,
                            requestExerciseBean!!.endDate - requestExerciseBean!!.startDate
                        )
                    } else {
                        heartRateAnalysis.lineChart.visibility = View.GONE
                    }
                    heartRateAnalysis.pieChart.setData(it.heartRateRange)
                    // 占比最大的区间
                    var index = 0
                    // Finds the zone with the largest ratio; on a tie the first one wins, e.g.
                    // ratios 0.1, 0.4, 0.4, 0.1 give index 1.
                    for (value in it.heartRateRange.indices) {
                        if (it.heartRateRange[index].ratio < it.heartRateRange[value].ratio) {
                            index = value
                        }
                    }
                    // The ratio is a fraction turned into a whole percent by truncation, e.g.
                    // 0.456 shows as 45%.
                    heartRateAnalysis.tvMaxValue.text =
                        (it.heartRateRange[index].ratio * 100).toInt().toString() + "%"
                    heartRateAnalysis.tvMaxTitle.text = it.heartRateRange[index].title

                    // Zones 0 to 3 are read by index, so heartRateRange needs at least four
                    // entries, and each colour must be a string Color.parseColor accepts, or it
                    // throws IllegalArgumentException.
                    heartRateAnalysis.zone1.setBackgroundColor(Color.parseColor(it.heartRateRange[0].colour))
                    heartRateAnalysis.tvZone1Title.text = it.heartRateRange[0].title
                    heartRateAnalysis.tvZone1Content.text = it.heartRateRange[0].rangeText
                    heartRateAnalysis.tvZone1Proportion.text =
                        (it.heartRateRange[0].ratio * 100).toInt().toString() + "%"

                    heartRateAnalysis.zone2.setBackgroundColor(Color.parseColor(it.heartRateRange[1].colour))
                    heartRateAnalysis.tvZone2Title.text = it.heartRateRange[1].title
                    heartRateAnalysis.tvZone2Content.text = it.heartRateRange[1].rangeText
                    heartRateAnalysis.tvZone2Proportion.text =
                        (it.heartRateRange[1].ratio * 100).toInt().toString() + "%"

                    heartRateAnalysis.zone3.setBackgroundColor(Color.parseColor(it.heartRateRange[2].colour))
                    heartRateAnalysis.tvZone3Title.text = it.heartRateRange[2].title
                    heartRateAnalysis.tvZone3Content.text = it.heartRateRange[2].rangeText
                    heartRateAnalysis.tvZone3Proportion.text =
                        (it.heartRateRange[2].ratio * 100).toInt().toString() + "%"

                    heartRateAnalysis.zone4.setBackgroundColor(Color.parseColor(it.heartRateRange[3].colour))
                    heartRateAnalysis.tvZone4Title.text = it.heartRateRange[3].title
                    heartRateAnalysis.tvZone4Content.text = it.heartRateRange[3].rangeText
                    heartRateAnalysis.tvZone4Proportion.text =
                        (it.heartRateRange[3].ratio * 100).toInt().toString() + "%"

                }
            }
        }
    }

    /**
     *  least 快   most 慢
     */
    fun setAdapterData(dataList: MutableList<Pace>?) {
        // A null or empty list leaves the adapter as it was. Otherwise the largest pace value is
        // the slowest and the smallest the fastest, e.g. paces 300, 360 and 420 give max 420 and
        // min 300.
        if (!dataList.isNullOrEmpty()) {
            dataList.maxByOrNull {
                it.pace
            }?.apply {
                paceBottomAdapter.max = pace
            }
            dataList.minByOrNull {
                it.pace
            }?.apply {
                paceBottomAdapter.min = pace
            }
            paceBottomAdapter.setNewInstance(dataList)
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the fragment's view.
     */
    override fun initDataListener() {
        viewModel.run {
            shareImgUrlFail.observe(viewLifecycleOwner) {
                // The toast and dismiss are posted through a view so they run on the main thread.
                dataBinding.back.post {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                }
            }
            saveReportFail.observe(viewLifecycleOwner) {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }
            // A saved report means the upload finished, so the share starts.
            saveReportLiveData.observe(viewLifecycleOwner) {
                share()
            }
            distanceListData.observe(viewLifecycleOwner) {
                distanceBottomAdapter.setNewInstance(it.toMutableList())
            }

            // With no recorded locations, sharing does not wait for a map image.
            bean.observe(viewLifecycleOwner) {
                if (it.records.location.isNullOrEmpty()) {
                    isHaveLocation = false
                    loadInsidePicMapSuccess = true
                }

                updateHeaderData(it)

            }
            // Cadence updates are received but ignored.
            cadence.observe(viewLifecycleOwner) {

            }
            // Each URL reply hides the add-photo control and starts or skips the downloads.
            sharePicUrlBean.observe(viewLifecycleOwner) {
                sunnyFitSnapsView.setAddPhotoGone()
                getImageBitmap(it)
            }
        }
    }

    /**
     * Starts the image downloads for the share, or reopens the share screen at once if an earlier
     * run already loaded everything.
     */
    private fun getImageBitmap(picUrlBean: SharePicUrlBean) {
        if (this::sharePicUrlBeanFinal.isInitialized) {
            progerssDialog?.dismiss()
            viewModel.bean.value?.apply {
                RrouterLoginModuleJump.jumpShareV3Activity(
                    ShareDataBean(ShareType.Outdoor, this), sharePicUrlBeanFinal
                )
            }
            return
        }
        picUrlBean.snapUrl = snapPicUrl
        // Only the outside image is skipped once loaded; the inside image and map are fetched
        // again on each try.
        if (!loadOutsidePicSuccess) {
            BitmapUtils.urlToBitmap(picUrlBean.outsideUrl, saveToAlbum(picUrlBean) {
                picUrlBean.outsideUri = it
                loadOutsidePicSuccess = true
            })
        }

        BitmapUtils.urlToBitmap(picUrlBean.insideUrl, saveToAlbum(picUrlBean) {
            picUrlBean.insideUri = it
            loadInsidePicSuccess = true
        })
        // The map image is fetched only when the reply has a URL for it.
        picUrlBean.intsideMapUrl?.let {
            BitmapUtils.urlToBitmap(it, saveToAlbum(picUrlBean) { uri ->
                picUrlBean.insideMapUri = uri
                loadInsidePicMapSuccess = true
            })
        }
    }

    /**
     * Saves one downloaded image to the album, then hands its URI to [onSaved] on the main thread.
     * Each of the three downloads checks all flags, so the one that finishes last opens the share
     * screen, whatever order they arrive in.
     */
    private fun saveToAlbum(picUrlBean: SharePicUrlBean, onSaved: (Uri?) -> Unit) = object : Callback {
        // Any failed download shows a toast and closes the dialog on the main thread; the load
        // flags stay as they are.
        override fun onFailure(call: Call, e: IOException) {
            activity?.runOnUiThread {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }
        }

        // Runs on OkHttp's worker thread, so decoding and saving to the album happen off the main
        // thread, and only the callback and the share check move to the UI thread.
        override fun onResponse(call: Call, response: Response) {
            // decodeStream yields null when the body is missing or not an image, and that case is
            // handled as a failed download.
            val bitmap = response.use { BitmapFactory.decodeStream(it.body?.byteStream()) }
            // context is null once the fragment is detached, and that case is treated as a failure
            // too.
            val ctx = context
            if (bitmap == null || ctx == null) {
                onFailure(call, IOException("Loading Fail"))
                return
            }
            val uri = SaveUtils.saveBitmapToAlbum(ctx, bitmap)
            activity?.runOnUiThread {
                onSaved(uri)
                // The share bean is stored before the jump, so a later reply reuses it through
                // getImageBitmap.
                if (loadOutsidePicSuccess && loadInsidePicSuccess && loadInsidePicMapSuccess) {
                    progerssDialog?.dismiss()
                    viewModel.bean.value?.apply {
                        sharePicUrlBeanFinal = picUrlBean
                        RrouterLoginModuleJump.jumpShareV3Activity(
                            ShareDataBean(ShareType.Outdoor, this), picUrlBean
                        )
                    }
                }
            }
        }
    }

    /**
     * The base map fragment gets the map container from the list header.
     */
    override fun setMapViewGroup(): FrameLayout {
        return headerDatabinding.frameMap
    }

    /**
     * Left empty, since this screen only replays stored points and records none.
     */
    override fun onSaveLocation(latLngList: List<LatLng>, distance: Double) {
    }

    override fun onCountDown(second: Long) {
    }

    /**
     * Returns false, because the route comes from the saved workout and no live location is
     * needed.
     */
    override fun isInitLocation(): Boolean {
        return false
    }
}
