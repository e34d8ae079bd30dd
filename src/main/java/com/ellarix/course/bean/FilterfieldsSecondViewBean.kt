/*
 * Holds second-level filter field views, a list of title TextViews and a list of RecyclerViews,
 * plus an id string that starts empty.
 */
package com.ellarix.course.bean

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class FilterfieldsSecondViewBean {
   var secondTitleList:ArrayList<TextView> =  arrayListOf()
   var secondRecyclerViewList:ArrayList<RecyclerView> =  arrayListOf()
    var tileAndItemId: String = ""
}
