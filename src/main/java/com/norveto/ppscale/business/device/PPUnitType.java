/*
 * Weight units, each tied to the unit byte that a scale frame carries.
 */
package com.norveto.ppscale.business.device;

/**
 * 秤的重量单位，code 为数据帧中的单位字节。
 */
public enum PPUnitType {
    Unit_KG(0),
    Unit_LB(1),
    Unit_ST(2),
    Unit_JIN(3);

    private final int code;

    PPUnitType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
