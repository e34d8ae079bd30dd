/*
 * Connects the inflated live-stream fragment layout to typed view fields. A static table gives
 * each view id a slot in the array that mapBindings fills from the root view, and the private
 * constructor hands those slots to the FragmentLiveBinding superclass in the order its constructor
 * declares. The layout has no variables or observable fields, so rebinding is only dirty-flag
 * bookkeeping: invalidateAll marks the binding dirty and requests a rebind, executeBindings clears
 * the flag, and hasPendingBindings reports whether it is set. Each of those three methods touches
 * the flag under this object's monitor.
 */
package com.ellarix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.R;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

    /**
     * Null because no included layouts are mapped into the bindings array; mapBindings receives it
     * unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; index 0 is never assigned here because it
     * holds the root ConstraintLayout that the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.live_play_layout, 2);
        sViewsWithIds.put(R.id.video_player, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.iv_overturn, 5);
        sViewsWithIds.put(R.id.tv_join, 6);
        sViewsWithIds.put(R.id.rv_comment1, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.rv_comment, 9);
        sViewsWithIds.put(R.id.tv_new_message, 10);
        sViewsWithIds.put(R.id.comment_layout1, 11);
        sViewsWithIds.put(R.id.comment_layout, 12);
        sViewsWithIds.put(R.id.iv_comment_status, 13);
        sViewsWithIds.put(R.id.iv_comment_line, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.like_btn, 16);
        sViewsWithIds.put(R.id.tv_likes, 17);
        sViewsWithIds.put(R.id.click_layout, 18);
        sViewsWithIds.put(R.id.input_comment_layout, 19);
        sViewsWithIds.put(R.id.et_comment, 20);
        sViewsWithIds.put(R.id.iv_send, 21);
        sViewsWithIds.put(R.id.tv_live_ready, 22);
        sViewsWithIds.put(R.id.live_cancel_layout, 23);
        sViewsWithIds.put(R.id.iv_close1, 24);
        sViewsWithIds.put(R.id.iv_avatar1, 25);
        sViewsWithIds.put(R.id.tv_nickname1, 26);
        sViewsWithIds.put(R.id.tv_follow1, 27);
        sViewsWithIds.put(R.id.tv_complete_title, 28);
        sViewsWithIds.put(R.id.tv_complete_hint, 29);
        sViewsWithIds.put(R.id.live_complete_layout, 30);
        sViewsWithIds.put(R.id.tv_watch_encore, 31);
        sViewsWithIds.put(R.id.top, 32);
        sViewsWithIds.put(R.id.anchor_layout, 33);
        sViewsWithIds.put(R.id.iv_avatar, 34);
        sViewsWithIds.put(R.id.iv_trainer_icon, 35);
        sViewsWithIds.put(R.id.nickname_layout, 36);
        sViewsWithIds.put(R.id.tv_nickname, 37);
        sViewsWithIds.put(R.id.tv_browse_num, 38);
        sViewsWithIds.put(R.id.tv_follow, 39);
        sViewsWithIds.put(R.id.iv_share, 40);
        // Slot 41 is the highest index, so the array needs 42 entries (0 through 41); adding a
        // view means taking slot 42 and raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.iv_close, 41);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array rather than through the id
     * table.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Walks the root view once through mapBindings to collect the views into a 42-entry array,
     * then delegates to the private constructor that distributes them.
     */
    public FragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never handles
        // any. The casts that follow must match the parameter order of the FragmentLiveBinding
        // constructor, not the slot numbers: slot 33 (anchor_layout) comes first and slot 3
        // (video_player) comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (com.ellarix.common.view.live.FloatLikeView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.ellarix.common.view.video.live.LiveChatRecycleView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (com.ellarix.common.view.video.live.LiveVideoPlayer) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // the root view, so looking up the binding for that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or fields to track separately;
                // any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Only the flag write happens under the lock; the rebind request is made after the
        // synchronized block ends.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so every id is accepted, the value is ignored,
        // and callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the constructor, no observable change can require a
        // rebind, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so executing bindings only resets the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
