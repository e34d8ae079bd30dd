/*
 * Only suspends the caller for 400 ms before playback.
 */
package com.ellarix.course.ui.videonoequipment

import kotlinx.coroutines.delay

/**
 * Description :  等待播放
 */
suspend  fun ListVideoNoEquipmentFragment.waitBeforePlay() {
    delay(400)

}
