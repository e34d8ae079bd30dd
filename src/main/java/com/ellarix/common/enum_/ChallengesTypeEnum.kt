/*
 * Codes challenge kinds as integers, with SOLO as 1 and TEAM as 2.
 */
package com.ellarix.common.enum_

enum class ChallengesTypeEnum(val typeValue: Int) {
    SOLO(1),
    TEAM(2)
}
