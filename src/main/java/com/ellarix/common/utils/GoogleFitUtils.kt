/*
 * Holds one shared motion record in a LiveData and writes it to Google Fit. Callers first fill the
 * record through writeGoogleFitdata or writeSunnyFitData2GoogleFit, which change the current
 * instance in place and post it to observers. writeData or writeCalorieData later read that same
 * instance and build Fit data sets from it. Every method reads mMotionData.value, so the fill must
 * come before the write, and a null value makes any of them do nothing. Requests go out under the
 * account from getGoogleAccount, which is tied to the fitness options declared here.
 */
package com.ellarix.common.utils

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.Session
import com.google.android.gms.fitness.request.SessionInsertRequest
import com.ellarix.common.bean.GoogleFitMotionData
import com.ellarix.common.enum_.GoogleFitWriteType
import java.util.concurrent.TimeUnit

object GoogleFitUtils {
    val TAG = "GoogleFitUtils"

    /**
     * Data types and access levels asked of Fit, built once on first use by getGoogleAccount, so
     * every Fit client created here runs under this same option set.
     */
    private val googleFitOptions: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE, FitnessOptions.ACCESS_READ)
            .addDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_STEP_COUNT_CADENCE, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_MOVE_MINUTES, FitnessOptions.ACCESS_WRITE)
            .build()
    }

    //单例模式对外传值
    var mMotionData: MutableLiveData<GoogleFitMotionData> = MutableLiveData<GoogleFitMotionData>().apply {
        //初始化内容
        value = GoogleFitMotionData()
    }

    /**
     * Returns an account bound to googleFitOptions; the history and sessions clients below are
     * both created with it.
     */
    fun getGoogleAccount(context: Context): GoogleSignInAccount =
        GoogleSignIn.getAccountForExtension(context, googleFitOptions)

    /**
     * 写入 google fit 数据
     * @param writeType 运动写入类型
     * @param calorieDelta 卡路里
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun writeGoogleFitdata(
        writeType: GoogleFitWriteType,
        calorieDelta: Float,
        startTime: Long,
        endTime: Long
    ) {

        // Fields are set on the instance the LiveData already holds, so value shows the new data
        // at once, before postValue delivers it to observers on the main thread; nothing happens
        // if value is null.
        mMotionData.value?.apply {
            //将写入类型和运动信息赋值，发送给需要的地方
            this.writeType = writeType
            this.calorieDelta = calorieDelta
            this.startTime = startTime
            this.endTime = endTime
            // Posts the same object back rather than a new one, so observers receive the instance
            // whose fields were just changed.
            mMotionData.postValue(this)
        }
    }

    /**
     * 写入 google fit 数据
     * @param writeType 运动写入类型
     * @param calorieDelta 卡路里
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param activityName 活动名称
     * @param activityType 活动类型
     * @param activityDescription 活动描述
     */
    fun writeSunnyFitData2GoogleFit(
        writeType: GoogleFitWriteType,
        calorieDelta: Float,
        startTime: Long,
        endTime: Long,
        activityName: String,
        activityType: String,
        activityDescription: String
    ) {

        // Same as writeGoogleFitdata but also fills the activity name, type and description that
        // writeGoogleFitActivityData reads for the session and the activity segment.
        mMotionData.value?.apply {
            //将写入类型和运动信息赋值，发送给需要的地方
            this.writeType = writeType
            this.calorieDelta = calorieDelta
            this.startTime = startTime
            this.endTime = endTime
            this.activityType = activityType
            this.activityName = activityName
            this.activityDescription = activityDescription
            mMotionData.postValue(this)
        }
    }

    /**
     * 写入 数据
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun writeData(appContext: Context) {
        // Dispatches on the writeType last stored in the shared record.
        mMotionData.value?.apply {
            LogUtils.v("GoogleFit写数据 \n 运动数据  -->  $this")
            when (writeType) {
                // TYPE_NOT_HAVE marks a record with nothing to write, so it is only logged.
                GoogleFitWriteType.TYPE_NOT_HAVE -> {
                    LogUtils.v("GoogleFit写数据 无效数据")
                }
                // A calorie record is written as a full session with activity and calorie data
                // sets, not through writeCalorieData.
                GoogleFitWriteType.TYPE_CALORIE -> {
                    LogUtils.v("GoogleFit写数据 卡路里   $calorieDelta")
                    writeGoogleFitActivityData(appContext)
                }
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun writeCalorieData(appContext: Context) {
        mMotionData.value?.apply {

            // Raw calorie stream owned by this app's package; the data point and the data set
            // below must use this same source.
            val dataSrc = DataSource.Builder().setAppPackageName(appContext)
                .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                .setStreamName("calories expended")
                .setType(DataSource.TYPE_RAW)
                .build()

            try {
                // startTime and endTime are read as seconds, so callers pass epoch seconds: a
                // 30-minute workout has endTime minus startTime equal to 1800. The calorie value
                // is whatever UnitUtils.divide returns for calorieDelta and 1000.0, narrowed to
                // Float.
                val dataPoint = DataPoint.builder(dataSrc)
                    .setField(Field.FIELD_CALORIES, UnitUtils.divide(calorieDelta.toDouble(), 1000.0).toFloat())
                    .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
                    .build()
                val dataSet = DataSet.builder(dataSrc)
                    .add(dataPoint)
                    .build()
                // insertData returns a Task whose outcome arrives later in the listeners, not
                // inside this try block.
                val builder = Fitness.getHistoryClient(appContext, getGoogleAccount(appContext))
                    .insertData(dataSet)
                //监听数据写入
                builder.addOnSuccessListener {
                    LogUtils.i(TAG, "GoogleFit 写卡路里数据 --->  成功")
                }
                    .addOnFailureListener { e ->
                        LogUtils.i(TAG, "GoogleFit 写卡路里数据 --->  失败", e)
                    }
            } catch (e: Exception) {
                // Catches exceptions thrown while building the point, the set or the client, so a
                // bad interval is logged instead of reaching the caller.
                LogUtils.e(TAG, "GoogleFit 写卡路里数据 : $e")
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun writeGoogleFitActivityData(appContext: Context) {

        mMotionData.value?.apply {
            Log.e("xdxd,", "it.startTime:" + startTime)
            this.startTime = startTime
            this.endTime = endTime

            try {
                /**
                 *  DataType.TYPE_ACTIVITY_SEGMENT
                 */
                var activityDataSource = DataSource.Builder()
                    .setAppPackageName(appContext)
                    .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                    .setStreamName("Activities expended")
                    .setType(DataSource.TYPE_RAW)
                    .build()

                // One activity segment covers the whole interval; activityType is the same string
                // later given to the session, so segment and session name the same activity.
                var activityDataSet = DataSet.builder(activityDataSource)
                    .addAll(
                        listOf(
                            DataPoint.builder(activityDataSource)
                                .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
                                .setActivityField(Field.FIELD_ACTIVITY, activityType)
                                .build()
                        )
                    )
                    .build()

                /**
                 *  DataType.TYPE_CALORIES_EXPENDED
                 */
                var calorieDataSrc = DataSource.Builder()
                    .setAppPackageName(appContext)
                    .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                    .setStreamName("calories expended")
                    .setType(DataSource.TYPE_RAW)
                    .build()
                // The calorie point spans the same interval in seconds as the segment and the
                // session, so it falls inside the session's time range.
                var calorieDataPoint =
                    DataPoint.builder(calorieDataSrc)
                        .setField(Field.FIELD_CALORIES, UnitUtils.divide(calorieDelta.toDouble(), 1000.0).toFloat())
                        .setTimeInterval(startTime, endTime, TimeUnit.SECONDS)
                        .build()
                var calorieDataSet = DataSet.builder(calorieDataSrc)
                    .add(calorieDataPoint)
                    .build()


                /**
                 *  活动类型 间隔开始
                 */
                val activity = Session.Builder()
                    .setName(activityName)
                    .setDescription(activityDescription)
                    .setIdentifier("HealthSession" + endTime)
                    .setActivity(activityType)
                    .setStartTime(startTime, TimeUnit.SECONDS)
                    .setEndTime(endTime, TimeUnit.SECONDS)
                    .build()

                //会话连同活动和卡路里数据集一起写入 Fit
                val insertRequest = SessionInsertRequest.Builder()
                    .setSession(activity)
                    .addDataSet(activityDataSet)
                    .addDataSet(calorieDataSet)
                    .build()

                // The session identifier is built from endTime, so a session ending at second 5000
                // gets HealthSession5000, and two sessions ending in the same second share one
                // identifier. The session and both data sets go out in one request through the
                // sessions client.
                val builder =
                    Fitness.getSessionsClient(appContext, getGoogleAccount(appContext))
                        .insertSession(insertRequest)

                //监听数据写入
                builder.addOnSuccessListener {
                    LogUtils.i(TAG, "GoogleFit 活动3 --->  成功")
                }
                    .addOnFailureListener {
                        it.printStackTrace()
                        LogUtils.e(TAG, "GoogleFit 活动3 : $it")
                    }

            } catch (e: Exception) {
                // Catches only exceptions thrown while building the request; failures of the
                // insert itself reach the failure listener above.
                LogUtils.e(TAG, "GoogleFit 活动3 : $e")
            }
        }
    }

}
