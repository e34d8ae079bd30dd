/*
 * Parcelable value with a name, numeric filter type, nullable filter extension and image;
 * @Parcelize generates the parcel code.
 */
package com.ellarix.common.network.bean.worldtour

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val name: String,
    val filterType: Int,
    val filterExt: FilterExt?,
    val image: String?
) : Parcelable
