package com.ellarix.feed.ui.follow

const val TAG_FOLLOW_VIDEO = "FollowRecyclerViewList"
