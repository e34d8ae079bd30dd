/*
 * Maps scene filter options between an int type, a display title, an optional request string and a
 * list position. Titles and request strings are fixed when the enum class first loads.
 */
package com.ellarix.course.enum_

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

/**
 * The position values 0 to 4 follow declaration order, not type order: Trainer_AUDIO has type 5
 * but position 1.
 */
enum class RealSceneEnum(val type: Int, val title: String, val requestParameter: String?, val position: Int) {
    /**
     * All sends a null requestParameter, unlike every other entry.
     */
    All(1, StringUtils.getString(R.string.workout_wt_all_all), null, 0),
    Trainer_AUDIO(5, StringUtils.getString(R.string.workout_wt_all_audio), StringUtils.getString(R.string.audio_lower_case), 1),
    Cycling(2, StringUtils.getString(R.string.common_workout_type_cycling), StringUtils.getString(R.string.cycling_lower_case), 2),
    Running(3, StringUtils.getString(R.string.common_workout_type_running), StringUtils.getString(R.string.running_lower_case), 3),
    Rowing(4, StringUtils.getString(R.string.common_workout_type_rowing), StringUtils.getString(R.string.rowing_lower_case), 4),


    ;
    companion object{
        /**
         * Type 1 and any unmatched value both fall through to All, e.g. 7 gives All.
         */
        fun getType(type: Int):RealSceneEnum{
            return if (type == Cycling.type){
                Cycling
            }else if (type ==Running.type){
                Running
            }else if(type == Rowing.type){
                Rowing
            }else if(type == Trainer_AUDIO.type){
                Trainer_AUDIO
            }
            else{
                All
            }
        }
        /**
         * Titles that match none of the four named modes, including All's own title, return All.
         */
        fun getType(title: String):RealSceneEnum{
            return if (title == Cycling.title){
                Cycling
            }else if (title ==Running.title){
                Running
            }else if(title == Rowing.title){
                Rowing
            }else if(title == Trainer_AUDIO.title){
                Trainer_AUDIO
            }
            else{
                All
            }
        }
    }
}
