/*
 * Plain class holding category, type and timeRange; it is not a data class, so equality is by
 * identity even when all three Ints match.
 */
package com.ellarix.common.eventbus

class RankingsListEvent(val category: Int, val type: Int, val timeRange: Int)
