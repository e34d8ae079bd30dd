/*
 * LoadSir status page backed by layout_empty_challenge_record; LoadSir inflates the id returned by
 * onCreateView when this callback is shown.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

///////////////////////////////////////////////////////////////////////////
//挑 战 记 录 空 页 面//
///////////////////////////////////////////////////////////////////////////
public class EmptyChallengeRecordBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_challenge_record;
    }
}
