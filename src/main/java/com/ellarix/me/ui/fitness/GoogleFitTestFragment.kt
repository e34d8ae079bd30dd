/*
 * Screen with two taps for trying Google Fit: one checks the Fit permissions in fitnessOptions and
 * asks for any that are missing, and the other reads a week of weight and height history and logs
 * it. Both paths get the account from getGoogleAccount with the same fitnessOptions, so reads rely
 * on the grant obtained through the first tap. A read flows from queryFitnessData to the history
 * client, then to printData and dumpDataSet. Results only reach Logcat, and failures are logged
 * under TAG.
 */
package com.ellarix.me.ui.fitness

import android.util.Log
import android.view.View
import com.bigkoo.pickerview.view.WheelTime
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.FitnessFragmentGoogleFitTestBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.utils.KLogUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GoogleFitTestFragment :BaseFragment<BaseViewModel, FitnessFragmentGoogleFitTestBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = GoogleFitTestFragment()
    }

    val TAG = "BasicHistoryApi"
    /**
     * This request code is passed to requestPermissions, and the consent result returns to the
     * host activity with it.
     */
    var fitRequestCode = 10016

    /**
     * Read access is requested for height, weight, body fat, heart rate and the oxygen saturation
     * summary, which is more than the two types that queryFitnessData reads.
     */
    var fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_BODY_FAT_PERCENTAGE, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
        .addDataType(HealthDataTypes.AGGREGATE_OXYGEN_SATURATION_SUMMARY, FitnessOptions.ACCESS_READ)
        .build()

    override fun layoutResource(): Int {
        return R.layout.fitness_fragment_google_fit_test
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initViewListener() {
        // Passing this makes the fragment, through its base class, the click listener for both
        // views.
        dataBinding!!.tvPoint.setOnClickListener(this)
        dataBinding!!.tvRead.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.tv_point -> {
                getReadPoint()
            }
            R.id.tv_read -> {
                getReadDate()
            }
        }
    }

    private fun getReadPoint() {
        // hasPermissions checks the account against every type in fitnessOptions. If any type is
        // missing, the consent flow starts; otherwise a toast is shown.
        if (!GoogleSignIn.hasPermissions(getGoogleAccount(), fitnessOptions)) {
            KLogUtils.e("google fit","noPermissions")
            GoogleSignIn.requestPermissions(
                requireActivity(),
                fitRequestCode,
                getGoogleAccount(),
                fitnessOptions)
        } else {
            KLogUtils.e("google fit","hasPermissions")
            ToastUtils.showShort("有权限")
        }
    }

    private fun getReadDate() {
        readHistoryData()
    }

    /**
     * getAccountForExtension gives an account tied to fitnessOptions even when no user has signed
     * in through Google Sign-In.
     */
    private fun getGoogleAccount():GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(requireActivity(),fitnessOptions)
    }

    /**
     * The only caller ignores the returned Task, so results are handled solely by the listeners
     * attached here, which run when the read finishes.
     */
    private fun readHistoryData():Task<DataReadResponse>  {
        val readRequest = queryFitnessData()
        return Fitness.getHistoryClient(requireActivity(), getGoogleAccount())
            .readData(readRequest)
            .addOnSuccessListener { response ->
                printData(response)
            }
            .addOnFailureListener { e ->
                Log.e(TAG, "There was a problem reading the data.", e)
            }
    }

    private fun queryFitnessData():DataReadRequest  {
        // The range is computed in UTC, which has no daylight shifts, so the start is exactly
        // 604,800,000 ms (seven days) before the end.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = Date()
        val endTime = calendar.time
        calendar.add(Calendar.WEEK_OF_YEAR, -1)
        val startTime = calendar.time
        val startMillis = startTime.time
        val endMillis = endTime.time
        // The formatted dates are used only in the log and do not affect the request.
        Log.i(TAG, "Range Start: " + WheelTime.dateFormat.format(startMillis))
        Log.i(TAG, "Range End: " + WheelTime.dateFormat.format(endMillis))
        // Bucketing by one day splits the week into daily buckets, so the response fills buckets
        // rather than the top-level dataSets.
        return DataReadRequest.Builder()
            .read(DataType.TYPE_WEIGHT)
            .read(DataType.TYPE_HEIGHT)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startMillis, endMillis, TimeUnit.MILLISECONDS)
            .build()
    }
    private fun printData(dataReadResult: DataReadResponse) {
        // Buckets are checked first because a bucketed request returns its data there. The
        // dataSets branch covers an unbucketed response, and if both are empty, nothing is logged.
        if (dataReadResult.buckets.isNotEmpty()) {
            Log.i(TAG, "Number of returned buckets of DataSets is: " + dataReadResult.buckets.size)
            for (bucket in dataReadResult.buckets) {
                for (dataSet in bucket.dataSets) {
                    dumpDataSet(dataSet)
                }
            }
        } else if (dataReadResult.dataSets.isNotEmpty()) {
            Log.i(TAG, "Number of returned DataSets is: " + dataReadResult.dataSets.size)
            for (dataSet in dataReadResult.dataSets) {
                dumpDataSet(dataSet)
            }
        }
    }

    /**
     * For each point, this logs the type, the start and end in milliseconds, and every field
     * value; an empty data set logs only its type and a size of 0.
     */
    private fun dumpDataSet(dataSet: DataSet) {
        Log.i(TAG, "Data returned for Data type: " + dataSet.dataType.name)
        Log.i(TAG, "Data pointSize:" + dataSet.dataPoints.size)
        for (dp in dataSet.dataPoints) {
            Log.i(TAG, "Data point:")
            Log.i(TAG, "\tType: " + dp.dataType.name)
            Log.i(TAG, "\tStart: " + dp.getStartTime(TimeUnit.MILLISECONDS))
            Log.i(TAG, "\tEnd: " + dp.getEndTime(TimeUnit.MILLISECONDS))
            for (field in dp.dataType.fields) {
                Log.i(TAG, "\tField: " + field.name + " Value: " + dp.getValue(field))
            }
        }
    }


    /**
     * No setup is needed here because all work starts from the two click handlers.
     */
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initDataListener() {
    }


}
