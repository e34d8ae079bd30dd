/*
 * Resolves the app language, preferring one applied through LanguageUtils. Otherwise it uses the
 * system language if it matches the Spanish or French enum values, and English in every other
 * case. It also appends the language to H5 URLs.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.LanguageUtils
import com.ellarix.common.enum_.LanguageEnum
import java.util.Locale

object LocaleUtils {

    /**
     * 默认语言（系统语言）
     */
    fun getDefaultLanguage(): String {
        val language = Locale.getDefault().language
        return if (language == LanguageEnum.SPANISH.typeValue || language == LanguageEnum.FRENCH.typeValue) {
            language
        } else LanguageEnum.ENGLISH.typeValue
    }

    /**
     * APP语言
     */
    fun getLanguage(): String {
        return if (LanguageUtils.isAppliedLanguage()) {
            LanguageUtils.getAppliedLanguage().language
        } else {
            getDefaultLanguage()
        }
    }

    /**
     * 给H5链接追加lang参数
     */
    fun setLanguageToH5(h5: String): String {
        // Uses & when the URL already has a query, e.g. "a?b=1" becomes "a?b=1&lang=" followed by
        // the language.
        return if (h5.contains("?")) {
            h5 + "&lang=" + getLanguage()
        } else {
            h5 + "?lang=" + getLanguage()
        }
    }
}
