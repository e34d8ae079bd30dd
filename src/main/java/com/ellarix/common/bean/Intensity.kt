package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Uses the generated toString, equals and hashCode over all fields.
 */
@Parcelize
data class Intensity(
    val i18n: String,
    val id: Int,
    val name: String,
    val refCount: Int,
    val type: String,
    val typeName: String,
    val typeNameI18n: String,
    // read by the course filter's intensity grid (PopupCourseFilterController): raw value, icon, names
    val raws: String? = null,
    val macrosIc: String = "",
    val nameEn: String? = null,
    val nameCn: String? = null
) : Parcelable
