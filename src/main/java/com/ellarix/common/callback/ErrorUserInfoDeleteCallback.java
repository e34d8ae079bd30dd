/*
 * LoadSir status page for removed user info; onCreateView returns layout_user_info_delete, which
 * LoadSir inflates when this callback is shown.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

///////////////////////////////////////////////////////////////////////////
//用 户 信 息 已 删 除//
///////////////////////////////////////////////////////////////////////////
public class ErrorUserInfoDeleteCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_user_info_delete;
    }
}
