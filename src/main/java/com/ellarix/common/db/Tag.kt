/*
 * Parcelable tag record with an id, a name, a reference count and a type string.
 */
package com.ellarix.common.db

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    val id: Int,
    val name: String,
    val refCount: Int,
    val type: String
) : Parcelable {
    /**
     * Unlike the default data-class output, this quotes name and type in single quotes.
     */
    override fun toString(): String {
        return "Tag(id=$id, name='$name', refCount=$refCount, type='$type')"
    }
}
