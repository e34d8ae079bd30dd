/*
 * Maps distance mode options between an int type, a display title and a request value. Titles are
 * resolved once, when the enum class first loads.
 */
package com.ellarix.course.enum_

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

/**
 * load distance运动模式显示title
 */
enum class RealSceneDistanceEnum(val type: Int, val title: String, val requestParameter: Int) {
    /**
     * Each requestParameter is the type times 1000, e.g. Twenty's 20 gives 20000.
     */
    Ten(10, StringUtils.getString(R.string.mi_ten), 10000),
    Twenty(20, StringUtils.getString(R.string.mi_twenty), 20000),
    Thirty(30, StringUtils.getString(R.string.mi_thirty), 30000),
    Fifty(50, StringUtils.getString(R.string.mi_fifty), 50000)

    ;

    companion object{
        /**
         * Any type not 10, 20 or 30 falls back to Fifty, e.g. 15 gives Fifty.
         */
        fun getType(type: Int):RealSceneDistanceEnum{
            return if (type == Ten.type){
                Ten
            }else if (type ==Twenty.type){
                Twenty
            }else if(type == Thirty.type){
                Thirty
            }else{
                Fifty
            }
        }
        /**
         * Compares against the titles cached at class load, so a title that matches none of the
         * first three returns Fifty.
         */
        fun getType(title: String):RealSceneDistanceEnum{
            return if (title == Ten.title){
                Ten
            }else if (title ==Twenty.title){
                Twenty
            }else if(title == Thirty.title){
                Thirty
            }else{
                Fifty
            }
        }
    }
}
