/*
 * Hosts PublishSnapsAlbumFragment in the shared base layout's container. It adds the fragment only
 * on a fresh start and returns true from the navigation-bar light-mode hook.
 */
package com.ellarix.home.ui.snaps

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity

/**
 * @Desc: Snaps发布界面
 */
class PublishSnapsAlbumActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Skipped on recreation, because the restored fragment is already in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PublishSnapsAlbumFragment.newInstance())
                .commitNow()
        }
    }

    /**
     * Returns true to the base activity's navigation-bar light-mode hook.
     */
    override fun setNavBarLightMode(): Boolean {
        return true
    }
}
