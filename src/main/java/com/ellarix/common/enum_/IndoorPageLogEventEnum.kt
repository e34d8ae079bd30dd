/*
 * Holds one constant, which maps INDOOR_RECOM_REFRESH to its lowercase value string.
 */
package com.ellarix.common.enum_

enum class IndoorPageLogEventEnum(val value: String) {
    //Recommended for you-刷页面
    INDOOR_RECOM_REFRESH("indoor_recom_refresh"),
}
