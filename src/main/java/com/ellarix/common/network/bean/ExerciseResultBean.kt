/*
 * Holds one exercise session's result and passes it between Android components as a Parcel.
 * writeToParcel writes the fields in declaration order, with nested beans writing their own
 * sections in between, and Creator.createFromParcel reads them back in the same order to rebuild
 * the object. A Parcel carries no field names, so the two methods share only this positional
 * layout. Any field that is added, removed or reordered in one method must be matched in the
 * other. The companion CREATOR is how the framework unparcels this class.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.bean.ToastBean
import com.ellarix.common.network.bean.course.CourseEasyEasy
import com.ellarix.common.network.bean.home.CourseChannelBean

/**
 * Callers building a result locally may omit the fields that have defaults. A parcel round trip
 * writes and reads every field, though, so the rebuilt object carries the sender's values rather
 * than these defaults. The var fields can change after construction, and what they hold when
 * writeToParcel runs is what gets sent.
 */
data class ExerciseResultBean(
    val maxBpm: Double?,
    val avgBpm: Double?,
    val avgPace: Double,
    var courseId: Long?,
    var deviceId: Long?,
    val distance: Double,
    val duration: Int,
    var startDate: Int,
    var endDate: Int,
    val kcal: Double,
    val maxIncline: Double?,
    var mode: Int,
    val step: Int,
    val speed: Double,
    var toast: ToastBean?,
    val records: Records,
    var goal: Goal?,
    val metadata: String?,
    val steps: List<Step>?,
    val version: String = "1.0",
    var id: Long = 0L,
    var playCount: Int = 0,
    var userId: Long = 0L,
    var scene: Int = 0,
    var equipTagId: Int = 0,
    var bizExt: BizExt? = null,
    var isHistoricalRecord: Boolean = false,
    var source: Int = 0,  //运动来源
    val snapsUrl: SnapsUrl? = null,
    val additionalCourses: List<RequestExerciseBean>? = null,
    var course: CourseEasyEasy? = null,
    var device: Device? = null,
    val addonTags: List<CourseChannelBean>? = null,
    val outdoorTypeTag: CourseChannelBean? = null,
    val worldTourTag: CourseChannelBean? = null,
    val parentId: Long? = null,
    val equipTags: List<CourseChannelBean>? = null,
    val cateType: CateType? = null,
    val activity3rd: Activity3rd? = null
) : Parcelable {

    /**
     * Each field goes out as a fixed-width primitive, a nested writeToParcel or a
     * writeSerializable call. The reader must take any presence int before deciding whether a
     * value follows: maxBpm = null writes just 0, while maxBpm = 172.0 writes 1 and then 172.0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are prefixed with a 0/1 presence flag
        val maxBpm = this.maxBpm
        if (maxBpm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxBpm)
        }
        val avgBpm = this.avgBpm
        if (avgBpm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(avgBpm)
        }
        dest.writeDouble(avgPace)
        val courseId = this.courseId
        if (courseId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(courseId)
        }
        val deviceId = this.deviceId
        if (deviceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(deviceId)
        }
        dest.writeDouble(distance)
        dest.writeInt(duration)
        dest.writeInt(startDate)
        dest.writeInt(endDate)
        dest.writeDouble(kcal)
        val maxIncline = this.maxIncline
        if (maxIncline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxIncline)
        }
        dest.writeInt(mode)
        dest.writeInt(step)
        dest.writeDouble(speed)
        val toast = this.toast
        if (toast == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // toast is written without its class name, so the reader must know its type;
            // createFromParcel supplies that through parcelableCreator<ToastBean>().
            toast.writeToParcel(dest, flags)
        }
        // records is non-null, so it is written with no flag. parcelableCreator<Records>() must read back
        // exactly what this writes.
        records.writeToParcel(dest, flags)
        val goal = this.goal
        if (goal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            goal.writeToParcel(dest, flags)
        }
        // writeString accepts null directly, so metadata needs no presence flag, and readString
        // returns the null.
        dest.writeString(metadata)
        // Lists use three parts: the presence int, the element count, then each element. A null
        // list writes only 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct. Two steps write 1, 2, then the data of both elements.
        val steps = this.steps
        if (steps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(steps.size)
            for (item in steps) {
                item.writeToParcel(dest, flags)
            }
        }
        // version is non-null, so a string is always written here, and the reader relies on this
        // with !!.
        dest.writeString(version)
        dest.writeLong(id)
        dest.writeInt(playCount)
        dest.writeLong(userId)
        dest.writeInt(scene)
        dest.writeInt(equipTagId)
        val bizExt = this.bizExt
        if (bizExt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bizExt.writeToParcel(dest, flags)
        }
        // Booleans carry no presence flag: true is stored as 1 and false as 0, and on reading any
        // non-zero value counts as true.
        dest.writeInt(if (isHistoricalRecord) 1 else 0)
        dest.writeInt(source)
        val snapsUrl = this.snapsUrl
        if (snapsUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            snapsUrl.writeToParcel(dest, flags)
        }
        val additionalCourses = this.additionalCourses
        if (additionalCourses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additionalCourses.size)
            for (item in additionalCourses) {
                item.writeToParcel(dest, flags)
            }
        }
        val course = this.course
        if (course == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            course.writeToParcel(dest, flags)
        }
        val device = this.device
        if (device == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            device.writeToParcel(dest, flags)
        }
        val addonTags = this.addonTags
        if (addonTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addonTags.size)
            for (item in addonTags) {
                // addonTags elements go through Java serialization rather than a Parcelable
                // creator, so CourseChannelBean has to remain Serializable for this call to accept
                // it.
                dest.writeSerializable(item)
            }
        }
        // These two tags get no presence int because writeSerializable records a null itself, and
        // readSerializable hands it back as null.
        dest.writeSerializable(outdoorTypeTag)
        dest.writeSerializable(worldTourTag)
        val parentId = this.parentId
        if (parentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(parentId)
        }
        val equipTags = this.equipTags
        if (equipTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(equipTags.size)
            for (item in equipTags) {
                dest.writeSerializable(item)
            }
        }
        val cateType = this.cateType
        if (cateType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cateType.writeToParcel(dest, flags)
        }
        val activity3rd = this.activity3rd
        if (activity3rd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activity3rd.writeToParcel(dest, flags)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string covers the fields from maxBpm through equipTagId except toast. bizExt and every
     * field after it are left out, so they do not show up wherever this object is printed.
     */
    override fun toString(): String {
        return "ExerciseResultBean(maxBpm=$maxBpm, avgBpm=$avgBpm, avgPace=$avgPace, courseId=$courseId, deviceId=$deviceId, distance=$distance, duration=$duration, startDate=$startDate, endDate=$endDate, kcal=$kcal, maxIncline=$maxIncline, mode=$mode, step=$step, speed=$speed, records=$records, goal=$goal, metadata=$metadata, steps=$steps, version='$version', id=$id, playCount=$playCount, userId=$userId, scene=$scene, equipTagId=$equipTagId)"
    }

    /**
     * Reads the parcel in one forward pass, and each read advances the position. Every call here
     * must therefore mirror the write at the same step. One missing or extra read shifts all later
     * values, which gives wrong numbers or a failure inside a nested creator.
     */
    class Creator : Parcelable.Creator<ExerciseResultBean> {
        override fun createFromParcel(parcel: Parcel): ExerciseResultBean {
            // A presence int of 0 means null and consumes nothing more, while any other value
            // means the double follows.
            val maxBpm = if (parcel.readInt() == 0) null else parcel.readDouble()
            val avgBpm = if (parcel.readInt() == 0) null else parcel.readDouble()
            val avgPace = parcel.readDouble()
            val courseId = if (parcel.readInt() == 0) null else parcel.readLong()
            val deviceId = if (parcel.readInt() == 0) null else parcel.readLong()
            val distance = parcel.readDouble()
            val duration = parcel.readInt()
            val startDate = parcel.readInt()
            val endDate = parcel.readInt()
            val kcal = parcel.readDouble()
            val maxIncline = if (parcel.readInt() == 0) null else parcel.readDouble()
            val mode = parcel.readInt()
            val step = parcel.readInt()
            val speed = parcel.readDouble()
            val toast = if (parcel.readInt() == 0) null else parcelableCreator<ToastBean>().createFromParcel(parcel)
            // records has no presence flag, so it is read unconditionally, matching the
            // unconditional write.
            val records = parcelableCreator<Records>().createFromParcel(parcel)
            val goal = if (parcel.readInt() == 0) null else Goal.CREATOR.createFromParcel(parcel)
            val metadata = parcel.readString()
            // Reads the count, then calls Step.CREATOR that many times. A count of 0 yields an
            // empty ArrayList rather than null.
            val steps = if (parcel.readInt() == 0) null else ArrayList<Step>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Step.CREATOR.createFromParcel(parcel))
                }
            }
            // !! throws a NullPointerException if a null string sits at this position, which
            // writeToParcel does not write because version is non-null.
            val version = parcel.readString()!!
            val id = parcel.readLong()
            val playCount = parcel.readInt()
            val userId = parcel.readLong()
            val scene = parcel.readInt()
            val equipTagId = parcel.readInt()
            val bizExt = if (parcel.readInt() == 0) null else BizExt.CREATOR.createFromParcel(parcel)
            val isHistoricalRecord = parcel.readInt() != 0
            val source = parcel.readInt()
            val snapsUrl = if (parcel.readInt() == 0) null else SnapsUrl.CREATOR.createFromParcel(parcel)
            val additionalCourses =if (parcel.readInt() == 0) null else ArrayList<RequestExerciseBean>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(RequestExerciseBean.CREATOR.createFromParcel(parcel))
                }
            }

            val course = if (parcel.readInt() == 0) null else CourseEasyEasy.CREATOR.createFromParcel(parcel)
            val device = if (parcel.readInt() == 0) null else Device.CREATOR.createFromParcel(parcel)
            val addonTags = if (parcel.readInt() == 0) null else ArrayList<CourseChannelBean>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // The cast throws a ClassCastException if the stream holds another type.
                    // Elements of the written list are non-null, so the non-null cast holds for
                    // data that writeToParcel produced.
                    add(parcel.readSerializable() as CourseChannelBean)
                }
            }
            // The cast is nullable because these tags were written through writeSerializable with
            // no flag, so a stored null comes back as null.
            val outdoorTypeTag = parcel.readSerializable() as CourseChannelBean?
            val worldTourTag = parcel.readSerializable() as CourseChannelBean?
            val parentId = if (parcel.readInt() == 0) null else parcel.readLong()
            val equipTags = if (parcel.readInt() == 0) null else ArrayList<CourseChannelBean>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(parcel.readSerializable() as CourseChannelBean)
                }
            }
            val cateType = if (parcel.readInt() == 0) null else CateType.CREATOR.createFromParcel(parcel)
            val activity3rd = if (parcel.readInt() == 0) null else Activity3rd.CREATOR.createFromParcel(parcel)

            // Arguments are passed by position and must follow the constructor's parameter order.
            // Neighbours such as startDate and endDate share a type, so swapping them would still
            // compile but would mix up their values.
            return ExerciseResultBean(maxBpm, avgBpm, avgPace, courseId, deviceId, distance, duration, startDate, endDate, kcal, maxIncline, mode, step, speed, toast, records, goal, metadata, steps, version, id, playCount, userId, scene, equipTagId,bizExt,isHistoricalRecord,source,snapsUrl,additionalCourses,course, device, addonTags, outdoorTypeTag, worldTourTag, parentId,equipTags,cateType,activity3rd)
        }

        /**
         * Returns an array of the requested size with every slot null, for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<ExerciseResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseResultBean> = Creator()
    }
}
