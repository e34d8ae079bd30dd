/*
 * Parcelable course category: Long id, name, and Int isHot value.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseCategoryBean(val id: Long, val isHot: Int, val name: String) : Parcelable
