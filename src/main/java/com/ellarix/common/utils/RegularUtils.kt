/*
 * Input checks and cleanups for account forms: password rules, Chinese-character detection,
 * digit-only and phone tests, and stripping of phone or email input. Each works only on the string
 * it is given.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.RegexUtils
import java.util.regex.Pattern

/**
 * Des:正则表达式相关工具
 */
object RegularUtils {

    /**
     * 密码格式 ^(?=.*\d)(?=.*[a-zA-Z])[\da-zA-Z~!@#$%^&*]{9,20}$
     */
    fun isInLineWithThePasswordRules(content: String): Boolean {
        // The lookaheads demand at least one digit and one letter; e.g. "abc123456" (9 chars)
        // passes and "abcdefghij" fails.
        return RegexUtils.isMatch("^(?=.*\\d)(?=.*[a-zA-Z])[\\da-zA-Z~!@#\$%^&*]{9,20}\$", content)

    }

    /**
     * 密码格式 ^(?=.*\d)(?=.*[a-zA-Z])[\da-zA-Z~!@#$%^&*]{6,20}$
     */
    fun isInLineWithThePasswordRules1(content: String): Boolean {
        // Same rule with a minimum length of 6, so "abc123" passes here but not in the check
        // above.
        return RegexUtils.isMatch("^(?=.*\\d)(?=.*[a-zA-Z])[\\da-zA-Z~!@#\$%^&*]{6,20}\$", content)
    }

    /**
     * 判断中文
     */
    fun isChinese(content: String): Boolean {
        for (i in 0 until content.length) {
            // Returns true at the first character in U+4E00–U+9FA5; an empty string gives false.
            if (RegexUtils.isMatch("[\u4e00-\u9fa5]", content.substring(i, i + 1))) {
                return true
            }
        }
        return false
    }

    /**
     * 是否是数字
     */
    fun isNumeric(str: String): Boolean {
        // Because of the * and matches(), an empty string counts as numeric.
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(str)
        return isNum.matches()
    }

    /**
     * 是否是手机号
     */
    fun isPhone(content: String): Boolean {
        return RegexUtils.isMatch("^[0-9]{7,20}$", content)
    }

    /**
     * 是否包含字母或@（按邮箱处理）
     */
    fun isEmail(content: String): Boolean {
        for (element in content) {
            // Any ASCII letter or '@' is enough, so "a1" counts and "123" does not.
            if (element in 'a'..'z' || element in 'A'..'Z' || element == '@')
                return true
        }
        return false
    }

    /**
     * 获取输入的手机号or邮箱
     */
    fun getPhoneOrGmail(content: String): String {
        val sb = StringBuffer()

        for (element in content) {
            if (element in 'a'..'z' || element in 'A'..'Z' || element in '0'..'9' || element == '@')
                sb.append(element)
        }

        return sb.toString()
    }

    /**
     * 获取手机号 无其他字符
     */
    fun getPhoneNumber(phone: String): String {
        // E.g. "+1 (555) 010" becomes "1555010".
        return Pattern.compile("[^0-9]").matcher(phone).replaceAll("").trim()
    }
}
