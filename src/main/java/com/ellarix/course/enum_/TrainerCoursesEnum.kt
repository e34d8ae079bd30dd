/*
 * Pairs two course sort options with int values, HOT as 2 and TIME as 1.
 */
package com.ellarix.course.enum_

enum class TrainerCoursesEnum(val typeValue: Int) {

    HOT(2),
    TIME(1)

}
