/*
 * Hosts the profile-editing screen by inflating a shared container layout and placing a
 * MeUpdateFragment in it, with a companion launcher usable from any Context.
 */
package com.ellarix.me.ui.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.common.R

/**
 * 编辑个人资料
 */
class MeUpdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and replacing again would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MeUpdateFragment.newInstance())
                .commitNow()
        }
    }

    companion object{
        fun startActivity(context: Context) {
            context.startActivity(Intent().apply {
                setClass(context, MeUpdateActivity::class.java)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
