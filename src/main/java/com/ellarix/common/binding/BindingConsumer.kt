/*
 * Callback taking one value, run by BindingCommand.execute(t) with that value.
 */
package com.ellarix.common.binding

interface BindingConsumer<T> {
    fun call(t: T)
}
