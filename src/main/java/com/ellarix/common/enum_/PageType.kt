/*
 * Declares two page kinds with codes 1 and 2, each one above its ordinal.
 */
package com.ellarix.common.enum_

enum class PageType(val typeValue: Int) {
    /**
     * 顾客
     */
    CUSTOMER(1),

    /**
     * 教练
     */
    TRAINER(2);
}
