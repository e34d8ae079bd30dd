/*
 * LoadSir status page for plan data that fails to load; onCreateView returns
 * layout_error_plan_delete, which LoadSir inflates when shown.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

///////////////////////////////////////////////////////////////////////////
//计 划 数 据 加 载 失 败//
///////////////////////////////////////////////////////////////////////////
public class ErrorPlanDeleteCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error_plan_delete;
    }
}
