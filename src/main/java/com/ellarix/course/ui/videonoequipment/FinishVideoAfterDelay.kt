package com.ellarix.course.ui.videonoequipment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 动作结束 finish 关闭 VideoNoEquipmentFragment
 */
suspend fun finishVideoAfterDelay(fragment: VideoNoEquipmentFragment) {
    // 延迟 500ms 后再 finish
    withContext(Dispatchers.IO) {
        delay(500)

    }
    // The fragment may detach during the wait; a null activity skips finish.
    fragment.activity?.finish()
}
