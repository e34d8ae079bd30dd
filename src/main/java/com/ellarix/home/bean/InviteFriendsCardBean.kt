package com.ellarix.home.bean

/**
 * 邀请好友卡片数据模型
 */
class InviteFriendsCardBean
