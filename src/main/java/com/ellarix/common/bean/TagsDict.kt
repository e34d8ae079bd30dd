/*
 * Carries nine optional lists of tag objects and copies them into an Android Parcel and back.
 * writeToParcel emits the lists in declaration order, each as a presence int, then a count, then
 * each element's own writeToParcel output written inline. createFromParcel reads the same sequence
 * in the same order and rebuilds each element through that element type's Parcelable creator. The
 * two sides share nothing but the Parcel's read position, so a change to field order, the flag
 * scheme or an element type's layout must be made on both sides at once, or every later field is
 * misread.
 */
package com.ellarix.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Each list may be null or empty, and the round trip keeps the two apart: null is written as a
 * single 0, while an empty list is written as 1 followed by a count of 0 and is read back as an
 * empty ArrayList.
 */
data class TagsDict(
    var courseType: MutableList<CourseType>? = null,
    var workoutType: MutableList<WorkoutType>? = null,
    var targetArea: MutableList<TargetArea>? = null,
    var equipment: MutableList<Equipment>? = null,
    var workoutGoal: MutableList<WorkoutGoal>? = null,
    var intensity: MutableList<Intensity>? = null,
    var workoutClassification: MutableList<WorkoutClassification>? = null,
    var mediaType: MutableList<MediaType>? = null,
    var starCourse: MutableList<StarCourse>? = null
) : Parcelable {

    /**
     * Returns 0, so the object reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Elements go through item.writeToParcel instead of writeParcelable, so no class name comes
     * before them; the reader knows each element type only from the fixed field order. For
     * example, a courseType of two items writes 1, 2 and then both items' fields, and a null
     * workoutType after it adds a lone 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (courseType == null) {
            writeInt(0) // 写入0表示courseType为null
        } else {
            writeInt(1) // 写入1表示courseType不为null
            writeInt(courseType!!.size) // 写入列表中的元素数量
            for (item in courseType!!) {
                item.writeToParcel(this, flags)
            }
        }
        if (workoutType == null) {
            writeInt(0) // 写入0表示workoutType为null
        } else {
            writeInt(1) // 写入1表示workoutType不为null
            writeInt(workoutType!!.size) // 写入列表中的元素数量
            for (item in workoutType!!) {
                item.writeToParcel(this, flags)
            }
        }
        if (targetArea == null) {
            writeInt(0) // 写入0表示targetArea为null
        } else {
            writeInt(1) // 写入1表示targetArea不为null
            writeInt(targetArea!!.size) // 写入列表中的元素数量
            for (item in targetArea!!) {
                item.writeToParcel(this, flags)
            }
        }
        if (equipment == null) {
            writeInt(0) // 写入0表示equipment为null
        } else {
            writeInt(1) // 写入1表示equipment不为null
            writeInt(equipment!!.size) // 写入列表中的元素数量
            for (item in equipment!!) {
                item.writeToParcel(this, flags)
            }
        }
        if (workoutGoal == null) {
            writeInt(0) // 写入0表示workoutGoal为null
        } else {
            writeInt(1) // 写入1表示workoutGoal不为null
            writeInt(workoutGoal!!.size) // 写入列表中的元素数量
            for (item in workoutGoal!!) {
                item.writeToParcel(this, flags)
            }
        }
        if (intensity == null) {
            writeInt(0) // 写入0表示intensity为null
        } else {
            writeInt(1) // 写入1表示intensity不为null
            writeInt(intensity!!.size) // 写入列表中的元素数量
            for (item in intensity!!) {
                item.writeToParcel(this, flags)
            }
        }
        if (workoutClassification == null) {
            writeInt(0) // 写入0表示workoutClassification为null
        } else {
            writeInt(1) // 写入1表示workoutClassification不为null
            writeInt(workoutClassification!!.size) // 写入列表中的元素数量
            for (item in workoutClassification!!) {
                item.writeToParcel(this, flags)
            }
        }
        if (mediaType == null) {
            writeInt(0) // 写入0表示mediaType为null
        } else {
            writeInt(1) // 写入1表示mediaType不为null
            writeInt(mediaType!!.size) // 写入列表中的元素数量
            for (item in mediaType!!) {
                item.writeToParcel(this, flags)
            }
        }
        // starCourse is written last, so createFromParcel must also read it last.
        if (starCourse == null) {
            writeInt(0) // 写入0表示starCourse为null
        } else {
            writeInt(1) // 写入1表示starCourse不为null
            writeInt(starCourse!!.size) // 写入列表中的元素数量
            for (item in starCourse!!) {
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TagsDict> = object : Parcelable.Creator<TagsDict> {
            override fun createFromParcel(parcel: Parcel): TagsDict {
                // Any nonzero flag counts as present. The next int is then taken as the element
                // count and used as the list's initial capacity, and a count of 0 leaves the loop
                // unrun.
                val courseType = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<CourseType>(size)
                    for (i in 0 until size) {
                        // parcelableCreator finds CourseType's creator from the reified type. It
                        // must consume exactly what CourseType.writeToParcel wrote, or the
                        // workoutType flag is read from the wrong position.
                        list.add(parcelableCreator<CourseType>().createFromParcel(parcel))
                    }
                    list
                }

                val workoutType = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<WorkoutType>(size)
                    for (i in 0 until size) {
                        // Here the CREATOR field is called directly instead of through
                        // parcelableCreator. Either way the element is read in place from the
                        // Parcel's current position.
                        list.add(WorkoutType.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                val targetArea = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<TargetArea>(size)
                    for (i in 0 until size) {
                        list.add(TargetArea.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val equipment = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Equipment>(size)
                    for (i in 0 until size) {
                        list.add(Equipment.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                val workoutGoal = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<WorkoutGoal>(size)
                    for (i in 0 until size) {
                        list.add(WorkoutGoal.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                val intensity = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Intensity>(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<Intensity>().createFromParcel(parcel))
                    }
                    list
                }

                val workoutClassification = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<WorkoutClassification>(size)
                    for (i in 0 until size) {
                        list.add(WorkoutClassification.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                val mediaType = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<MediaType>(size)
                    for (i in 0 until size) {
                        list.add(MediaType.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                val starCourse = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<StarCourse>(size)
                    for (i in 0 until size) {
                        list.add(StarCourse.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                // The arguments are positional, so these locals must also line up with the
                // constructor's parameter order, not only with the read order.
                return TagsDict(
                    courseType,
                    workoutType,
                    targetArea,
                    equipment,
                    workoutGoal,
                    intensity,
                    workoutClassification,
                    mediaType,
                    starCourse
                )
            }

            // Creates a typed array of null slots, which the framework fills when it unparcels
            // arrays of TagsDict.
            override fun newArray(size: Int): Array<TagsDict?> = arrayOfNulls(size)
        }
    }
}
