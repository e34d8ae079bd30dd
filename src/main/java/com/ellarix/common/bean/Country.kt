/*
 * Immutable Parcelable country entry with code, numeric id and name.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val code: String,
    val id: Int,
    val name: String
) : Parcelable
