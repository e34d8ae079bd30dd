/*
 * Activity that only runs the base onCreate and sets no content view.
 */
package com.ellarix.feed.ui.selecttopic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SelectTopicActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
