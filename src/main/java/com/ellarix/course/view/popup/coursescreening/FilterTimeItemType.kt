/*
 * Reports a null content type for every index; indexing items still throws when out of range.
 */
package com.ellarix.course.view.popup.coursescreening

/** @ClassName FilterTimeItemType */
class FilterTimeItemType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
