package com.ellarix.common.enum_

/**
 * 包含: My Snaps页面（Home页）
 */
enum class SnapsLogEventEnum(val value: String) {

    // 首页Snap泡泡浏览
    HOME_SNAPS_CLICK("home_snaps_click"),

    // 自动生成的Social post送审通过的帖子，以图片类型显示的
    SNAPS_ADDPHOTO_CLICK("snaps_addphoto_click"),

    // 生成分享成绩海报
    SNAPS_CREATEPOSTER_CLICK("snaps_createposter_click"),

    // 图片自动生成SF帖子
    SNAPS_CREATEPOSTER_CF_CLICK("snaps_createposter_cf_click"),

    // 海报生成分享
    SNAPS_CREATEPOSTER_SHARE_DONE("snaps_createposter_share_done"),

    // 生成的SF帖子中的图片点击，跳转至对应SF帖子DetailPage。
    SNAPS_CREATEPOSTER_SFSHARE("snaps_createposter_sfshare"),
}
