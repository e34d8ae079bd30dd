/*
 * Holds one health metric with display fields, integer type codes, a numeric value and its text
 * form, and can be passed between components through Parcelable.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Health(
    val color: String,
    val decimalCount: Int,
    val image: String,
    val name: String,
    val numberType: Int,
    val tableType: Int,
    val type: Int,
    val unit: String?,
    val value: Double,
    val valueStr: String
) : Parcelable {

    override fun toString(): String {
        // A null unit prints as 'null' inside quotes.
        return "Health(color='$color', decimalCount=$decimalCount, image='$image', name='$name', numberType=$numberType, tableType=$tableType, type=$type, unit='$unit', value=$value, valueStr='$valueStr')"
    }

}
