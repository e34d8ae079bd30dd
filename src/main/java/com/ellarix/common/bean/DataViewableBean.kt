/*
 * Pairs a SportsInformationType with a value and unit, both strings; Parcelable via @Parcelize.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import com.ellarix.common.enumtype.SportsInformationType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataViewableBean (
    var type: SportsInformationType,
    var value: String,
    var unit: String
): Parcelable
