/*
 * Opens the course search result screen. startActivity packs the search text, keyword id, page
 * index, world-tour flag and optional filter into intent extras. onCreate passes those extras
 * unchanged to CourseSearchResultNewFragment, which fills the container of the shared base layout.
 */
package com.ellarix.course.ui.coursesearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.network.bean.worldtour.ConditionFilterX

class CourseSearchResultActivity : AppCompatActivity() {
    companion object {
        fun startActivity(
            context: Context, searchContent: String, keywordIds: Long = 0, page: Int = 0,
            isWorldTourSearch: Boolean = false, conditionFilter: ConditionFilterX?
        ) {
            val intent = Intent()
            intent.setClass(context, CourseSearchResultActivity::class.java)
            intent.putExtra("searchContent", searchContent)
            intent.putExtra("keywordsId", keywordIds)
            intent.putExtra("pageIndex", page)
            intent.putExtra("isWorldTourSearch", isWorldTourSearch)
            intent.putExtra("WorldTourSearchFilter", conditionFilter)
            // Needed when context is not an Activity, such as an application context; without this
            // flag starting the activity from such a context throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // Only adds the fragment on first creation, because after recreation the fragment manager
        // restores it and a second replace would rebuild it with fresh state.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            bundle?.let {
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.course.R.id.container, CourseSearchResultNewFragment.newInstance(it))
                    .commitNow()
            }
        }
    }
}
