package com.ellarix.common.view

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 器材控制（手动 / 自动）的文字标签，没有图标。
 */
class ConnTabEntity(var title: String) : CustomTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
