/*
 * Builds each ViewModel through its no-argument constructor by reflection; instance lazily creates
 * one shared factory and reuses it afterwards.
 */
package com.ellarix.common.network.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()

    companion object {
        private var sInstance: ViewModelFactory? = null

        val instance: ViewModelFactory
            get() = sInstance ?: ViewModelFactory().also { sInstance = it }
    }
}
