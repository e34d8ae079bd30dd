/*
 * No-argument callback returning a value; BindingCommand uses one returning Boolean as its
 * canExecute0 check.
 */
package com.ellarix.common.binding

interface BindingFunction<T> {
    fun call(): T
}
