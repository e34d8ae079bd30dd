/*
 * Hosts a map view for fragments by building a MapViewProxy in initView and forwarding each
 * lifecycle callback to it. The subclass supplies the container ViewGroup and the location flag,
 * and may override the background flag. The proxy stays null until initView, and each forwarding
 * call uses a safe call, so callbacks that arrive before initView are skipped.
 */
package com.ellarix.common.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ellarix.common.map.IMapCallback
import com.ellarix.common.map.MapViewProxy

abstract class BaseMapFragment<ViewModelT : BaseViewModel, DataBindingT : ViewDataBinding> :
    BaseFragment<ViewModelT, DataBindingT>(), IMapCallback {

    var mMapViewProxy: MapViewProxy? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mMapViewProxy?.onCreate(savedInstanceState, requireActivity())
    }

    override fun onStart() {
        super.onStart()
        mMapViewProxy?.onStart(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        mMapViewProxy?.onStop(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        mMapViewProxy?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapViewProxy?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapViewProxy?.onDestroy(requireActivity())
    }

    override fun initView() {
        initMap()
    }

    private fun initMap() {
        // The background flag is fixed at construction. The proxy reports back through this
        // fragment's IMapCallback, and the map view is added to the subclass container.
        mMapViewProxy = MapViewProxy(isRunBackground())
        mMapViewProxy?.setMapCallback(this)
        mMapViewProxy?.addMapView(setMapViewGroup(), isInitLocation())
    }

    protected abstract fun setMapViewGroup(): ViewGroup

    protected abstract fun isInitLocation(): Boolean

    /**
     * Returns false by default, and the value is read once when the proxy is created.
     */
    open fun isRunBackground(): Boolean {
        return false
    }
}
