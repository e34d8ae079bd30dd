/*
 * Keeps one shared list of video coordinates in a singleton. Passing an empty list to the setter
 * is ignored, so only clear resets the list to empty.
 */
package com.ellarix.common.utils.kinomap

import com.ellarix.common.bean.VideoCoordinate

object KinomapUtils {
    // 视频坐标列表
    private var kinomapVideoCoordinate: List<VideoCoordinate> = mutableListOf()

    // 设置kinomap视频坐标列表
    fun setKinomapVideoCoordinateListData(list: List<VideoCoordinate>){
        if(list.isEmpty()) return
        kinomapVideoCoordinate = list
    }

    // 读取kinomap视频坐标列表
    fun getKinomapVideoCoordinateListData(): List<VideoCoordinate> = kinomapVideoCoordinate

    // 清空kinomap视频坐标列表
    fun clearKinomapVideoCoordinateListData(){
        kinomapVideoCoordinate = mutableListOf()
    }

}
