package com.ellarix.me.eventbus

/**
 * @Description: 用户信息发生修改
 */
class UserProfileSettingChangeEvent
