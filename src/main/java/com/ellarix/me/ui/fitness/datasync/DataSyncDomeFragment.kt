/*
 * Drives a screen of buttons that each call the Google Fit History API. The buttons request Fit
 * permissions, insert one-hour step, move-minute and calorie data points, read step totals for
 * today, yesterday or the past week, and update or delete step data. Every Fit client is built
 * with an account from getAccountForExtension over the shared fitnessOptions, so one permission
 * grant covers all the data types listed there. Delete and update go through fitSignIn, which runs
 * the action at once or starts the permission flow with a FitActionRequestCode ordinal;
 * onActivityResult maps that code back and runs the same action. Outcomes are only logged or
 * toasted.
 */
package com.ellarix.me.ui.fitness.datasync

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FitnessFragmentDataSyncDoneBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataDeleteRequest
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.ellarix.common.base.BaseFragment
import com.ellarix.me.ui.fitness.datasync.FitActionRequestCode.AUTHORIZATION
import com.ellarix.me.ui.fitness.datasync.FitActionRequestCode.DELETE_DATA
import com.ellarix.me.ui.fitness.datasync.FitActionRequestCode.INSERT_AND_READ_DATA
import com.ellarix.me.ui.fitness.datasync.FitActionRequestCode.UPDATE_AND_READ_DATA
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * 类说明: Google Fit API Demo
 */
class DataSyncDomeFragment : BaseFragment<DataSyncModel, FitnessFragmentDataSyncDoneBinding>() {
    /**
     * Used both as the log tag and as the prefix of the stream names of every data source this
     * fragment writes. Renaming it sends later writes to new streams, apart from data already
     * stored under the old name.
     */
    val TAG = "DataSyncDomeFragment"

    companion object {
        @JvmStatic
        fun newInstance() = DataSyncDomeFragment()
    }

    override fun layoutResource(): Int = R.layout.fitness_fragment_data_sync_done

    override fun viewModelClass(): Class<DataSyncModel> = DataSyncModel::class.java

    /**
     * Built once per fragment on first use. The same instance must be passed to
     * getAccountForExtension, hasPermissions and requestPermissions, because the permission check
     * compares granted scopes against exactly this list. Adding a data type here makes
     * oAuthPermissionsApproved false until the user grants access again.
     */
    private val fitnessOptions: FitnessOptions by lazy {
        FitnessOptions.builder()
            //数据类型 TYPE_STEP_COUNT_DELTA = 根据官方文档描述，写入数据没有聚合，不能写入今日的步数数据。可以写今日以外的天数的步数包括今天的之前的所有步数
            //数据类型 AGGREGATE_STEP_COUNT_DELTA = 聚合数据，需要写入时取时间段和时间细分力度。可以写今日以外的数据，也可以写今天的，同一个数据源数据自动累加
            // 建议按下面的数据结构写，这样可以读写所有时间范围的步数
            //FitnessOptions 权限列表  --官方文档https://developers.google.com/fit/scenarios/read-sensor-data
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_STEP_COUNT_CADENCE, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_CADENCE, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_MOVE_MINUTES, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_MOVE_MINUTES, FitnessOptions.ACCESS_WRITE)
            .build()
    }
    /**
     * Recomputed on every read, not cached, so each call sees the current signed-in account for
     * these options. Because of requireActivity, reading it while the fragment is detached throws.
     */
    private val googleAccount: GoogleSignInAccount
        get() = GoogleSignIn.getAccountForExtension(
            requireActivity(),
            fitnessOptions
        )
    /**
     * True only when the account holds every data type and access level in fitnessOptions.
     * initiateAuthorization and fitSignIn check it before deciding whether to show the permission
     * dialog.
     */
    private val oAuthPermissionsApproved
        get() =
            GoogleSignIn.hasPermissions(
                googleAccount,
                fitnessOptions
            )

    /**
     * Pushes the root container down by the status bar height so content is not drawn under the
     * bar.
     */
    override fun initView() {
        //沉浸式状态栏适配
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.father)
    }

    /**
     * The fragment itself is the click listener for every button, and onViewClickEvent tells the
     * clicks apart by view id.
     */
    override fun initViewListener() {
        dataBinding.run {
            ivBack.setOnClickListener(this@DataSyncDomeFragment)
            authorization.setOnClickListener(this@DataSyncDomeFragment)
            writeStepsToYesterday.setOnClickListener(this@DataSyncDomeFragment)
            writeStepsTotoday.setOnClickListener(this@DataSyncDomeFragment)
            writeTestData.setOnClickListener(this@DataSyncDomeFragment)
            readData.setOnClickListener(this@DataSyncDomeFragment)
            deleteData.setOnClickListener(this@DataSyncDomeFragment)
            updateData.setOnClickListener(this@DataSyncDomeFragment)
            readingYesterdaySteps.setOnClickListener(this@DataSyncDomeFragment)
            readingTotodaySteps.setOnClickListener(this@DataSyncDomeFragment)
            writeCalories.setOnClickListener(this@DataSyncDomeFragment)
            writeActivity.setOnClickListener(this@DataSyncDomeFragment)
        }
    }

    override fun initData() {
    }

    override fun initDataListener() {

    }

    /**
     * Write and read buttons call the History API directly without checking permission first.
     * Delete and update go through fitSignIn, so a missing grant starts the sign-in flow and the
     * action resumes in onActivityResult.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            //返回
            R.id.ivBack -> requireActivity().finish()
            //授权
            R.id.authorization -> initiateAuthorization()
            //写步数  往昨日写步数
            R.id.writeStepsToYesterday -> writeStepsToYesterday()
            //读取步数  昨天
            R.id.readingYesterdaySteps -> readingSteps(false)
            //写步数   往今日写步数
            R.id.writeStepsTotoday -> writeStepsTotoday()
            //读取步数
            R.id.readingTotodaySteps -> {
                // Runs two independent asynchronous reads, readDailyTotal and the estimated_steps
                // aggregate from midnight to now. Their log lines may arrive in either order.
                readTodaySteps()
                readingSteps(true)
            }
            //写入测试数据
            R.id.writeTestData -> writeTestData()
            //读取数据
            R.id.readData -> readData()
            //删除数据
            R.id.deleteData -> {
                fitSignIn(FitActionRequestCode.DELETE_DATA)
            }
            R.id.updateData -> fitSignIn(FitActionRequestCode.UPDATE_AND_READ_DATA)
            R.id.writeCalories -> writeCalories()


            else -> {
            }
        }
    }

    //授权
    fun initiateAuthorization(requestCode: FitActionRequestCode = AUTHORIZATION) {
        // When access is already granted, only a toast is shown. Otherwise the permission dialog
        // is launched with the enum ordinal as request code, which onActivityResult turns back
        // into the enum. With the default AUTHORIZATION, the follow-up action is only a toast.
        if (oAuthPermissionsApproved)
            ToastUtils.showShort("已授权")
        else
            GoogleSignIn.requestPermissions(
                this,
                requestCode.ordinal,
                googleAccount,
                fitnessOptions
            )
    }

    //往昨日写步数
    fun writeStepsToYesterday() {
        // The window is the hour ending exactly 24 hours before now. At 14:30 it spans 13:30 to
        // 14:30 yesterday; at 00:20 it starts at 23:20 on the day before yesterday.
        val end = LocalDateTime.now()
            .atZone(ZoneId.systemDefault())
            .minusDays(1)
        val start = end.minusHours(1)
        LogUtils.v(TAG, "往昨天写步数 Range Start: $start")
        LogUtils.v(TAG, "往昨天写步数 Range End: $end")
        // A RAW source owned by this app's package. The points it writes are kept apart from the
        // platform's own derived estimated_steps stream that readingSteps reads.
        val dataSource =
            DataSource.Builder()
                .setAppPackageName(requireActivity())
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setStreamName("$TAG - step count")
                .setType(DataSource.TYPE_RAW)
                .build()
        // FIELD_STEPS takes an int, so the fixed count covers the whole hour as one delta. The
        // interval is given in whole seconds, so the sub-second part of now is dropped.
        val dataPoint =
            DataPoint.builder(dataSource)
                .setField(Field.FIELD_STEPS, 520)
                .setTimeInterval(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        val dataSet = DataSet.builder(dataSource).add(dataPoint).build()

        // The insert is asynchronous, so the method returns before the write completes. Success or
        // failure only reaches the log.
        Fitness.getHistoryClient(requireActivity(), googleAccount).insertData(dataSet)
            .addOnSuccessListener {
                LogUtils.v(TAG, "往昨天写步数-->数据集添加成功！")
            }
            .addOnFailureListener { e -> LogUtils.v(TAG, "往昨天写步数-->添加数据集时出错", e) }
    }

    //往今日写步数
    fun writeStepsTotoday() {
        // Same as the yesterday writer but ending now: at 14:30 it writes 1314 steps for 13:30 to
        // 14:30 today. Before 01:00 the start falls on yesterday.
        val end = LocalDateTime.now()
            .atZone(ZoneId.systemDefault())
        val start = end.minusHours(1)
        LogUtils.v(TAG, "往今天写步数 Range Start: $start")
        LogUtils.v(TAG, "往今天写步数 Range End: $end")
        val dataSource =
            DataSource.Builder()
                .setAppPackageName(requireActivity())
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setStreamName("$TAG - step count")
                .setType(DataSource.TYPE_RAW)
                .build()
        val dataPoint =
            DataPoint.builder(dataSource)
                .setField(Field.FIELD_STEPS, 1314)
                .setTimeInterval(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        val dataSet = DataSet.builder(dataSource).add(dataPoint).build()

        // The outcome is only logged; nothing on screen changes after the insert.
        Fitness.getHistoryClient(requireActivity(), googleAccount).insertData(dataSet)
            .addOnSuccessListener {
                LogUtils.v(TAG, "往今天写步数-->数据集添加成功！")
            }
            .addOnFailureListener { e -> LogUtils.v(TAG, "往今天写步数-->添加数据集时出错", e) }
    }

    //计算今日步数！！！！  ---官方推荐这种写法获取今日步数
    fun readTodaySteps() {
        //query
        Fitness.getHistoryClient(requireActivity(),
            GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions))
            .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA)
            .addOnSuccessListener { response ->
                var todaySteps = response.dataPoints
                    .firstOrNull()?.getValue(Field.FIELD_STEPS)?.asInt() ?: 0

                // todaySteps is the step value of the first point in the daily total. When the
                // response has no points, the Elvis fallback makes it 0.
                LogUtils.i(TAG, "读取今日步数专属方法     成功", todaySteps.toString())

            }
            .addOnFailureListener { e ->
                LogUtils.i(
                    TAG, "读取今日步数专属方法     失败", e
                )
            }
    }

    //return:成功和失败都再此打印日志
    // isToday判断读取今日还是昨天的步数  true:今日 false：昨日
    fun readingSteps(isToday: Boolean) {
        // 定义查询开始时间
        var start =
            LocalDate.now().atStartOfDay(ZoneId.systemDefault())
        // 定义查询结束时间
        var end =
            LocalDateTime.now().atZone(ZoneId.systemDefault())
        // For yesterday both ends move back one day. At 14:30 the range is yesterday 00:00 to
        // yesterday 14:30, so it matches today's count up to the same time of day, not a full day.
        if (!isToday) {
            start =
                LocalDate.now().atStartOfDay(ZoneId.systemDefault()).minusDays(1)
            end =
                LocalDateTime.now().atZone(ZoneId.systemDefault()).minusDays(1)

        }

        LogUtils.v(TAG, "读取步数 开始  ${if (isToday) "今日" else "昨天"}:    $start")
        LogUtils.v(TAG, "读取步数 结束  ${if (!isToday) "昨天" else "今日"}:    $end")
        //build
        //A Fit DataSource identifies where the data in a DataSet came from. Each data source produces a unique stream of data, with a unique identifier. Not only does this identifier define the basic type of the data, but also the device and application that collect and transform the raw data
        val estimatedStepSource =
            DataSource.Builder()
                .setAppPackageName("com.google.android.gms")
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .build()
        // Aggregates the platform's estimated_steps derived stream into one-day buckets. The range
        // starts at local midnight and is shorter than a day, so the response normally holds a
        // single bucket.
        val readRequest =
            DataReadRequest.Builder()
                .aggregate(estimatedStepSource, DataType.TYPE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        //query
        Fitness.getHistoryClient(requireActivity(),
            GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions))
            .readData(readRequest)
            .addOnSuccessListener { response ->
                val totalSteps = response.buckets.flatMap {
                    // The total flattens buckets into data sets, then into data points, and adds
                    // their step fields. One bucket with one point of 3200 gives 3200; a response
                    // with no buckets gives 0.
                    it.dataSets
                }.flatMap {
                    it.dataPoints
                }.sumBy {
                    it.getValue(Field.FIELD_STEPS).asInt()
                }
                LogUtils.i(TAG, "获取与 Google 健身应用相同的每日步数 -->${if (isToday) "今日" else "昨天"} 成功 -->", totalSteps)
            }
            .addOnFailureListener { e ->
                LogUtils.i(TAG, "获取与 Google 健身应用相同的每日步数 -->${if (isToday) "今日" else "昨天"} 失败 -->", e)
            }
    }


    //检查用户是否经过身份验证，如果是，则运行请求的操作。 否则，开始 OAuth 登录流程。
    private fun fitSignIn(requestCode: FitActionRequestCode) {
        // Same check as initiateAuthorization, but when access is already held, the requested
        // action runs at once instead of only a toast.
        if (oAuthPermissionsApproved) {
            performActionForRequestCode(requestCode)
        } else {
            GoogleSignIn.requestPermissions(
                this, requestCode.ordinal, googleAccount, fitnessOptions
            )
        }
    }

    //执行 请求的代码
    private fun performActionForRequestCode(requestCode: FitActionRequestCode) = when (requestCode) {
        // The when is the function's expression, so it must cover every FitActionRequestCode
        // entry. A new enum entry needs a branch here. This is also where onActivityResult lands
        // after a grant.
        AUTHORIZATION -> ToastUtils.showShort("授权成功")
        INSERT_AND_READ_DATA -> insertAndReadData()
        UPDATE_AND_READ_DATA -> updateAndReadData()
        DELETE_DATA -> deleteData()
    }

    //插入数据然后读取
    private fun insertAndReadData() = insertData().continueWith { readHistoryData() }

    //插入数据
    private fun insertData(): Task<Void> {
        // Builds the one-hour data set, then returns the insert Task with logging listeners
        // attached. insertAndReadData chains the weekly read onto this Task with continueWith,
        // which runs the read whether the insert succeeded or not.
        val dataSet = insertFitnessData()
        LogUtils.i(TAG, "在历史API中插入数据集")

        return Fitness.getHistoryClient(requireActivity(), googleAccount)
            .insertData(dataSet)
            .addOnSuccessListener {
                LogUtils.i(TAG, "数据插入成功！")
            }
            .addOnFailureListener { e ->
                LogUtils.e(TAG, "插入数据集时出现问题.", e)
            }
    }

    /** Creates and returns a {@link DataSet} of step count data for insertion using the History
     * API. */
    //创建并返回步数数据的数据集以使用历史插入API。  如果可以聚合，则读取数据不准确
    private fun insertFitnessData(): DataSet {
        LogUtils.i(TAG, "创建新的数据插入请求.")

        // Create a new dataset and insertion request.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The UTC zone leaves the epoch milliseconds unchanged. Going back one HOUR_OF_DAY
        // subtracts 3,600,000 ms, so a now of 1,000,000,000,000 gives a start of 999,996,400,000.
        cal.time = Date()
        //结束时间
        val endTime = cal.timeInMillis
        //当前时间往前推一小时
        cal.add(Calendar.HOUR_OF_DAY, -1)
        //开始时间
        val startTime = cal.timeInMillis
        // Package, data type, stream name and RAW type match the sources in writeStepsTotoday and
        // updateFitnessData, so all three write to one stream.
        val dataSource = DataSource.Builder()
            .setAppPackageName(requireActivity())
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("$TAG - step count")
            .setType(DataSource.TYPE_RAW)
            .build()
        val dataPoint = DataPoint.builder(dataSource)
            .setField(Field.FIELD_STEPS, 1314)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
        return DataSet.builder(dataSource).add(dataPoint).build()
    }


    /**
     * Reads the past week through queryFitnessData and passes the response to printData. The
     * returned Task lets updateAndReadData run the read only after the update, through
     * continueWithTask.
     */
    private fun readHistoryData(): Task<DataReadResponse> {
        val readRequest = queryFitnessData()

        return Fitness.getHistoryClient(requireActivity(), googleAccount)
            .readData(readRequest)
            .addOnSuccessListener { response ->
                printData(response)
            }
            .addOnFailureListener { e ->
                LogUtils.e(TAG, "读取数据时出现问题。", e)
            }
    }

    //更新数据然后读取
    private fun updateAndReadData() = updateData().continueWithTask { readHistoryData() }

    /**
     * The request interval must contain every point in the set. It is copied from dataPoints[0],
     * which relies on updateFitnessData always adding exactly one point.
     */
    private fun updateData(): Task<Void> {
        // Get a data set that we can use as a basis for updating ranges.
        val dataSet = updateFitnessData()

        // Obtaining a start and end times for the data that is going to be updated.
        // 获取将要更新的数据的开始时间和结束时间。
        val startTime = dataSet.dataPoints[0].getStartTime(TimeUnit.MILLISECONDS)
        val endTime = dataSet.dataPoints[0].getEndTime(TimeUnit.MILLISECONDS)

        LogUtils.i(TAG, "更新历史API中的数据集。")

        val request = DataUpdateRequest.Builder()
            // The dataset acts as a container and provides details on the kind of data that is
            // going to be written.
            // 数据集充当容器，并提供有关类型的数据的详细信息
            // 即将被填写。
            .setDataSet(dataSet)
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()
        // Returns the update Task so the caller can chain the read. The listeners here only log.
        return Fitness.getHistoryClient(requireActivity(), googleAccount)
            .updateData(request)
            .addOnSuccessListener {
                LogUtils.i(TAG, "数据更新成功。")
            }
            .addOnFailureListener { e ->
                LogUtils.e(TAG, "更新数据集时出现问题", e)
            }
    }

    private fun updateFitnessData(): DataSet {
        LogUtils.i(TAG, "正在创建新的数据更新请求。")

        // Create a new update request. Create an update request that uses this new data and set to
        // update the previously inserted step count to start from 50 minutes back and ending now.  从50分钟前开始并从现在开始
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // beginUpdateTime is read before the calendar moves, so it holds now; endUpdateTime holds
        // the time 50 minutes earlier.
        cal.time = Date()
        val beginUpdateTime = cal.timeInMillis
        cal.add(Calendar.MINUTE, -50)
        val endUpdateTime = cal.timeInMillis
        val dataSource = DataSource.Builder()
            .setAppPackageName(requireActivity())
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("$TAG - step count")
            .setType(DataSource.TYPE_RAW)
            .build()
        // The point is built with endUpdateTime as start and beginUpdateTime as end, so it spans
        // the last 50 minutes, for example 13:40 to 14:30 at 14:30. It carries 1000 steps in the
        // same stream insertFitnessData writes to.
        val newDataSet = DataSet.builder(dataSource).add(
            DataPoint.builder(dataSource)
                // Change the field value to 1000.
                .setField(Field.FIELD_STEPS, 1000)
                .setTimeInterval(endUpdateTime, beginUpdateTime, TimeUnit.MILLISECONDS)
                .build()
        )
            .build()
        return newDataSet
    }

    //删除今天步数数据
    private fun deleteData() {
        // The window is the 24 hours before now, not since midnight. At 09:00 it starts at 09:00
        // yesterday. The request names only the data type, with no data source.
        LogUtils.i(TAG, "正在删除今天的步数数据")

        // Set a start and end time for our data, using a start time of 1 day before this moment.

        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.time = Date()
        val endTime = cal.timeInMillis
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val startTime = cal.timeInMillis

        // Create a delete request object, providing a data type and a time interval
        val request = DataDeleteRequest.Builder()
            .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .build()

        // Invoke the History API to delete the data with the defined request
        Fitness.getHistoryClient(requireActivity(), googleAccount)
            .deleteData(request)
            .addOnSuccessListener {
                LogUtils.i(TAG, "已成功删除今天的步数数据")
            }
            .addOnFailureListener { e ->
                LogUtils.e(TAG, "未能删除今天的步数数据.", e)
            }

    }

    //写入测试数据（活动分钟数）
    /*
    is the building block around which datasets are built. Each data point represents a single value or set of values observed over an interval of time (or at an instant in time). A data point is immutable - modifying it requires creating a new one and reinserting it.
    Each DataType specifies a set of fields, specifying the data multiplicity/cardinality of those fields. Values are written/read via the FieldValue type, which also specifies its formatting.
    Like a data source, a data point does not store its FieldValue, because those values carry no metadata other than the value. The values are always in the same order as defined in the DataType.
    */
    fun writeTestData() {
        // Writes 77 into FIELD_DURATION of a move-minutes point for the last hour. The stream name
        // repeats the step-count one, but because the data type differs, this source is separate
        // from the step writers.
        val end = LocalDateTime.now()
            .atZone(ZoneId.systemDefault())
        val start = end.minusHours(1)

        val dataSource =
            DataSource.Builder()
                .setAppPackageName(requireActivity())
                .setDataType(DataType.TYPE_MOVE_MINUTES)
                .setStreamName("$TAG - step count")
                .setType(DataSource.TYPE_RAW)
                .build()
        val dataPoint =
            DataPoint.builder(dataSource)
                .setField(Field.FIELD_DURATION, 77)
                .setTimeInterval(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        val dataSet = DataSet.builder(dataSource).add(dataPoint).build()

        Fitness.getHistoryClient(requireActivity(), googleAccount)
            .insertData(dataSet)
            .addOnSuccessListener {
                LogUtils.i(TAG, "写入测试数据 --->  成功")
            }
            .addOnFailureListener { e ->
                LogUtils.i(TAG, "写入测试数据 --->  失败", e)
            }
    }

    //读取最近一周按天聚合的步数数据
    fun readData() {
        val end = LocalDateTime.now()
            .atZone(ZoneId.systemDefault())
        // Same week range and request shape as queryFitnessData, built here inline instead of
        // reused.
        val start = end.minusWeeks(1)
        LogUtils.v(TAG, "读取数据 开始: $start")
        LogUtils.v(TAG, "读取数据 结束: $end")
        val readRequest =
            DataReadRequest.Builder()
                .aggregate(
                    DataType.TYPE_STEP_COUNT_DELTA,
                    DataType.AGGREGATE_STEP_COUNT_DELTA
                )
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        //query
        Fitness.getHistoryClient(requireActivity(),
            GoogleSignIn.getAccountForExtension(requireActivity(), fitnessOptions))
            .readData(readRequest)
            .addOnSuccessListener { response ->
                LogUtils.v(TAG, "读取数据      成功")
                // Aggregated results arrive as buckets, so printData takes its bucket branch here.
                printData(response)

            }
            .addOnFailureListener { e ->
                LogUtils.e(TAG, "读取数据      出现问题。", e)
            }
    }

    //导入卡路里
    fun writeCalories() {
        // FIELD_CALORIES is a float field in kilocalories, hence 77.7f for the last hour, written
        // to a stream of its own.
        val end = LocalDateTime.now()
            .atZone(ZoneId.systemDefault())
        val start = end.minusHours(1)
        val dataSource =
            DataSource.Builder()
                .setAppPackageName(requireActivity())
                .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                .setStreamName("$TAG - calories expended")
                .setType(DataSource.TYPE_RAW)
                .build()
        val dataPoint =
            DataPoint.builder(dataSource)
                .setField(Field.FIELD_CALORIES, 77.7f)
                .setTimeInterval(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        val dataSet = DataSet.builder(dataSource).add(dataPoint).build()

        Fitness.getHistoryClient(requireActivity(), googleAccount)
            .insertData(dataSet)
            .addOnSuccessListener {
                LogUtils.i(TAG, "写入测试数据 --->  成功")
            }
            .addOnFailureListener { e ->
                LogUtils.i(TAG, "写入测试数据 --->  失败", e)
            }
    }

    //输出 读取Google Fit   Data Buckets和set里的内容
    private fun printData(dataReadResult: DataReadResponse) {
        // If the DataReadRequest object specified aggregated data, dataReadResult will be returned
        // as buckets containing DataSets, instead of just DataSets.
        if (dataReadResult.buckets.isNotEmpty()) {
            // Buckets are checked first. A response with neither buckets nor data sets logs
            // nothing at all.
            LogUtils.v(
                TAG,
                "返回的------聚合------数据集长度数为：" + dataReadResult.buckets.size
            )
            for (bucket in dataReadResult.buckets) {
                bucket.dataSets.forEach {
                    dumpDataSet(
                        it
                    )
                }
            }
        } else if (dataReadResult.dataSets.isNotEmpty()) {
            LogUtils.v(
                TAG,
                "返回的------数据集------长度数为： " + dataReadResult.dataSets.size
            )
            for (dataSet in dataReadResult.dataSets) {
                dumpDataSet(dataSet)
            }
        }
    }

    /**
     * Prints each point's fields by walking its type's declared fields, so it works for any data
     * type without knowing field names. Start and end are logged as raw epoch milliseconds.
     */
    private fun dumpDataSet(dataSet: DataSet) {
        LogUtils.v(
            TAG,
            "为数据类型返回的数据: " + dataSet.dataType.name
        )
        for (dp in dataSet.dataPoints) {
            LogUtils.v(
                TAG,
                "数据点:  \n类型: ${dp.dataType.name}  \n开始: ${dp.getStartTime(TimeUnit.MILLISECONDS)}\n终止: ${dp.getEndTime(
                    TimeUnit.MILLISECONDS
                )}"
            )
            for (field in dp.dataType.fields) {
                LogUtils.v(
                    TAG,
                    "\t数据类别: ${field.name}     数据值: ${dp.getValue(field)}"
                )
            }
        }
    }

    //构建最近一周按天聚合的步数读取请求
    fun queryFitnessData(): DataReadRequest {

        //record end time
        val end = LocalDateTime.now().atZone(ZoneId.systemDefault())

        //First one week step count data
        val start = end.minusWeeks(1)
        LogUtils.v(TAG, "Range Start: $start")
        LogUtils.v(TAG, "Range End: $end")

        // One-day buckets counted from a start exactly one week back. A read at 14:30 yields
        // buckets that each begin at 14:30 on one of the previous seven days, not at midnight.
        val readRequest = DataReadRequest.Builder()
            // aggregate()函数的第二个参数称为“输出数据类型”，代表的是整个区间中的总和
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(start.toEpochSecond(), end.toEpochSecond(), TimeUnit.SECONDS)
            .build()
        return readRequest
    }

    //在该Activity接收Google登录返回的info
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Called first so the base class still receives the result.
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is turned back into the enum by ordinal, so the order of
        // FitActionRequestCode entries must stay the same between launching the dialog and
        // receiving the result. For example, DELETE_DATA's ordinal comes back here and deleteData
        // runs.
        if (resultCode == RESULT_OK) performActionForRequestCode(FitActionRequestCode.values()[requestCode])
        else oAuthErrorMsg(requestCode, resultCode)
    }

    /**
     * Logs both raw codes; requestCode is the enum ordinal, not its name.
     */
    private fun oAuthErrorMsg(requestCode: Int, resultCode: Int) = LogUtils.e(
        TAG, """
            登录Fit时出错。有关潜在问题，请查看自述文件的故障排除部分。
            请求代码为: $requestCode
            结果代码为: $resultCode
        """.trimIndent()
    )

}
