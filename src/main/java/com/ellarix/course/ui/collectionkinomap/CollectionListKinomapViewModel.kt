/*
 * Loads the collection list page by page and cancels favorites through KinomapRepository. Results
 * reach the fragment through LiveData posted from launchGo blocks: listBean on a loaded page,
 * isLoadFail when loading fails, and removeCourseId after a cancellation succeeds.
 */
package com.ellarix.course.ui.collectionkinomap

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.KinomapNetWork
import com.ellarix.common.network.KinomapRepository
import com.ellarix.common.network.bean.collection.CollectionListBean
import com.ellarix.course.enum_.FavoriteEnum

class CollectionListKinomapViewModel : BaseViewModel() {
    /**
     * 获取实例化仓库
     */
    private val kinomaprepository: KinomapRepository by lazy {
        KinomapRepository.getInstance(KinomapNetWork.getInstance())
    }
    /*
     * 列表课程返回
     */
    val listBean = MutableLiveData<CollectionListBean>()
    /*
     * 列表出现问题
     */
    val isLoadFail = MutableLiveData<Boolean>()
    val position = MutableLiveData<Int>()
    val removeCourseId = MutableLiveData<Long>()
    /*
     * 初始化列表课程
     */
    fun getCollectionListKinomap(cursorId: Long? =null,  isShowDialog:Boolean = true) {
        launchGo({
            val bean = kinomaprepository.getCollectionListKinomap(cursorId)
            LogUtils.v("getCollectionList接口请求成功")
            listBean.postValue(bean)
        }, {
            isLoadFail.postValue(true)//列表请求失败
        },isShowDialog = isShowDialog)
    }

    /*
     * 初始课程收藏（取消收藏）
     */
    fun courseFavoriteKinamap(courseId:Long, isShowDialog:Boolean = true) {
        launchGo({
            // Always sends the cancel type, so this call only removes favorites. If the request
            // throws, the next line is skipped, so removeCourseId is not posted and the row stays.
            kinomaprepository.courseFavoriteKinamap(courseId,FavoriteEnum.FAVORITE_CANCEL.typeValue)
            removeCourseId.postValue(courseId)
        }, {
        },isShowDialog = isShowDialog)
    }
}
