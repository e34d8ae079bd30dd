package com.norveto.ppscale.util;

import com.norveto.ppscale.vo.PPUserSex;

/**
 * User field conversions for the body-fat calculators.
 */
public class UserUtil {

    /**
     * 性别转计算库的编码：男 1，女 0（未设置按女性）。
     */
    public static int getEnumSex(PPUserSex sex) {
        return sex == PPUserSex.PPUserSexMale ? 1 : 0;
    }
}
