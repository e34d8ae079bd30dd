/*
 * Hosts ChallengeFriendsFragment in the shared base layout and passes it this activity's intent
 * extras unchanged. There are two launch helpers. The challenge one stores activityId and teamId
 * as strings and fixes the type to CHALLENGE. The other stores a Long id with a type chosen by the
 * caller. The fragment reads exactly these keys.
 */
package com.ellarix.me.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ellarix.common.enum_.InviteFriendsEnum

/**
 * Invite friends to a challenge or course
 **/
class ChallengeFriendsActivity: AppCompatActivity() {



    companion object {

        fun startActivity(context: Context, activityId: String, teamId: String) {
            var intent = Intent()
            intent.putExtra("activityId",activityId)
            intent.putExtra("teamId",teamId)
            intent.putExtra("type", InviteFriendsEnum.CHALLENGE.value)
            intent.setClass(context, ChallengeFriendsActivity::class.java)
            // NEW_TASK lets the helpers start the activity from a Context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startActivity(context: Context,id:Long,type: Int) {
            var intent = Intent()
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            intent.setClass(context, ChallengeFriendsActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.ellarix.common.R.layout.activity_base)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            val bundle = intent.extras
            // Without extras no fragment is added and the container stays empty.
            bundle?.let {
                supportFragmentManager.beginTransaction()
                    .replace(com.ellarix.common.R.id.container, ChallengeFriendsFragment.newInstance(it))
                    .commitNow()
            }
        }
    }

}
