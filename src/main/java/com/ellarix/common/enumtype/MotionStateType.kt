/*
 * Lists workout motion states with integer codes and maps a code back to its state.
 */
package com.ellarix.common.enumtype

enum class MotionStateType constructor(val value: Int) {
    PAUSE(1),
    START(2),
    STOP(3),
    UNUSUAL(4),
    END(5),
    COUNTDOWN(6);

    companion object {
        /**
         * END has no branch of its own; code 5 and every unmatched code, such as 0 or 7, reach it
         * through else.
         */
        fun getType(value: Int): MotionStateType {
            return when (value) {
                PAUSE.value -> PAUSE
                START.value -> START
                STOP.value -> STOP
                UNUSUAL.value -> UNUSUAL
                COUNTDOWN.value -> COUNTDOWN
                else -> END
            }
        }
    }
}
