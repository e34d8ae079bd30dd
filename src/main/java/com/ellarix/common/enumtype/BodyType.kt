/*
 * Body type codes 1 to 9, each paired with display text loaded from string resources;
 * getTypeCopywriting turns a numeric code into that text, with a dash for unmatched codes.
 */
package com.ellarix.common.enumtype

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

/**
 * 体型
 */
enum class BodyType(val id: Int, val copywriting: String) {
    /**
     * Each copywriting string is read once, when the enum class is first initialized, so it
     * reflects the locale active at that moment and does not follow later language changes.
     */
    PPBodyTypeThin(
        1, StringUtils.getString(R.string.type_seven)
    ),
    PPBodyTypeLThinMuscle(
        2, StringUtils.getString(R.string.type_eight)
    ),
    PPBodyTypeMuscular(
        3, StringUtils.getString(R.string.type_nine)
    ),
    PPBodyTypeLackofexercise(
        4, StringUtils.getString(R.string.type_four)
    ),
    PPBodyTypeStandard(
        5, StringUtils.getString(R.string.type_five)
    ),
    PPBodyTypeStandardMuscle(
        6, StringUtils.getString(R.string.type_six)
    ),
    PPBodyTypeObesFat(
        7, StringUtils.getString(R.string.type_one)
    ),
    PPBodyTypeLFatMuscle(
        8, StringUtils.getString(R.string.type_two)
    ),
    PPBodyTypeMuscleFat(
        9, StringUtils.getString(R.string.type_three)
    );

    companion object {
        /**
         * Compares type against each id in turn; for example 7 returns PPBodyTypeObesFat's text,
         * while 0 or 10 fall through to the dash.
         */
        fun getTypeCopywriting(type:Int):String{
            return when {
                type == PPBodyTypeThin.id -> PPBodyTypeThin.copywriting
                type == PPBodyTypeLThinMuscle.id -> PPBodyTypeLThinMuscle.copywriting
                type == PPBodyTypeMuscular.id -> PPBodyTypeMuscular.copywriting
                type == PPBodyTypeLackofexercise.id -> PPBodyTypeLackofexercise.copywriting
                type == PPBodyTypeStandard.id -> PPBodyTypeStandard.copywriting
                type == PPBodyTypeStandardMuscle.id -> PPBodyTypeStandardMuscle.copywriting
                type == PPBodyTypeObesFat.id -> PPBodyTypeObesFat.copywriting
                type == PPBodyTypeLFatMuscle.id -> PPBodyTypeLFatMuscle.copywriting
                type == PPBodyTypeMuscleFat.id -> PPBodyTypeMuscleFat.copywriting
                else -> "—"
            }
        }
    }
}
