/*
 * Mutable string key and value pair, passable between Android components as Parcelable.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonBean(var key: String, var value: String) : Parcelable {
    override fun toString(): String = "CommonBean(key='$key', value='$value')"
}
