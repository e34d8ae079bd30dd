/*
 * Same shape as the second-level holder, used for a third level: title views, recycler views and
 * an id string defaulting to empty.
 */
package com.ellarix.course.bean

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FilterfieldsThirdViewBean {
    var thirdTitleList:ArrayList<TextView> =  arrayListOf()
    var thirdRecyclerViewList:ArrayList<RecyclerView> =  arrayListOf()
    var tileAndItemId: String = ""
}
