/*
 * Live-stream video view that extends the library's normal player, using its own layout, tuning
 * the stream options at construction and turning off the usual touch controls. Both constructors
 * call initPlayer, which hands a fixed option list to the shared GSYVideoManager instance rather
 * than to this view alone. The touch overrides stop drags from seeking or changing volume or
 * brightness, and ignore double taps.
 */
package com.ellarix.common.view.video.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ellarix.common.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoPlayer extends NormalGSYVideoPlayer {

    @Override
    public int getLayoutId() {
        return R.layout.custom_render_video_play;
    }

    public LiveVideoPlayer(Context context) {
        super(context);
        initPlayer();
    }

    public LiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlayer();
    }

    private void initPlayer() {
        // Options are ffmpeg-style keys, for example RTSP over TCP, a small probe size and short
        // analysis time, with the first argument kept as given.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(4, "mediacodec", 0));
        list.add(new VideoOptionModel(1, "rtsp_transport", "tcp"));
        list.add(new VideoOptionModel(1, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(1, "analyzeduration", 1));
        list.add(new VideoOptionModel(1, "allowed_media_types", "video"));
        list.add(new VideoOptionModel(1, "timeout", 20000));
        list.add(new VideoOptionModel(1, "buffer_size", 1316));
        list.add(new VideoOptionModel(1, "infbuf", 1));
        list.add(new VideoOptionModel(4, "framedrop", 5));
        list.add(new VideoOptionModel(1, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(1, "probesize", 10240));
        list.add(new VideoOptionModel(1, "flush_packets", 1));
        list.add(new VideoOptionModel(4, "packet-buffering", 0));
        GSYVideoManager.instance().setOptionModelList(list);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Resetting the flags after the base call means a drag that the base class classified
        // still changes nothing.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        // double tap is ignored
    }
}
