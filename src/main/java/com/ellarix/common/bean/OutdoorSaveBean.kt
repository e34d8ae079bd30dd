/*
 * Keeps a user id with a map from int keys to RequestExerciseBean. It parcels the map as an entry
 * count followed by key and value pairs, and the parcel constructor uses the count to know how
 * many pairs to read back.
 */
package com.ellarix.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.network.bean.RequestExerciseBean

data class OutdoorSaveBean(

    var userId: Long,
    var exercises: HashMap<Int, RequestExerciseBean> = hashMapOf()
) : Parcelable {

    /**
     * The count is read once to bound the loop. Each pass reads a key and then lets the
     * RequestExerciseBean creator consume that entry's bytes. For example, two entries are laid
     * out as userId, 2, key1, exercise1, key2, exercise2.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        hashMapOf<Int,RequestExerciseBean>().apply {
        (0 until parcel.readInt()).forEach { _ ->
            put(parcel.readInt(), RequestExerciseBean.CREATOR.createFromParcel(parcel))
        }
    }) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        // The size goes before the entries so that the reader knows how many key and value pairs
        // to consume.
        parcel.writeInt(exercises.size)
        exercises.forEach { (type, exercise) ->
            parcel.writeInt(type)
            exercise.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutdoorSaveBean> {
        override fun createFromParcel(parcel: Parcel): OutdoorSaveBean {
            return OutdoorSaveBean(parcel)
        }

        override fun newArray(size: Int): Array<OutdoorSaveBean?> {
            return arrayOfNulls(size)
        }

    }
}
