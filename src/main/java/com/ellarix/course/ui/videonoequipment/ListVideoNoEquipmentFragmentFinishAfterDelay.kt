/*
 * Suspends for 500 ms, then finishes the host activity if the fragment still has one.
 */
package com.ellarix.course.ui.videonoequipment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Description :  延迟关闭
 */
suspend  fun ListVideoNoEquipmentFragment.finishAfterDelay() {
    //延迟关闭页面
    withContext(Dispatchers.IO){
        delay(500)
    }
    activity?.finish()
}
