package com.ellarix.indoor.ui.exercisepreparation

import android.Manifest
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.SensorUtils
import com.ellarix.indoor.databinding.FragmentExercisePreparationBinding

class ExercisePreparationFragment :
    BaseBluetoothFragment<ExercisePreparationViewModel, FragmentExercisePreparationBinding>() {

    override fun isOpenEventBus(): Boolean = true

    override fun isOpenNewDesignSize(): Boolean = true

    override fun openBroadcastCallback() = true

    companion object {

        fun newInstance(bundle: Bundle): ExercisePreparationFragment {
            return ExercisePreparationFragment().apply {
                arguments = bundle
            }
        }

    }

    //检测测试计步传感器
    fun authorizeStepCountSensorJudgment(complete: () -> Unit = {}) {
        // complete runs exactly once on every path (already authorized, rationale case, dialog
        // dismissed, granted, denied or an exception), so callers can chain the next step without
        // checking the outcome.
        if (!SensorUtils.authorizeStepCountSensor()) {
            // When a rationale is expected, no dialog is shown and the flow continues at once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                LogUtils.v("传感器  -->  不再询问或禁止不再提示")
                complete()
            } else {
                DialogUtils.showHealthPermissionDialog(
                    requireActivity(),
                    this,
                    {
                        try {
                            PermissionCheckUtils.requestSensor(
                                { _, shouldRequest ->
                                    LogUtils.v("传感器  -->  再次")
                                    // Continuing after the rationale step lets the system prompt
                                    // appear.
                                    shouldRequest.again(true)
                                },
                                object : PermissionUtils.FullCallback {
                                    // Granted and denied both proceed; the result is not passed to
                                    // complete.
                                    override fun onGranted(granted: MutableList<String>) {
                                        complete()
                                    }

                                    override fun onDenied(
                                        deniedForever: MutableList<String>,
                                        denied: MutableList<String>
                                    ) {
                                        complete()
                                    }
                                }
                            )
                        } catch (e: Exception) {
                            // A failed request still calls complete so the caller is never left
                            // waiting.
                            LogUtils.e("在哪里  --> 显示健康权限弹窗 抛异常了 : ${e.message}")
                            complete()
                        }
                    },
                    {
                        // Dismissing the dialog proceeds without requesting the permission.
                        complete()
                    }
                ).show()
            }
        } else {
            complete()
        }
    }

}
