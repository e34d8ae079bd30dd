/*
 * LoadSir status page that inflates layout_error_network_feed, a separate layout from
 * layout_error_network.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 网络
 */
public class ErrorNetWorkFeedCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error_network_feed;
    }
}
