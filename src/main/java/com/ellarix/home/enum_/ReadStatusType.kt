/*
 * Read-state codes: unread is 1 and read is 0, not the reverse.
 */
package com.ellarix.home.enum_

/**
 *
 * @describe 已读状态：未读-1，已读-0
 */
enum class ReadStatusType(val typeValue: Int) {
    UNREAD(1),READ(0)
}
