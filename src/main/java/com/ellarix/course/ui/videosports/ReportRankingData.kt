/*
 * Sends the ranking view's current, previous and initial scores over the socket, waits one second,
 * then refreshes the view's request data and asks the fragment to renew the rankings.
 */
package com.ellarix.course.ui.videosports

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.socket.SocketClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportRankingData(
    courseId: Long,
    scene: Int,
    fragment: ListVideoSportsFragment,
    activityId: Long?
) {
    SocketClient.reportSportsData(
        courseId,
        scene,
        fragment.dataBinding.videoRankinglView.score,
        fragment.dataBinding.videoRankinglView.preScore,
        fragment.dataBinding.videoRankinglView.initialScore,
        activityId
    )
    // The wait runs on the IO dispatcher, and the later view calls resume on the caller's context.
    withContext(Dispatchers.IO) { delayRankingRenewal() }
    fragment.dataBinding.videoRankinglView.updateRequestData()
    LogUtils.d(" 长连接~~~ 更新排名数据")
    fragment.renewRankingData(courseId, scene, activityId)
}
