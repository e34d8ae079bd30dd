/*
 * A function that ignores its argument and returns null for every item.
 */
package com.ellarix.course.view.popup.coursescreening

object NullItemsKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
