/*
 * Sends the ranking view's current, previous and initial scores through the socket client, then
 * pauses about a second before refreshing the view's request data and reloading the ranking.
 */
package com.ellarix.course.ui.videosports

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.socket.SocketClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun VideoSportsFragment.reportAndRenewRanking(courseId:Long,scene:Int,activityId:Long?) {
    //上传运动数据
    SocketClient.reportSportsData(
        courseId,
        scene,
        dataBinding.videoRankinglView.score,
        dataBinding.videoRankinglView.preScore,
        dataBinding.videoRankinglView.initialScore,
        activityId
    )
    //等待1秒左右
    withContext(Dispatchers.IO) {
        // The caller stays suspended here until the second has passed.
        delay(1000)
    }
    //更新请求数据
    dataBinding.videoRankinglView.updateRequestData()
    LogUtils.d(" 长连接~~~ 更新排名数据")
    //更新排名数据
    this@reportAndRenewRanking.renewRankingData(courseId,scene,activityId)
}
