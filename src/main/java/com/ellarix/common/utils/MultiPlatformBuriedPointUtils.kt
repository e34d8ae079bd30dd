/*
 * Sends one analytics event to Firebase, Airship, Singular or a mix of them, chosen by a
 * BuriedPlatformEnum value. buriedPointEvent is the only entry point; it picks the target
 * platforms. Private helpers then turn the same key/value list into each SDK's format. The
 * Firebase instance is created when the object is first accessed, so BaseApplication.instance must
 * be set by then.
 */
package com.ellarix.common.utils

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.BuriedPlatformEnum
import com.singular.sdk.Singular
import com.urbanairship.analytics.CustomEvent
import org.json.JSONObject

object MultiPlatformBuriedPointUtils {

    /**
     * Evaluated once, on the object's first use.
     */
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.instance)

    /**
     * 埋点 事件上报
     * eventId:埋点id
     * valueList:埋点上报数据
     * buriedPlatformType 埋点平台类型
     */
    fun buriedPointEvent(eventId:String,valueList:MutableList<BuriedPointEventBean>? = null,buriedPlatformType: BuriedPlatformEnum = BuriedPlatformEnum.FIREBASE_AND_AIRSHIP) {
        LogUtils.i("sssssss 埋点 $eventId")
        // If no platform is passed, the event goes to Firebase and Airship; a constant not handled
        // below falls to else and is sent nowhere.
        when(buriedPlatformType){
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP -> {
                firebaseBuriedPointEvent(eventId,valueList)
                airshipBuriedPointEvent(eventId,valueList)
            }
            BuriedPlatformEnum.FIREBASE_AND_AIRSHIP_AND_SINGULAR -> {
                firebaseBuriedPointEvent(eventId,valueList)
                airshipBuriedPointEvent(eventId,valueList)
                singularBuriedPointEventt(eventId,valueList)
            }
            BuriedPlatformEnum.FIREBASE -> {
                firebaseBuriedPointEvent(eventId,valueList)
            }
            BuriedPlatformEnum.AIRSHIP -> {
                airshipBuriedPointEvent(eventId,valueList)
            }
            BuriedPlatformEnum.SINGULAR -> {
                singularBuriedPointEventt(eventId,valueList)
            }
            else -> {}
        }
    }

    private fun firebaseBuriedPointEvent(eventId:String,valueList: MutableList<BuriedPointEventBean>?=null){
        // A null list still logs the event, with an empty Bundle. Repeated keys keep the last
        // value, since putString overwrites.
        val bundle = Bundle()
        if(valueList!=null){
            for (bean in valueList){
                bundle.putString(bean.key,bean.value)
            }
        }
        firebaseAnalytics.logEvent(eventId,bundle)
    }

    private fun airshipBuriedPointEvent(eventId:String,valueList: MutableList<BuriedPointEventBean>?=null){
        // Each pair becomes a string property on the builder; track() is called only after
        // build().
        val airshipEvent = CustomEvent.newBuilder(eventId)
        if(valueList!=null){
            for (bean in valueList){
                airshipEvent.addProperty(bean.key,bean.value)
            }
        }
        val event = airshipEvent.build()
        event.track()
    }

    private fun singularBuriedPointEventt(eventId:String,valueList: MutableList<BuriedPointEventBean>?=null){
        var eventData = JSONObject()
        if(valueList!=null){
            for (bean in valueList){
                // JSONObject.put overwrites repeated keys; an empty or null list is sent as "{}".
                eventData.put(bean.key,bean.value)
            }
        }
        Singular.event(eventId, eventData.toString())
    }
}
