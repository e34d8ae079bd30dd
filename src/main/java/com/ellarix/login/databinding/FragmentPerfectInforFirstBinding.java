/*
 * An abstract typed holder for the views of the fragment_perfect_infor_first layout, with factory
 * methods that inflate or bind that layout and return the holder. Each public field is final and
 * is set once by the constructor, which a subclass calls after it has located the views. The
 * inflate and bind overloads that take no component get the default component from
 * DataBindingUtil. They then delegate to the overloads that take a component.
 */
package com.ellarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellarix.login.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPerfectInforFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextInputLayout textinputAccount;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFatherTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in exactly this parameter order, because the fields are
   * assigned by position. _localFieldCount tells the base class how many observable fields the
   * subclass will track.
   */
  protected FragmentPerfectInforFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CircleImageView cIVPicture, ConstraintLayout clAccount,
      TextInputEditText etAccount, LinearLayout llArea, TextView login,
      TextInputLayout textinputAccount, TextView tvArea, TextView tvFatherTitle,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cIVPicture = cIVPicture;
    this.clAccount = clAccount;
    this.etAccount = etAccount;
    this.llArea = llArea;
    this.login = login;
    this.textinputAccount = textinputAccount;
    this.tvArea = tvArea;
    this.tvFatherTitle = tvFatherTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static FragmentPerfectInforFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_infor_first, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPerfectInforFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and builds its binding through the given
    // component.
    return ViewDataBinding.<FragmentPerfectInforFirstBinding>inflateInternal(inflater, R.layout.fragment_perfect_infor_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerfectInforFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_infor_first, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPerfectInforFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPerfectInforFirstBinding>inflateInternal(inflater, R.layout.fragment_perfect_infor_first, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentPerfectInforFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPerfectInforFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the base bind looks up the binding for this
    // layout id.
    return (FragmentPerfectInforFirstBinding)bind(component, view, R.layout.fragment_perfect_infor_first);
  }
}
