/*
 * Bundles a user with badge, ranking, reward, snap and message counts and the user's snaps,
 * parceled through @Parcelize.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import com.ellarix.common.network.bean.UserBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawerUserBean(
    val badges: Int,
    val ranking: Int,
    val rewards: Int,
    val snapsCount: Int,
    val isMessageLight: Int,
    val messageCount: Int,
    val user: UserBean,
    val userSnaps: MutableList<UserSnaps> = mutableListOf()
):Parcelable{
    /**
     * Prints only the user and leaves out the counts and snaps.
     */
    override fun toString(): String {
        return "MeUserBean(user=$user)"
    }
}
