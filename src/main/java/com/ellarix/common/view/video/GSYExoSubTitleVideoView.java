/*
 * The player view strips the parent's controls, keeps the loading spinner, and lays a SubtitleView
 * over the picture. Each startPrepare clears old cues, lets the parent prepare, and attaches the
 * one cue listener to the ExoPlayer behind the shared manager. When a side-loaded subtitle URL is
 * set, it then swaps in a media item that carries it and prepares again. showSubtitlePopup lists a
 * none entry followed by the player's current text tracks, and the user's choice is written back
 * as track selection parameters.
 */
package com.ellarix.common.view.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ellarix.common.bean.SubtitleLanguageBean;
import com.ellarix.common.view.PopupSubtitleMessage;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;

/**
 * 课程视频播放器（带字幕）：自身没有播放控件（页面有自己的控制条），只保留加载圈；
 * 画面上方是一层字幕。{@link #setSubTitle} 给出外挂字幕地址时，播放时一并加载；
 * 视频里的字幕轨道也会显示。{@link #showLanguage} 弹出字幕语言列表（第一项为关闭字幕）。
 */
public class GSYExoSubTitleVideoView extends StandardGSYVideoPlayer {

    private SubtitleView mSubtitleView;
    private String mSubTitle;
    private PopupSubtitleMessage mSubtitlePopup;
    private Player.Listener mCueListener;

    public GSYExoSubTitleVideoView(Context context) {
        super(context);
        setUpViews();
    }

    public GSYExoSubTitleVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        setUpViews();
    }

    public GSYExoSubTitleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    public GSYExoSubTitleVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    /**
     * Called from the constructors, after the parent has built its layout (the parent's own field
     * initialisers run after init, so this cannot be done there).
     */
    private void setUpViews() {
        // Only the surface and the loading spinner stay; the player handles missing controls.
        mStartButton = removeControl(mStartButton);
        mBottomContainer = (ViewGroup) removeControl(mBottomContainer);
        mTopContainer = (ViewGroup) removeControl(mTopContainer);
        mThumbImageViewLayout = removeControl(mThumbImageViewLayout);
        // This turns off the parent's touch gestures, so dragging over the picture does nothing.
        setIsTouchWiget(false);
        mSubtitleView = new SubtitleView(getContext());
        // The layer is added last, so it draws above the video surface, and it matches the parent
        // so cues can be placed across the whole picture.
        addView(mSubtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A single listener instance is created here and handed to the player on each
        // startPrepare.
        mCueListener = new Player.Listener() {
            @Override
            public void onCues(CueGroup cueGroup) {
                // Cues arrive for whichever text track the player has selected, side-loaded or
                // embedded.
                mSubtitleView.setCues(cueGroup.cues);
            }
        };
    }

    /**
     * The helper detaches the view from its parent and always returns null, so each caller's field
     * is cleared in the same statement.
     */
    private static View removeControl(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return null;
    }

    /** There are no controls to show or hide. */
    @Override
    protected void onClickUiToggle(MotionEvent e) {
    }

    /** 字幕层（可设置样式、显示或隐藏）。 */
    public SubtitleView getSubtitleView() {
        return mSubtitleView;
    }

    /** 加载圈。 */
    public View getLoading() {
        return mLoadingProgressBar;
    }

    /** 外挂字幕地址（srt、vtt、ssa、ttml），下次开始播放时生效；null 或空表示没有。 */
    public void setSubTitle(String subTitle) {
        mSubTitle = subTitle;
    }

    /** The ExoPlayer behind the shared manager, once this view has started preparing. */
    protected ExoPlayer currentExoPlayer() {
        // The manager may be null, and the engine is reached only when it wraps an
        // IjkExo2MediaPlayer. Otherwise the result is null, and startPrepare's subtitle setup and
        // the popup do nothing.
        IPlayerManager manager = getGSYVideoManager().getPlayer();
        if (manager != null && manager.getMediaPlayer() instanceof IjkExo2MediaPlayer) {
            return ((IjkExo2MediaPlayer) manager.getMediaPlayer()).getInternalPlayer();
        }
        return null;
    }

    @Override
    protected void startPrepare() {
        // Old cues are cleared so the previous video's subtitle does not stay on screen while the
        // new one loads.
        mSubtitleView.setCues(Collections.emptyList());
        super.startPrepare();
        ExoPlayer player = currentExoPlayer();
        if (player == null) {
            return;
        }
        player.addListener(mCueListener);
        // A null or empty subtitle URL, or a null video URL, leaves the parent's media item
        // untouched.
        if (mSubTitle != null && !mSubTitle.isEmpty() && mUrl != null) {
            // The engine has just been given the plain video; it is given the video with the
            // side-loaded subtitle instead, before it has played anything.
            MediaItem.SubtitleConfiguration subtitle =
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(mSubTitle))
                            .setMimeType(subtitleMimeType(mSubTitle))
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build();
            player.setMediaItem(new MediaItem.Builder()
                    .setUri(mUrl)
                    .setSubtitleConfigurations(Collections.singletonList(subtitle))
                    .build());
            // This prepares the replaced item, so the video and its subtitle load together.
            player.prepare();
        }
    }

    private static String subtitleMimeType(String url) {
        // Only the URL path is checked, so a query string does not hide the extension. The match
        // ignores case, so /sub/EP1.VTT gives WebVTT.
        String path = Uri.parse(url).getPath();
        path = path == null ? "" : path.toLowerCase(Locale.ROOT);
        if (path.endsWith(".vtt")) return MimeTypes.TEXT_VTT;
        if (path.endsWith(".ssa") || path.endsWith(".ass")) return MimeTypes.TEXT_SSA;
        if (path.endsWith(".ttml") || path.endsWith(".dfxp") || path.endsWith(".xml")) return MimeTypes.APPLICATION_TTML;
        // Any other or missing extension is treated as SubRip.
        return MimeTypes.APPLICATION_SUBRIP;
    }

    /** 在屏幕中间弹出字幕语言列表。 */
    public void showLanguage(Context context) {
        // No anchor is passed, so the popup is centred.
        showSubtitlePopup(null);
    }

    /** 关闭字幕语言列表。 */
    public void hideSubtitlePopup() {
        if (mSubtitlePopup != null && mSubtitlePopup.isShowing()) {
            mSubtitlePopup.dismiss();
        }
    }

    /**
     * Lists "none" and the text tracks of the current video; the choice turns subtitles off or
     * selects that track. Shown next to {@code anchor}, or centred when it is null.
     */
    protected void showSubtitlePopup(View anchor) {
        ExoPlayer player = currentExoPlayer();
        if (player == null) {
            return;
        }
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        // While text tracks are disabled, no group counts as selected, so the none entry keeps its
        // selected mark.
        boolean textDisabled = parameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT);
        List<SubtitleLanguageBean> languages = new ArrayList<>();
        SubtitleLanguageBean none = new SubtitleLanguageBean(true, true, null);
        languages.add(none);
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_TEXT) {
                continue;
            }
            // Each text group becomes one entry after none, so popup index k maps to the (k-1)th
            // text group.
            boolean selected = !textDisabled && group.isSelected();
            if (selected) {
                none.setSelected(false);
            }
            languages.add(new SubtitleLanguageBean(false, selected, group.getMediaTrackGroup()));
        }
        // Any popup already showing is closed first, so at most one is on screen.
        hideSubtitlePopup();
        mSubtitlePopup = new PopupSubtitleMessage(getContext());
        mSubtitlePopup.setContent(languages);
        mSubtitlePopup.setSubtitleSelectListener(index -> {
            // The callback returns Unit because the listener is a Kotlin function type.
            selectSubtitle(languages.get(index));
            return Unit.INSTANCE;
        });
        if (anchor != null) {
            mSubtitlePopup.showPopupWindow(anchor);
        } else {
            mSubtitlePopup.showPopupWindow();
        }
    }

    private void selectSubtitle(SubtitleLanguageBean language) {
        ExoPlayer player = currentExoPlayer();
        if (player == null) {
            return;
        }
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        // The none entry, or any entry without a track group, disables the whole text track type.
        if (language.getClosedSubtitle() || language.getTrackgroup() == null) {
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
        } else {
            // This re-enables text and forces track 0 of the chosen group, since entries are
            // listed per group, not per track.
            builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                    .setOverrideForType(new TrackSelectionOverride(language.getTrackgroup(), 0));
        }
        player.setTrackSelectionParameters(builder.build());
    }
}
