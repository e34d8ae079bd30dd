/*
 * Wraps a non-null, mutable list of Category items in one field.
 */
package com.ellarix.common.network.bean.worldtour

data class WorldTourCategoryBean(
    val categories: MutableList<Category>,
)
