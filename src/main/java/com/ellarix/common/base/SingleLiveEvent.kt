package com.ellarix.common.base

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一次性事件：每次 setValue/postValue/call 只分发一次。
 * Observers registered later do not receive an event that was already delivered, and when several
 * observers are active the first one to run consumes it.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * 发送不带数据的事件。On the main thread it is delivered at once, from any other thread it is
     * posted to the main thread.
     */
    fun call() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(null as T)
        } else {
            postValue(null as T)
        }
    }
}
