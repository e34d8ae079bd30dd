/*
 * Wraps a Kotlin lambda as a BindingCommand whose no-argument execute runs it.
 */
package com.ellarix.common.binding

fun bindingAction(execute: () -> Unit): BindingCommand<BindingAction> {
    return BindingCommand(object : BindingAction {
        override fun call() {
            execute()
        }
    })
}
