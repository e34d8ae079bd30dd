/*
 * Binds one course-comment list row to a PostEasy view model, filling in the author avatar, the
 * nickname, a favor count coloured by favor state, and the post date; the other views are only
 * exposed as fields. Construction maps the inflated layout into an array of views, hands them to
 * the parent binding, and marks everything dirty so the first frame gets bound. Setting the view
 * model sets flag 0x4 and requests a rebind. executeBindings then reads and clears the flag word
 * under the instance lock and touches views only when the view-model bit or the full-refresh bit
 * is set. The courseViewModel and str variables are stored but never read while binding.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.network.bean.course.PostEasy;

@SuppressWarnings("unchecked")
public class CourseCommentLayoutItemViewBindingImpl extends CourseCommentLayoutItemViewBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids get fixed slots 5 through 12 of the bindings array. Slots 0 to 4 hold the root
        // and the views the layout marks for expressions, which is why the constructor reads
        // bindings[0] to bindings[4] as bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_postView, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.video_layout, 7);
        sViewsWithIds.put(R.id.iv_video_convert, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.recyclerView_pic, 10);
        sViewsWithIds.put(R.id.ll_likes, 11);
        sViewsWithIds.put(R.id.iv_no_favor, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseCommentLayoutItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12 so the highest mapped slot, 12, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CourseCommentLayoutItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, with each index picking
        // a view mapped above, for example bindings[12] for iv_no_favor. A local field count of 0
        // means no observables are watched, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // This clears the binding tags on the expression-bound views and the root. setRootTag then
        // stores this binding on the root so it can be found from the view later.
        this.ivAuthor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChat.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag word with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are dropped. 0x8 alone is
            // enough because executeBindings tests the 0xc mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored. A value of the wrong type for a known id fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.ellarix.common.network.bean.comment.PostCourse) variable);
        }
        else if (BR.str == variableId) {
            setStr((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PostEasy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable PostCourse CourseViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads this variable.
        this.mCourseViewModel = CourseViewModel;
    }

    @Override
    public void setStr(@Nullable String Str) {
        // Like setCourseViewModel, this only stores the value and does not trigger a rebind.
        this.mStr = Str;
    }

    @Override
    public void setViewModel(@Nullable PostEasy ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the 0xc test in executeBindings pass. notifyPropertyChanged then
            // informs listeners on BR.viewModel before the rebind is queued.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits and triggers another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when viewModel is null: counts and date are 0, strings are null,
        // and isFavor 0 leads to the gray colour.
        long viewModelCreateDate = 0;
        long viewModelFavorCount = 0;
        int viewModelIsFavor = 0;
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelNickname = null;
        int viewModelFavorColor = 0;
        boolean viewModelIsFavorOne = false;
        com.ellarix.common.network.bean.course.PostEasy viewModel = mViewModel;

        // 0xc combines viewModel (0x4) and full refresh (0x8). A change to only courseViewModel or
        // str (0x1, 0x2) skips all view work.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                    // read viewModel.favorCount
                    viewModelFavorCount = viewModel.getFavorCount();
                    // read viewModel.isFavor
                    viewModelIsFavor = viewModel.isFavor();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }


                // isFavor is 1 when the post is favored
                viewModelIsFavorOne = viewModelIsFavor == 1;
            // Records which branch was taken in the local flag copy only: isFavor 1 sets 0x20, and
            // any other value, such as 0 or 2, sets 0x10. Nothing below reads these bits. The
            // colour is resolved against tvChat's context, giving theme_red_color for exactly 1
            // and card_grayColor otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsFavorOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isFavor == 1 ? @color/theme_red_color : @color/card_grayColor
                viewModelFavorColor = viewModelIsFavorOne ? getColorFromResource(tvChat, R.color.theme_red_color) : getColorFromResource(tvChat, R.color.card_grayColor);
        }

        // Views are written only when a 0xc bit was set, so a rebind caused only by bits 0x1 or
        // 0x2 leaves the row untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelNickname);
            // The favor count goes through the shared count adapter, and its colour is then set
            // directly on the same tvChat view. The date is passed to the post-card time formatter
            // as the raw createDate long.
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvChat, viewModelFavorCount);
            this.tvChat.setTextColor(viewModelFavorColor);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, viewModelCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseViewModel
        flag 1 (0x2L): str
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isFavor != 1
        flag 5 (0x20L): viewModel.isFavor == 1
    flag mapping end*/
}
