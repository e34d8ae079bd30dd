/*
 * LoadSir status page for the no-equipment case; onCreateView returns layout_empty_no_equipment,
 * which LoadSir inflates when this callback is shown.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

///////////////////////////////////////////////////////////////////////////
//无 设 备 空 页 面//
///////////////////////////////////////////////////////////////////////////
public class EmptyNoEquipmentlback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_no_equipment;
    }
}
