package com.ellarix.common.bean

/**
 * Filter options as lists of numeric codes. courseClassification is a list even though only one
 * value may be selected.
 */
data class FilterDTO(
    val id: Int,
    /**可以单选，不可多选，关联字段：programVersions->templateType->id*/
    val courseClassification: List<Int>,
    /**1 healthCamp 2 longTime*/
    val courseType: List<Int>,
    val equipment: List<Int>,
    val i18n: String,
    /**课程媒体类型。1 视频 2 文章*/
    val mediaType: List<Int>,
    /**名称*/
    val name: String,
    /**1 我的课程 (如果这个是空，则无此筛选项目)*/
    val starCourse: List<Int>,
    val targetArea: List<Int>,
    val workoutGoal: List<Int>,
    /**1 按部位（index 1-6:注意这个坐标与列表的坐标要一一对应否则出错）, 2 按目标类型， 3 pilates*/
    val workoutType: List<Int>
)
