/*
 * LoadSir status page that inflates layout_error_network whenever a caller shows this callback.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 网络
 */
public class ErrorNetWorkCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error_network;
    }
}
