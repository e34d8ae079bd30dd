/*
 * LoadSir status page that inflates layout_empty_follow, sharing that layout with
 * EmptyFeedCallback.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 关注
 */
public class EmptyFollowCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_follow;
    }
}
