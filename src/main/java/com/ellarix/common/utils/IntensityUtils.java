/*
 * Decides whether the icon at a 1-based position in a row of intensity icons is shown for an
 * intensity level; 0 always hides all icons. showImg fills up to four positions one level at a
 * time, so intensity 3 shows positions 1 to 3. showImgWithRealCourse uses three positions. For
 * regular courses, intensity 1 shows 1 icon, 2 shows 2 and 3 or more shows 3. For real-scene
 * courses on a five-level scale, intensities 1 and 2 show 1 icon, 3 and 4 show 2, and 5 shows 3.
 * Positions outside the handled range return false.
 */
package com.ellarix.common.utils;

public class IntensityUtils {
    public static boolean showImg(int position, int intensity){

        if (intensity == 0){
            return false;
        }
        if (position==1){
            return true;
        }else if (position==2){
            if (intensity!=1){
                return true;
            }else {
                return false;
            }
        }else if (position==3){
            if (intensity!=1&&intensity!=2){
                return true;
            }else {
                return false;
            }
        }
        else if (position==4){
            if (intensity!=1&&intensity!=2&&intensity!=3){
                return true;
            }else {
                return false;
            }
        }
        return false;
    }


    public static boolean showImgWithRealCourse(int position, int intensity,boolean isRealScene){
        if (intensity == 0){
            return false;
        }
        if (!isRealScene) {
            if (position == 1) {
                return true;
            } else if (position == 2) {
                if (intensity != 1) {
                    return true;
                } else {
                    return false;
                }
            } else if (position == 3) {
                if (intensity != 1 && intensity != 2) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }else {
            //intensity等级5
            if (position == 1) {
                return true;
            } else if (position == 2) {
                if (intensity != 1 && intensity != 2) {
                    return true;
                } else {
                    return false;
                }
            } else if (position == 3) {
                if (intensity != 1 && intensity != 2 && intensity != 3&& intensity != 4) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }


}
