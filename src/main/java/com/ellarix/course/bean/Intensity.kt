/*
 * A serializable pairing of a display name with an integer option type.
 */
package com.ellarix.course.bean

import java.io.Serializable

data class Intensity(
    val name: String,
    val optType: Int,
):Serializable{
    /**
     * Quotes name, unlike the generated data-class text.
     */
    override fun toString(): String {
        return "Intensity(name='$name', optType=$optType)"
    }
}
