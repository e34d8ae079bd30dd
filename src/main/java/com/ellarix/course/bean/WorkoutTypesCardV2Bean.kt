/*
 * Combines a category list with a nullable tags dictionary.
 */
package com.ellarix.course.bean

import com.ellarix.common.bean.Category
import com.ellarix.common.bean.TagsDict

data class WorkoutTypesCardV2Bean(var category: List<Category>, var tagsDict: TagsDict?)
