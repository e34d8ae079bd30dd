package com.ellarix.course.utils;

/**
 * 课程强度图标显示: the course layouts name this class; the rule is the one in
 * com.ellarix.common.utils.IntensityUtils, whose static showImg this class inherits.
 */
public class IntensityUtils extends com.ellarix.common.utils.IntensityUtils {
}
