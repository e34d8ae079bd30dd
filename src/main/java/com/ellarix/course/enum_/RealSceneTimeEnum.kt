/*
 * Maps time mode options between an int type, a display title and an int request value.
 */
package com.ellarix.course.enum_

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

/**
 * load time运动模式显示title
 */
enum class RealSceneTimeEnum(val type: Int, val title: String, val requestParameter: Int) {
    /**
     * Each requestParameter is the type times 60, e.g. Thirty's 30 gives 1800.
     */
    Ten(10, StringUtils.getString(R.string.mins_ten), 600),
    Twenty(20, StringUtils.getString(R.string.mins_twenty), 1200),
    Thirty(30, StringUtils.getString(R.string.mins_thirty), 1800),
    Sixty(60, StringUtils.getString(R.string.mins_sixty), 3600)

    ;

    companion object{
        /**
         * Types other than 10, 20 or 30 fall back to Sixty, e.g. 45 gives Sixty.
         */
        fun getType(type: Int):RealSceneTimeEnum{
            return if (type == Ten.type){
                Ten
            }else if (type ==Twenty.type){
                Twenty
            }else if(type == Thirty.type){
                Thirty
            }else{
                Sixty
            }
        }
        /**
         * A title matching none of Ten, Twenty or Thirty returns Sixty.
         */
        fun getType(title: String):RealSceneTimeEnum{
            return if (title == Ten.title){
                Ten
            }else if (title ==Twenty.title){
                Twenty
            }else if(title == Thirty.title){
                Thirty
            }else{
                Sixty
            }
        }
    }
}
