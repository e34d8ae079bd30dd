/*
 * Declares two login constants whose values drop the 01_log in_ prefix shown in each comment.
 */
package com.ellarix.common.enum_

enum class LogInAltersLogEventEnum(val value: String) {
    //01_log in_login_guide_click
    LOGIN_GUIDE_CLICK("login_guide_click"),

    //01_log in_login_update_ok
    LOGIN_UPDATE_OK("login_update_ok"),
}
