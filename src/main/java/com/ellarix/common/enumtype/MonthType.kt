/*
 * Pairs each calendar month number 1 to 12 with a three-letter label, and maps a number back to
 * its month.
 */
package com.ellarix.common.enumtype

enum class MonthType(val id: Int, val month: String) {
    Jan(1, "Jan"),
    Feb(2, "Feb"),
    Mar(3, "Mar"),
    Apr(4, "Apr"),
    May(5, "May"),
    Jun(6, "Jun"),
    Jul(7, "Jul"),
    Aug(8, "Aug"),
    /**
     * The constant is Sept but its label is the three-letter Sep.
     */
    Sept(9, "Sep"),
    Oct(10, "Oct"),
    Now(11, "Nov"),
    Dec(12, "Dec"),
    ;

    companion object {
        /**
         * Matches on literal numbers, not on id; anything outside 1 to 11, such as 0, 12 or 13,
         * yields Dec.
         */
        fun getType(code: Int): MonthType = when (code) {
            1 -> Jan
            2 -> Feb
            3 -> Mar
            4 -> Apr
            5 -> May
            6 -> Jun
            7 -> Jul
            8 -> Aug
            9 -> Sept
            10 -> Oct
            11 -> Now
            else -> Dec
        }
    }
}
