/*
 * Holds one exercise record's fields and carries them between Android components through a
 * hand-written Parcel format. writeToParcel emits the properties in declaration order, and the
 * Parcel constructor, reached through the CREATOR companion, reads them back in that same order,
 * so the two must always change together. Nullable numbers and nested objects travel as a presence
 * flag plus value, and lists travel as flag, count and elements. Strings go through writeString,
 * and non-null primitives go bare. Nested beans, including other RequestExerciseBean instances in
 * additionalCourses, write and read themselves inside the same stream.
 */
package com.ellarix.common.network.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Only duration, kcal and mode lack defaults, so every caller must supply them. The Parcelable
 * support is written by hand rather than generated, so each property added to this constructor
 * also needs a matching write in writeToParcel and a matching read at the same position in the
 * Parcel constructor. As a data class, equals, hashCode and copy cover every property listed here,
 * including the mutable var ones.
 */
data class RequestExerciseBean(
    val maxBpm: Int? = null,
    val avgBpm: Int? = null,
    val avgPace: Int? = null,
    var courseId: Long? = null,
    var activityId: Long? = null,
    var activityType: Int? = null,
    var activityIndex: Int? = null,
    var deviceId: Long? = null,
    val distance: Double = 0.0,
    var duration: Int,
    // 开始时间,秒级别
    var startDate: Int = 0,
    // 结束时间,秒级别
    var endDate: Int = 0,
    var kcal: Double,
    val maxIncline: Int? = null,
    var mode: Int,
    // 步数
    val step: Int? = null,
    val speed: Double? = null,
    // 轨迹点列表
    val location: List<Location>? = null,
    var goal: Goal? = null,
    var metadata: String? = null,
    val paces: Paces? = null,
    val speeds: List<Double>? = null,
    val steps: List<Step>? = null,
    // 当前版本 1.0
    val version: String? = "1.0",
    var id: Double = 0.0,
    var playCount: Int = 0,
    var userId: Long = 0,
    var scene: Int = 0,
    var equipTagId: Int = 0,
    var score: Double? = 0.0,
    var bizExt: BizExt? = null,
    var tierTagId: Long? = null,
    var workoutTypeTag: WorkoutTypeTag? = null,
    val combiCourseIds: List<Long>? = null,
    val additionalCourses: List<RequestExerciseBean>? = null,
    var isExpand: Boolean = false,
    var expandList: List<UniversalResultsPageBean>? = null,
    var course: CourseInformation? = null,
    var typeTagId: Long? = null,
    var playtime: Int? = null,
    var maxResistance: Int? = null,
    var avgResistance: Int? = null,
    var uuid: String? = null,
    var realSport: String? = null,
    var activityRank: Int? = null,
    var speedometer: List<Double>? = null,
    var heartRate: HeartRateBean? = null,
    var programMode: Int? = null,
    val avgStrideRate: Int? = null,
    val avgStepRate: Int? = null,
    val avgPower: Int? = null,
    val maxCadence: Int? = null,
    val maxStepRate: Int? = null,
    val maxStrideRate: Int? = null,
    val maxPower: Int? = null,
    // Further upload fields that the free-mode screens (SportsInformationUsedView,
    // VideoDataDisplaylView, VideoDataDisplaylViewNew) pass; null is left out of the JSON.
    val fatPercentage: Double? = null,
    val caloriesUPLast: Double? = null,
    val endingCalories: Double? = null,
    val startingCalories: Double? = null,
    val caloriesT63: Double? = null,
    val calTarget: Double? = null,
    val minPace: Int? = null,
    val duraTarget: Int? = null,
    val curSpeedlevel: Int? = null,
    val heartState: Int? = null,
    val heartTremor: Int? = null,
    val platform: Int? = null,
    val exerciseStatus: Int? = null,
    val drillCount: Long? = null,
    val mainId: Long? = null,
    val beReplaced: Boolean? = null,
    val targetHeartArea: String? = null,
    val mainTitle: String? = null,
    val mainText: String? = null,
    val backFrom: String? = null,
    val jumpFrom: String? = null,
    val courseUuid: String? = null,
    val targetPaces: List<Int>? = null,
    val resistances: List<Int>? = null,
    val targetSpeeds: List<Double>? = null,
    val bleList: List<String>? = null,
    val sensorList: List<String>? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let {
            // Kotlin evaluates constructor arguments left to right, so each read here consumes the
            // next slot that writeToParcel produced and lands in the positional parameter with the
            // same index. Reordering a single argument shifts every later field and corrupts the
            // rest of the object.
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readLong()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readLong()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readLong()
        },
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // This is the maxIncline value. The distance, duration, startDate, endDate and kcal
            // reads just above, and the mode read just below, take no flag because writeToParcel
            // writes those non-null fields bare.
            parcel.readInt()
        },
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readDouble()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val value = mutableListOf<Location>()
            // The count written after the presence flag drives the loop. A flag of 1 with a count
            // of 0 rebuilds an empty list rather than null, so empty and absent lists stay
            // distinct across the parcel.
            repeat(parcel.readInt()) {
                // Location is read through the kotlinx.parcelize creator lookup instead of a
                // CREATOR field. Each element still consumes exactly the fields its own
                // writeToParcel produced.
                value.add(parcelableCreator<Location>().createFromParcel(parcel))
            }
            value
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            Goal.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            Paces.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val value = mutableListOf<Double>()
            repeat(parcel.readInt()) {
                value.add(parcel.readDouble())
            }
            value
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val value = mutableListOf<Step>()
            repeat(parcel.readInt()) {
                value.add(Step.CREATOR.createFromParcel(parcel))
            }
            value
        },
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readDouble()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            BizExt.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readLong()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            WorkoutTypeTag.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val value = mutableListOf<Long>()
            repeat(parcel.readInt()) {
                value.add(parcel.readLong())
            }
            value
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val value = mutableListOf<RequestExerciseBean>()
            repeat(parcel.readInt()) {
                // This calls the companion's createFromParcel recursively. Each nested bean
                // consumes its whole field sequence from the same parcel before the next element,
                // or the next outer field, is read.
                value.add(createFromParcel(parcel))
            }
            value
        },
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let {
            val value = mutableListOf<UniversalResultsPageBean>()
            repeat(parcel.readInt()) {
                value.add(UniversalResultsPageBean.CREATOR.createFromParcel(parcel))
            }
            value
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            CourseInformation.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readLong()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            val value = mutableListOf<Double>()
            repeat(parcel.readInt()) {
                value.add(parcel.readDouble())
            }
            value
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            HeartRateBean.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            parcel.readInt()
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { parcel.readInt() } },
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { parcel.readInt() } },
        parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { parcel.readDouble() } },
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {

    }

    // Replaces the data-class toString, so only the fields named in this string appear in logs and
    // debug output. The many other properties, such as ids, resistances and the nested beans
    // besides goal and paces, are left out.
    override fun toString(): String {
        return "RequestExerciseBean(avgBpm=$avgBpm, avgPace=$avgPace, courseId=$courseId, deviceId=$deviceId, " +
            "distance=$distance, duration=$duration, startDate=$startDate, endDate=$endDate, kcal=$kcal, " +
            "maxIncline=$maxIncline, mode=$mode, step=$step, speed=$speed, location=$location, goal=$goal, " +
            "metadata=$metadata, paces=$paces, speeds=$speeds, steps=$steps, version='$version, " +
            "typeTagId='$typeTagId')"
    }

    // Returns 0 because nothing written by writeToParcel is a file descriptor or other special
    // object.
    override fun describeContents(): Int {
        return 0
    }

    // Every branch writes a fixed shape that the constructor mirrors. Take maxBpm = 150 as an
    // example: it writes 1 then 150. If maxBpm is null, only 0 is written, so the reader sees the
    // 0 and skips the value read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        maxBpm?.let {
            // The flag comes before the value so the reader can tell whether a value follows.
            // Without it, a null would make the next field's data be read as this one.
            dest.writeInt(1)
            dest.writeInt(maxBpm)
        } ?: dest.writeInt(0)
        avgBpm?.let {
            dest.writeInt(1)
            dest.writeInt(avgBpm)
        } ?: dest.writeInt(0)
        avgPace?.let {
            dest.writeInt(1)
            dest.writeInt(avgPace)
        } ?: dest.writeInt(0)
        courseId?.let {
            dest.writeInt(1)
            dest.writeLong(courseId!!)
        } ?: dest.writeInt(0)
        activityId?.let {
            dest.writeInt(1)
            dest.writeLong(activityId!!)
        } ?: dest.writeInt(0)
        activityType?.let {
            dest.writeInt(1)
            dest.writeInt(activityType!!)
        } ?: dest.writeInt(0)
        activityIndex?.let {
            dest.writeInt(1)
            dest.writeInt(activityIndex!!)
        } ?: dest.writeInt(0)
        deviceId?.let {
            dest.writeInt(1)
            dest.writeLong(deviceId!!)
        } ?: dest.writeInt(0)
        dest.writeDouble(distance)
        dest.writeInt(duration)
        dest.writeInt(startDate)
        dest.writeInt(endDate)
        dest.writeDouble(kcal)
        maxIncline?.let {
            dest.writeInt(1)
            dest.writeInt(maxIncline)
        } ?: dest.writeInt(0)
        dest.writeInt(mode)
        step?.let {
            dest.writeInt(1)
            dest.writeInt(step)
        } ?: dest.writeInt(0)
        speed?.let {
            dest.writeInt(1)
            dest.writeDouble(speed)
        } ?: dest.writeInt(0)
        location?.let {
            dest.writeInt(1)
            // For example, two points produce 1, then 2, then the fields of the first point and
            // then the fields of the second. This matches the repeat loop in the constructor.
            dest.writeInt(location.size)
            location.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        goal?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Strings carry no separate flag because writeString records null itself, and readString
        // on the reading side returns it as null.
        dest.writeString(metadata)
        paces?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        speeds?.let { speeds ->
            dest.writeInt(1)
            dest.writeInt(speeds.size)
            speeds.forEach {
                dest.writeDouble(it)
            }
        } ?: dest.writeInt(0)
        steps?.let {
            dest.writeInt(1)
            dest.writeInt(steps.size)
            steps.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        // If version was set to null, it comes back as null rather than the "1.0" default, because
        // the constructor passes the read value explicitly.
        dest.writeString(version)
        dest.writeDouble(id)
        dest.writeInt(playCount)
        dest.writeLong(userId)
        dest.writeInt(scene)
        dest.writeInt(equipTagId)
        score?.let {
            dest.writeInt(1)
            dest.writeDouble(score!!)
        } ?: dest.writeInt(0)
        bizExt?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        tierTagId?.let {
            dest.writeInt(1)
            dest.writeLong(tierTagId!!)
        } ?: dest.writeInt(0)
        workoutTypeTag?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // combiCourseIds elements are raw longs, while additionalCourses elements below are full
        // beans, and each is read back with the matching readLong or createFromParcel loop.
        combiCourseIds?.let {
            dest.writeInt(1)
            dest.writeInt(combiCourseIds.size)
            combiCourseIds.forEach {
                dest.writeLong(it)
            }
        } ?: dest.writeInt(0)
        additionalCourses?.let {
            dest.writeInt(1)
            dest.writeInt(additionalCourses.size)
            additionalCourses.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        // isExpand is non-null, so it is a single 0/1 int with no presence flag. The constructor
        // turns it back into a Boolean with readInt() != 0.
        dest.writeInt(if (isExpand) 1 else 0)
        expandList?.let {
            dest.writeInt(1)
            dest.writeInt(expandList!!.size)
            expandList!!.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        course?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        typeTagId?.let {
            dest.writeInt(1)
            dest.writeLong(typeTagId!!)
        } ?: dest.writeInt(0)
        playtime?.let {
            dest.writeInt(1)
            dest.writeInt(playtime!!)
        } ?: dest.writeInt(0)
        maxResistance?.let {
            dest.writeInt(1)
            dest.writeInt(maxResistance!!)
        } ?: dest.writeInt(0)
        avgResistance?.let {
            dest.writeInt(1)
            dest.writeInt(avgResistance!!)
        } ?: dest.writeInt(0)
        dest.writeString(uuid)
        dest.writeString(realSport)
        activityRank?.let {
            dest.writeInt(1)
            dest.writeInt(activityRank!!)
        } ?: dest.writeInt(0)
        speedometer?.let {
            dest.writeInt(1)
            dest.writeInt(speedometer!!.size)
            speedometer!!.forEach {
                dest.writeDouble(it)
            }
        } ?: dest.writeInt(0)
        // heartRate and the other nested beans write their own fields after the flag. Any change
        // in their Parcel layout shifts everything written after them here.
        heartRate?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        programMode?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // The list order must match the seven nullable int reads that follow programMode in the
        // constructor: avgStrideRate first, maxPower last. Each entry still writes its own flag,
        // so one null does not affect its neighbours.
        listOf(avgStrideRate, avgStepRate, avgPower, maxCadence, maxStepRate, maxStrideRate, maxPower).forEach { value ->
            value?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        }
        // These six doubles are read back in this exact order by readNullableDouble, which expects
        // the same flag-then-double shape.
        listOf(fatPercentage, caloriesUPLast, endingCalories, startingCalories, caloriesT63, calTarget).forEach { value ->
            value?.let {
                dest.writeInt(1)
                dest.writeDouble(it)
            } ?: dest.writeInt(0)
        }
        // The seven ints from minPace to exerciseStatus pair with the seven readNullableInt calls
        // in the constructor, in this order.
        listOf(minPace, duraTarget, curSpeedlevel, heartState, heartTremor, platform, exerciseStatus).forEach { value ->
            value?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        }
        // drillCount and mainId are Long values, so they are written with writeLong and read with
        // readLong after the flag. Mixing int and long widths here would misalign every later
        // field.
        listOf(drillCount, mainId).forEach { value ->
            value?.let {
                dest.writeInt(1)
                dest.writeLong(it)
            } ?: dest.writeInt(0)
        }
        // The Boolean uses two ints. True writes 1,1, false writes 1,0 and null writes only 0,
        // which keeps false distinct from null.
        beReplaced?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        // The six strings from targetHeartArea to courseUuid rely on writeString's own null
        // handling. They are read by six plain readString calls in the same order.
        listOf(targetHeartArea, mainTitle, mainText, backFrom, jumpFrom, courseUuid).forEach { dest.writeString(it) }
        // targetPaces and resistances share the int-list shape of flag, size and ints. The
        // constructor rebuilds each one with List(size) { readInt() }.
        listOf(targetPaces, resistances).forEach { value ->
            value?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item -> dest.writeInt(item) }
            } ?: dest.writeInt(0)
        }
        // Doubles need a separate branch from the int lists above because each element is written
        // with writeDouble.
        targetSpeeds?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item -> dest.writeDouble(item) }
        } ?: dest.writeInt(0)
        // writeStringList writes -1 for a null list and otherwise a count plus the strings.
        // createStringArrayList reads that back, returning null for -1, so no extra flag is
        // needed.
        dest.writeStringList(bleList)
        dest.writeStringList(sensorList)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // contract looks up when rebuilding this class.
    companion object CREATOR : Parcelable.Creator<RequestExerciseBean> {
        override fun createFromParcel(parcel: Parcel): RequestExerciseBean {
            return RequestExerciseBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for Parcel code that fills typed arrays
         * element by element.
         */
        override fun newArray(size: Int): Array<RequestExerciseBean?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Reads the presence flag first and the int only when the flag is non-zero. This mirrors the
 * 1-plus-value or bare-0 shape that writeToParcel emits for nullable ints.
 */
private fun Parcel.readNullableInt(): Int? = if (readInt() != 0) readInt() else null

/**
 * This is the same flag-then-value read as readNullableInt, but it reads a double. It pairs with
 * the nullable double writes in writeToParcel.
 */
private fun Parcel.readNullableDouble(): Double? = if (readInt() != 0) readDouble() else null
