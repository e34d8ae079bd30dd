/*
 * Hosts the course search screen. The two companion starters build an explicit Intent that carries
 * either prefilled search text or a world-tour flag. onCreate then passes the whole extras Bundle
 * unchanged to CourseSearchFragment as its arguments, and the fragment reads those keys back.
 */
package com.ellarix.course.ui.coursesearch

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.course.R

class CourseSearchActivity : AppCompatActivity()
{


    companion object {
        /**
         * 启动搜索页面（支持预填搜索内容）
         * 
         * @param context 上下文，用于启动新的 Activity
         * @param searchContent 预填搜索内容，默认为空字符串，会自动显示在搜索输入框中
         */
        fun startActivity(context: Context, searchContent: String = "") {
            val intent = Intent()
            intent.setClass(context, CourseSearchActivity::class.java)
            // 通过 Intent Extra 将搜索内容传递给 CourseSearchFragment
            intent.putExtra("searchContent", searchContent)
            // FLAG_ACTIVITY_NEW_TASK: 允许从非 Activity 上下文启动，创建新任务栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * 启动世界巡回搜索页面
         */
        fun startWorldSearchActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, CourseSearchActivity::class.java)
            // Only this flag is put, with no searchContent, so the fragment opens with an empty
            // input, hides the category tags and sets its page to 1.
            intent.putExtra("isWorldTourSearch", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)

        // On recreation the fragment manager restores the existing fragment, so it is replaced
        // only on a fresh start to keep its state.
        if (savedInstanceState == null)
        {
            // extras is non-null when started through either starter because each puts one extra.
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CourseSearchFragment.newInstance(intent.extras!!)
                )
                .commitNow()

        }
    }
}
