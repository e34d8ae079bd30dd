// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): a row holder that binds its
// view with DataBindingUtil when created and keeps the binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

  private final BD dataBinding;

  public BaseDataBindingHolder(View view) {
    super(view);
    dataBinding = DataBindingUtil.bind(view);
  }

  public BD getDataBinding() {
    return dataBinding;
  }
}
