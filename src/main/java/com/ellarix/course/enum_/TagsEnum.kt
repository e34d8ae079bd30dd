package com.ellarix.course.enum_

/**
 * Every typeValue is the entry name in lower case, e.g. COURSE_SCENE -> course_scene.
 */
enum class TagsEnum(val typeValue: String) {
    EQUIPMENT("equipment"),//select a preset
    COURSE_CATEGORY("course_category"),//colleciton
    WORKOUT_TARGET_AREA("workout_target_area"),//scene
    WORKOUT_INTENSITY("workout_intensity"),//intensity
    COURSE_SCENE("course_scene"),//van
    MUSIC_CATEGORY("music_category"),//music
    WORKOUT_EFFECT("workout_effect"),//benefits
    WORKOUT_TYPE("workout_type"),
    VIEWER("viewer")
}
