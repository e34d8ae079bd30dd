/*
 * Shows whether the Google Fit account has granted the app's fitness permissions and whether any
 * Google Fit readings are newer than the last synced one. Once permission is present, the view
 * model supplies one HealthConditionBean per health type, and each one starts a Google Fit history
 * read from that bean's lastTime up to now. Responses go through printData into dumpDataSet, which
 * counts points into recordNum and sets isNeedSync for points after the last synced one. printData
 * then shows or hides the sync icon. recordNum and isNeedSync add up across all reads and are
 * reset only in onResume, before a fresh check.
 */
package com.ellarix.me.ui.fitness.list

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.example.module_me.R
import com.example.module_me.databinding.FitnessFragmentGoogleFitnessListBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.KLogUtils
import com.ellarix.me.ui.fitness.GoogleFitnessIntroActivity
import com.ellarix.me.ui.fitness.synch.GoogleFitSynchActivity
import com.ellarix.me.utils.FitnessUtils
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class GoogleFitnessListFragment :
    BaseFragment<GoogleFitnessListViewModel, FitnessFragmentGoogleFitnessListBinding>() {
    val TAG = "GoogleFitnessList"

    /**
     * Set by getReadPoint; decides whether tapping the info row opens the sync screen or the intro
     * screen.
     */
    var isAuthorization = false

    // Number of returned data points that have not been synced yet
    var recordNum = 0L
    var itemCount = 0
    var getCount = 0
    /**
     * Turns true as soon as any read finds a point after the last synced one, and stays true until
     * onResume resets it.
     */
    var isNeedSync = false
    /**
     * Lets onResume skip the first resume, because initView has already run getReadPoint by then.
     */
    var isResume = false

    companion object {
        @JvmStatic
        fun newInstance(): GoogleFitnessListFragment {
            return GoogleFitnessListFragment()
        }
    }

    override fun layoutResource(): Int {
        return R.layout.fitness_fragment_google_fitness_list

    }

    override fun viewModelClass(): Class<GoogleFitnessListViewModel> {
        return GoogleFitnessListViewModel::class.java
    }

    override fun initData() {

    }

    override fun initView() {
        getReadPoint()

    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        // The info row is debounced so that quick repeated taps do not launch the next screen more
        // than once.
        ClickUtils.applySingleDebouncing(dataBinding.clInfo, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                requireActivity().finish()
            }

            R.id.cl_info -> {
                if (isAuthorization) {
                    GoogleFitSynchActivity.startActivity(requireContext())
                } else {
                    GoogleFitnessIntroActivity.startActivity(requireContext())
                }
            }

        }
    }

    override fun initDataListener() {
        // Each posted list starts one asynchronous history read per bean, so the responses can
        // arrive in any order.
        viewModel.listHealthCondition.observe(viewLifecycleOwner, Observer {
            for (bean in it) {
                itemCount = it.size
                // A null sourceId can match no point's hash code, so every returned point for that
                // type counts as unsynced.
                readHistoryData(bean.type, bean.lastTime, bean.sourceId ?: "")
            }
        })
    }

    /**
     * Calls viewModel.getHealthCondition only when permission is held, so no history read ever
     * starts without authorization.
     */
    private fun getReadPoint() {
        if (!GoogleSignIn.hasPermissions(
                getGoogleAccount(), FitnessUtils.initFitnessOptions()
            )
        ) {
            isAuthorization = false
            dataBinding.tvFitName.setTextColor(
                ColorUtils.getColor(com.ellarix.common.R.color.color_8a8a8e)
            )
            dataBinding.tvStatus.text =
                getString(com.ellarix.common.R.string.fo_sync_list_status_unauth)
            KLogUtils.e(TAG, "noPermissions")
        } else {
            isAuthorization = true
            dataBinding.tvFitName.setTextColor(
                ColorUtils.getColor(com.ellarix.common.R.color.color_232834)
            )
            dataBinding.tvStatus.text =
                getString(com.ellarix.common.R.string.fo_sync_list_status_have_auth)
            viewModel.getHealthCondition(false)
            KLogUtils.e(TAG, "hasPermissions")
        }

    }

    private fun getGoogleAccount(): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(
            requireActivity(),
            FitnessUtils.initFitnessOptions()
        )
    }

    /**
     * The read runs asynchronously. On success the response is folded into the shared counters. On
     * failure the loading dialog is dismissed and the counters are left unchanged.
     */
    private fun readHistoryData(healthType: Int, startTime: Long, sourceId: String) {
        Fitness.getHistoryClient(requireActivity(), getGoogleAccount())
            // The result will be available as soon as the operation is done
            .readData(
                queryFitnessData(
                    healthType,
                    startTime
                )
            )
            .addOnSuccessListener { dataReadResponse ->
                printData(dataReadResponse, healthType, sourceId)
            }
            .addOnFailureListener { e ->
                viewModel.defUI.dismissDialog.call()

            }.addOnCompleteListener {
                // Runs after either success or failure, so getCount counts finished reads, not
                // successful ones.
                getCount++
            }
    }

    private fun queryFitnessData(healthType: Int, startTime: Long): DataReadRequest {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.time = Date()
        val now: Long = cal.timeInMillis
        // Maps the app's health type codes to Google Fit data types. Any unlisted code falls back
        // to height.
        val dataType: DataType = when (healthType) {

            1 -> {
                DataType.TYPE_HEIGHT
            }

            2 -> {
                DataType.TYPE_WEIGHT
            }

            4 -> {
                DataType.TYPE_BODY_FAT_PERCENTAGE
            }

            5 -> {
                DataType.TYPE_HEART_RATE_BPM
            }

            21 -> {
                HealthDataTypes.TYPE_OXYGEN_SATURATION
            }

            else -> {
                DataType.TYPE_HEIGHT
            }
        }


        // The time range for the data is broken into *bucketByTime* chunks,
        // in this case 1 day long
        return DataReadRequest.Builder()
            .read(dataType)
            .bucketByTime(
                1,
                TimeUnit.DAYS
            )
            .setTimeRange(
                startTime * 1000,
                now,
                TimeUnit.MILLISECONDS
            )
            .build()
    }

    private fun printData(
        dataReadResult: DataReadResponse,
        healthType: Int,
        sourceId: String
    ) {

        // Buckets are checked first; the flat dataSets list is used only when there are no
        // buckets, and that branch leaves the sync icon as it is.
        if (dataReadResult.buckets.isNotEmpty()) {
            KLogUtils.e(
                TAG, "Number of returned buckets of DataSets is: "
                        + dataReadResult.buckets.size
            )

            for (bucket in dataReadResult.buckets) {
                val dataSets = bucket.dataSets
                for (dataSet in dataSets) {
                    dumpDataSet(dataSet, healthType, sourceId)
                }

                // This sits inside the bucket loop, so the icon reflects isNeedSync as it stands
                // after each bucket, including flags set by earlier reads.
                if (!isNeedSync) {
                    dataBinding.ivSynch.visibility = View.GONE
                } else {
                    dataBinding.ivSynch.visibility = View.VISIBLE
                }


            }
        } else if (dataReadResult.dataSets.isNotEmpty()) {

            KLogUtils.e(TAG, "Number of returned DataSets is: " + dataReadResult.dataSets.size)
            for (dataSet in dataReadResult.dataSets) {
                dumpDataSet(dataSet, healthType, sourceId)
            }

        }


    }



    private fun dumpDataSet(dataSet: DataSet, healthType: Int, sourceId: String) {
        KLogUtils.e(
            TAG, "Data returned for Data type: " + dataSet.dataType.name
                    + ".Data pointSize:" +
                    dataSet.dataPoints.size
        )
        // Every point is added first, and each point at or before the last synced position is
        // subtracted below. With 5 points and a match at index 2, recordNum gains 5, loses 3, and
        // ends up 2 higher.
        recordNum += dataSet.dataPoints.size
        // Position of the last synced data point, matched by its hash code
        var index = -1
        // The loop does not stop at a match, so if several points share the hash code, the last
        // one wins. With no match, index stays -1 and every point is treated as new.
        dataSet.dataPoints.forEachIndexed { index1, dataPoint ->
            if (dataPoint.hashCode().toString() == sourceId) {
                index = index1
            }
        }

        for (i in dataSet.dataPoints.indices) {
            val dp = dataSet.dataPoints[i]
            // Only the field named for the health type is counted, so each point changes recordNum
            // or isNeedSync once per matching field.
            for (field in dp.dataType.fields) {
                when (healthType) {
                    1 -> {
                        if (field.name == "height") {
                            if (i <= index) {
                                recordNum -= 1
                            } else {
                                isNeedSync = true
                            }
                        }
                    }

                    2 -> {
                        if (field.name == "weight") {
                            if (i <= index) {
                                recordNum -= 1
                            } else {
                                isNeedSync = true
                            }

                        }
                    }

                    4 -> {
                        if (field.name == "percentage") {
                            if (i <= index) {
                                recordNum -= 1
                            } else {
                                isNeedSync = true
                            }
                        }
                    }

                    5 -> {
                        if (field.name == "bpm") {
                            if (i <= index) {
                                recordNum -= 1
                            } else {
                                isNeedSync = true
                            }
                        }
                    }

                    21 -> {
                        if (field.name == "oxygen_saturation") {
                            if (i <= index) {
                                recordNum -= 1
                            } else {
                                isNeedSync = true
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as returning from the sync or intro screen, clear the totals before
        // checking again, so counts from earlier reads are not counted twice.
        if (isResume) {
            recordNum = 0L
            isNeedSync = false
            getReadPoint()
        }
        isResume = true
    }


}
