/*
 * Immutable course type value; @Parcelize generates its Parcelable code, so it fits in Bundles.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseType(
    val id: Int,
    val type: String,
    val typeName: String,
    val typeNameI18n: String,
    val i18n: String,
    val name: String
): Parcelable
