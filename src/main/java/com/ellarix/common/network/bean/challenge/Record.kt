/*
 * Combines an Activity, a status code and a Team into one parcelable record. The Activity and Team
 * write their fields straight into the same parcel rather than as nested parcelables, so the
 * record's layout is their layouts with the status int between them.
 */
package com.ellarix.common.network.bean.challenge

import android.os.Parcel
import android.os.Parcelable

/**
 * 挑战记录模型
 */
data class Record(
        val activity: Activity,
        val status: Int,
        val team: Team
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        activity.writeToParcel(dest, flags)
        dest.writeInt(status);
        team.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Record> {
            // The read order must be Activity, then status, then Team, matching writeToParcel,
            // since each CREATOR reads from the shared position.
            override fun createFromParcel(parcel: Parcel): Record {
                return Record(
                        Activity.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        Team.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }
}
