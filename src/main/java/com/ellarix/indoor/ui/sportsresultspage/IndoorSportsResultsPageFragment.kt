/*
 * Shows the results of an indoor workout as a list and runs the share flow for it. initData reads
 * an ExerciseResultBean from the arguments and passes it to the view model and the snaps footer,
 * and the resultListData observer fills the adapter. Tapping the share button either uploads the
 * snap photo first, whose saveReportLiveData then calls share(), or calls share() directly; both
 * paths ask the view model for share image URLs. The sharePicUrlBean observer downloads the
 * outside and inside images, saves each to the album and opens the share screen once both succeed,
 * caching the result for later taps.
 */
package com.ellarix.indoor.ui.sportsresultspage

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
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.adapter.UniversalResultsPageAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.dialog.ProgressDialog
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeanData
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.BitmapUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SaveUtils
import com.ellarix.common.view.SunnyFitSnapsView
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentIndoorSportsResultsPageBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class IndoorSportsResultsPageFragment :
    BaseFragment<IndoorSportsResultsPageViewModel, FragmentIndoorSportsResultsPageBinding>() {


    /**
     * Set only after both share images are saved; getImageBitmap checks isInitialized to reuse it
     * instead of downloading again.
     */
    lateinit var sharePicUrlBeanFinal: SharePicUrlBean
    /**
     * Taken from the result bean's id in initData and sent with the snap photo upload.
     */
    var workoutId: Long = 0
    /**
     * Stays 0 when the bean has no courseId.
     */
    var courseId: Long = 0
    private var progerssDialog: ProgressDialog? = null
    var requestExerciseBean : ExerciseResultBean? = null
    var newAdapter = UniversalResultsPageAdapter()
    private lateinit var sunnyFitSnapsView: SunnyFitSnapsView
    var headCourseData : HeanData? = null
    /**
     * Copied into the share bean's snapUrl in getImageBitmap; cleared or set from the snap image
     * path when the share button is tapped, unless the snap report was already saved.
     */
    var snapPicUrl : String = ""
    /**
     * Both flags are read and written only while holding the fragment's lock, since the two
     * download callbacks each set one and test both.
     */
    var loadOutsidePicSuccess : Boolean = false
    var loadInsidePicSuccess : Boolean = false


    override fun layoutResource(): Int {
        return R.layout.fragment_indoor_sports_results_page
    }

    override fun viewModelClass(): Class<IndoorSportsResultsPageViewModel> {
        return IndoorSportsResultsPageViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initRecyclerView()
    }


    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = newAdapter
        // Created here because initData calls sunnyFitSnapsView.initData; if initData ran before
        // initView, the lateinit access would throw UninitializedPropertyAccessException.
        sunnyFitSnapsView = SunnyFitSnapsView(requireContext())
        sunnyFitSnapsView.setOnTipsClickListener(object : SunnyFitSnapsView.OnTipsClickListener {
            override fun onTips() {
                dataBinding.tipsLayout.root.visibility = View.VISIBLE
            }

        })

        // The snaps view is the adapter's footer, so it sits below whatever list setNewInstance
        // later supplies.
        newAdapter.addFooterView(sunnyFitSnapsView)
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.applySingleDebouncing(dataBinding.share, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvGoShareToCourse, this)
        ClickUtils.applySingleDebouncing(dataBinding.tipsLayout.root, this)
        ClickUtils.applySingleDebouncing(dataBinding.tipsLayout.tvGotIt, this)
    }


    private fun showProgerssDialog() {
        if (isAdded) {
            if (progerssDialog == null) {
                progerssDialog = ProgressDialog(viewModel.viewModelScope)
            }
            // A dialog that is still attached is removed first so show does not add the same
            // fragment a second time.
            if (progerssDialog!!.isAdded) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(progerssDialog!!).commit()
            }
            if (progerssDialog != null) {
                progerssDialog?.show(requireFragmentManager(), "")
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // Tapping either the tips overlay or its Got It button hides the overlay.
            dataBinding.tipsLayout.tvGotIt.id, dataBinding.tipsLayout.root.id -> {
                dataBinding.tipsLayout.root.visibility = View.GONE
            }
            dataBinding.back.id -> {
                requireActivity().finish()
            }
            dataBinding.tvGoShareToCourse.id -> {

                showProgerssDialog()
                // Without a snap image there is nothing to upload, so share URLs are requested at
                // once and the event logs status 0.
                if (TextUtils.isEmpty(sunnyFitSnapsView.imgPath)) {
                    // Once the snap report has been saved, snapPicUrl keeps its earlier value
                    // instead of being cleared.
                    if (!sunnyFitSnapsView.isSaveSnapPicReport) {
                        snapPicUrl = ""
                    }
                    share()
                    logShareEvent(0)
                } else {
                    // The local image path becomes the snap URL for the share bean only on the
                    // first save; the upload's saveReportLiveData then triggers share().
                    if (!sunnyFitSnapsView.isSaveSnapPicReport) {
                        snapPicUrl = sunnyFitSnapsView.imgPath
                        sunnyFitSnapsView.snapsUrl = sunnyFitSnapsView.imgPath

                    }
                    viewModel.uploadImgReturnReport(
                        workoutId,
                        sunnyFitSnapsView.isSyncSnaps,
                        FileUtils.getFileByPath(sunnyFitSnapsView.imgPath)
                    )
                    // Logs 1 when snaps sync is selected, else 0.
                    logShareEvent(if (sunnyFitSnapsView.isSyncSnaps) 1 else 0)
                }
            }
        }
    }

    fun logShareEvent(snaps_select_status: Int) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_REPORTS_CLICK.value, arrayListOf(
                BuriedPointEventBean("snaps_select_status", "${snaps_select_status}")
            )
        )
        LogUtils.e("埋点：${CourseResultsLogEventEnum.COURSES_RESULTS_SHARE_REPORTS_CLICK.value} snaps_select_status=$snaps_select_status")
    }


    /**
     * Back first closes the tips overlay if it is showing and finishes the activity only on a
     * second press.
     */
    override fun onBackPressed() {
        if (dataBinding.tipsLayout.root.visibility == View.VISIBLE) {
            dataBinding.tipsLayout.root.visibility = View.GONE
        } else {
            requireActivity().finish()
        }
    }

    override fun initData() {
        arguments?.let {
            // The bean is stored under the key "ResultsPageSportsDataBean", the same bundle
            // newInstance attaches; with no bean, nothing is initialised and share() later does
            // nothing.
            val requestResultBean = it.getParcelable<ExerciseResultBean>("ResultsPageSportsDataBean")
            this.requestExerciseBean = requestResultBean
            requestResultBean?.let { bean ->
                val snapResult = bean.isHistoricalRecord
                sunnyFitSnapsView.initData(snapResult, bean.snapsUrl?.small)

                viewModel.updateResultData(bean)
                // courseId is only overwritten when the bean carries one.
                bean.courseId?.let {
                    this@IndoorSportsResultsPageFragment.courseId  = it
                }
                workoutId = bean.id
            }
        }
    }

    private fun share() {
        requestExerciseBean?.let {
            // Only the result's id is sent; the answer arrives through the sharePicUrlBean
            // observer.
            viewModel.getShareImgUrl(it.id, false)
        }
    }


    override fun initDataListener() {
        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) {
            // Posting to a view runs the toast and dismiss on the main thread.
            dataBinding.back.post {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }
        }
        viewModel.saveReportFail.observe(viewLifecycleOwner) {
            ToastUtils.showLong("Loading Fail")
            progerssDialog?.dismiss()
        }

        // A successful snap upload continues into the same share request as the no-photo path.
        viewModel.saveReportLiveData.observe(viewLifecycleOwner) {
            share()
        }

        viewModel.resultListData.observe(viewLifecycleOwner) { list ->

            list.forEach {
                // The item with itemType 1 supplies the header data; if several match, the last
                // one wins.
                if (it.itemType == 1) {
                    headCourseData = it.heanData
                }
            }

            dataBinding.unit.text =
                DistanceUnitUtils.getDistanceUnitLowerCase(
                    viewModel.isMetric
                )

            // Duration is endDate minus startDate in the bean's own units, e.g. start 1000 and end
            // 61000 give 60000.
            newAdapter.mWorkoutDuration = viewModel.exerciseResultBean.endDate - viewModel.exerciseResultBean.startDate



            // A mutable copy is passed so the adapter does not hold the LiveData's list.
            newAdapter.setNewInstance(list.toMutableList())
        }

        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) {
            getImageBitmap(it)

            // The add-photo control is hidden once share URLs have arrived.
            sunnyFitSnapsView.setAddPhotoGone()



        }
    }


    private fun getImageBitmap(picUrlBean:SharePicUrlBean) {
        // Images were already saved once: open the share page directly
        if (::sharePicUrlBeanFinal.isInitialized) {
            progerssDialog?.dismiss()
            viewModel.exerciseResultBean?.let {
                RrouterLoginModuleJump.jumpShareV3Activity(
                    ShareDataBean(
                        ShareType.Indoor,
                        it
                    ), sharePicUrlBeanFinal
                )
            }
            return
        }

        // The snap URL chosen at tap time travels with the bean to the share screen.
        picUrlBean.snapUrl = snapPicUrl
        val appContext = requireContext().applicationContext
        // The success flags are reset here, so a retry after a failure requests both downloads
        // again for the new bean.
        synchronized(this@IndoorSportsResultsPageFragment) {
            loadOutsidePicSuccess = false
            loadInsidePicSuccess = false
        }
        // Both downloads are started together, and either may finish first; each callback saves
        // its image and then checks whether the other is done.
        BitmapUtils.urlToBitmap(picUrlBean.outsideUrl, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }

            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body
                // use closes the response after decoding; decodeStream yields null for a missing
                // or undecodable body, which is treated as a failure.
                val bitmap = response.use { BitmapFactory.decodeStream(responseBody?.byteStream()) }
                if (bitmap == null) {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                    return
                }
                val uri = SaveUtils.saveBitmapToAlbum(appContext, bitmap)
                picUrlBean.outsideUri = uri
                // Setting this flag and reading both under one lock means that when both downloads
                // succeed, exactly one callback sees true, so the share screen opens once per
                // call.
                val bothLoaded = synchronized(this@IndoorSportsResultsPageFragment) {
                    loadOutsidePicSuccess = true
                    loadOutsidePicSuccess && loadInsidePicSuccess
                }
                if(bothLoaded) {
                    progerssDialog?.dismiss()
                    viewModel.exerciseResultBean?.let {
                        // Caching the bean here makes the next getImageBitmap call skip the
                        // downloads and open the share screen directly.
                        this@IndoorSportsResultsPageFragment.sharePicUrlBeanFinal = picUrlBean
                        RrouterLoginModuleJump.jumpShareV3Activity(
                            ShareDataBean(
                                ShareType.Indoor,
                                it
                            ), picUrlBean
                        )
                    }
                }
            }
        })

        // Mirrors the outside download but fills insideUri and sets the inside flag.
        BitmapUtils.urlToBitmap(picUrlBean.insideUrl, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.showLong("Loading Fail")
                progerssDialog?.dismiss()
            }

            override fun onResponse(call: Call, response: Response) {
                val responseBody = response.body
                val bitmap = response.use { BitmapFactory.decodeStream(responseBody?.byteStream()) }
                if (bitmap == null) {
                    ToastUtils.showLong("Loading Fail")
                    progerssDialog?.dismiss()
                    return
                }
                val uri = SaveUtils.saveBitmapToAlbum(appContext, bitmap)
                picUrlBean.insideUri = uri
                // Same handshake as the outside callback, with the roles of the two flags swapped.
                val bothLoaded = synchronized(this@IndoorSportsResultsPageFragment) {
                    loadInsidePicSuccess = true
                    loadOutsidePicSuccess && loadInsidePicSuccess
                }
                if(bothLoaded) {
                    progerssDialog?.dismiss()
                    viewModel.exerciseResultBean?.let {
                        this@IndoorSportsResultsPageFragment.sharePicUrlBeanFinal = picUrlBean
                        RrouterLoginModuleJump.jumpShareV3Activity(
                            ShareDataBean(
                                ShareType.Indoor,
                                it
                            ), picUrlBean
                        )
                    }
                }
            }
        })

    }

    companion object {
        /**
         * The bundle should carry the ExerciseResultBean under "ResultsPageSportsDataBean" for
         * initData to read.
         */
        fun newInstance(bundle: Bundle): IndoorSportsResultsPageFragment {
            val fragment = IndoorSportsResultsPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returning true opts the fragment into back handling, so onBackPressed above can close the
     * tips overlay first.
     */
    override fun isNeedBackMonitor(): Boolean {
        return true
    }
}
