/*
 * Forwards a click, together with the clicked view, to DialogUtils.handleClick, passing one
 * BooleanRef and six ObjectRef holders captured at construction. Because the holders are shared
 * mutable references, handleClick sees the values they hold at click time, not at construction.
 */
package com.ellarix.common.utils;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class DialogUtilsClickListener implements View.OnClickListener {
    public final Ref.BooleanRef booleanRef;
    public final Ref.ObjectRef objectRef1;
    public final Ref.ObjectRef objectRef2;
    public final Ref.ObjectRef objectRef3;
    public final Ref.ObjectRef objectRef4;
    public final Ref.ObjectRef objectRef5;
    public final Ref.ObjectRef objectRef6;

    public DialogUtilsClickListener(Ref.BooleanRef booleanRef, Ref.ObjectRef objectRef, Ref.ObjectRef objectRef2, Ref.ObjectRef objectRef3, Ref.ObjectRef objectRef4, Ref.ObjectRef objectRef5, Ref.ObjectRef objectRef6) {
        this.booleanRef = booleanRef;
        this.objectRef1 = objectRef;
        this.objectRef2 = objectRef2;
        this.objectRef3 = objectRef3;
        this.objectRef4 = objectRef4;
        this.objectRef5 = objectRef5;
        this.objectRef6 = objectRef6;
    }

    /**
     * The same holders are passed on every click, so changes made to their contents carry over.
     */
    public final void onClick(View view) {
        DialogUtils.handleClick(this.booleanRef, this.objectRef1, this.objectRef2, this.objectRef3, this.objectRef4, this.objectRef5, this.objectRef6, view);
    }
}
