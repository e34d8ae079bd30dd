/*
 * Numbers the entry points into the prepare page with consecutive ids from 1000 to 1010, across
 * free mode, map, course and game entries.
 */
package com.ellarix.common.enumtype

enum class PreparePageEntryCategoryType constructor(val id: Int) {
    FreeModeGo(1000), FreeModeQuickStart(1001), OutdoorAudio(1002), MapChallenge(1003),
    ChallengeKinomapCourse(1004), KinomapCourse(1005),
    VideoNoEquipment(1006), ListVideoNoEquipment(1007),
    VideoCourse(1008), ListVideo(1009),
    SmallGame(1010);
}
