package com.ellarix.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [UserHealthItemBean]
 */
@Parcelize
data class UserHealthBean(
    var userHealthList : MutableList<UserHealthItemBean> = mutableListOf()
): Parcelable
