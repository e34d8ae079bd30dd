/*
 * Defines Google Cast playback states keyed by integer codes 1 to 6, with a lookup from code back
 * to state.
 */
package com.ellarix.common.enumtype

enum class GoogleCastPlayStatusType constructor(val value: Int) {
    IDLE(1),
    PLAYING(2),
    PAUSE(3),
    BUFFERING(4),
    LOADING(5),
    PLAY_END(6);

    companion object {
        /**
         * Unknown codes, such as 0 or 7, resolve to IDLE rather than failing.
         */
        fun getType(value: Int): GoogleCastPlayStatusType {
            return when (value) {
                IDLE.value -> IDLE
                PLAYING.value -> PLAYING
                PAUSE.value -> PAUSE
                BUFFERING.value -> BUFFERING
                LOADING.value -> LOADING
                PLAY_END.value -> PLAY_END
                else -> IDLE
            }
        }
    }
}
