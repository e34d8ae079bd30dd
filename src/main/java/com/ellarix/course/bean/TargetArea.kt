/*
 * Serializable data holder for one target area; it replaces the generated toString and equals but
 * keeps the generated hashCode and copy.
 */
package com.ellarix.course.bean

import java.io.Serializable

data class TargetArea(
    val icon: String,
    val id: Int,
    val name: String,
    val optType: Int,
    val refCount: Int,
    val type: String
) : Serializable {
    /**
     * Leaves out optType, so two instances that differ only in optType print the same.
     */
    override fun toString(): String {
        return "TargetArea(icon='$icon', id=$id, name='$name', refCount=$refCount, type='$type')"
    }

    /**
     * Compares all six properties, as the generated hashCode does, so equal instances also hash
     * alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetArea) return false

        if (icon != other.icon) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (optType != other.optType) return false
        if (refCount != other.refCount) return false
        if (type != other.type) return false

        return true
    }

}
