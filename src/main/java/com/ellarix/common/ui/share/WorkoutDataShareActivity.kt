/*
 * Hosts WorkoutDataShareFragment in the shared container layout and offers a launcher that packs a
 * workout record and a flag into the intent.
 */
package com.ellarix.common.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.WorkOverRecordBean

class WorkoutDataShareActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WorkoutDataShareFragment.newInstance(intent.extras!!))
                .commitNow()
        }
    }

    companion object {

        /**
         * The keys "work_over_record" and "is_share_in" must match what
         * WorkoutDataShareFragment.initData reads, and the record is read back with getParcelable,
         * so it must arrive as a Parcelable.
         */
        fun startActivity(
            context: Context,
            workOverRecordBean: WorkOverRecordBean,
            isShareIn: Boolean
        ) {
            val intent = Intent(context, WorkoutDataShareActivity::class.java)
            intent.putExtra("work_over_record", workOverRecordBean)
            intent.putExtra("is_share_in", isShareIn)
            context.startActivity(intent)
        }
    }
}
