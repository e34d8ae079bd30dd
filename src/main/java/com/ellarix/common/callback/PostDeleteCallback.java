/*
 * LoadSir status page that inflates layout_post_delete whenever a caller shows this callback.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * @Describe：Post 不存在
 */
public class PostDeleteCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_post_delete;
    }

}
