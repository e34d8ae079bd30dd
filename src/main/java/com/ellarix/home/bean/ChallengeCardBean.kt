package com.ellarix.home.bean

import android.os.Parcelable
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import kotlinx.parcelize.Parcelize

/**
 * @param challengeActivity  已经参与了的挑战
 * @param notification  通知数量
 *
 * */
@Parcelize
data class ChallengeCardBean(
    var challengeActivity: MutableList<ChallengeTabsListBean> = mutableListOf(),
    var notification: Int
) : Parcelable
