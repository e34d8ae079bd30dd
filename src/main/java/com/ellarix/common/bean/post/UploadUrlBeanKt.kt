/*
 * Turns one UploadUrlBean into JSON array text with the duration, thumbnail and url keys noted on
 * NewPostRequest.videoListStr.
 */
@file:JvmName("UploadUrlBeanKt")

package com.ellarix.common.bean.post

import org.json.JSONArray
import org.json.JSONObject

fun fromJsonVideoList(bean: UploadUrlBean) : String{
    val jsonObject = JSONObject().apply {
        put("duration",bean.duration)
        put("thumbnail",bean.thumbnailUrl)
        put("url",bean.keyUrl)
    }
    // The array always holds exactly one object; a duration of 5 yields an element whose duration
    // field is 5.
    val jsonArray =  JSONArray().apply {
        put(jsonObject)
    }
    return jsonArray.toString()
}
