/*
 * Room entity for one device, keyed by id. Nested objects and the Viewable list are stored as JSON
 * through the database's converters, and the class is Parcelable so it can be passed between
 * components.
 */
package com.ellarix.common.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ellarix.common.network.bean.ImageDetails
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class DeviceBean(
    @PrimaryKey val id: Long,
    val bluetooth: Int,
    val control: Control? = null,
    val meta: Meta? = null,
    val model: String? = null,
    val name: String? = null,
    val tag: Tag? = null,
    val thumb: ImageDetails? = null,
    val viewable: List<Viewable>? = null,
   val supportTypeNames: String?=null
) : Parcelable {

    /**
     * Returns true only when meta is present and its unit equals 1; a missing meta or unit counts
     * as false.
     */
    fun isMetric(): Boolean {
        return if (this.meta == null) {
            false
        } else {
            meta.unit != null && meta.unit == 1
        }
    }

    //设备是否仅仅是速度踏频模式，
    fun whetherCadenceModel():Boolean{
        return bluetooth == 0
    }

    /**
     * The output leaves out bluetooth and supportTypeNames.
     */
    override fun toString(): String {
        return "DeviceBean(id=$id, control=$control, meta=$meta, model=$model, name=$name, tag=$tag, thumb=$thumb, viewable=$viewable)"
    }
}
