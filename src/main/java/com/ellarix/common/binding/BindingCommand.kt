/*
 * Holds an optional no-argument action and an optional single-value consumer; each runs only when
 * the optional canExecute0 check passes or is absent.
 */
package com.ellarix.common.binding

/**
 * 通用事件绑定类
 */
class BindingCommand<T>(
    // 执行方法
    var execute: BindingAction? = null,
    var consumer: BindingConsumer<T>? = null,

    //判断是否可执行
    var canExecute0: BindingFunction<Boolean>? = null
) {

    fun execute() {
        if (execute != null && canExecute()) {
            execute!!.call()
        }
    }

    fun execute(t: T) {
        if (consumer != null && canExecute()) {
            consumer!!.call(t)
        }
    }

    fun canExecute(): Boolean {
        // A null check counts as allowed, so commands run by default.
        return if (canExecute0 != null) canExecute0!!.call() else true
    }

}
