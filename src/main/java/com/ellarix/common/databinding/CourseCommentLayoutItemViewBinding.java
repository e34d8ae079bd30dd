/*
 * Declares the binding for course_comment_layout_item_view. It has twelve final view fields and
 * three @Bindable variables, holding a PostEasy, a PostCourse and a String. The protected
 * constructor fills the view fields once. The setters for the three variables are abstract, and
 * the getters return whatever value the fields currently hold. Instances come from the static
 * inflate and bind overloads, which pass this layout's id to ViewDataBinding.inflateInternal or
 * the inherited bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.network.bean.course.PostEasy;
import com.ellarix.common.view.fontstextview.SFTextView;

public abstract class CourseCommentLayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPostView;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final ImageView ivNoFavor;

  @NonNull
  public final ShapeableImageView ivVideoConvert;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final SFTextView tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SFTextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Starts as null and is returned unchanged by getViewModel. It is protected, so it can be
   * written by subclasses or by code in this package.
   */
  @Bindable
  protected PostEasy mViewModel;

  /**
   * Read through getCourseViewModel. It is null until something assigns it.
   */
  @Bindable
  protected PostCourse mCourseViewModel;

  /**
   * Read through getStr. It is null until something assigns it.
   */
  @Bindable
  protected String mStr;

  /**
   * Arguments are positional, and several share a type: two ShapeableImageView, two
   * ConstraintLayout, three TextView and two SFTextView. Swapping two of the same type still
   * compiles but points a field at the wrong view.
   */
  protected CourseCommentLayoutItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPostView, ShapeableImageView ivAuthor,
      ImageView ivNoFavor, ShapeableImageView ivVideoConvert, LinearLayout llLikes,
      RecyclerView recyclerViewPic, TextView tvAuthor, SFTextView tvChat, TextView tvContent,
      SFTextView tvDate, TextView tvTime, ConstraintLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostView = clPostView;
    this.ivAuthor = ivAuthor;
    this.ivNoFavor = ivNoFavor;
    this.ivVideoConvert = ivVideoConvert;
    this.llLikes = llLikes;
    this.recyclerViewPic = recyclerViewPic;
    this.tvAuthor = tvAuthor;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.videoLayout = videoLayout;
  }

  /**
   * Abstract. The subclass decides how the value is stored and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable PostEasy ViewModel);

  @Nullable
  public PostEasy getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. Whether setting this also updates any view depends entirely on the
   * subclass.
   */
  public abstract void setCourseViewModel(@Nullable PostCourse CourseViewModel);

  @Nullable
  public PostCourse getCourseViewModel() {
    return mCourseViewModel;
  }

  /**
   * Abstract. getStr returns mStr, so a subclass that does not store into that field leaves getStr
   * returning null.
   */
  public abstract void setStr(@Nullable String Str);

  @Nullable
  public String getStr() {
    return mStr;
  }

  @NonNull
  public static CourseCommentLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.course_comment_layout_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CourseCommentLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated layout is added to root during
    // inflation.
    return ViewDataBinding.<CourseCommentLayoutItemViewBinding>inflateInternal(inflater, R.layout.course_comment_layout_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CourseCommentLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.course_comment_layout_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CourseCommentLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view whose root XML layout parameters are not
    // applied.
    return ViewDataBinding.<CourseCommentLayoutItemViewBinding>inflateInternal(inflater, R.layout.course_comment_layout_item_view, null, false, component);
  }

  public static CourseCommentLayoutItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CourseCommentLayoutItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reaches ViewDataBinding's static bind(Object, View, int) by argument order and casts the
    // result to this binding type.
    return (CourseCommentLayoutItemViewBinding)bind(component, view, R.layout.course_comment_layout_item_view);
  }
}
