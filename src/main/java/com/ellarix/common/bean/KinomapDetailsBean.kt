/*
 * Holds the details of one video route: author, effort figures, video and map links, thumbnail,
 * coordinates, user flags and optional activity, rule, product and license data. It is flattened
 * into an Android Parcel by hand. writeToParcel writes every constructor field in declaration
 * order, and CREATOR.createFromParcel reads them back by position in that same order. Nullable
 * objects are guarded by an int marker. Adding, removing or reordering a field means changing both
 * methods the same way.
 */
package com.ellarix.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.CommodityInfoBean
import com.ellarix.common.network.bean.ImageDetails
import com.ellarix.common.network.bean.LicenseBean
import com.ellarix.common.network.bean.challenge.CourseRule

data class KinomapDetailsBean(
    val author: Author,
    val avg_power: Double,
    val avg_speed: Double,
    val burnKcal: Double,
    val countryStart: CountryStart?,
    val description: String?,
    val difficulty_level: Int,
    val distance: Double,
    val duration: Long,
    val elevation_ascent: Double,
    val id: Long,
    val intensity: Int,
    val sunnyIntensity: Int,
    var name: String,
    val sport: String,
    val videoUrl: VideoUrl,
    val views_count: Int,
    val thumb: ImageDetails,
    var videoCoordinate: List<VideoCoordinate>,
    val hashId: String,
    val mapUrl: String,
    var isFavorite: Boolean = false,
    var isSubscribe: Boolean = false,
    val kcalCoefficient: Double = 6.0,//kcal系数
    var activityId: Long?,
    var activityIndex: Int? = null,
    var courseRule: CourseRule?,
    var subscribeDate: Long = 0,
    var premium: Int = 0,
    var commodityInfo: CommodityInfoBean? = null,
    var license: LicenseBean? = null,
    var audioUrl : String? = null
) : Parcelable {
    /**
     * A coefficient of zero is treated as unset and falls back to the constructor default. For
     * example, 0.0 gives 6.0 and 4.5 gives 4.5. This matters because a parcel or other source can
     * carry 0.0 even though the parameter defaults to 6.0.
     */
    val kcalCalculateCoefficient: Double
        get() = if (kcalCoefficient == 0.0) 6.0 else kcalCoefficient

    /**
     * Values are written with the current contents of the var fields. The order here is the wire
     * format that createFromParcel expects. If one field shifts, every later read picks up the
     * wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            author.writeToParcel(this, flags)
            writeDouble(avg_power)
            writeDouble(avg_speed)
            writeDouble(burnKcal)
            // Nullable objects get an int marker: 0 means null with nothing after it, and 1 is
            // followed by the object's own data. The reader checks the marker before calling a
            // creator.
            if (countryStart == null) {
                writeInt(0)
            } else {
                writeInt(1)
                countryStart.writeToParcel(this, flags)
            }
            // writeString accepts null, so description and audioUrl need no marker. The non-null
            // strings are read back with !!.
            writeString(description)
            writeInt(difficulty_level)
            writeDouble(distance)
            writeLong(duration)
            writeDouble(elevation_ascent)
            writeLong(id)
            writeInt(intensity)
            writeInt(sunnyIntensity)
            writeString(name)
            writeString(sport)
            videoUrl.writeToParcel(this, flags)
            writeInt(views_count)
            thumb.writeToParcel(this, flags)
            // The element count goes first so the reader knows how many entries follow. An empty
            // list writes just 0.
            writeInt(videoCoordinate.size)
            videoCoordinate.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(hashId)
            writeString(mapUrl)
            // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isFavorite) 1 else 0)
            writeInt(if (isSubscribe) 1 else 0)
            writeDouble(kcalCoefficient)
            if (activityId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // activityId is a var, so Kotlin cannot smart-cast it after the null check and !!
                // is used instead. The same holds for the guarded fields below.
                writeLong(activityId!!)
            }
            if (activityIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(activityIndex!!)
            }
            if (courseRule == null) {
                writeInt(0)
            } else {
                writeInt(1)
                courseRule!!.writeToParcel(this, flags)
            }
            writeLong(subscribeDate)
            writeInt(premium)
            if (commodityInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                commodityInfo!!.writeToParcel(this, flags)
            }
            if (license == null) {
                writeInt(0)
            } else {
                writeInt(1)
                license!!.writeToParcel(this, flags)
            }
            writeString(audioUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KinomapDetailsBean> =
            object : Parcelable.Creator<KinomapDetailsBean> {
                override fun createFromParcel(parcel: Parcel): KinomapDetailsBean {
                    // Arguments are positional and follow the constructor order. Each read
                    // consumes the next value written by writeToParcel. parcelableCreator fetches
                    // the creator for the types declared through kotlinx.parcelize.
                    return KinomapDetailsBean(
                        parcelableCreator<Author>().createFromParcel(parcel),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcelableCreator<CountryStart>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readDouble(),
                        parcel.readLong(),
                        parcel.readDouble(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        VideoUrl.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcelableCreator<ImageDetails>().createFromParcel(parcel),
                        mutableListOf<VideoCoordinate>().apply {
                            // The count written before the list decides how many coordinates are
                            // read, so 0 yields an empty list.
                            repeat(parcel.readInt()) {
                                add(VideoCoordinate.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else CourseRule.CREATOR.createFromParcel(parcel),
                        parcel.readLong(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else CommodityInfoBean.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<LicenseBean>().createFromParcel(parcel),
                        parcel.readString()
                    )
                }

                // The array holds only nulls; the Parcelable.Creator contract uses it when a typed
                // array of this class is read from a parcel.
                override fun newArray(size: Int): Array<KinomapDetailsBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
