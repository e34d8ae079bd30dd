// Stand-in for BannerViewPager (not served by the registry): page layouts BannerViewPager.setPageStyle
// accepts.
package com.zhpan.bannerview.constants;

public final class PageStyle {
    /** One page fills the pager. */
    public static final int NORMAL = 0;
    /** The neighbouring pages show revealWidth at each side. */
    public static final int MULTI_PAGE = 1 << 1;
    /** As MULTI_PAGE, with the neighbours scaled down and overlapping. */
    public static final int MULTI_PAGE_OVERLAP = 1 << 2;
    /** As MULTI_PAGE, with the neighbours scaled down. */
    public static final int MULTI_PAGE_SCALE = 1 << 3;

    private PageStyle() {
    }
}
