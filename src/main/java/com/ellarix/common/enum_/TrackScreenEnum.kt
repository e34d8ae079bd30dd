/*
 * Gives the screen names used for screen-view tracking. Each entry's value repeats its constant
 * name, but the string is written out, so renaming a constant does not change the name that gets
 * reported.
 */
package com.ellarix.common.enum_

enum class TrackScreenEnum(val value: String) {

    LoginPage("LoginPage"),
    RegistPage("RegistPage"),
    RegistNewInfoPage("RegistNewInfoPage"),

    HomePage("HomePage"),

    PlanDetailPage("PlanDetailPage"),
    ChallengeDetailPage("ChallengeDetailPage"),

    ReadySportPage("ReadySportPage"),
    KnomapSportPlayVideoPage("KnomapSportPlayVideoPage"),
    CourseResultPage("CourseResultPage"), //世界巡回跑步结果页

    WTMenuCourseListPage("WTMenuCourseListPage"), //世界巡回菜单课程列表页

    SportHomePage("SportHomePage"),
    OutdoorSportPage("OutdoorSportPage"),
    OutdoorResultPage("OutdoorResultPage"),
    UpcomingDetailPage("UpcomingDetailPage"),

    CourseDetailPage("CourseDetailPage"),

    CourseKitListPage("CourseKitListPage"),

    SocialHomePage("SocialHomePage"),

    DetailWebviewGuide("DetailWebviewGuide"), //强引导激活会员-原页面
}
