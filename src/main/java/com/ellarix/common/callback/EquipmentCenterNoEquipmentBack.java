/*
 * LoadSir status page for the equipment center; onCreateView returns
 * layout_empty_equipment_center_no_equipment, which LoadSir inflates when this callback is shown.
 */
package com.ellarix.common.callback;

import com.ellarix.common.R;
import com.kingja.loadsir.callback.Callback;

///////////////////////////////////////////////////////////////////////////
//设 备 中 心 空 界 面//
///////////////////////////////////////////////////////////////////////////
public class EquipmentCenterNoEquipmentBack extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_equipment_center_no_equipment;
    }
}
