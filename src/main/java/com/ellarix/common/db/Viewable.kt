/*
 * Parcelable pair of an integer code and a nullable name.
 */
package com.ellarix.common.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Viewable(val code: Int, val name: String?) :
    Parcelable
