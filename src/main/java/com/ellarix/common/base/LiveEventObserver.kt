/*
 * Subscribes an observer with observeForever, so it receives values even while the owner is
 * stopped. Removal is tied to the owner's ON_DESTROY event, and the instance registers itself on
 * the owner's lifecycle, so callers do not keep a reference. The bind method skips owners whose
 * lifecycle is already destroyed.
 */
package com.ellarix.common.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

/**
 * @Description: 数据订阅
 */
class LiveEventObserver<T>(
    liveData: LiveData<T>?,
    owner: LifecycleOwner?,
    observer: Observer<in T>?
) :
    LifecycleObserver {

    private var mLiveData: LiveData<T>? = liveData
    private var mOwner: LifecycleOwner? = owner
    private var mObserver: Observer<in T>? = observer

    init {
        // Any null constructor argument throws here, because all three are dereferenced with the
        // not-null assertion.
        mOwner!!.lifecycle.addObserver(this)
        mLiveData!!.observeForever(mObserver!!)
    }

    companion object {

        fun <T> bind(
            liveData: LiveData<T>,
            owner: LifecycleOwner,
            observer: Observer<in T>
        ) {
            // A lifecycle that is already destroyed never dispatches ON_DESTROY again, so the
            // forever observer would never be removed.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            LiveEventObserver(liveData, owner, observer)
        }

    }

    @Suppress("unused")
    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    private fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Events from a different owner are ignored.
        if (owner != mOwner) {
            return
        }

        when (event) {
            Lifecycle.Event.ON_START -> {

            }
            Lifecycle.Event.ON_RESUME -> {

            }
            else -> {

            }
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // The observer is removed first, and then the references are cleared so the LiveData no
        // longer holds the observer and this object no longer holds the owner.
        mLiveData!!.removeObserver(mObserver!!)
        mLiveData = null
        mOwner!!.lifecycle.removeObserver(this)
        mOwner = null
        mObserver = null
    }

}
