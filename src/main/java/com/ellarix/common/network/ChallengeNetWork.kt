/*
 * Forwards challenge requests to a ChallengeApi Retrofit service that is created lazily from
 * RetrofitClient on the first call. Each suspend method passes its arguments through unchanged and
 * returns the service's BaseResult, so callers unwrap results themselves. List endpoints take a
 * Long cursor, details take an activity id, and tab content takes a nullable channel id. A single
 * instance is shared through getInstance.
 */
package com.ellarix.common.network

import com.ellarix.common.network.api.ChallengeApi
import com.ellarix.common.network.base.BaseResult
import com.ellarix.common.network.bean.challenge.ChallengeDetailsBean
import com.ellarix.common.network.bean.challenge.ChallengeListBean
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import com.ellarix.common.network.bean.challenge.ChallengesTabBean
import com.ellarix.common.network.bean.challenge.MyChallengesPageBean

class ChallengeNetWork {

    private val mService by lazy { RetrofitClient.instance.create(ChallengeApi::class.java) }

    companion object {
        @Volatile
        private var netWork: ChallengeNetWork? = null

        fun getInstance(): ChallengeNetWork {
            if (netWork == null)
                synchronized(this) {
                    if (netWork == null) {
                        netWork = ChallengeNetWork()
                    }
                }
            return netWork!!
        }
    }

    /**
     * 获取challenge列表
     */
    suspend fun getChallengeList(cursorId: Long): BaseResult<ChallengeListBean> {
        return mService.getChallengeList(cursorId)
    }

    /**
     * 获取challenge历史列表
     */
    suspend fun getChallengeHistoryList(cursorId: Long): BaseResult<ChallengeListBean> {
        return mService.getChallengeHistoryList(cursorId)
    }

    /**
     * 获取challenge详情
     */
    suspend fun getChallengeDetails(activityId: Long):
            BaseResult<ChallengeDetailsBean> {
        return mService.getChallengeDetails(activityId)
    }

    /**
     * 获取我的challenge
     */
    suspend fun getMyChallenges(cursorId: Long):
            BaseResult<MyChallengesPageBean> {
        return mService.getMyChallenges(cursorId)
    }

    /**
     * 获取Tabs
     */
    suspend fun getChallengesTabList():
            BaseResult<List<ChallengesTabBean>> {
        return mService.getChallengesTabList()
    }

    /**
     * 获取Tab列表
     */
    suspend fun getChallengesTabContent(channelId: Long?):
            BaseResult<List<ChallengeTabsListBean>> {
        // channelId may be null and is handed to the service as is; what null selects is up to
        // ChallengeApi.
        return mService.getChallengesTabContent(channelId)
    }


}
