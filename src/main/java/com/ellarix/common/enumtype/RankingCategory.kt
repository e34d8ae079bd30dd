/*
 * Numbers ranking scopes: all users, friends, and district.
 */
package com.ellarix.common.enumtype

enum class RankingCategory constructor(val id: Int){
    All(1), Friends(2), District(3)
}
