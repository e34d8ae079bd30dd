/*
 * Loads pages of favorited courses and cancels favorites for CollectionListFragment, reporting
 * each outcome through LiveData that the fragment observes. Both requests go through launchGo with
 * a success block and a failure block, and results are set with postValue.
 */
package com.ellarix.course.ui.collection

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.bean.collection.CollectionListBean
import com.ellarix.course.api.CourseNetWork
import com.ellarix.course.api.CourseRepository
import com.ellarix.course.enum_.FavoriteEnum

class CollectionListViewModel : BaseViewModel() {
    private val courseRepository: CourseRepository by lazy {
        CourseRepository.getInstance(
            CourseNetWork.getInstance()
        )
    }
    val listBean = MutableLiveData<CollectionListBean>()
    val isLoadFail = MutableLiveData<Boolean>()
    val position = MutableLiveData<Int>()
    val removeCourseId = MutableLiveData<Long>()
    /**
     * Success posts the whole bean, cursor included; any failure posts only true, and the
     * fragment's flag picks the error path.
     */
    fun getCollectionList(cursorId: Long? = null,isShowDialog:Boolean=true) {
        launchGo({
            val collectionList = courseRepository.getCollectionList(cursorId)
            LogUtils.v("getCollectionList接口请求成功")
            listBean.postValue(collectionList)
        }, { _, _ ->
            isLoadFail.postValue(true)
        },isShowDialog=isShowDialog)
    }
    fun courseFavorite(
        courseId: Long,
        isShowDialog: Boolean = true
    ) {
        launchGo({
            // The id is posted only after the cancel call returns; the failure block is empty, so
            // a failed cancel leaves the row in place.
            courseRepository.courseFavorite(courseId, FavoriteEnum.FAVORITE_CANCEL.typeValue)
            removeCourseId.postValue(courseId)
        }, { _, _ ->
        },isShowDialog=isShowDialog)
    }
}
