/*
 * LoadSir status page for the no-order case; onCreateView returns layout_empty_no_order, which
 * LoadSir inflates when this callback is shown.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

///////////////////////////////////////////////////////////////////////////
//无 订 单 空 页 面//
///////////////////////////////////////////////////////////////////////////
public class EmptyNoOrderlback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_no_order;
    }
}
