package com.ellarix.me.eventbus

/**
 * 描述：隐私设置提交修改的事件
 */
class PrivacySettingsEventV2(var isFatherPosition: Boolean, var fatherPosition: Int, var position: Int, var isChecked: Boolean)
