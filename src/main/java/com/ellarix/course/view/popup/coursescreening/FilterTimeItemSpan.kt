/*
 * Adapts a span lambda that takes (index, item) to the grid's span signature. It passes the
 * receiver scope through and fetches items[index] for the call.
 */
package com.ellarix.course.view.popup.coursescreening

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** @ClassName FilterTimeItemSpan */
class FilterTimeItemSpan(private val span: LazyGridItemSpanScope.(Int, Any?) -> GridItemSpan,  private val items: List<Any?>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, index, items[index])
    }
}
