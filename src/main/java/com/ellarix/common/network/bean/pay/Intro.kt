/*
 * Holds one intro entry (image, text, sort order, title, selected and unselected icons) that
 * parcelize lets Android pass between components as a Parcelable.
 */
package com.ellarix.common.network.bean.pay

import android.os.Parcelable
import com.ellarix.common.network.bean.ImageDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class Intro(
    val image: ImageDetails,
    val intro: String,
    val sort: Int,
    val title: String,
    val selectedIcon: String,
    val unselectedIcon: String
) : Parcelable {

    /**
     * Wraps each string field in single quotes, while image and sort print bare.
     */
    override fun toString(): String {
        return "Intro(image=$image, intro='$intro', sort=$sort, title='$title', " +
                "selectedIcon='$selectedIcon', unselectedIcon='$unselectedIcon')"
    }
}
