/*
 * Adapts a per-item content-type function into a lookup by index over items.
 */
package com.ellarix.course.view.popup.coursescreening

class ItemsContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
