package com.norveto.ppscale.util;

import com.norveto.ppscale.business.device.PPUnitType;

/**
 * Unit byte of a scale frame to PPUnitType.
 */
public class UnitUtil {

    /**
     * 单位字节转单位；未知的编码按 kg 处理。
     */
    public static PPUnitType getUnitType(int unitCode, String deviceName) {
        for (PPUnitType unitType : PPUnitType.values()) {
            if (unitType.getCode() == unitCode) {
                return unitType;
            }
        }
        Logger.d("unknown unit " + unitCode + " from " + deviceName + ", using kg");
        return PPUnitType.Unit_KG;
    }
}
