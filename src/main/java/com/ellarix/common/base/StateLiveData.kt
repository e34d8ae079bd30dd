package com.ellarix.common.base

import androidx.lifecycle.MutableLiveData

/**
 * 带请求状态的 LiveData：值本身照常分发，[state] 另外告诉页面这次请求是成功还是失败
 */
class StateLiveData<T> : MutableLiveData<T>() {

    enum class State {
        Success,
        Error
    }

    /**
     * 请求状态，页面通过 state.observe 判断是否失败
     */
    val state = MutableLiveData<State>()

    /**
     * 发送数据并标记成功。Both are posted, so this works from any thread.
     */
    fun postValueAndSuccess(value: T?) {
        super.postValue(value)
        state.postValue(State.Success)
    }

    /**
     * 标记失败，值不变
     */
    fun postError() {
        state.postValue(State.Error)
    }
}
