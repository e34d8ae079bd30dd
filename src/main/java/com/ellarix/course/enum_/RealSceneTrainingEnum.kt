/*
 * Maps training modes between an int type, a display title and a request string. The types 2, 3
 * and 4 match the same-named entries in RealSceneEnum.
 */
package com.ellarix.course.enum_

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

/**
 * rt跳转运动模式显示title
 */
enum class RealSceneTrainingEnum(val type: Int, val title: String, val requestParameter: String) {
    Cycling(2, StringUtils.getString(R.string.common_workout_type_cycling), StringUtils.getString(R.string.cycling_lower_case)),
    Running(3, StringUtils.getString(R.string.common_workout_type_running), StringUtils.getString(R.string.running_lower_case)),
    Rowing(4, StringUtils.getString(R.string.common_workout_type_rowing), StringUtils.getString(R.string.rowing_lower_case))

    ;
    companion object{
        /**
         * Only lookup by type exists here. Any value other than 2 or 3 returns Rowing, e.g. 1
         * gives Rowing.
         */
        fun getType(type: Int):RealSceneTrainingEnum{
            return if (type == Cycling.type){
                Cycling
            }else if (type ==Running.type){
                Running
            }else {
                Rowing
            }
        }

    }
}
