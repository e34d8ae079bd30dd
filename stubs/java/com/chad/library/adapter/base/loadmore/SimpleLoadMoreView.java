// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): the default load-more row,
// built in code: a spinner with a text while loading, a retry text on failure, an end text.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Builds the load-more row in code, with fixed English texts and four state views that are tagged
 * and found again by tag. The library instead inflates its own layout resource and looks the views
 * up by id.
 */
public class SimpleLoadMoreView extends BaseLoadMoreView {

  private static final String TAG_LOADING = "brvah_load_more_loading";
  private static final String TAG_COMPLETE = "brvah_load_more_complete";
  private static final String TAG_FAIL = "brvah_load_more_fail";
  private static final String TAG_END = "brvah_load_more_end";

  @Override
  public View getRootView(ViewGroup parent) {
    Context context = parent.getContext();
    float density = context.getResources().getDisplayMetrics().density;
    FrameLayout root = new FrameLayout(context);
    root.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

    LinearLayout loading = new LinearLayout(context);
    loading.setOrientation(LinearLayout.HORIZONTAL);
    loading.setGravity(Gravity.CENTER);
    loading.setTag(TAG_LOADING);
    ProgressBar progressBar = new ProgressBar(context);
    int size = (int) (20 * density);
    loading.addView(progressBar, new LinearLayout.LayoutParams(size, size));
    TextView loadingText = new TextView(context);
    loadingText.setText("Loading...");
    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    textParams.leftMargin = (int) (8 * density);
    loading.addView(loadingText, textParams);
    root.addView(loading, centered());

    View complete = new View(context);
    complete.setTag(TAG_COMPLETE);
    root.addView(complete, centered());

    TextView fail = new TextView(context);
    fail.setText("Failed to load, tap to retry");
    fail.setTag(TAG_FAIL);
    root.addView(fail, centered());

    TextView end = new TextView(context);
    end.setText("No more data");
    end.setTag(TAG_END);
    root.addView(end, centered());
    return root;
  }

  private static FrameLayout.LayoutParams centered() {
    return new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
  }

  @Override
  public View getLoadingView(BaseViewHolder holder) {
    return holder.itemView.findViewWithTag(TAG_LOADING);
  }

  @Override
  public View getLoadComplete(BaseViewHolder holder) {
    return holder.itemView.findViewWithTag(TAG_COMPLETE);
  }

  @Override
  public View getLoadEndView(BaseViewHolder holder) {
    return holder.itemView.findViewWithTag(TAG_END);
  }

  @Override
  public View getLoadFailView(BaseViewHolder holder) {
    return holder.itemView.findViewWithTag(TAG_FAIL);
  }
}
