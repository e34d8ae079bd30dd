/*
 * Opens a preview of one snap. start packs the Row, its position and the total count into intent
 * extras. onCreate hands those extras unchanged to SnapsImagePreviewFragment inside the base
 * layout.
 */
package com.ellarix.home.ui.snaps

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.network.bean.snaps.Row

class SnapsImagePreviewActivity : BaseActivity() {

    companion object {
        /**
         * The Row goes in with putSerializable, so it has to stay Serializable. The three keys are
         * the only way to read the values back from the extras.
         */
        fun start(
            context: Context,
            bean: Row,
            position: Int,
            total: Int
        ) {
            val intent = Intent(context, SnapsImagePreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("snaps_bean", bean)
            bundle.putInt("snaps_position", position)
            bundle.putInt("snaps_total", total)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // This is skipped on recreation, so the restored fragment is kept rather than replaced.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SnapsImagePreviewFragment.newInstance(intent.extras))
                .commitNow()
        }
    }
}
