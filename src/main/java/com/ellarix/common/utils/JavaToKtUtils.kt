/*
 * Exposes MaterialDialog's customView extension as a top-level function that attaches the given
 * layout with no vertical padding.
 */
package com.ellarix.common.utils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

fun customViewMaterialDialog(
    dialog: MaterialDialog, layoutIds: Int
) {
    dialog.customView(layoutIds, noVerticalPadding = true)
}
