/*
 * Describes a banner as a Room entity whose table, named after the class by default, is keyed by
 * id; unlike the other beans it is not Parcelable.
 */
package com.ellarix.common.network.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BannerBean(
    @PrimaryKey val id: Int,
    val desc: String,
    val imagePath: String,
    val isVisible: Int,
    val order: Int,
    val title: String,
    val type: Int,
    val url: String
) {
    override fun toString(): String {
        return "BannerBean(id=$id, desc='$desc', imagePath='$imagePath', isVisible=$isVisible, order=$order, title='$title', type=$type, url='$url')"
    }
}
