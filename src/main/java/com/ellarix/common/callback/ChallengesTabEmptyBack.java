/*
 * Gives LoadSir the layout it inflates whenever this status page is shown for the challenges tab.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

/**
 * 挑战赛空界面
 */
public class ChallengesTabEmptyBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_challenges_tab;
    }
}
