/*
 * An empty view model that extends BaseViewModel and adds no state or behaviour.
 */
package com.ellarix.course.ui.courselist.titlefragment

import com.ellarix.common.base.BaseViewModel

class CourseTitleViewModel: BaseViewModel() {
}
