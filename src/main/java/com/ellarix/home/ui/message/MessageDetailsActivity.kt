/*
 * Hosts MessageDetailsFragment in activity_base and passes it the launching Intent's extras, so
 * the "type" set by startActivity reaches the fragment as its arguments.
 */
package com.ellarix.home.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.R

/**
 *
 * @Desc 消息详情代码
 */
class MessageDetailsActivity : AppCompatActivity() {


    companion object {
        fun startActivity(
            context: Context,
            type: Int
        ) {
            val intent = Intent()
            intent.setClass(context, MessageDetailsActivity::class.java!!)
            intent.putExtra("type", type);
            // NEW_TASK lets a Context that is not an Activity start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Arguments are set before the commit, and only on a fresh start; after recreation the
        // restored fragment keeps its saved arguments.
        if (savedInstanceState == null) {
            val fragment = MessageDetailsFragment.newInstance()
            val bundle = intent.extras
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                fragment
            ).commitNow()
        }
    }
}
