package com.ellarix.common.enum_

enum class CategoryType(val typeValue: Int) {
    /**
    FEATURED(4): 精选专辑。
     TRENDING(5): 人气专辑。
     UPCOMING(6): 即将上新
     */
    CHALLENGE(1),
    WORLDTOUR(2),
    /**
     * No entry uses 3, so a lookup for typeValue 3 finds nothing here.
     */
    FEATURED(4),
    TRENDING(5),
    UPCOMING(6),
}
