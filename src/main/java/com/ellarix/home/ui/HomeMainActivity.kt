/*
 * Hosts the home module's main screen by inflating home_activity_home_main in onCreate, with no
 * further logic.
 */
package com.ellarix.home.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ellarix.home.R

class HomeMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity_home_main)
    }
}
