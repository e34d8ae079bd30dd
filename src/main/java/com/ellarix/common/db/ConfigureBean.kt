/*
 * Stores a single Room row, keyed 1 by default, holding the device list's version number.
 */
package com.ellarix.common.db

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ConfigureBean(
    @PrimaryKey val id: Long = 1,
    var deviceListVersionNumber: Int
) : Parcelable
