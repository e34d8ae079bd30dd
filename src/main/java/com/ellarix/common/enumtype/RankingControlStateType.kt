/*
 * Numbers ranking panel display sizes, from maximum through full screen.
 */
package com.ellarix.common.enumtype

enum class RankingControlStateType constructor(val id: Int){
    MAXIMUM(1), MEDIUM(2), SMALLEST(3), FullScreen(4);
}
