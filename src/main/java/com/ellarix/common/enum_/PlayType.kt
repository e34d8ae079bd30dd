/*
 * Tags playback as video or audio with integer codes 1 and 2.
 */
package com.ellarix.common.enum_

enum class PlayType(val typeValue: Int) {
    VIDEO(1),
    AUDIO(2);
}
