/*
 * Exposes challenge endpoints as suspend functions. Each one passes its ChallengeNetWork call to
 * netCall from BaseModel as a lambda and returns what netCall yields, so callers never touch the
 * network object directly. The constructor is private, so getInstance is the only way to get the
 * one shared instance.
 */
package com.ellarix.common.network

import com.ellarix.common.network.base.BaseModel
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.network.bean.challenge.ChallengeListBean
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import com.ellarix.common.network.bean.challenge.ChallengesTabBean
import com.ellarix.common.network.bean.challenge.MyChallengesPageBean

class ChallengeRepository private constructor(private val challengeNetWork: ChallengeNetWork) :
    BaseModel() {

    suspend fun getChallengeList(cursorId: Long): ChallengeListBean {
        return netCall { challengeNetWork.getChallengeList(cursorId) }
    }

    suspend fun getChallengeHistoryList(cursorId: Long): ChallengeListBean {
        return netCall { challengeNetWork.getChallengeHistoryList(cursorId) }
    }

    suspend fun getChallengeDetails(activityId: Long): ChallengeDetailsBean {
        return netCall { challengeNetWork.getChallengeDetails(activityId) }
    }

    suspend fun getMyChallengesHistory(cursorId: Long): MyChallengesPageBean {
        return netCall { challengeNetWork.getMyChallenges(cursorId) }
    }

    suspend fun getChallengesTabList(): List<ChallengesTabBean>? {
        return netCall { challengeNetWork.getChallengesTabList() }
    }

    suspend fun getChallengesTabContent(channelId: Long?): List<ChallengeTabsListBean> {
        return netCall { challengeNetWork.getChallengesTabContent(channelId) }
    }

    companion object {

        @Volatile
        private var INSTANCE: ChallengeRepository? = null

        fun getInstance(challengeNetWork: ChallengeNetWork): ChallengeRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ChallengeRepository(challengeNetWork).also { INSTANCE = it }
            }
        }

    }
}
