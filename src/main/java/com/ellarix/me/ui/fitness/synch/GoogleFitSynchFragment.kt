/*
 * Reads health records from Google Fit for each health item the view model reports, collects the
 * data points not yet synced into one import item per type, and sends them to the backend when the
 * user taps the start button. The view model's condition list triggers one asynchronous history
 * read per item; each result passes through printData into dumpDataSet, which grows importDatas
 * and recordNum. Every finished read bumps getCount, and when it equals itemCount the loading
 * state ends. The import response observer shows the per-type results, and onRetryBtnClick resets
 * the shared counters and lists before fetching again.
 */
package com.ellarix.me.ui.fitness.synch

import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FitnessFragmentGoogleFitSynchBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataSourcesRequest
import com.google.android.gms.fitness.request.SessionReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.KLogUtils
import com.ellarix.me.adapter.FitnessSyncItemAdapter
import com.ellarix.me.bean.HealthConditionImportItem
import com.ellarix.me.bean.HealthConditionImportItemDetail
import com.ellarix.me.bean.HealthConditionImportRequest
import com.ellarix.me.bean.HealthConditionImportResponseBean
import com.ellarix.me.utils.FitnessUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Description：google fit同步健康数据的Fragment
 */
class GoogleFitSynchFragment : BaseFragment<GoogleFitSynchViewModel, FitnessFragmentGoogleFitSynchBinding>() {

    val TAG = "GoogleFitSynch"
    /**
     * Set from the size of the condition list and compared with getCount to tell when every
     * history read has finished.
     */
    var itemCount = 0 //健康项数目
    /**
     * Incremented once per finished read, whether it succeeded or failed.
     */
    var getCount = 0 //google Fit取出数据的次数
    /**
     * Running total over all types: every data point is added first, then one is subtracted for
     * each point skipped as already synced. The start button does nothing while this is zero.
     */
    var recordNum = 0L //同步的数据条数
    /**
     * True from the start tap until the import response or failure arrives; while set, the back
     * button is ignored.
     */
    var isLoading = false
    /**
     * Set by any failed read so the last completion does not switch the view to success over the
     * error screen.
     */
    private var isReadFail = false
    /**
     * Holds at most one item per health type, because dumpDataSet merges later data sets into the
     * existing entry. It is sent whole on import.
     */
    val importDatas = ArrayList<HealthConditionImportItem>()
    /**
     * Refilled by the import response observer with only the types that had successes.
     */
    val importResponseDatas = ArrayList<HealthConditionImportResponseBean>()

    private var fitnessSyncItemAdapter: FitnessSyncItemAdapter =
        FitnessSyncItemAdapter(R.layout.fitness_layout_record_sync_item_view)

    override fun layoutResource(): Int = R.layout.fitness_fragment_google_fit_synch

    override fun viewModelClass(): Class<GoogleFitSynchViewModel> = GoogleFitSynchViewModel::class.java

    override fun initView() {
        setLoadSir(dataBinding.nSV)
        with(dataBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = fitnessSyncItemAdapter
        }
        // The import response observer refills importResponseDatas and then calls
        // notifyDataSetChanged.
        fitnessSyncItemAdapter.setNewInstance(importResponseDatas)
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.ivStartLoad.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                // Leaving is blocked while an import is running.
                if (!isLoading) {
                    requireActivity().finish()
                }
            }
            R.id.iv_startLoad -> {
                // Nothing is sent when every data point was filtered out or none were read.
                if (recordNum > 0) {
                    // The flags are set before the request goes out, so the back button is already
                    // blocked while it runs. The activity gets the same flag.
                    isLoading = true
                    (requireActivity() as GoogleFitSynchActivity).isLoading = true
                    val loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fitness_sync_animation)
                    val lin = LinearInterpolator()
                    loadAnimation.setInterpolator(lin)
                    dataBinding.ivStartLoad.startAnimation(loadAnimation) //开始动画
                    // Carries every accumulated item, including types whose details list is empty.
                    val mHealthConditionImportRequest = HealthConditionImportRequest(importDatas)
                    viewModel.importHealthCondition(mHealthConditionImportRequest)
                }

            }
        }
    }

    override fun initData() {
        viewModel.getHealthCondition(true)
    }

    override fun initDataListener() {
        // Starts one read per item. The reads finish asynchronously and in any order.
        viewModel.listHealthCondition.observe(viewLifecycleOwner) {
            itemCount = it.size
            // With no items no read will ever complete, so the loading state has to end here.
            if (itemCount == 0) {
                mLoadService.showSuccess()
                viewModel.defUI.dismissDialog.call()
            }
            for (item in it) {
                val healthType = item.type
                val startDate = item.lastTime
                val sorceId = item.sourceId
                // A null or empty id becomes "". A hashCode's decimal string is never empty, so no
                // point can match it, and every point read is kept.
                if (sorceId.isNullOrEmpty()) {
                    readHistoryData(healthType, startDate, "")
                } else {
                    readHistoryData(healthType, startDate, sorceId)
                }

            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            showNetWorkError()
            viewModel.defUI.dismissDialog.call()
        }
        // Types with zero successCount are left out of the result list.
        viewModel.listHealthImportResponse.observe(viewLifecycleOwner) {
            importResponseDatas.clear()
            for (item in it) {
                if (item.successCount != 0L)
                    importResponseDatas.add(item)
            }
            fitnessSyncItemAdapter.notifyDataSetChanged()
            dataBinding.ivStartLoad.visibility = View.GONE
            dataBinding.ivImportSuccess.visibility = View.VISIBLE
            dataBinding.tvHint.text = getString(com.ellarix.common.R.string.fo_sync_success)
            dataBinding.tvRecordsNum.visibility = View.GONE
            dataBinding.ivStartLoad.clearAnimation()
            isLoading = false
            (requireActivity() as GoogleFitSynchActivity).isLoading = false
        }
        // The button stays visible and the recorded data is kept, so the user can tap start again.
        viewModel.isImportFail.observe(viewLifecycleOwner) {
            dataBinding.ivStartLoad.clearAnimation()
            ToastUtils.showShort(com.ellarix.common.R.string.fo_sync_fail_toast)
            isLoading = false
            (requireActivity() as GoogleFitSynchActivity).isLoading = false
        }
    }

    /**
     * The account is tied to the fitness options built by FitnessUtils.
     */
    private fun getGoogleAccount(): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(
            requireActivity(),
            FitnessUtils.initFitnessOptions()
        )
    }

    /**
     * Query the Fit API for data of the given health type since the given time
     * 查询健康项目从给定时间至今的数据，并存入列表
     */
    private fun readHistoryData(healthType: Int, startTime: Long, sourceId: String) {
        //Invoke the History API to fetch the data with the query and await the result of the read request.
        //调用历史API获取查询数据，并等待读请求结果
        val readRequest = queryFitnessData(healthType, startTime)
        // All three listeners first check that the fragment is still attached, because the read
        // may finish after the view is gone.
        Fitness.getHistoryClient(requireActivity(), getGoogleAccount()).readData(readRequest)
            .addOnSuccessListener { dataReadResult ->
                if (!isAdded || view == null) return@addOnSuccessListener
                printData(dataReadResult, healthType, sourceId)
            }
            .addOnFailureListener { e ->
                KLogUtils.e(TAG, "There was a problem reading the data." + e.message)
                if (!isAdded || view == null) return@addOnFailureListener
                // The read failure ends the loading state at once, without waiting for the other
                // reads.
                isReadFail = true
                showNetWorkError()
                viewModel.defUI.dismissDialog.call()
            }.addOnCompleteListener {
                if (!isAdded || view == null) return@addOnCompleteListener
                // Example with 3 items where the second read fails: getCount reaches 3 on the last
                // completion. isReadFail is true, so only the dialog is dismissed and the error
                // view stays.
                getCount++
                if (getCount == itemCount) {
                    if (!isReadFail) mLoadService.showSuccess()
                    viewModel.defUI.dismissDialog.call()
                }
            }
    }

    /**
     * 查询条件为从给定时间至今
     */
    private fun queryFitnessData(healthType: Int, startTime: Long): DataReadRequest {
        // The end of the range is the current instant. The time zone does not change the epoch
        // milliseconds.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.time = Date()
        val endTime = cal.timeInMillis
        lateinit var type: DataType
        //查询不同的type
        when (healthType) {
            1 -> type = DataType.TYPE_HEIGHT
            2 -> type = DataType.TYPE_WEIGHT
            4 -> type = DataType.TYPE_BODY_FAT_PERCENTAGE
            5 -> type = DataType.TYPE_HEART_RATE_BPM
            21 -> type = HealthDataTypes.TYPE_OXYGEN_SATURATION  //检测查询氧氩度，不支持骨密度
            else -> type = DataType.TYPE_HEIGHT
        }

        // lastTime is in seconds and is scaled to milliseconds, e.g. 1_700_000 s becomes
        // 1_700_000_000 ms. Daily buckets make the response arrive as buckets.
        val readRequest = DataReadRequest.Builder().read(type)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
                startTime * 1000,
                endTime,
                TimeUnit.MILLISECONDS
            ).build()
        return readRequest
    }

    /**
     * 将健康数据存入列表
     */
    private fun printData(dataReadResult: DataReadResponse, healthType: Int, sourceId: String) {
        // If the DataReadRequest object specified aggregated data, dataReadResult will be returned
        // as buckets containing DataSets, instead of just DataSets.
        if (dataReadResult.buckets.isNotEmpty()) {
            // Only the bucket branch updates the count and hint text. The plain data set branch
            // only accumulates.
            KLogUtils.e(
                TAG, "Number of returned buckets of DataSets is: "
                        + dataReadResult.buckets.size
            )
            for (bucket in dataReadResult.buckets) {
                val dataSets = bucket.dataSets
                for (dataSet in dataSets) {
                    dumpDataSet(dataSet, healthType, sourceId)
                }
                // Rewritten after each bucket with the running total over all types read so far,
                // so the last read to finish sets the final text.
                dataBinding.tvRecordsNum.text =
                    "$recordNum ${getString(com.ellarix.common.R.string.fo_sync_record)}"
                // The hint switches between the empty note and the start note depending on whether
                // anything is left to sync.
                if (recordNum == 0L)
                    dataBinding.tvHint.text = StringUtils.getString(com.ellarix.common.R.string.fo_sync_empty_note)
                else
                    dataBinding.tvHint.text = StringUtils.getString(com.ellarix.common.R.string.fo_sync_start_note)

            }
        } else if (dataReadResult.dataSets.isNotEmpty()) {
            // Data sets that come without buckets are passed to the same accumulator.
            Log.i(TAG, "Number of returned DataSets is: " + dataReadResult.dataSets.size)
            val dataSets = dataReadResult.dataSets
            for (dataSet in dataSets) {
                dumpDataSet(dataSet, healthType, sourceId)
            }
        }
    }

    private fun dumpDataSet(dataSet: DataSet, healthType: Int, sourceId: String) {

        //定义身高、体重、体脂率单位
        val HEIGHT_UNIT = 100
        val WEIGHT_UNIT = 1000
        val FAT_RATINGS_UNIT = 1

        // Counts every point here; skipped points are subtracted again below.
        recordNum += dataSet.dataPoints.size
        //根据健康项目类型初始化ArrayList<HealthConditionImportItemDetail>， 存放健康数据列表，用于同步到后台
        var healthDatas = ArrayList<HealthConditionImportItemDetail>()
        // When importDatas already has this type, healthDatas starts from that item's details, and
        // the result is written back at the end.
        var isExit = false
        for (item in importDatas) {
            if (item.type == healthType) {
                healthDatas = item.details
                isExit = true
            }
        }

        //遍历要导入的健康项已有的数据id，以id为依据过滤google fit数据，防止重复同步数据
        var oldIndex = -1
        // oldIndex becomes the last index whose hashCode string equals sourceId, or -1 if none
        // does. The search covers only this data set, so each bucket is matched on its own.
        for ((index, item) in dataSet.dataPoints.withIndex()) {
            if (item.hashCode().toString() == sourceId)
                oldIndex = index
        }

        // Points at or before oldIndex count as already synced. Example: a match at index 2 of 5
        // points skips indices 0 to 2, takes recordNum down by 3 and adds indices 3 and 4.
        for ((index, dp) in dataSet.dataPoints.withIndex()) {
            // Every field is visited, but only the field named for the current type acts. A point
            // therefore is counted or skipped at most once per matching field.
            for (field in dp.dataType.fields) {
                KLogUtils.e(TAG, "\tField: " + field.name +
                        " Value: " + dp.getValue(field) + "hashCode:" + dp.hashCode())

                when (healthType) {
                    1 -> if (field.name == "height") {
                        if (index <= oldIndex) {
                            recordNum--
                        } else {
                            val healthValue =
                                dp.getValue(field).toString().toDouble() * HEIGHT_UNIT
                            healthDatas.add(
                                HealthConditionImportItemDetail(
                                    dp.getEndTime(TimeUnit.SECONDS),
                                    healthValue, dp.hashCode().toLong()
                                )
                            )
                        }
                    }
                    2 -> if (field.name == "weight") {
                        if (index <= oldIndex) {
                            recordNum--
                        } else {
                            val healthValue =
                                dp.getValue(field).toString().toDouble() * WEIGHT_UNIT
                            healthDatas.add(
                                HealthConditionImportItemDetail(
                                    dp.getEndTime(TimeUnit.SECONDS),
                                    healthValue, dp.hashCode().toLong()
                                )
                            )
                        }
                    }
                    4 -> if (field.name == "percentage") {
                        if (index <= oldIndex) {
                            recordNum--
                        } else {
                            val healthValue =
                                dp.getValue(field).toString().toDouble() * FAT_RATINGS_UNIT
                            healthDatas.add(
                                HealthConditionImportItemDetail(
                                    dp.getEndTime(TimeUnit.SECONDS),
                                    healthValue, dp.hashCode().toLong()
                                )
                            )
                        }
                    }
                    // Heart rate is stored without scaling.
                    5 -> if (field.name == "bpm") {
                        if (index <= oldIndex) {
                            recordNum--
                        } else {
                            val healthValue = dp.getValue(field).toString().toDouble()
                            healthDatas.add(
                                HealthConditionImportItemDetail(
                                    dp.getEndTime(TimeUnit.SECONDS),
                                    healthValue, dp.hashCode().toLong()
                                )
                            )
                        }
                    }
                    // Oxygen saturation is also stored unscaled.
                    21 -> if (field.name == "oxygen_saturation") {
                        if (index <= oldIndex) {
                            recordNum--
                        } else {
                            val healthValue = dp.getValue(field).toString().toDouble()
                            healthDatas.add(
                                HealthConditionImportItemDetail(
                                    dp.getEndTime(TimeUnit.SECONDS),
                                    healthValue, dp.hashCode().toLong()
                                )
                            )
                        }
                    }
                }

            }
        }
        //存储item
        if (isExit) {
            // Writes the merged list back to the item of this type.
            for (item in importDatas) {
                if (item.type == healthType) {
                    item.details = healthDatas
                }
            }
        } else {
            // A new item is added even when healthDatas is empty, so the request can carry types
            // with no details.
            val item = HealthConditionImportItem(healthDatas, healthType)
            importDatas.add(item)
        }
    }

    /**
     * Resets the counters, the failure flag and the collected data before re-fetching. itemCount
     * is set again by the condition observer.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        getCount = 0
        recordNum = 0L
        isReadFail = false
        importDatas.clear()
        viewModel.getHealthCondition(true)
    }

    private fun readSession() {
    }

    /**
     * Builds a heart-rate session request covering sessions from all apps.
     */
    private fun readFitnessSession(): SessionReadRequest {
        // 检测心率范例

        // Setting a start and end date using a range of 1 month before this moment.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val endTime = calendar.timeInMillis
        // The range runs from one calendar month before now, in the local time zone, up to now.
        calendar.add(Calendar.MONTH, -1)
        val startTime = calendar.timeInMillis

        // Build a session read request
        return SessionReadRequest.Builder()
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .read(DataType.TYPE_HEART_RATE_BPM)
            .readSessionsFromAllApps()
            .build()
    }

    /**
     * Looks up raw data sources for the aggregate heart-rate summary type and only logs what it
     * finds.
     */
    private fun readSensor() {
        // 读取传感器 传感器可以报告与原始传感器输出相关联的数据。
        Fitness.getSensorsClient(requireActivity(), getGoogleAccount())
            .findDataSources(
                DataSourcesRequest.Builder()
                    .setDataTypes(DataType.AGGREGATE_HEART_RATE_SUMMARY)
                    .setDataSourceTypes(DataSource.TYPE_RAW)
                    .build()
            )
            .addOnSuccessListener { dataSources ->
                Log.e("SensorsClient", "Success:${dataSources.size}")
                for (dataSource in dataSources) {
                    Log.e("SensorsClient", "Data source found: $dataSource")
                    Log.e("SensorsClient", "Data Source type: ${dataSource.dataType.name}")
                }
            }
            .addOnFailureListener { e ->
                Log.e("SensorsClient", "failed", e)
            }
    }

    /**
     * Factory for a fragment with no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = GoogleFitSynchFragment()
    }
}
