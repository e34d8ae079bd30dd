/*
 * Numbers the two screencast modes and maps a code back to one of them.
 */
package com.ellarix.common.enumtype

enum class ScreencastModeType constructor(val value: Int) {
    // 镜像
    Mirroring(1),

    // 谷歌投屏
    Google(2);

    companion object {
        /**
         * Any code other than 2, including 0 or 3, resolves to Mirroring.
         */
        fun getType(value: Int): ScreencastModeType {
            return when (value) {
                Mirroring.value -> Mirroring
                Google.value -> Google
                else -> Mirroring
            }
        }
    }
}
