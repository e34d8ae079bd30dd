// Stand-in for viewpagerindicator (not served by the registry): what a pager (or BannerViewPager) needs
// from a page indicator.
package com.zhpan.indicator.base;

public interface IIndicator {
    void setPageSize(int pageSize);

    /** Applies the current settings and redraws. */
    void notifyDataChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
