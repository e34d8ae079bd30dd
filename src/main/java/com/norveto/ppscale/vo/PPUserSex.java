/*
 * The two sexes used by the body-fat models, which fall back to female when the user's sex is
 * null.
 */
package com.norveto.ppscale.vo;

/**
 * 用户性别
 */
public enum PPUserSex {
    PPUserSexFemal,
    PPUserSexMale
}
