/*
 * Numbers sport modes in steps of ten, except CourseMode, which jumps to 90.
 */
package com.ellarix.common.enumtype

enum class SportModeType constructor(val id: Int) {
    FreeMode(10), TargetMode(20), RealSceneMode(30), ChallengeMode(40), AudioMode(50), CourseMode(90);
}
