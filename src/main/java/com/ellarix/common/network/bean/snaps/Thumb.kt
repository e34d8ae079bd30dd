/*
 * Serializable, so a Row that holds a Thumb can serialize whole.
 */
package com.ellarix.common.network.bean.snaps

import java.io.Serializable

data class Thumb(
    val large: String,
    val origin: String,
    val ratio: String,
    val small: String
):Serializable
