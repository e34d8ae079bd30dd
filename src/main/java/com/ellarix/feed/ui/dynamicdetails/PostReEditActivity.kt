/*
 * Hosts PostReEditFragment in the shared base layout and hands the launching intent's extras,
 * including the "pid" post id, straight to the fragment.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

class PostReEditActivity :AppCompatActivity(){

    companion object{
        fun startActivity(context: Context, pid: Long){
            val intent = Intent()
            intent.putExtra("pid",pid)
            intent.setClass(context,PostReEditActivity::class.java)
            // NEW_TASK lets callers start this activity from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would duplicate it.
        if (savedInstanceState == null) {
           // Without extras no fragment is added and the container stays empty.
           intent.extras?.let {
               supportFragmentManager.beginTransaction()
                   .replace(R.id.container, PostReEditFragment.newInstance(it))
                   .commitNow()
           }
        }
    }
}
