/*
 * Smooth-scrolls a RecyclerView until the target item's start edge lines up with the list's start,
 * both horizontally and vertically.
 */
package com.ellarix.me.ui.traininghistory;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
