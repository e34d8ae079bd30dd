@file:JvmName("DynamicVideoDetailsListAdapterKt")

package com.ellarix.feed.adapter

//标签值以空格开头
const val DYNAMIC_DETAILS_VIDEO_TAG = " dynamic_details_video_tag"
