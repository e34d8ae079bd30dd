/*
 * Adapts a key function of (index, item) to an index-only function by looking up items[index].
 */
package com.ellarix.course.view.popup.coursescreening

/** @ClassName FilterTimeItemKey */
class FilterTimeItemKey(private val key: ((Any?, Any?) -> Any?), private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key.invoke(index, items[index])
    }
}
