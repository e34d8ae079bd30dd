/*
 * Parcelable holder for one image's variant addresses, its width-to-height ratio, an optional link
 * and a daily picture. Equality matches pairs whose set fields agree, so a field left null on
 * either side does not block a match.
 */
package com.ellarix.common.network.bean

import android.os.Parcelable
import com.ellarix.common.network.bean.comment.PostLink
import kotlinx.parcelize.Parcelize

/**
 * ImageDetails
 */
@Parcelize
data class ImageDetails(
    val large: String?,//大图
    val small: String?,//小图
    val origin: String?,//原视图
    var listPic: String?,//列表图
    var coverPic: String?,//封面图
    var expandPic: String?,//扩图
    var cardPic: String? = null,//奖图
    val ratio: Double,//宽高比
    val link: PostLink? = null,
    val dailyTenPic: String? = null//每日十件图片
) : Parcelable {

    // Only fields set on both sides are compared
    override fun equals(other: Any?): Boolean {
        // Only origin, listPic, coverPic, expandPic and link decide the result; large, small,
        // cardPic, ratio and dailyTenPic never affect it.
        return if (other is ImageDetails) {
            // For example, origin "a" with listPic null equals origin "a" with listPic "b", but
            // origin "a" against origin "c" is unequal. Links are compared only by uri and title.
            !(this.origin != null && other.origin != null && this.origin != other.origin) &&
                    !(this.listPic != null && other.listPic != null && this.listPic != other.listPic) &&
                    !(this.coverPic != null && other.coverPic != null && this.coverPic != other.coverPic) &&
                    !(this.expandPic != null && other.expandPic != null && this.expandPic != other.expandPic) &&
                    !(this.link != null && other.link != null && (this.link.uri != other.link.uri|| this.link.title != other.link.title))
        } else {
            // Null and objects of any other type are never equal.
            false
        }
    }

    /**
     * Always the same value, since equals lets a null on either side match any value.
     */
    override fun hashCode(): Int {
        var result = large?.hashCode() ?: 0
        result = 31 * result + (small?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (listPic?.hashCode() ?: 0)
        result = 31 * result + (coverPic?.hashCode() ?: 0)
        result = 31 * result + (expandPic?.hashCode() ?: 0)
        result = 31 * result + (cardPic?.hashCode() ?: 0)
        result = 31 * result + ratio.hashCode()

        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (dailyTenPic?.hashCode() ?: 0)
        return 0
    }
}
