/*
 * Single no-argument callback that BindingCommand runs on execute().
 */
package com.ellarix.common.binding

interface BindingAction {
    fun call()
}
