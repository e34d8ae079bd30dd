/*
 * Shows BadgeInfoDialog for the given user and badge ids, and closes this host activity when the
 * dialog is dismissed.
 */
package com.ellarix.me.ui.badgeinfo

import android.content.Context
import android.content.Intent
import com.ellarix.common.base.BaseActivity

class BadgeInfoDialogActivity : BaseActivity() {


    companion object {
        fun start(context: Context, uid: Long, bid: Long) {
            val intent = Intent(context, BadgeInfoDialogActivity::class.java)
            // The keys are lowercase "uid" and "bid", unlike BadgeInfoActivity's "uId" and "bId".
            intent.putExtra("uid", uid);
            intent.putExtra("bid", bid);
            context.startActivity(intent);
        }
    }

    private lateinit var badgeInfoDialog: BadgeInfoDialog
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Missing extras fall back to 0.
        badgeInfoDialog = BadgeInfoDialog(intent.getLongExtra("uid", 0), intent.getLongExtra("bid", 0))
        badgeInfoDialog.show(supportFragmentManager, "")
        // Finishing here means the host activity disappears together with the dialog.
        badgeInfoDialog.setOnDismissListener{
            finish()
        }
    }


}
