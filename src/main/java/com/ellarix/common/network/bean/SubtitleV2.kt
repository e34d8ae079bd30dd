/*
 * Carries one subtitle entry through a Parcel: writeToParcel writes the four nullable strings in
 * field order and CREATOR reads them back by position, so the two must change together.
 */
package com.ellarix.common.network.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频的一条字幕（VideoMetadata.subtitlesV2）
 * @param lang 字幕语言名称
 * @param code 语言代码
 * @param url 字幕文件地址
 * @param enable 是否可用，"true" 为可用
 */
data class SubtitleV2(
    val lang: String? = null,
    val code: String? = null,
    val url: String? = null,
    val enable: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lang)
        dest.writeString(code)
        dest.writeString(url)
        dest.writeString(enable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubtitleV2> = object : Parcelable.Creator<SubtitleV2> {
            // Arguments are read in constructor order lang, code, url, enable; a null written
            // string reads back as null, which the nullable fields accept.
            override fun createFromParcel(source: Parcel): SubtitleV2 =
                SubtitleV2(source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<SubtitleV2?> = arrayOfNulls(size)
        }
    }
}
