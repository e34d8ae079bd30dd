/*
 * Numbers the screens or items a share can start from, with ids 1 to 10.
 */
package com.ellarix.common.enumtype

enum class ShareType constructor(val id: Int) {
    Indoor(1), Outdoor(2),Post(3),
    CourseDetails(4),Course(5),ReservationCourseDetails(6),
    GoalChallenge(7),
    GameChallenge(8),
    GameChallengeToNext(9),

    BADGE(10),
}
