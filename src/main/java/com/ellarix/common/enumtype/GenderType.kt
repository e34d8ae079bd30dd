/*
 * Four gender choices, each with a fixed integer id from 1 to 4.
 */
package com.ellarix.common.enumtype

enum class GenderType(val id:Int) {
    Male(id = 1),
    Female(id = 2),
    Other(id = 3),
    NotToSay(id = 4)
}
