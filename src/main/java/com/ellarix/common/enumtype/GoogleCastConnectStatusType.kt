/*
 * Defines Google Cast connection states with integer codes 1 to 3, and maps a code back to its
 * state.
 */
package com.ellarix.common.enumtype

enum class GoogleCastConnectStatusType constructor(val value: Int) {
    ConnectionSucceeded(1),
    AbnormalDisconnection(2),
    StartConnecting(3);

    companion object {
        /**
         * Any code other than 1, 2 or 3 falls back to ConnectionSucceeded, so 0 or 99 both read as
         * success.
         */
        fun getType(value: Int): GoogleCastConnectStatusType {
            return when (value) {
                ConnectionSucceeded.value -> ConnectionSucceeded
                AbnormalDisconnection.value -> AbnormalDisconnection
                StartConnecting.value -> StartConnecting
                else -> ConnectionSucceeded
            }
        }
    }
}
