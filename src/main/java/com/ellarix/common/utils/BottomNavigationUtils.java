/*
 * Shows or hides a red-dot marker on one item of a BottomNavigationView. It reaches the item
 * through the menu view (child 0 of the navigation view) and then the item at mPosition. It reuses
 * the item's fourth child as the marker, or inflates view_red_point and adds it when that child is
 * missing. A count of zero or less paints the dot white; a positive count gives it the
 * bg_ee4343_oval background. Any exception, such as a failed cast, is printed and ignored.
 */
package com.ellarix.common.utils;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ellarix.common.R;

public class BottomNavigationUtils {
    public static void displayItemNum(BottomNavigationView mBottomNavigationView, int mPosition, int mCount) {
        try {
            if (mPosition > mBottomNavigationView.getItemIconSize() || mPosition < 0) {
                return;
            }
            BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
            View v = bottomNavigationMenuView.getChildAt(mPosition);
            BottomNavigationItemView itemView = (BottomNavigationItemView) v;
            // Index 3 is where an added marker lands after the item's own children, so later calls
            // reuse it instead of adding another.
            View view = itemView.getChildAt(3);


            if (view == null) {
                view = LayoutInflater.from(mBottomNavigationView.getContext()).inflate(R.layout.view_red_point, bottomNavigationMenuView, false);
                itemView.addView(view);
            }
            View pointView = view.findViewById(R.id.view_point);
            // Instead of removing the dot, the marker is painted white.
            if (mCount <= 0) {
                pointView.setBackgroundResource(R.color.white);
            }else {

                pointView.setBackgroundResource(R.drawable.bg_ee4343_oval);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
