/*
 * Holds one equipment entry and is Serializable, so it can be passed whole.
 */
package com.ellarix.course.bean

import java.io.Serializable

/**
 * 器械信息
 */
data class Equip(
    val icon: String,
    val id: Int,
    val name: String,
    val optType: Int,
    val refCount: Int,
    val type: String
) : Serializable {
    /**
     * Differs from the data-class default only by putting the string fields in single quotes.
     */
    override fun toString(): String {
        return "Equip(icon='$icon', id=$id, name='$name', optType=$optType, refCount=$refCount, type='$type')"
    }
}
