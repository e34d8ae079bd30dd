/*
 * Carries a video's three stream URLs and two subtitle collections between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. CREATOR, which the platform looks up by that name, sends unparceling through that
 * constructor.
 */
package com.ellarix.common.network.bean

import android.os.Parcel

data class VideoMetadata(
    val hlsUrl: String?,
    val maxResolutionUrl: String?,
    val minResolutionUrl: String?,
    var subtitles: Subtitles?,
    var subtitlesV2: ArrayList<SubtitleV2>?
): android.os.Parcelable {
    /**
     * Each nullable object is preceded by an int flag, 0 for null and 1 for present. subtitlesV2
     * also writes a count, so a list of two items is read as 1, 2, item, item.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else Subtitles.CREATOR.createFromParcel(source) },
        if (source.readInt() == 0) null else {
            source.readInt().let {
                val _subtitlesV2 = ArrayList<SubtitleV2>(it)
                repeat(it) { _subtitlesV2.add(SubtitleV2.CREATOR.createFromParcel(source)) }
                _subtitlesV2
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ): Unit = with(dest) {
        writeString(hlsUrl)
        writeString(maxResolutionUrl)
        writeString(minResolutionUrl)
        if (subtitles == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subtitles?.writeToParcel(this, flags)
        }
        // Null and empty stay distinct here. A null list writes only 0, while an empty list writes
        // 1 and then a count of 0, so it reads back as an empty ArrayList.
        if (subtitlesV2 == null) {
            writeInt(0)
        } else {
            writeInt(1)
            subtitlesV2?.let { list ->
                writeInt(list.size)
                list.map { item -> item.writeToParcel(this, flags) }
            }
        }
    }

    class Creator : android.os.Parcelable.Creator<VideoMetadata> {
        override fun createFromParcel(source: Parcel): VideoMetadata = VideoMetadata(source)

        override fun newArray(size: Int): Array<VideoMetadata?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<VideoMetadata> = Creator()
    }
}
