/*
 * Maps feed constants to fixed strings read through value.
 */
package com.ellarix.common.enum_

enum class FeedLogEventEnum(val value: String) {
    /**
     * Every value here starts with feeds_ while the constants start with FEED_; FEED_HIDE_CLICK
     * gives feeds_hide_click.
     */
    FEED_HIDE_CLICK("feeds_hide_click"),
    FEED_POST_DETAIL("feeds_post_detail"),

    FEED_FOLLOW_CLICK("feeds_follow_click"),
    FEED_RECOMMENDED_CLICK("feeds_recommended_click"),
    FEED_COMMUNITY_CLICK("feeds_community_click"),

    FEED_TOPIC_CLICK("feeds_topic_click"),
    FEED_RECOMMENDED_POST_SEND("feeds_recommended_post_send"),
    FEED_COMMUNITY_POST_SEND("feeds_community_post_send"),
    FEED_FOLLOW_POST_SEND("feeds_follow_post_send"),
    FEED_POST_DETAIL_SHARE("feeds_post_detail_share"),
    FEED_POST_DETAIL_TOPIC("feeds_post_detail_topic"),
    FEED_TOPIC_GET_INVOLVED("feeds_topic_get_involved"),
    FEED_BADGE_CLICK("feeds_badge_click"),
    FEED_HOMEPAGE_POST_SEND("feeds_homepage_post_send"),
}
