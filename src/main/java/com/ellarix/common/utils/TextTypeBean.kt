/*
 * Holds a text fragment with optional colour, size and underline styling.
 */
package com.ellarix.common.utils

data class TextTypeBean(
        val content: String,
        val color: Int? = null,
        val textSize: Float? = null,
        val isUnderlineText: Boolean = false
)
