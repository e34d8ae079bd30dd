// Stand-in for BannerViewPager (not served by the registry): where the built-in indicator sits along the
// bottom edge.
package com.zhpan.bannerview.constants;

public final class IndicatorGravity {
    public static final int CENTER = 0;
    public static final int START = 1 << 1;
    public static final int END = 1 << 2;

    private IndicatorGravity() {
    }
}
