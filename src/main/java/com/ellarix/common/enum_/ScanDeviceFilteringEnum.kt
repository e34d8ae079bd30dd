package com.ellarix.common.enum_

/**
 * Entries carry no explicit code, so reordering or renaming them changes their ordinal and name
 * values.
 */
enum class ScanDeviceFilteringEnum {

    None,

    //普通手表、心跳带
    HeartRateWatchBand,

    //Home的FreeMode GO
    FreeModeGo,

    //SelectContent的Free Mode QuickStart和MoreMode的FreeMode内qs
    FreeModeQuickStart,

    //MoreMode的Map Challenge
    MapChallenge,

    //SkillMode的Kinomap类型课程
    KinomapCourse,

    //KinomapCourse和VideoCourse互相切换
    ChallengeKinomapCourse,

    //进入课程后切换Video的时候
    VideoCourse,

    //OnDemandList课程列表点击video进入课程播放的时候
    ListVideo,

    //进入拳击小游戏课程的页面
    SmallGame,
}
