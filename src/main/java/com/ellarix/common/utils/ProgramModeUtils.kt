/*
 * Helpers for program screens: they pick a program's localized text for the app language with an
 * English fallback, turn it into a title, format user-mode labels, and check the mode held in the
 * shared Bluetooth sport configuration.
 */
package com.ellarix.common.utils

import com.ellarix.bluetooth.enuma.sunny.SportsProgramModeType
import com.ellarix.bluetooth.utils.SunnyBluetoothUtils
import com.ellarix.common.db.Multilingual
import com.ellarix.common.db.Programs

object ProgramModeUtils {

    fun getAppI18n(item: Programs): Multilingual? {
        if (null != item.i18n) {
            // The app language's entry wins; if it is absent, the "en" entry is returned, which
            // may also be null.
            return if (null == item.i18n!![LocaleUtils.getLanguage()]) {
                item.i18n!!["en"]
            } else {
                item.i18n!![LocaleUtils.getLanguage()]
            }
        }
        return null
    }


    fun getAppI18nTitle(item: Programs): String {
        getAppI18n(item)?.title?.let {
            return it
        }
        // Empty when there is no i18n map, no matching entry or no title.
        return ""
    }

    fun getUserModeTitle(paragraphIndex: Int): String {
        // Plain concatenation, so index 3 gives "U 03".
        return "U 0" + paragraphIndex
    }


    /**
     * 整体流程类型即：程序模式、自订义流程不显示运动参数
     */
    fun whetherSpecialModeDoesNotDisplayControls(): Boolean {
        return (SunnyBluetoothUtils.modeSportConfigurationBean.mode == SportsProgramModeType.PROGRAM_MODE)
                || (SunnyBluetoothUtils.modeSportConfigurationBean.mode == SportsProgramModeType.CUSTOMIZE_PROGRAM)
    }

}
