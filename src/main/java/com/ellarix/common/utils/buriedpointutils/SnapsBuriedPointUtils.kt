/*
 * Reports that a Snaps poster share finished, sending the platform value under a literal
 * "platform" key and then writing the event name and value to the log at error level.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.SnapsLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object SnapsBuriedPointUtils {
    /**
     * （分享 Snaps 图片到 FB、INS 或被系统平台接收的回调日志埋点）
     *
     */
    fun logCreateShareEvent(platformValue: String) {
        val commonEventBeans = arrayListOf<BuriedPointEventBean>()
        commonEventBeans.add(BuriedPointEventBean("platform",platformValue))
        MultiPlatformBuriedPointUtils.
        buriedPointEvent(SnapsLogEventEnum.SNAPS_CREATEPOSTER_SHARE_DONE.value,commonEventBeans)
        LogUtils.e("埋点：${SnapsLogEventEnum.SNAPS_CREATEPOSTER_SHARE_DONE.value} key=$platformValue")
    }
}
