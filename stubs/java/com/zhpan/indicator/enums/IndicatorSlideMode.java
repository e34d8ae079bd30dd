// Stand-in for viewpagerindicator (not served by the registry): how the checked slider moves between
// pages.
package com.zhpan.indicator.enums;

public final class IndicatorSlideMode {
    /** Jumps to the new page once it is selected. */
    public static final int NORMAL = 0;
    /** Slides along with the pager scroll. */
    public static final int SMOOTH = 2;
    /** Stretches towards the next page, then contracts. */
    public static final int WORM = 3;
    /** The checked slider grows while the others stay at the normal size. */
    public static final int SCALE = 4;
    /** Colours blend between the old and the new page. */
    public static final int COLOR = 5;

    private IndicatorSlideMode() {
    }
}
