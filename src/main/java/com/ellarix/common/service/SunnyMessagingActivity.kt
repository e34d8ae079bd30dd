/*
 * Handles a tapped notification and closes at once. onCreate reads redirectType and redirectData
 * from the intent. When redirectData is present, it jumps to the target screen unless the previous
 * activity is in a fixed list. It then parses the data as JSON and clears the message by its mid.
 * finish runs whether or not there was data.
 */
package com.ellarix.common.service

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.MessageJumpBean
import com.ellarix.common.utils.MessageJumpUtils

class SunnyMessagingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val redirectType = intent.getIntExtra("redirectType", 0)
        val redirectData = intent.getStringExtra("redirectData")
        redirectData?.let {

            if (canJumpActivity()) {
                MessageJumpUtils.jumpActivity(this, redirectType, redirectData)
            }

            var viewModel = ViewModelProvider(this).get(SunnyMessageModel::class.java)

            val redirectDataClass =
                GsonUtils.fromJson(redirectData, MessageJumpBean::class.java)


            redirectDataClass.mid?.let {
                viewModel.messageClear(it)
            }

        }
        finish()
    }

    private fun canJumpActivity(): Boolean {
        val backActivityList = mutableListOf<String>(
            "VideoNoEquipmentActivity",
            "VideoSportsActivity",
            "ExercisePreparationActivity",
            "CourseResultsPageActivity",
            "CourseReportActivity",
            "IndoorFreeExerciseActivity",
            "IndoorSportsResultsPageActivity",
            "AddEquipmentActivity",
            "CombinedVideoResultsPageActivity",
            "WarmUpActivity",
            "OutdoorChallengeActivity",
        )
        // Takes the second-to-last entry of the activity stack (size minus two). With fewer than
        // two entries, getOrNull gives null, which is not in the list, so the jump is allowed.
        val simpleName =
            BaseApplication.instance.activityStack
                .getOrNull(BaseApplication.instance.activityStack.size - 2)?.javaClass?.simpleName
        LogUtils.v("在哪里  -->  simpleName = ${simpleName}")
        return !backActivityList.contains(simpleName)

    }
}
