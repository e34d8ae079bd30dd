/*
 * Three immutable strings named hd, sd and sdSecondary; Parcelable via @Parcelize.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataX(
    val hd: String,
    val sd: String,
    val sdSecondary: String
): Parcelable
