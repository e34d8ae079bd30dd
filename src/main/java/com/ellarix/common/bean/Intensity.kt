package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Uses the generated toString, equals and hashCode over all seven fields.
 */
@Parcelize
data class Intensity(
    val i18n: String,
    val id: Int,
    val name: String,
    val refCount: Int,
    val type: String,
    val typeName: String,
    val typeNameI18n: String
) : Parcelable
