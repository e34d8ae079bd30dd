// Stand-in for PictureSelector's PictureSimpleFragmentAdapter (the served v2.7.3-rc10 class lacks what
// the app's code uses: the constructor (config, callback, keepOnContentClick), setOnContentClickListener
// and the long-press callback). This class takes the served one's place whole, keeping the served
// constructor and members that the library's own preview screen calls. Each page shows one picture
// (through the configured ImageEngine) or a video with a play button; a tap goes to the content-click
// listener or backs out, a long press goes to OnCallBackActivity.onActivityLongPressed.
package com.luck.picture.lib.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.tools.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class PictureSimpleFragmentAdapter extends PagerAdapter {

  /** Told when the user leaves the preview by tapping a page, and of long presses. */
  public interface OnCallBackActivity {
    void onActivityBackPressed();

    default void onActivityLongPressed() {
    }
  }

  /** Told of a tap on a page's picture (only with keepOnContentClick). */
  public interface OnContentClickListener {
    void onContentClick(View view);
  }

  private final Context context;
  private final PictureSelectionConfig config;
  private final OnCallBackActivity callback;
  private final boolean keepOnContentClick;
  private OnContentClickListener contentClickListener;
  private final List<LocalMedia> data = new ArrayList<>();
  private final SparseArray<View> cachedViews = new SparseArray<>();

  public PictureSimpleFragmentAdapter(Context context, PictureSelectionConfig config,
      OnCallBackActivity callback) {
    this.context = context;
    this.config = config;
    this.callback = callback;
    this.keepOnContentClick = false;
  }

  /**
   * With {@code keepOnContentClick}, a tap on a picture goes to the content-click listener and the
   * preview stays; without, a tap leaves the preview (onActivityBackPressed).
   */
  public PictureSimpleFragmentAdapter(PictureSelectionConfig config, OnCallBackActivity callback,
      boolean keepOnContentClick) {
    this.context = null;
    this.config = config;
    this.callback = callback;
    this.keepOnContentClick = keepOnContentClick;
  }

  public void setOnContentClickListener(OnContentClickListener listener) {
    this.contentClickListener = listener;
  }

  public void bindData(List<LocalMedia> list) {
    data.clear();
    if (list != null) {
      data.addAll(list);
    }
  }

  public List<LocalMedia> getData() {
    return data;
  }

  public int getSize() {
    return data.size();
  }

  public LocalMedia getItem(int position) {
    return position >= 0 && position < data.size() ? data.get(position) : null;
  }

  public void remove(int position) {
    if (position >= 0 && position < data.size()) {
      data.remove(position);
    }
  }

  public void removeCacheView(int position) {
    cachedViews.remove(position);
  }

  /** Drops the page views kept for reuse. */
  public void clear() {
    cachedViews.clear();
  }

  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View page = cachedViews.get(position);
    if (page == null) {
      Context pageContext = context != null ? context : container.getContext();
      page = LayoutInflater.from(pageContext).inflate(R.layout.picture_image_preview, container, false);
      cachedViews.put(position, page);
    }
    LocalMedia media = getItem(position);
    if (media != null) {
      bindPage(page, media);
    }
    if (page.getParent() instanceof ViewGroup) {
      ((ViewGroup) page.getParent()).removeView(page);
    }
    container.addView(page, 0);
    return page;
  }

  private void bindPage(View page, LocalMedia media) {
    PhotoView photoView = page.findViewById(R.id.preview_image);
    View longImage = page.findViewById(R.id.longImg);
    ImageView playButton = page.findViewById(R.id.iv_play);
    longImage.setVisibility(View.GONE);
    photoView.setVisibility(View.VISIBLE);

    String path = displayPath(media);
    boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
    playButton.setVisibility(isVideo ? View.VISIBLE : View.GONE);
    playButton.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putBoolean(PictureConfig.EXTRA_PREVIEW_VIDEO, true);
      bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, path);
      JumpUtils.startPictureVideoPlayActivity(v.getContext(), bundle, PictureConfig.PREVIEW_VIDEO_CODE);
    });
    if (PictureSelectionConfig.imageEngine != null) {
      PictureSelectionConfig.imageEngine.loadImage(page.getContext(), path, photoView);
    }
    photoView.setOnViewTapListener((view, x, y) -> onContentTap(view));
    photoView.setOnLongClickListener(v -> {
      if (callback != null) {
        callback.onActivityLongPressed();
      }
      return true;
    });
  }

  private void onContentTap(View view) {
    if (keepOnContentClick) {
      if (contentClickListener != null) {
        contentClickListener.onContentClick(view);
      }
    } else if (callback != null) {
      callback.onActivityBackPressed();
    }
  }

  /** The cropped, compressed or original path, in that order of preference. */
  private static String displayPath(LocalMedia media) {
    if (media.isCut() && !media.isCompressed() && media.getCutPath() != null) {
      return media.getCutPath();
    }
    if (media.isCompressed() && media.getCompressPath() != null) {
      return media.getCompressPath();
    }
    return media.getPath();
  }
}
