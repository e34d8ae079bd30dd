/*
 * Describes a Parcelable banner with a title, an image, redirect data and a redirect type that
 * defaults to 0.
 */
package com.ellarix.me.bean

import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointBanner(
    val type: Long,
    val title: String,
    val pic: ImageDetails,
    val redirectType: Int = 0,
    val redirectData: String
) : Parcelable {
    /**
     * Quotes title and redirectData, but not the other fields.
     */
    override fun toString(): String {
        return "PointBanner(type=$type, title='$title', pic=$pic, redirectType=$redirectType, redirectData='$redirectData')"
    }
}
