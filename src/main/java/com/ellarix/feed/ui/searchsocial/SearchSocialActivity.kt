/*
 * Activity that only runs the base onCreate and sets no content view.
 */
package com.ellarix.feed.ui.searchsocial

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SearchSocialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
