/*
 * Holds a device's speed, slope and resistance limits with optional viewable and control data, and
 * writes them to a Parcel by hand so they can pass between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel carries no
 * field names.
 */
package com.ellarix.common.bean

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ellarix.common.db.Control
import com.ellarix.common.db.Viewable

data class DeviceDisplayControlBean(
    var maxSpeed  : Double = 0.0,
    var minSpeed  : Double = 0.0,
    var maxSlope  : Int = 0,
    var minSlope  : Int = 0,
    var maxResistance  : Int = 0,
    var minResistance : Int = 0,
    var viewable: MutableList<Viewable>? = null,
    var control : Control? = null) : Parcelable{
    /**
     * The fixed-size limits go first. Each field is read back by position, so adding or reordering
     * a field means changing createFromParcel the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(maxSpeed)
        parcel.writeDouble(minSpeed)
        parcel.writeInt(maxSlope)
        parcel.writeInt(minSlope)
        parcel.writeInt(maxResistance)
        parcel.writeInt(minResistance)
        // Nullable fields are prefixed with a presence flag (0 = null, 1 = present)
        if (viewable==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The element count lets the reader size the list before it reads the elements.
            parcel.writeInt(viewable!!.size)
            viewable!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if (control==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            control!!.writeToParcel(parcel,flags)
        }

    }

    override fun describeContents(): Int {

        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceDisplayControlBean> {
        override fun createFromParcel(parcel: Parcel): DeviceDisplayControlBean {
            val maxSpeed = parcel.readDouble()
            val minSpeed = parcel.readDouble()
            val maxSlope = parcel.readInt()
            val minSlope = parcel.readInt()
            val maxResistance = parcel.readInt()
            val minResistance = parcel.readInt()
            // Reads the presence flag first and then the count. For example, 1 followed by 2
            // yields a list of two Viewables.
            val viewable =if (parcel.readInt()==0) null else MutableList<Viewable>(parcel.readInt()) {
                // Elements are rebuilt through Viewable's generated creator, so they must have
                // been written by Viewable's own writeToParcel.
                parcelableCreator<Viewable>().createFromParcel(parcel)
            }
            val control = if (parcel.readInt()==0) null else Control.CREATOR.createFromParcel(parcel)
            return DeviceDisplayControlBean(maxSpeed,minSpeed,maxSlope,minSlope,maxResistance,minResistance,viewable,control)
        }

        override fun newArray(size: Int): Array<DeviceDisplayControlBean?> {
           return arrayOfNulls(size)
        }
    }
}
