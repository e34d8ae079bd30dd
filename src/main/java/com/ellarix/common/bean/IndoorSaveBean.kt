/*
 * Pairs a user id with exercise requests keyed by integer; each instance gets its own new empty
 * map by default.
 */
package com.ellarix.common.bean

import android.os.Parcelable
import com.ellarix.common.network.bean.RequestExerciseBean
import kotlinx.parcelize.Parcelize
import java.util.HashMap

@Parcelize
data class IndoorSaveBean(
    var userId: Long,
    var exercises: HashMap<Int, RequestExerciseBean> = HashMap()
) : Parcelable
