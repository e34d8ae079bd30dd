/*
 * Holds Country's fields as a distinct Parcelable type, not interchangeable.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryStart(
    val code: String,
    val id: Int,
    val name: String
) : Parcelable
