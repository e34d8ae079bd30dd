/*
 * Wraps Airship SDK calls: a fixed custom event, pausing in-app automation, screen tracking, and
 * setting or resetting the contact identity used for push.
 */
package com.ellarix.common.utils

import com.ellarix.common.enum_.TrackScreenEnum
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.automation.InAppAutomation

/**
 * 关乎推送 自定义事件 的工具类
 */
object AirshipUtils {

    /**
     *上传自定义事件
     */
    fun airshipEvent(){
        val event = CustomEvent.newBuilder("hone_calendar_click")
            .setEventValue(9999)
            .build()
        event.track()
    }

    /**
     * 此方法设置自动化是否在应用程序中暂停。如果isPaused为true，自动化将不会被触发。
     */
    fun setAutomationPaused(isPaused: Boolean){
        InAppAutomation.shared().isPaused = isPaused
    }

    /**
     * 记录当前展示的页面
     */
    fun trackScreen(name: TrackScreenEnum){
        UAirship.shared().analytics.trackScreen(name.value)
    }
    /**
     * 重置ExternalID
     */
    fun eliminateExternalId(){
        UAirship.shared().contact.reset()
    }

    /**
     * 设置推送功能的ExternalID
     */
    fun assignExternalId(id:Long){
        // The numeric id is sent as its decimal string; eliminateExternalId undoes this by
        // resetting the contact.
        UAirship.shared().contact.identify(id.toString())
    }
}
