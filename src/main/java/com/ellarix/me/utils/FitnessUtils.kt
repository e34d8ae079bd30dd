/*
 * Wraps Google Sign-In and Google Fit calls for linking the app to Google Fit. The shared
 * googleFitOptions set decides which account is looked up, when the permission check passes and
 * what authorization request is sent, so these calls stay in step. A caller checks
 * oAuthPermissionsApproved and asks for access with initiateAuthorization if needed.
 * disassociateFromGoogleFitness disables Fit and then requests authorization again on success.
 */
package com.ellarix.me.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import com.ellarix.common.R
import com.ellarix.me.ui.fitness.datasync.FitActionRequestCode

/**
 * <pre>
 * @describe 关联Google健身的工具类
 * @describe 一般操作流程:
 *                          getGoogleAccount(...)     oAuthPermissionsApproved(...)
 *                           获取Google账号                oAuth授权是否通过
 * @describe initiateAuthorization(...)
 *                    发起授权请求
 * @describe disassociateFromGoogleFitness(...)
 *                     取消关联
 * </pre>
 */
object FitnessUtils {
    val TAG = "FitnessUtils"

    var fitRequestCode = 10016

    /**
     * Builds a new heart-rate-only read set on each call; it is separate from googleFitOptions,
     * which the account, permission and request methods here use.
     */
    fun initFitnessOptions(): FitnessOptions {
        val fitnessOptions: FitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY, FitnessOptions.ACCESS_READ)
            .build()

        return fitnessOptions
    }


    /**
     * Built once on first use. It reads body measures, oxygen saturation and heart rate, and asks
     * for write access to step, activity-segment and move-minute data. Adding a type here changes
     * what oAuthPermissionsApproved requires and what initiateAuthorization requests.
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


    /**
     * 获取Google账号
     */
    fun getGoogleAccount(context: Context): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(context, googleFitOptions)
    }


    /**
     * oAuth授权是否通过
     */
    fun oAuthPermissionsApproved(context: Context) :Boolean {
        val hasPermissions = GoogleSignIn.hasPermissions(getGoogleAccount(context), googleFitOptions)
        LogUtils.v(TAG, "检查授权 : $hasPermissions")
        return hasPermissions
    }


    /**
     * 发起授权请求
     */
    fun initiateAuthorization(fragment: Fragment, context: Context, requestCode: FitActionRequestCode = FitActionRequestCode.AUTHORIZATION) {
        LogUtils.v(TAG,"发起授权")
        // The request code is the enum's ordinal, so results must be matched against that ordinal
        // rather than fitRequestCode, and reordering FitActionRequestCode changes the code sent.
        GoogleSignIn.requestPermissions(
            fragment,
            requestCode.ordinal,
            getGoogleAccount(context),
            googleFitOptions
        )
    }


    /**
     * 取消关联
     */
    fun disassociateFromGoogleFitness(fragment: Fragment,context: Context){
        Fitness.getConfigClient(context, getGoogleAccount(context))
            .disableFit().addOnSuccessListener {
                LogUtils.v(TAG,"取消与 Google 健身的关联   成功")
                // After a successful disable, authorization is requested again with the default
                // AUTHORIZATION code.
                initiateAuthorization(fragment,context)
            }.addOnFailureListener {e->
                LogUtils.v(TAG,"取消与 Google 健身的关联   失败",e)
                // A failure only logs and shows a short toast; nothing is retried.
                ToastUtils.showShort(R.string.google_fit_disconnection_error)
            }
    }
}
