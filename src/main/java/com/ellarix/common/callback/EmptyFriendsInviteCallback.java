/*
 * LoadSir status page that inflates layout_empty_friends_invite whenever a caller shows this
 * callback.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 邀请好友
 */
public class EmptyFriendsInviteCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_friends_invite;
    }
}
