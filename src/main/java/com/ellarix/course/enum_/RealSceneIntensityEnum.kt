/*
 * Maps intensity options between an int type, a display title and an int request level.
 */
package com.ellarix.course.enum_

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

/**
 * load intensity运动模式显示title
 */
enum class RealSceneIntensityEnum(val type: Int, val title: String, val requestParameter: Int) {
    /**
     * Types 2, 3 and 4 map to request levels 1, 3 and 5, i.e. twice the type minus three.
     */
    Low(2, StringUtils.getString(R.string.common_intensity_beg), 1),
    Medium(3, StringUtils.getString(R.string.common_intensity_int), 3),
    High(4, StringUtils.getString(R.string.common_intensity_adv), 5)

    ;

    companion object{
        /**
         * Anything other than 2 or 3 returns High, e.g. 1 or 0 gives High.
         */
        fun getType(type: Int):RealSceneIntensityEnum{
            return if (type == Low.type){
                Low
            }else if (type ==Medium.type){
                Medium
            }else{
                High
            }
        }
        /**
         * A title matching neither Low's nor Medium's cached title returns High.
         */
        fun getType(title: String):RealSceneIntensityEnum{
            return if (title == Low.title){
                Low
            }else if (title ==Medium.title){
                Medium
            }else{
                High
            }
        }
    }
}
