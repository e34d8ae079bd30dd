/*
 * Delegates entirely to getDeviceDisconnectionPrompt on the same fragment.
 */
package com.ellarix.indoor.ui.warm

/**
 * 底板连接断开的时候，有提示语
 */
fun WarmUpFragment.showDisconnectionPrompt() {
    getDeviceDisconnectionPrompt()
}
