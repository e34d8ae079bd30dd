/*
 * Data class wrapping one Boolean redPoint, giving value equality and a generated toString.
 */
package com.ellarix.common.eventbus

data class SocialRedPointBean(val redPoint: Boolean)
