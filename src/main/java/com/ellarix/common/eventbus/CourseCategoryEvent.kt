package com.ellarix.common.eventbus

/**
 * 切换到指定的课程分类（推送跳转），id 为分类 id
 */
data class CourseCategoryEvent(val id: String)
