/*
 * Binds the calendar plan screen's views so callers get typed references to them without lookups;
 * the layout carries no variables. The public constructor lets the data-binding library walk the
 * inflated tree once, filling a 20-slot array where slot 0 is the root and slots 1 to 19 follow
 * the id table, then hands those views to the parent constructor. Pending work is tracked in one
 * dirty-flag word that invalidateAll, hasPendingBindings and executeBindings share under the
 * instance lock. Since nothing is bound, a rebind only clears that word.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.ellarix.course.R;

public class PlanFragmentCalendarBindingImpl extends PlanFragmentCalendarBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; for example fl_after goes to slot 1, so bindings[1]
        // holds that FrameLayout when the parent constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_after, 1);
        sViewsWithIds.put(R.id.fl_next, 2);
        sViewsWithIds.put(R.id.tv_month, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.recyclerView_plan, 5);
        sViewsWithIds.put(R.id.sl_live, 6);
        sViewsWithIds.put(R.id.ll_live_list_view_all, 7);
        sViewsWithIds.put(R.id.tv_live, 8);
        sViewsWithIds.put(R.id.recyclerView_live, 9);
        sViewsWithIds.put(R.id.sl_up, 10);
        sViewsWithIds.put(R.id.ll_upcoming_list_view_all, 11);
        sViewsWithIds.put(R.id.tv_upcoming, 12);
        sViewsWithIds.put(R.id.recyclerView_up, 13);
        sViewsWithIds.put(R.id.sl_course, 14);
        sViewsWithIds.put(R.id.ll_course_view_all, 15);
        sViewsWithIds.put(R.id.recyclerView_course, 16);
        sViewsWithIds.put(R.id.sl_kinomap, 17);
        sViewsWithIds.put(R.id.ll_kinomap_view_all, 18);
        sViewsWithIds.put(R.id.recyclerView_kinomap, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlanFragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must cover slot 0 plus the highest slot, 19, in sViewsWithIds; a smaller
        // count would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PlanFragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the layout observes no observable objects, which matches
        // onFieldChange always returning false. Each cast assumes the view stored in that slot has
        // the named type; otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that the library reads while mapping the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass as soon as construction
        // ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
