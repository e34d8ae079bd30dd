/*
 * LoadSir status page that inflates layout_empty whenever a caller shows this callback.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * @Describe：结果为空页
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }

}
