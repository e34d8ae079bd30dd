/*
 * Binds one notification details item: a notification bean fills the date, content, picture and
 * two title views, and a course bean fills the course picture, name and intro line. Each setter
 * stores its bean, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * reads and clears those bits and refreshes only the view groups whose bits were set. Views found
 * by id are handed to the base class. Views found by layout position are kept in private fields
 * here.
 */
package com.ellarix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.binding.ImageBindingAdapterKt;
import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.common.utils.NumberFormattingUtils;
import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutMessageNotificationDetailsItemViewBindingImpl extends HomeLayoutMessageNotificationDetailsItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot (9 to 14) in the bindings array, so mapBindings can place
        // views found by id; slots 0 to 8 hold views found by their binding position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 9);
        sViewsWithIds.put(R.id.cv_topic, 10);
        sViewsWithIds.put(R.id.iv_mask, 11);
        sViewsWithIds.put(R.id.cv_course, 12);
        sViewsWithIds.put(R.id.iv_time, 13);
        sViewsWithIds.put(R.id.tv_view_all, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public HomeLayoutMessageNotificationDetailsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which matches the highest slot
        // index of 14 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeLayoutMessageNotificationDetailsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange ignores every
        // call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which frees the tag for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // Queues a first full bind so every bound view gets a value before it is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x4, which lies inside both masks
                // 0x5 and 0x6, so the next pass refreshes the course views and the notification
                // views.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id this layout does not declare. A value of the wrong
        // type fails with ClassCastException in the cast.
        if (BR.courseModel == variableId) {
            setCourseModel((com.ellarix.common.network.bean.comment.PostCourse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.home.bean.message.NotificationItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseModel(@Nullable com.ellarix.common.network.bean.comment.PostCourse CourseModel) {
        // The field is stored before the dirty bit is set, so any pass that sees the bit also sees
        // the new model.
        this.mCourseModel = CourseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ellarix.home.bean.message.NotificationItemBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets its bit again and gets a later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseModelCourseImageGetListPic = null;
        com.ellarix.common.network.bean.comment.PostCourse courseModel = mCourseModel;
        java.lang.String courseModelCourseName = null;
        java.lang.String courseModelFormatCourseIntro = null;
        java.lang.Long courseModelTier = null;
        com.ellarix.common.network.bean.ImageDetails courseModelCourseImage = null;
        long courseModelCourseDuration = 0;
        int courseModelCourseIntensity = 0;
        com.ellarix.home.bean.message.NotificationItemBean viewModel = mViewModel;
        long viewModelCreateDate = 0;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelPic = null;
        java.lang.String viewModelTitle = null;

        // Example: after only setViewModel, the flags are 0x2; 0x2 & 0x5 is 0, so course reads are
        // skipped, while 0x2 & 0x6 is 2, so notification reads run.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null course, the duration and intensity stay 0, the tier stays null and
                // the image URL stays null, and these defaults are still passed on below.
                if (courseModel != null) {
                    // read courseModel.tier
                    courseModelTier = courseModel.getTier();
                    // read courseModel.courseDuration
                    courseModelCourseDuration = courseModel.getCourseDuration();
                    // read courseModel.courseName
                    courseModelCourseName = courseModel.getCourseName();
                    // read courseModel.courseThumb
                    courseModelCourseImage = courseModel.getCourseThumb();
                    // read courseModel.courseIntensity
                    courseModelCourseIntensity = courseModel.getCourseIntensity();
                }


                if (courseModelCourseImage != null) {
                    // read courseModel.courseThumb.listPic
                    courseModelCourseImageGetListPic = courseModelCourseImage.getListPic();
                }

            // The primitive duration and intensity are boxed to Long and Integer for the
            // formatter, and the tier may be null.
            courseModelFormatCourseIntro = NumberFormattingUtils.INSTANCE.formatCourseIntro((Long) courseModelCourseDuration,(Integer) courseModelCourseIntensity,courseModelTier);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null notification, the date 0 and null text and picture are pushed to the
                // views, which clears what an earlier bean had shown.
                if (viewModel != null) {
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.pic
                    viewModelPic = viewModel.getPic();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapterKt.setTextDateMessage(this.mboundView1, viewModelCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContent);
            ImageBindingAdapterKt.setImageUrl(this.mboundView4, viewModelPic);
            // The same title is written to both tvTitle and tvTitleName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, viewModelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapterKt.setImageUrl(this.mboundView6, courseModelCourseImageGetListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, courseModelFormatCourseIntro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
