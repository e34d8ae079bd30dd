/*
 * Loads one category's exercise history page from the lazily obtained repository inside launchGo.
 * It then publishes the result to dataList for observers, tagged with the requested category ID.
 * currentCategoryLocation is plain state kept alongside for the screen.
 */
package com.ellarix.me.ui.workoutrecord

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.ExerciseRecordRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.HistoryRangeBean
import com.ellarix.common.network.bean.exercise.Record

class WorkoutRecordViewModel:BaseViewModel() {

    /**
     * 当前类目索引位置
     * */
    var currentCategoryLocation:Int=0
    private val exerciseRecordRepository: ExerciseRecordRepository by lazy{
        InjectorUtil.getExerciseRecordRepository()
    }


    val headerList= MutableLiveData<List<Record>>()

    /**
     * 运动记录列表  --  根据数据项分类和请求游标获取
     * */
    val dataList=MutableLiveData<HistoryRangeBean>()

    /**
     * 数据项分类运动历史列表集合
     * */
    fun getSportsHistoryListByDataItemClassification(categoryId: Long,cursorId:Long=0){
        launchGo({
            LogUtils.v("在哪里  --> 数据项分类运动历史列表  -->  请求分类ID : $categoryId    ")
            val historyListBean = exerciseRecordRepository.getSportsHistoryListByDataItemClassification(categoryId,cursorId)
            LogUtils.v("在哪里  --> 数据项分类运动历史列表  -->  请求分类ID : $categoryId  成功  ")
            // The returned bean is stamped with the requested category, so observers can tell
            // which category a page belongs to; cursorId defaults to 0 when the caller passes
            // none.
            historyListBean.categoryId=categoryId
            dataList.value=(historyListBean)

        })
    }
}
