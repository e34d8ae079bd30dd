package com.ellarix.common.enum_

/**
 * 语言
 */
enum class LanguageEnum(val typeValue: String) {
    /**
     * 英语
     */
    ENGLISH("en"),

    /**
     * 西班牙语
     */
    SPANISH("es"),

    /**
     * 法语
     */
    FRENCH("fr"),
}
