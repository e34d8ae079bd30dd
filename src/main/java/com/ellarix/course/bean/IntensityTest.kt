/*
 * A serializable intensity option with descriptive text, a drawable resource id, child texts and a
 * recommendation string.
 */
package com.ellarix.course.bean

import java.io.Serializable

data class IntensityTest(
    val name: String,
    val optType: Int,
    val content: String,
    val drawableId: Int,
    val nameChild: String,
    val contentChild: String,
    val recommen: String,
):Serializable{
    /**
     * Shows only name and optType, under the label Intensity; the other five fields are left out.
     */
    override fun toString(): String {
        return "Intensity(name='$name', optType=$optType)"
    }
}
