package com.ellarix.common.enum_

/**
 * The comments group entries by screen section, and the value prefix (workout_, course_, blog_,
 * worldtour_, wt_) marks that section. BLOG_VIEW_ALL_CLICK writes view_all with an underscore,
 * while the other view-all events write viewall, so queries must match each string exactly.
 */
enum class WorkoutLogEventEnum(val value: String) {

    //首页
    //训练
    WORKOUT_COURSE_CLICK("workout_course_click"),

    //世界巡回
    WORKOUT_WORLDTOUR_CLICK("workout_worldtour_click"),

    //自由训练点击
    WORKOUT_FREEMODE_CLICK("workout_freemode_click"),

//首页-训练-分类标签

    //练习课程卡片点击
    COURSE_DAILYTEN_CLICK("course_dailyten_click"),

    //训练分类标签点击
    COURSE_CATEGORY_CLICK("course_category_click"),

    //最新
    //最新板块标签点击
    COURSE_LATEST_CLICK("course_latest_click"),

    //最新板块 view点击
    COURSE_LATEST_VIEWALL_CLICK("course_latest_viewall_click"),

    //板块课程 卡片点击
    COURSE_LATEST_COURSE_CLICK("course_latest_course_click"),

    //精选
    //精选板块标签点击
    COURSE_FEATURED_CLICK("course_featured_click"),

    //精选板块 view点击
    COURSE_FEATURED_VIEWALL_CLICK("course_featured_viewall_click"),

    //精选板块课程 卡片点击
    COURSE_FEATURED_COURSE_CLICK("course_featured_course_click"),

//课程合集板块

    //课程合集 课程卡点击
    COURSE_COLLECTIONS_CARD_CLICK("course_collections_card_click"),

    //课程合集 Viewall板块点击
    COURSE_COLLECTIONS_VIEWALL_CLICK("course_collections_viewall_click"),

//博客板块

    //博客文章点击
    BLOG_CLICK("blog_click"),

    //博客板块ViewAll
    BLOG_VIEW_ALL_CLICK("blog_view_all_click"),

    //世界巡回
    //banner
    //世界巡回 banner卡片括点击
    WORLDTOUR_BANNER_CLICK("worldtour_banner_click"),

//标签
    //骑行标签点击
    WORLDTOUR_TRAINING_TYPE_CYCLING_CLICK("worldtour_training_type_cycling_click"),

    //划船标签点击
    WORLDTOUR_TRAINING_TYPE_ROWING_CLICK("worldtour_training_type_rowing_click"),

    //跑步标签点击
    WORLDTOUR_TRAINING_TYPE_RUNNING_CLICK("worldtour_training_type_running_click"),

//推荐板块

    //推荐板块点击
    WORLDTOUR_RECOMMEND_CLICK("worldtour_recommend_click"),

    //推荐板块 VIEWALL点击
    WORLDTOUR_RECOMMEND_VIEWALL_CLICK("worldtour_recommend_viewall_click"),

//世界巡回 课程合集点击

    //课程合集 卡片点击
    WORLDTOUR_COLLECTIONS_CARD_CLICK("worldtour_collections_card_click"),

    //课程合集ViewAll点击
    WORLDTOUR_COLLECTIONS_VIEWALL_CLICK("worldtour_collections_viewall_click"),


//世界巡回合集列表页
    //世界巡回合集列表页 卡片点击
    WT_COLLECTION_LIST_CLICK("wt_collection_list_click"),

}
