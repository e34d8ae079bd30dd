/*
 * LoadSir status page that inflates layout_empty_friends_white, a separate layout from
 * layout_empty_friends.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 好友空页面（白色）
 */
public class EmptyFriendsWhiteCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_friends_white;
    }
}
