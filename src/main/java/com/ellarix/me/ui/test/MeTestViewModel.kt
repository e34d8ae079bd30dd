/*
 * Exposes questionnaire questions and a completion flag as LiveData. getQuestionnaire fetches the
 * questions for a course id and time through the repository and posts the result, while
 * answerQuestionnaire posts true without calling the repository.
 */
package com.ellarix.me.ui.test

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.QuestionnaireBean
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository

/**
 * @describe  我的测试 ViewModel
 */
class MeTestViewModel: BaseViewModel() {
    /**
     * Built only when first used, so the repository and network instance are obtained on the first
     * getQuestionnaire call.
     */
    private val courseRepository: CourseCommonRepository by lazy {
        CourseCommonRepository.getInstance(CourseCommonNetWork.getInstance())
    }

    //调查问卷问题集合
    val questionnaireBean = MutableLiveData<QuestionnaireBean>()

    //完成问卷调查后请求
    val answerQuestionnaireStatus = MutableLiveData<Boolean>()


    fun getQuestionnaire(cid: Long, time: Int){
        launchGo({
            val response = courseRepository.getQuestionnaire(cid,time)
            questionnaireBean.postValue(response)
        }, {})
    }

    fun answerQuestionnaire(){
        launchGo({
            Log.e("xxxxx","结束请求")
            answerQuestionnaireStatus.postValue(true)
        }, {})
    }
}
