/*
 * Hosts TrainingHistoryParentFragment in the shared base layout and passes the launching intent's
 * extras to it. The fragment is added only on a fresh start, so after recreation the fragment
 * manager's restored instance is kept rather than duplicated.
 */
package com.ellarix.me.ui.traininghistory

import android.os.Bundle
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.me.ui.traininghistoryparent.TrainingHistoryParentFragment

class TrainingHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, TrainingHistoryParentFragment.newInstance(intent.extras))
                .commitNow()
        }
    }
}
