// Stand-in for BannerViewPager (not served by the registry): clips a view to a rounded rectangle through
// its outline.
package com.zhpan.bannerview.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewStyleSetter {
    private ViewStyleSetter() {
    }

    public static void applyRoundCorner(View target, float radius) {
        if (target == null) {
            return;
        }
        if (radius <= 0) {
            target.setClipToOutline(false);
            target.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            target.invalidateOutline();
            return;
        }
        target.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        target.setClipToOutline(true);
        target.invalidateOutline();
    }

    public static void applyRoundCorner(View target, int radius) {
        applyRoundCorner(target, (float) radius);
    }
}
